package com.dravator.basic.subscribe.fragment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Routes both load-more and refresh callbacks of the list to the held PaiSearchFragment.
 */
public final class PaiSearchRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final PaiSearchFragment fragment;

    public PaiSearchRefreshListener(PaiSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.onLoadMore();
    }

    @Override
    public void onRefresh() {
        this.fragment.onRefresh();
    }
}
