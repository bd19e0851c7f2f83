/*
 * One object serves as the network-error, load-more, refresh and item-click callback for
 * NewsFlashActivity. Each event goes to a matching static method, with the activity as the first
 * argument. A network-error reload takes the load-more-from-error path rather than the refresh
 * path.
 */
package com.dravator.basic.news.detail;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

public final class NewsFlashListener implements OnNetWorkErrorListener, OnLoadMoreListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {

    public final NewsFlashActivity activity;

    public NewsFlashListener(NewsFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        NewsFlashActivity.loadMoreFromError(activity);
    }

    @Override
    public void itemClick(int paramInt, Object paramObject, View paramView) {
        NewsFlashActivity.openItemFromRecycler(activity, paramInt, paramObject, paramView);
    }

    @Override
    public void onLoadMore() {
        // 数据加载
        NewsFlashActivity.loadMoreFromRecycler(activity);
    }

    @Override
    public void onRefresh() {
        // 数据刷新
        NewsFlashActivity.refreshFromRecycler(activity);
    }
}
