package com.dravator.basic.core.widget.carousel;

import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

/**
 * Pages of the style-card topic carousel: the news cover and a scrolling title. A tap opens the
 * news, reported under bannerKey, the track name of the card. Payload 1010 stops the title
 * scrolling, 1011 starts it.
 */
public class NewsTopicBannerStyleCardAdapter extends Carousel3Adapter<NewsItemBean> {
    public String bannerKey;

    public NewsTopicBannerStyleCardAdapter(int layoutId, List<NewsItemBean> items) {
        super(layoutId, items);
    }

    /**
     * Replaces the pages with the given list.
     */
    public void addItems(List<NewsItemBean> items) {
        setItems(items);
    }

    @Override
    public void bindItem(CarouselViewHolder holder, NewsItemBean item) {
        ImageView ivCover = holder.itemView.findViewById(R.id.iv_cover);
        ImageLoaderUtils.loadWithSize(0, ivCover.getContext(), ivCover, item.getMCarouselImg_s(), R.drawable.vc_default_image_3_2, R.drawable.vc_default_image_3_2);
        Marquee3TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        tvTitle.setText(item.getTitle());
        holder.itemView.setOnClickListener((View v) ->
                ARouterUtils.openNewsItemInChannel(v, v.getContext(), bannerKey, item, null, null, true));
    }

    @Override
    public void bindViewWithPayloads(CarouselViewHolder holder, NewsItemBean item, List<Object> payloads) {
        Marquee3TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        for (Object payload : payloads) {
            if (Integer.valueOf(1010).equals(payload)) {
                tvTitle.stopScroll();
            } else if (Integer.valueOf(1011).equals(payload)) {
                tvTitle.startScroll();
            }
        }
    }
}
