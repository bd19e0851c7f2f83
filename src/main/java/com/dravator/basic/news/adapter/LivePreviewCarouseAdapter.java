/*
 * Feeds NewsItemBean items to a Carousel3Adapter, which inflates item_live_preview for each page
 * and calls bindItem to fill in the live title and the start time. The data list goes straight to
 * the superclass constructor together with the layout.
 */
package com.dravator.basic.news.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class LivePreviewCarouseAdapter extends Carousel3Adapter<NewsItemBean> {
    public LivePreviewCarouseAdapter(List<NewsItemBean> dataList) {
        super(R.layout.item_live_preview, dataList);
    }

    @Override
    public void bindItem(CarouselViewHolder holder, NewsItemBean data) {
        // Views are looked up with findViewById on every bind, because the CarouselViewHolder is
        // used here only for its itemView.
        TextView tvLiveTitle = holder.itemView.findViewById(R.id.tv_live_title);
        // A null or empty title clears the previous text.
        if (!TextUtils.isEmpty(data.getTitle())){
            tvLiveTitle.setText(data.getTitle());
        } else {
            tvLiveTitle.setText("");
        }
        // Despite its name, tvTitle is the time view; it is cleared when no live bean exists.
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_time);
        NewsLiveBean liveBean = data.getLiveBean();
        if (liveBean != null) {
            // The start time is formatted relative to now, as in the list adapters.
            tvTitle.setText(DateUtil.formatRelativeTime(liveBean.getBegintime()));
        } else {
            tvTitle.setText("");
        }
    }
}
