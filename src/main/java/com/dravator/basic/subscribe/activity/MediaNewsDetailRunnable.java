/*
 * Runnable that performs one of three MediaNewsDetailActivity tasks, chosen by the action code
 * given at construction: 0 updates comment list visibility, 1 refreshes after a delete, and any
 * other value resets and re-requests comments.
 */
package com.dravator.basic.subscribe.activity;

public final class MediaNewsDetailRunnable implements Runnable {
   // selects which activity task is run
   public final int action;
   public final MediaNewsDetailActivity activity;

   public MediaNewsDetailRunnable(MediaNewsDetailActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         this.activity.updateCommentListVisibility();
         return;
      case 1:
         this.activity.refreshAfterDelete();
         return;
      // Any action except 0 and 1, including negatives, lands here.
      default:
         this.activity.resetAndRequestComments();
      }
   }
}
