/*
 * Binds NewsItemBean entries rather than CarouselData, loading each item's getMCoverImg_s image
 * into ivImg with the 16:9 default drawable; nothing else from the item is shown.
 */
package com.dravator.basic.core.widget.carousel;

import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class HjServiceCarouselCreator extends Carousel3Adapter<NewsItemBean> {

    public HjServiceCarouselCreator(int layoutId, List<NewsItemBean> data) {
        super(layoutId, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder helper, NewsItemBean item) {
        ImageView ivImg = helper.itemView.findViewById(R.id.ivImg);
        // The same default drawable is passed for both drawable arguments.
        ImageLoaderUtils.loadWithSize(0, helper.itemView.getContext(), ivImg, item.getMCoverImg_s(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
