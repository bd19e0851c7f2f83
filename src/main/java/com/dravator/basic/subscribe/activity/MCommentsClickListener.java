package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class MCommentsClickListener implements View.OnClickListener {
   public final int mode;
   public final MCommentsActivity target;

   public MCommentsClickListener(MCommentsActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // Modes 0 to 2 each have their own handler. 3 and every unlisted value reach
      // forwardInitDataClick.
      switch (this.mode) {
         case 0:
            MCommentsActivity.forwardClick(this.target, view);
            return;
         case 1:
            MCommentsActivity.forwardBindViewClick(this.target, view);
            return;
         case 2:
            MCommentsActivity.forwardBindViewRetry(this.target, view);
            return;
         default:
            MCommentsActivity.forwardInitDataClick(this.target, view);
      }
   }
}
