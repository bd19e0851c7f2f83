/*
 * Forwards clicks from MCommentsActivity views to its click method, and the mode given at
 * construction does not change which method runs.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class MCommentsClickListener implements View.OnClickListener {
   public final int mode;
   /**
    * The listener holds target for as long as it lives, so the activity stays reachable while a
    * view keeps this listener.
    */
   public final MCommentsActivity target;

   public MCommentsClickListener(MCommentsActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // Every mode reaches click, which tells the views apart by id.
      switch (this.mode) {
         case 0:
            this.target.click(view);
            return;
         case 1:
            this.target.click(view);
            return;
         case 2:
            this.target.click(view);
            return;
         default:
            this.target.click(view);
      }
   }
}
