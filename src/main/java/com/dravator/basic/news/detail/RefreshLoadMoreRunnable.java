package com.dravator.basic.news.detail;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class RefreshLoadMoreRunnable implements Runnable {

    public final int index;
    public final OnRefreshLoadMoreListener listener;

    public RefreshLoadMoreRunnable(OnRefreshLoadMoreListener listener, int i) {
        this.index = i;
        this.listener = listener;
    }

    /**
     * Needs a NewsCommentDetailActivity, whatever the index, and loads its next page of replies.
     */
    @Override
    public final void run() {
        ((NewsCommentDetailActivity) listener).requestList();
    }
}
