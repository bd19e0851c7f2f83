package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class MCommentsDetailClickListener implements View.OnClickListener {
   public final int mode;
   public final MCommentsDetailActivity target;

   public MCommentsDetailClickListener(MCommentsDetailActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // Modes 0 to 4 each have their own handler. 5, any larger or negative value goes to
      // onLeftClick, so a new mode needs its own case.
      switch (this.mode) {
         case 0:
            MCommentsDetailActivity.reloadFirstPage(this.target, view);
            return;
         case 1:
            MCommentsDetailActivity.onMoreClick(this.target, view);
            return;
         case 2:
            MCommentsDetailActivity.onCommentActionClick(this.target, view);
            return;
         case 3:
            MCommentsDetailActivity.onCommentClick(this.target, view);
            return;
         case 4:
            MCommentsDetailActivity.onPraiseClick(this.target, view);
            return;
         default:
            MCommentsDetailActivity.onLeftClick(this.target, view);
      }
   }
}
