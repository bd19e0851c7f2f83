/*
 * Binds carousel pages in the fixed window layout. Each item fills a title, an optional
 * description and an image loaded through loadWithSize.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class CarouselWindowCreator<T extends CarouselData> extends Carousel3Adapter<T> {

    /**
     * Set once at construction and applied to every page. Switching the description on or off
     * therefore needs a new adapter.
     */
    public final boolean showDesc;

    public CarouselWindowCreator(List<T> items, boolean showDesc) {
        super(R.layout.layout_carousel_window, items);
        this.showDesc = showDesc;
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, T data) {
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        TextView desc = holder.itemView.findViewById(R.id.tv_desc);
        RCImageView img = holder.itemView.findViewById(R.id.iv_img);
        // When showDesc is false the description view is hidden, but its text is still set below.
        desc.setVisibility(showDesc ? View.VISIBLE : View.GONE);
        String newsTitle = data.getCarouselTitle();
        String carouselDesc = data.getCarouselDesc();
        String newsPic = data.getCarouselImg();
        title.setText(newsTitle);
        desc.setText(carouselDesc);
        // The same drawable is passed for both default-image arguments of loadWithSize; the
        // leading 0 is passed through unchanged.
        int defaultImg = R.drawable.vc_default_image_1_1;
        ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), img, newsPic, defaultImg, defaultImg);
    }

}
