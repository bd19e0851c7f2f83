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
     * Index 0 needs a NewsDetailActivity.CommentRefreshListener and advances to the next page
     * before fetching. Any other index needs a NewsCommentDetailActivity.
     */
    @Override
    public final void run() {
        switch (index) {
            case 0: {
                // 加载下一页评论
                NewsDetailActivity activity = ((NewsDetailActivity.CommentRefreshListener) listener).outer;
                activity.pageNum++;
                activity.getCommentList();
                return;
            }

            default:
                NewsCommentDetailActivity.loadMoreComments((NewsCommentDetailActivity) listener);
        }
    }
}
