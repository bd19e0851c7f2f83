/*
 * Adapts three callback interfaces to MediaVideoDetailActivity. A sort choice from the comment
 * sorting popup restyles the comments, item clicks go to a related or a topic handler depending on
 * mode, and child-view clicks in comments go to the comment handler. Only itemClick reads mode.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.widget.comment.CommentSortingPopupWindow;

public final class MediaVideoDetailListener implements CommentSortingPopupWindow.OnSortingSelectedListener,
      BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemViewClickListener {
   public final int mode;
   public final MediaVideoDetailActivity target;

   public MediaVideoDetailListener(MediaVideoDetailActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public void onSortingSelected(boolean selected) {
      this.target.applyCommentSortStyle(selected);
   }

   @Override
   public void itemClick(int position, Object item, View view) {
      // Mode 1 is the related list, and every other value, 0 included, is treated as the topic
      // list.
      switch (this.mode) {
         case 1:
            this.target.handleRelatedItemClick(position, item, view);
            return;
         default:
            this.target.handleTopicItemClick(position, item, view);
      }
   }

   @Override
   public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
      this.target.onCommentChildClick(adapter, view, position);
   }
}
