/*
 * Bridges the comment list's pull-to-refresh, load-more and item-click events to
 * ReceivedCommentActivity's static handlers, so one instance can be registered for all three roles
 * on the list and its adapter.
 */
package com.dravator.basic.me.activity;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

public final class ReceivedCommentListener implements OnRefreshListener, OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {
    public final ReceivedCommentActivity activity;

    public ReceivedCommentListener(ReceivedCommentActivity receivedCommentActivity) {
        this.activity = receivedCommentActivity;
    }

    /**
     * Position, item and view are passed on unchanged, together with the activity.
     */
    @Override
    public void itemClick(int position, Object item, View view) {
        ReceivedCommentActivity.onCommentItemClick(this.activity, position, item, view);
    }

    @Override
    public void onLoadMore() {
        ReceivedCommentActivity.onLoadMoreComments(this.activity);
    }

    @Override
    public void onRefresh() {
        ReceivedCommentActivity.onRefreshComments(this.activity);
    }
}
