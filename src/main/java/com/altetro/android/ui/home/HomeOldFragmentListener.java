/*
 * Forwards swipe-to-refresh, list item click and to-top visibility events to static
 * HomeOldFragment handlers, always passing the fragment it was built with. Unlike
 * HomeFragmentListener, it has no kind code, so one instance covers one handler per event type.
 */
package com.altetro.android.ui.home;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.altetro.android.widget.HomeScrollView;

public final class HomeOldFragmentListener implements SwipeRefreshLayout.OnRefreshListener, HomeScrollView.ToTopCallback,
        OnItemClickListener {

    public final HomeOldFragment fragment;

    public HomeOldFragmentListener(HomeOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean top) {
        HomeOldFragment.onToTopChanged(fragment, top);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        HomeOldFragment.onListItemClick(fragment, adapter, view, i);
    }

    @Override
    public void onRefresh() {
        // SwipeRefreshLayout's callback carries no layout argument, so only the fragment is passed
        // on.
        HomeOldFragment.onRefreshPulled(fragment);
    }
}
