/*
 * Adapts the list library's refresh and load-more callbacks to a ClassifySearchShortVideoFragment
 * by forwarding each one, unchanged, to the fragment's method of the same name.
 */
package com.dravator.basic.main.search.fragment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public final class ClassifyShortVideoRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final ClassifySearchShortVideoFragment fragment;

    public ClassifyShortVideoRefreshListener(ClassifySearchShortVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.onLoadMore();
    }

    @Override
    public void onRefresh() {
        fragment.onRefresh();
    }
}
