/*
 * Bridges the list library's refresh and load-more callbacks to static NewsShortVideoFragment
 * helpers, so one instance can serve as both listeners.
 */
package com.dravator.basic.main.fragment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public final class ShortVideoRefreshListener implements OnLoadMoreListener, OnRefreshListener {

    public final NewsShortVideoFragment fragment;

    public ShortVideoRefreshListener(NewsShortVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the list asks for more items.
     */
    @Override
    public void onLoadMore() {
        NewsShortVideoFragment.invokeLoadMore(fragment);
    }

    /**
     * Called when the list asks for a refresh.
     */
    @Override
    public void onRefresh() {
        NewsShortVideoFragment.invokeRefresh(fragment);
    }
}
