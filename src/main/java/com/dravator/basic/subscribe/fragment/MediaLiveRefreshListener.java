package com.dravator.basic.subscribe.fragment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Routes both load-more and refresh callbacks of the list to MediaLiveListFragment static methods
 * for the held fragment.
 */
public final class MediaLiveRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final MediaLiveListFragment fragment;

    public MediaLiveRefreshListener(MediaLiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        MediaLiveListFragment.loadMoreList(this.fragment);
    }

    @Override
    public void onRefresh() {
        MediaLiveListFragment.refreshList(this.fragment);
    }
}
