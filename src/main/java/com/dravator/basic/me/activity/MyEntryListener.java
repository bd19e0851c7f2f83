/*
 * One object serves as the load-more listener, the refresh listener and the adapter item listener
 * for MyEntryActivity, handing each event straight to the activity. Item clicks keep their
 * position, item and view, while the two paging events carry no arguments.
 */
package com.dravator.basic.me.activity;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

public final class MyEntryListener implements OnLoadMoreListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {
    public final MyEntryActivity target;

    public MyEntryListener(MyEntryActivity myEntryActivity) {
        this.target = myEntryActivity;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        target.onEntryItemClick(position, item, view);
    }

    @Override
    public void onLoadMore() {
        target.onLoadMore();
    }

    @Override
    public void onRefresh() {
        target.onRefresh();
    }
}
