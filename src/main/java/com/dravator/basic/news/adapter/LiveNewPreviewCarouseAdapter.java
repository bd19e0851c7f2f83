/*
 * Fills each home-page carousel page with a live item's title and its start time, shown as
 * relative text with seconds.
 */
package com.dravator.basic.news.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

//新媒体直播前台-首页
public class LiveNewPreviewCarouseAdapter extends Carousel3Adapter<LiveNewBean> {

    public int position = 0;

    /**
     * The list is raw, so each element must be a LiveNewBean for bindItem to receive it.
     */
    public LiveNewPreviewCarouseAdapter(List data) {
        super(R.layout.item_live_preview, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder helper, LiveNewBean item) {
        TextView tv_live_title = helper.itemView.findViewById(R.id.tv_live_title);
        // A null or empty title sets an empty string explicitly, so a recycled page never keeps an
        // old title.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tv_live_title.setText(item.getTitle());
        } else {
            tv_live_title.setText("");
        }
        TextView tv_time = helper.itemView.findViewById(R.id.tv_time);
        tv_time.setText(DateUtil.formatRelativeTimeWithSeconds(item.getStartTime()));

    }
}
