/*
 * Adapter that lets one object act as both the load-more and the refresh listener of a refresh
 * layout, forwarding each callback with its layout to the matching request method on the fragment.
 */
package com.dravator.basic.core.base;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SmartRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, OnRefreshListener {
    public final BaseSmartRefreshFragment fragment;

    public SmartRefreshListener(BaseSmartRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        fragment.onLoadMoreRequested(refreshlayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.onRefreshRequested(refreshLayout);
    }

}
