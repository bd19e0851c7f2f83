/*
 * Forwards list-library callbacks to a SearchNewsShortVideoFragment: refresh calls its onRefresh,
 * while load-more calls requestChannelContents directly instead of a load-more method.
 */
package com.dravator.basic.main.search.fragment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public final class SearchNewsShortVideoRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final SearchNewsShortVideoFragment fragment;

    public SearchNewsShortVideoRefreshListener(SearchNewsShortVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.requestChannelContents();
    }

    @Override
    public void onRefresh() {
        fragment.onRefresh();
    }
}
