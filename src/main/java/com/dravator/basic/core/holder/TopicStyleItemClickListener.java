/*
 * Sends a tap on a topic-style list item to NewsFlashHotHolder.openHotNewsItem, together with the
 * captured holder and style card.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.TopicNewStyleRecyclerAdapter;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

/**
 * {@link OnItemClickListener} and {@code OnItemRootViewClickListener} whose clicks go to
 * {@link NewsFlashHotHolder}.
 */
public final class TopicStyleItemClickListener implements OnItemClickListener,
        TopicNewStyleRecyclerAdapter.OnItemRootViewClickListener
{
    public final XYBaseViewHolder holder;
    public final StyleCardBean styleCard;

    public TopicStyleItemClickListener( XYBaseViewHolder holder, StyleCardBean bean )
    {
        this.holder = holder;
        this.styleCard = bean;
    }

    /**
     * Passes the click's adapter, view and position through unchanged, so the handler gets the
     * adapter that raised the click, not a captured one.
     */
    @Override
    public void onItemClick( BaseQuickAdapter quickAdapter, View view, int position )
    {
        NewsFlashHotHolder.openHotNewsItem( holder, styleCard, quickAdapter, view, position );
    }
}
