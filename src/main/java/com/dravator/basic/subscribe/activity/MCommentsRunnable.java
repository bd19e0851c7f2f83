package com.dravator.basic.subscribe.activity;

public final class MCommentsRunnable implements Runnable {
   public final int mode;
   public final MCommentsActivity target;

   public MCommentsRunnable(MCommentsActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void run() {
      // Mode 0 refreshes on click. Any other value runs the post-delete refresh.
      switch (this.mode) {
         case 0:
            MCommentsActivity.forwardRefreshOnClick(this.target);
            return;
         default:
            MCommentsActivity.forwardHandleDelCommentRefresh(this.target);
      }
   }
}
