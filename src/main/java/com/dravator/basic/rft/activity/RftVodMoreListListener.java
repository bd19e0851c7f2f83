/*
 * Single forwarding object for RftVodMoreActivity's list. Item clicks, pull-to-refresh and
 * load-more each call the matching static handler with the held activity.
 */
package com.dravator.basic.rft.activity;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

public final class RftVodMoreListListener implements BaseRecyclerAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    public final RftVodMoreActivity activity;

    public RftVodMoreListListener(RftVodMoreActivity activity) {
        this.activity = activity;
    }

    @Override // com.dravator.basic.core.adapter.BaseRecyclerAdapter.OnItemClickListener
    public void itemClick(int position, Object item, View view) {
        // Position and item pass through unchanged, and handleProgramClick casts the item to
        // ProgramBean.
        RftVodMoreActivity.handleProgramClick(this.activity, position, item, view);
    }

    @Override // com.github.jdsjlzx.interfaces.OnLoadMoreListener
    public void onLoadMore() {
        // Load-more asks for the page after the current pageNum, while refresh below restarts at
        // page 1.
        RftVodMoreActivity.handleLoadMore(this.activity);
    }

    @Override // com.github.jdsjlzx.interfaces.OnRefreshListener
    public void onRefresh() {
        RftVodMoreActivity.handleRefresh(this.activity);
    }
}
