/*
 * Single object that lets a PartyFragment act as the list library's load-more, pull-to-refresh and
 * network-error reload listener; each callback forwards to the matching static dispatcher with the
 * held fragment.
 */
package com.dravator.basic.news.fragment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public final class PartyFragmentListener implements OnNetWorkErrorListener, OnLoadMoreListener, OnRefreshListener {

    public final PartyFragment fragment;

    public PartyFragmentListener(PartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        PartyFragment.dispatchLoadMore(fragment);
    }

    @Override
    public void onRefresh() {
        PartyFragment.dispatchRefresh(fragment);
    }

    @Override
    public void reload() {
        PartyFragment.dispatchReload(fragment);
    }
}
