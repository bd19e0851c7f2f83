/*
 * Serves as both the pull-to-refresh listener and the title-bar click listener for one
 * MainJXXWFragment, forwarding each event to a static handler on that fragment. It holds no mode,
 * so each callback has exactly one destination.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class MainJXXWRefreshListener implements OnRefreshListener, CustomTitleBar.ITitleClickListener {
    public final MainJXXWFragment fragment;

    public MainJXXWRefreshListener(MainJXXWFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleClick(View v, NavListBean nav) {
        // The clicked view and its nav item are handed over unchanged.
        MainJXXWFragment.onTitleBarNavClick(fragment, v, nav);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MainJXXWFragment.onRefreshLoad(fragment, refreshLayout);
    }
}
