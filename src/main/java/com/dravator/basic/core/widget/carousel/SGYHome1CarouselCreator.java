/*
 * Binds one carousel page to its image alone, loading getCarouselImg into ivImg with a 16:9
 * placeholder and square corners.
 */
package com.dravator.basic.core.widget.carousel;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class SGYHome1CarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {


    public SGYHome1CarouselCreator(int defaultLayout, List<T> data) {
        super(defaultLayout, data);
    }


    @Override
    public final void bindItem(CarouselViewHolder holder, T o) {
        // T already extends CarouselData, so this cast cannot fail.
        CarouselData item = (CarouselData) o;
        RCImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), ivImg,
                item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        // The radius is always 0 here, whatever the theme's rounded-image setting.
        ivImg.setRadius(0);
    }
}
