/*
 * One object acts as the load-more, refresh and item-click listener for a SubscribeMoreActivity
 * list, forwarding each event to a static relay on the activity. Item clicks keep their adapter,
 * view and position.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

public final class SubscribeMoreListener implements OnLoadMoreListener, OnRefreshListener, BaseRecyclerAdapter.OnItemViewClickListener {
   public final SubscribeMoreActivity activity;

   public SubscribeMoreListener(SubscribeMoreActivity activity) {
      this.activity = activity;
   }

   @Override
   public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
      SubscribeMoreActivity.relayItemViewClick(this.activity, adapter, view, position);
   }

   @Override
   public void onLoadMore() {
      SubscribeMoreActivity.relayLoadMore(this.activity);
   }

   @Override
   public void onRefresh() {
      SubscribeMoreActivity.relayRefresh(this.activity);
   }
}
