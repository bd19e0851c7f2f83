package com.dravator.basic.subscribe.fragment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Routes both load-more and refresh callbacks of the list to PaiSearchFragment static methods for
 * the held fragment.
 */
public final class PaiSearchRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final PaiSearchFragment fragment;

    public PaiSearchRefreshListener(PaiSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        PaiSearchFragment.triggerLoadMore(this.fragment);
    }

    @Override
    public void onRefresh() {
        PaiSearchFragment.triggerRefresh(this.fragment);
    }
}
