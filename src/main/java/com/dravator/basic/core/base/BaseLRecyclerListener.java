/*
 * Adapts the three LRecyclerView listener interfaces to one BaseLRecyclerViewFragment. A single
 * instance can be set as the load-more, refresh and network-error listener, and each event reaches
 * the matching fragment method.
 */
package com.dravator.basic.core.base;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public final class BaseLRecyclerListener implements OnNetWorkErrorListener, OnLoadMoreListener, OnRefreshListener {
    public final BaseLRecyclerViewFragment<?, ?> fragment;

    public BaseLRecyclerListener(BaseLRecyclerViewFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    @Override // com.github.jdsjlzx.interfaces.OnLoadMoreListener
    public void onLoadMore() {
        this.fragment.onLoadMore();
    }

    @Override // com.github.jdsjlzx.interfaces.OnRefreshListener
    public void onRefresh() {
        this.fragment.onRefresh();
    }

    @Override // com.github.jdsjlzx.interfaces.OnNetWorkErrorListener
    public void reload() {
        this.fragment.onReload();
    }
}
