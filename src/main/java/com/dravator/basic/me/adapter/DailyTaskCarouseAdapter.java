/*
 * Feeds NewsItemBean entries into a carousel whose item layout the caller supplies, binding only
 * each item's image.
 */
package com.dravator.basic.me.adapter;

import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class DailyTaskCarouseAdapter extends Carousel3Adapter<NewsItemBean> {

    /**
     * The layout passed in must contain iv_img, because bindItem looks it up.
     */
    public DailyTaskCarouseAdapter(int layoutResId, List<NewsItemBean> data) {
        super(layoutResId, data);

    }


    /**
     * Loads getMCarouselImg_s into iv_img, passing vc_default_image_16_9 for both drawable
     * arguments.
     */
    @Override
    public final void bindItem(CarouselViewHolder helper, NewsItemBean item) {
        ImageView imageView = helper.itemView.findViewById(R.id.iv_img);
        ImageLoaderUtils.loadWithSize(0, imageView.getContext(), imageView, item.getMCarouselImg_s(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }


}
