/*
 * One object serves a MediaNewsDetailActivity as the comment list's item-click listener, the
 * content scroll listener and the comment sorting popup listener. It passes each event's arguments
 * unchanged to a matching activity method and keeps no state beyond the activity reference, so a
 * single instance can be registered with all three sources.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.widget.comment.CommentSortingPopupWindow;

public final class MediaNewsDetailCallbacks implements BaseRecyclerAdapter.OnItemViewClickListener, NestedScrollView.OnScrollChangeListener, CommentSortingPopupWindow.OnSortingSelectedListener {
   public final MediaNewsDetailActivity activity;

   public MediaNewsDetailCallbacks(MediaNewsDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSortingSelected(boolean selected) {
      // The popup's flag is forwarded as is; its meaning is decided by applySortingChange.
      this.activity.applySortingChange(selected);
   }

   @Override
   public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
      this.activity.handleCommentItemClick(adapter, view, position);
   }

   @Override
   public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      this.activity.onContentScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
   }
}
