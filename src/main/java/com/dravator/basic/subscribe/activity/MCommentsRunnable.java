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
      // Mode 0 refreshes after a sort change. Any other value runs the post-delete refresh; both
      // reload the first page.
      switch (this.mode) {
         case 0:
            this.target.onRefresh(this.target.mRefreshLayout);
            return;
         default:
            this.target.onRefresh(this.target.mRefreshLayout);
      }
   }
}
