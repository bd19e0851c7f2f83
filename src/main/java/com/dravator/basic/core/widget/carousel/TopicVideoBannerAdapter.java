package com.dravator.basic.core.widget.carousel;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

/**
 * Pages of the topic carousel: a video news shows its player (cover, play button) and every page a
 * scrolling title; a tap opens the news. Payload 1010 stops the title and pauses the page's video,
 * 1011 starts the title scrolling again.
 */
public class TopicVideoBannerAdapter extends Carousel3Adapter<NewsItemBean> {

    public TopicVideoBannerAdapter(int layoutId, List<NewsItemBean> items) {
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
        Marquee3TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        tvTitle.setText(item.getTitle());
        XYVideoPlayer player = holder.itemView.findViewById(R.id.video_view);
        View ivPlay = holder.itemView.findViewById(R.id.ivPlay);
        player.loadCoverImage(item.getMCarouselImg_s(), R.drawable.vc_default_image_3_2);
        if (item.isVideo()) {
            ivPlay.setVisibility(View.VISIBLE);
            player.setUpLazy(item.getPlayUrl(), true, null, null, null);
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener((View v) -> ARouterUtils.openNewsDetail(v.getContext(), item));
    }

    @Override
    public void bindViewWithPayloads(CarouselViewHolder holder, NewsItemBean item, List<Object> payloads) {
        Marquee3TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        for (Object payload : payloads) {
            if (Integer.valueOf(1010).equals(payload)) {
                tvTitle.stopScroll();
                XYVideoPlayer player = holder.itemView.findViewById(R.id.video_view);
                player.onVideoPause();
            } else if (Integer.valueOf(1011).equals(payload)) {
                tvTitle.startScroll();
            }
        }
    }
}
