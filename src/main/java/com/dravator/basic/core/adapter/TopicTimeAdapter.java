/*
 * NewsListAdapter variant that wraps each row in an item_topic_time frame. The normal row layout
 * for the view type is inflated and added inside the frame's parent RelativeLayout, and the
 * frame's tv_time shows the item's raw publish time string. The inner row's own time views are
 * hidden, so the time appears only in the frame.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class TopicTimeAdapter extends NewsListAdapter {
    public TopicTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public final void convert(XYBaseViewHolder helper, NewsItemBean item) {
        // A null item or an empty time leaves tv_time unchanged, so it keeps whatever it showed
        // before.
        if (item != null && !TextUtils.isEmpty(item.getPublishTime())) {
            helper.getTextView(R.id.tv_time).setText(item.getPublishTime());
        }
    }

    @NonNull
    @Override
    public final XYBaseViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        ConstraintLayout item = (ConstraintLayout) AdapterUtilsKt.getItemView(parent, R.layout.item_topic_time);
        // viewType is passed as a layout resource id here, so every view type this adapter sees
        // must be a layout id.
        View view = AdapterUtilsKt.getItemView(parent, viewType);
        RelativeLayout parentRelativeLayout = item.findViewById(R.id.parent);
        parentRelativeLayout.addView(view);
        // The holder is built on the outer frame, so lookups by id search both the frame and the
        // embedded row.
        return super.createBaseViewHolder(item);
    }

    @Override
    public final void convertItem(XYBaseViewHolder helper, NewsItemBean item, int viewType) {
        // The parent binds the row first, and the time views are hidden afterwards so the parent's
        // binding cannot leave them showing. The null checks cover row layouts that lack these
        // views.
        super.convertItem(helper, item, viewType);
        View timeView = helper.getView(R.id.tv_news_time);
        if (timeView != null) {
            timeView.setVisibility(View.GONE);
        }
        View timeFrontView = helper.getView(R.id.tv_news_time_front);
        if (timeFrontView != null) {
            timeFrontView.setVisibility(View.GONE);
        }
    }
}
