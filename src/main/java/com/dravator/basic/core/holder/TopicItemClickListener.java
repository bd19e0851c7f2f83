/*
 * Connects topic item clicks from two adapter libraries to TopicStyleHolder and
 * HjTopicStyleHolder, always passing the NewsTopicBean and view holder captured at construction.
 * BaseRecyclerAdapter clicks are split by type into horizontal or vertical handling, while
 * BaseQuickAdapter clicks ignore type.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public final class TopicItemClickListener implements OnItemClickListener, BaseRecyclerAdapter.OnItemClickListener {
    // selects which holder callback handles an itemClick
    public final int type;
    public final NewsTopicBean bean;
    public final XYBaseViewHolder viewHolder;

    public TopicItemClickListener(NewsTopicBean newsTopicBean, XYBaseViewHolder xYBaseViewHolder, int type) {
        this.type = type;
        this.bean = newsTopicBean;
        this.viewHolder = xYBaseViewHolder;
    }

    @Override
    public void itemClick(int viewType, Object item, View view) {
        switch (this.type) {
            case 1:
                TopicStyleHolder.handleHorizontalItemClick(this.bean, this.viewHolder, viewType, item, view);
                return;
            // Every type except 1 goes to handleVerticalItemClick.
            default:
                TopicStyleHolder.handleVerticalItemClick(this.bean, this.viewHolder, viewType, item, view);
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Every BaseQuickAdapter click, whatever the type, goes to the HjTopicStyleHolder handler
        // together with the adapter and the raw position.
        HjTopicStyleHolder.onTopicItemClick(this.bean, this.viewHolder, baseQuickAdapter, view, position);
    }
}
