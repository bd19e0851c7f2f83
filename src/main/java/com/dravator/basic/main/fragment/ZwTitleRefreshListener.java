/*
 * Routes both title bar navigation clicks and refresh events to static MainZWFragment handlers, so
 * one instance can be set on both the CustomTitleBar and the refresh layout.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class ZwTitleRefreshListener implements CustomTitleBar.ITitleClickListener, OnRefreshListener {

    public final MainZWFragment fragment;

    public ZwTitleRefreshListener(MainZWFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the tapped tab view and its NavListBean on unchanged.
     */
    @Override
    public void onTitleClick(View tabView, NavListBean bean) {
        MainZWFragment.onTitleBarNavClick(fragment, tabView, bean);
    }

    /**
     * Hands on the RefreshLayout that fired the event along with the fragment.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MainZWFragment.onRefreshData(fragment, refreshLayout);
    }
}
