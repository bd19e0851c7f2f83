/*
 * Runs one of two MCommentsDetailActivity steps when posted: mode 0 applies the shrunk text, and
 * any other value refreshes after a delete.
 */
package com.dravator.basic.subscribe.activity;

public final class MCommentsDetailRunnable implements Runnable {
   public final int mode;
   public final MCommentsDetailActivity target;

   public MCommentsDetailRunnable(MCommentsDetailActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            this.target.applyShrinkText();
            return;
         default:
            this.target.refreshAfterDelete();
      }
   }
}
