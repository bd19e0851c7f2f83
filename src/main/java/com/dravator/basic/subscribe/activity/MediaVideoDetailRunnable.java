/*
 * Runnable that performs one of four MediaVideoDetailActivity tasks, picked by an action code
 * fixed at construction. 0 refreshes comments, 1 applies related container visibility, 2 applies
 * comment container visibility, and any other value refreshes after a comment delete.
 */
package com.dravator.basic.subscribe.activity;

public final class MediaVideoDetailRunnable implements Runnable {
   // selects which activity task is run
   public final int action;
   public final MediaVideoDetailActivity activity;

   public MediaVideoDetailRunnable(MediaVideoDetailActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         this.activity.refreshCommentsFromClick();
         return;
      case 1:
         this.activity.applyRelatedContainerVisibility();
         return;
      case 2:
         this.activity.applyCommentContainerVisibility();
         return;
      // Any action outside 0 to 2, including negatives, reaches this task.
      default:
         this.activity.refreshAfterDelComment();
      }
   }
}
