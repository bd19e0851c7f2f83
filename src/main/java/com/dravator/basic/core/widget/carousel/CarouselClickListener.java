/*
 * Forwards a carousel item click to the owner of a video play controller, passing along the item
 * data and position this listener was built with.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;

import com.dravator.basic.dao.model.response.news.CarouselData;

public final class CarouselClickListener implements View.OnClickListener {
    public final CommonNewCarouselView.VideoPlayController controller;
    public final CarouselData data;
    public final int position;
    public final int mode;

    public CarouselClickListener(
        CommonNewCarouselView.VideoPlayController controller,
        CarouselData data,
        int position,
        int mode) {
        this.mode = mode;
        this.controller = controller;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Both branches make the same call, so every mode value ends in owner.onItemClick with the
        // stored data and position.
        switch (mode) {
            case 0:
                var controller0 = controller;
                controller0.owner.onItemClick(data, position);
                break;
            default:
                var controller9 = controller;
                controller9.owner.onItemClick(data, position);
        }
    }
}
