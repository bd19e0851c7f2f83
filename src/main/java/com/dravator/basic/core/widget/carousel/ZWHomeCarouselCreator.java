/*
 * Image-only carousel binder: each page loads its getCarouselImg URL into the RCImageView with id
 * ivImg, using a first argument of 0 and one drawable for both resource arguments, and binds no
 * text.
 */
package com.dravator.basic.core.widget.carousel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class ZWHomeCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {
    public ZWHomeCarouselCreator(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public final void bindItem(@NonNull CarouselViewHolder holder, T item) {
        final CarouselData data = item;
        RCImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        String carouselImg = data.getCarouselImg();
        // The URL is passed to ImageLoaderUtils as it is, with no null or empty check here.
        ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), ivImg, carouselImg, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
