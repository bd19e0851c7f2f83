/*
 * Bridges three callback sources to static handlers on one TopicDetailWithChannel2Fragment:
 * pull-to-refresh from the refresh layout, scroll changes of a NestedScrollView and item clicks
 * from a BaseQuickAdapter. Each method passes the held fragment first, followed by the callback's
 * own arguments in their original order, and the class keeps no state besides that fragment.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TopicDetailWithChannel2Listener implements OnRefreshListener, NestedScrollView.OnScrollChangeListener, OnItemClickListener {
    public final TopicDetailWithChannel2Fragment fragment;

    public TopicDetailWithChannel2Listener(TopicDetailWithChannel2Fragment detailWithChannel2Fragment) {
        this.fragment = detailWithChannel2Fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View clickView, int position) {
        TopicDetailWithChannel2Fragment.handleItemClick(this.fragment, baseQuickAdapter, clickView, position);
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        TopicDetailWithChannel2Fragment.handleRefresh(this.fragment, refresh);
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Both the new and the previous scroll offsets are forwarded unchanged.
        TopicDetailWithChannel2Fragment.handleScrollChange(this.fragment, scrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
