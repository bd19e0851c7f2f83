/*
 * Click handler that passes one carousel item's data and its position to
 * CommonCarouselView.onItemClick.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;

import com.dravator.basic.dao.model.response.news.CarouselData;

public final class CarouselItemClickListener implements View.OnClickListener {

    public final int clickType;
    public final CommonCarouselView carousel;
    public final CarouselData data;
    public final int position;

    public CarouselItemClickListener(CommonCarouselView carousel, CarouselData data, int position, int clickType) {
        this.clickType = clickType;
        this.carousel = carousel;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // clickType does not change the result: every value, 0 or any other, reaches the same
        // onItemClick call with the same data and position.
        switch (clickType) {
            case 0:
                carousel.onItemClick(data, position);
                break;
            default:
                carousel.onItemClick(data, position);
                break;
        }
    }

}
