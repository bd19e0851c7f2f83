/*
 * Relays refresh, load-more and network-error reload events from the recycler list to static
 * methods on NewsFlashMoreActivity. A reload after a network error goes through loadMoreFromError,
 * not through the refresh path.
 */
package com.dravator.basic.news.detail;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public final class NewsFlashMoreListener implements OnLoadMoreListener, OnRefreshListener, OnNetWorkErrorListener {

    public final NewsFlashMoreActivity activity;

    public NewsFlashMoreListener(NewsFlashMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        NewsFlashMoreActivity.loadMoreFromLambda(activity);
    }

    @Override
    public void onRefresh() {
        NewsFlashMoreActivity.refreshFromLambda(activity);
    }


    @Override
    public void reload() {
        NewsFlashMoreActivity.loadMoreFromError(activity);
    }
}
