/*
 * Binds carousel items to a layout with a tv_title text and a rounded image view. The image loads
 * with the 16:9 default drawable, and the corner radius follows the theme's round-image flag.
 */
package com.dravator.basic.core.widget.carousel;

import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class GYPoliticsCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {

    public GYPoliticsCarouselCreator(int layoutId, List<T> data) {
        super(layoutId, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder helper, T item) {
        RCImageView rcImageView = helper.itemView.findViewById(R.id.ivImg);
        ((TextView) helper.itemView.findViewById(R.id.tv_title)).setText(item.getCarouselTitle());

        boolean isRound = AppThemeInstance.getInstance().isRoundImg();
        ImageLoaderUtils.loadWithSize(0,
                helper.itemView.getContext(),
                rcImageView,
                item.getCarouselImg(),
                R.drawable.vc_default_image_16_9,
                R.drawable.vc_default_image_16_9);
        // The radius is 4dp in pixels when the theme asks for round images, otherwise 0. It is set
        // on every bind, so a reused view picks up the current theme setting.
        rcImageView.setRadius(SizeUtils.dp2px(isRound ? 4f : 0f));
    }
}
