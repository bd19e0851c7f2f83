package com.dravator.basic.rft.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Only the pull-to-refresh callback has a body here. It passes the refresh layout to the
 * fragment's static onRefresh.
 */
public final class EPGFragmentRefreshListener implements EPGFragment.OnDateListListener , EPGFragment.OnProgramListListener, OnRefreshListener {

    public final EPGFragment fragment;

    public EPGFragmentRefreshListener(EPGFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        EPGFragment.onRefresh(fragment, refreshLayout);
    }
}
