/*
 * Fills each carousel page from a news item, showing a cover taken from getMCoverImg_s and the
 * title.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveOnCarouseAdapter extends Carousel3Adapter<NewsItemBean> {
    /**
     * The list is raw, so each element must be a NewsItemBean for bindItem to receive it.
     */
    public LiveOnCarouseAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, NewsItemBean item) {
        RCImageView imageView = holder.itemView.findViewById(R.id.iv_img);

        Context context = holder.itemView.getContext();
        // The cover uses the 16:9 default drawable, matching LiveNewOnCarouseAdapter.
        ImageLoaderUtils.loadBlur(context, imageView, 0.08f, item.getMCoverImg_s(), R.drawable.vc_default_image_16_9, true);

        TextView titleTv = holder.itemView.findViewById(R.id.tv_live_title);
        titleTv.setText(item.getTitle());

    }

}
