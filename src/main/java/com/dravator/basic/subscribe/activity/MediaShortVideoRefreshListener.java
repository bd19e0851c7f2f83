/*
 * Bridges the refresh layout's pull-to-refresh and load-more events to
 * MediaShortVideoListActivity's static call methods, passing the RefreshLayout along with the
 * activity.
 */
package com.dravator.basic.subscribe.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MediaShortVideoRefreshListener implements OnRefreshListener, OnLoadMoreListener {
   /**
    * The only state, so one instance can be registered as both the refresh and the load-more
    * listener.
    */
   public final MediaShortVideoListActivity activity;

   public MediaShortVideoRefreshListener(MediaShortVideoListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadMore(RefreshLayout layout) {
      MediaShortVideoListActivity.callLoadMoreList(this.activity, layout);
   }

   @Override
   public void onRefresh(RefreshLayout layout) {
      MediaShortVideoListActivity.callRefreshList(this.activity, layout);
   }
}
