/*
 * Routes item clicks, child-view clicks, load-more and refresh from the list and its
 * BaseRecyclerAdapter to static methods of the TopicDetailWithoutChannelFragment given at
 * construction. Each callback supplies the fragment as the first argument and keeps its own
 * arguments in order.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

public final class TopicDetailWithoutChannelListener implements OnLoadMoreListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemViewClickListener {
    public final TopicDetailWithoutChannelFragment fragment;

    public TopicDetailWithoutChannelListener(TopicDetailWithoutChannelFragment withoutChannelFragment) {
        this.fragment = withoutChannelFragment;
    }

    @Override
    public void itemClick(int position, Object itemData, View clickView) {
        // Whole-item clicks carry the bound item data as well as the position and the clicked
        // view.
        TopicDetailWithoutChannelFragment.handleItemBoundClick(this.fragment, position, itemData, clickView);
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter baseRecyclerAdapter, View clickView, int position) {
        TopicDetailWithoutChannelFragment.handleChildItemClick(this.fragment, baseRecyclerAdapter, clickView, position);
    }

    @Override
    public void onLoadMore() {
        TopicDetailWithoutChannelFragment.triggerLoadMore(this.fragment);
    }

    @Override
    public void onRefresh() {
        TopicDetailWithoutChannelFragment.triggerRefresh(this.fragment);
    }
}
