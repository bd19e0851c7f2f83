/*
 * Runs a deferred comment refresh, and the index decides what listener and extra must hold. Index
 * 0 needs a NewsDetailActivity.CommentRefreshListener plus the refresh layout as extra. Any other
 * index needs a NewsCommentDetailActivity plus a String extra, which goes to refreshComments.
 */
package com.dravator.basic.news.detail;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class RefreshRunnable implements Runnable {

    public final int index;
    public final OnRefreshLoadMoreListener listener;
    public final Object extra;

    public RefreshRunnable(OnRefreshLoadMoreListener listener, Object obj, int i) {
        this.index = i;
        this.listener = listener;
        this.extra = obj;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                // 从第一页重新加载评论
                NewsDetailActivity activity = ((NewsDetailActivity.CommentRefreshListener) listener).outer;
                // pageNum is reset before getCommentList so that the request fetches page one.
                activity.pageNum = 1;
                activity.getCommentList();
                RefreshLayout refreshLayout = (RefreshLayout) this.extra;
                // Ending the refresh and clearing the no-more-data flag lets load-more fire again
                // after the reset; extra must therefore be a SmartRefreshLayout.
                refreshLayout.finishRefresh();
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                return;
            }

            default:
                NewsCommentDetailActivity.refreshComments((NewsCommentDetailActivity) listener, (String) this.extra);
        }
    }
}
