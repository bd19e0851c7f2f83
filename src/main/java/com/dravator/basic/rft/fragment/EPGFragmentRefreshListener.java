/*
 * Lets an EPGFragment react to pull-to-refresh without implementing OnRefreshListener itself. The
 * fragment stays reachable for as long as the refresh layout holds this listener.
 */
package com.dravator.basic.rft.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Passes the refresh layout to the fragment's refresh handler.
 */
public final class EPGFragmentRefreshListener implements OnRefreshListener {

    public final EPGFragment fragment;

    public EPGFragmentRefreshListener(EPGFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.handleRefresh(refreshLayout);
    }
}
