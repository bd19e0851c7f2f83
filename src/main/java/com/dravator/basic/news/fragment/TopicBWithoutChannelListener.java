/*
 * Forwards the list's refresh and load-more callbacks, and the adapter's item and child-view
 * clicks, to the TopicBWithoutChannelFragment given at construction. Each callback passes its
 * arguments unchanged to the matching invoke method and keeps no state of its own.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

public final class TopicBWithoutChannelListener implements OnLoadMoreListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemViewClickListener {
    public final TopicBWithoutChannelFragment fragment;

    public TopicBWithoutChannelListener(TopicBWithoutChannelFragment withoutChannelFragment) {
        this.fragment = withoutChannelFragment;
    }

    @Override
    public void itemClick(int position, Object itemData, View clickView) {
        this.fragment.invokeItemClick(position, itemData, clickView);
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter baseRecyclerAdapter, View clickView, int position) {
        this.fragment.invokeItemChildClick(baseRecyclerAdapter, clickView, position);
    }

    @Override
    public void onLoadMore() {
        this.fragment.invokeLoadMore();
    }

    @Override
    public void onRefresh() {
        this.fragment.invokeRefresh();
    }
}
