/*
 * Serves as a single listener that HomeFragment can register for pull-to-refresh, list item
 * clicks, the scroll view's to-top visibility callback and popup option selection. Each callback
 * forwards the fragment and the event arguments to a static HomeFragment method. The kind code
 * picks the handler only for item clicks and option selection. The refresh and to-top callbacks
 * ignore it.
 */
package com.altetro.android.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altetro.android.widget.HomeScrollView;

public final class HomeFragmentListener implements OnRefreshListener, OnItemClickListener, HomeScrollView.ToTopCallback,
        OnSelectListener {

    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean top) {
        // Forwards whatever the kind is, so every instance registered as a ToTopCallback reports
        // to the same handler.
        HomeFragment.onToTopChanged(fragment, top);
    }

    @Override
    public void onSelect(int position, String s) {
        // Only kind 5 reaches the alternate handler. Every other kind, including those used for
        // item clicks, goes to onOptionSelected.
        switch (kind) {
            case 5:
                HomeFragment.onAlternateOptionSelected(fragment, position, s);
                break;
            default:
                HomeFragment.onOptionSelected(fragment, position, s);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Kinds 1 and 3 have their own handlers, and every other kind falls back to the primary
        // item handler.
        switch (kind) {
            case 1:
                HomeFragment.onSecondaryItemClick(fragment, adapter, view, i);
                break;
            case 3:
                HomeFragment.onTertiaryItemClick(fragment, adapter, view, i);
                break;
            default:
                HomeFragment.onPrimaryItemClick(fragment, adapter, view, i);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Passes the layout along so the handler can finish the refresh on it.
        HomeFragment.onRefreshPulled(fragment, refreshLayout);
    }
}
