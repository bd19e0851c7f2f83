package com.dravator.basic.subscribe.fragment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Routes both load-more and refresh callbacks of the list to the held MediaLiveListFragment.
 */
public final class MediaLiveRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final MediaLiveListFragment fragment;

    public MediaLiveRefreshListener(MediaLiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.onLoadMoreFromListener();
    }

    @Override
    public void onRefresh() {
        this.fragment.onRefreshFromListener();
    }
}
