/*
 * Binds carousel pages that show only a blurred image. Each item's carousel image URL goes into
 * the iv_img view of the layout the caller passes in, so that layout must contain an RCImageView
 * with that id.
 */
package com.dravator.basic.core.widget.carousel;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

/**
 * 轮播图
 */
public class CarouselCombinationCreator<T extends CarouselData> extends Carousel3Adapter<T> {

    public CarouselCombinationCreator(int layoutRes, List<T> items) {
        super(layoutRes, items);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, T item) {
        RCImageView img = holder.itemView.findViewById(R.id.iv_img);
        String imgUrl = item.getCarouselImg();
        List trustedDomains = ConfigUtils.trustedDomains;
        // The 0.08 blur value is passed through unchanged. The square default drawable is given as
        // the default image.
        ImageLoaderUtils.loadBlur(holder.itemView.getContext(), img, 0.08F, imgUrl, R.drawable.vc_default_image_1_1, true);
    }

}
