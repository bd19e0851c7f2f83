/*
 * Shows reporter live-video items; only content type 17 is mapped to the registered
 * NewsReporterLiveHolder, and items are keyed by id.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsReporterLiveHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class MediaLiveListAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    public boolean liveFlag;

    public MediaLiveListAdapter(Context context) {
        super(context);
        registerHolder(17, R.layout.news_item_reporter_live_video, NewsReporterLiveHolder.class);
    }



    @Override
    public final String getItemKey(NewsItemBean newsItemBean) {
        return newsItemBean.getId();
    }

    @Override
    public final int getItemType(NewsItemBean newsItemBean) {
        // Content type 17 is passed through as the view type; every other item gets 0, which has
        // no holder registered here.
        if (newsItemBean.getContentType() == 17) {
            return newsItemBean.getContentType();
        } else {
            return 0;
        }
    }
}
