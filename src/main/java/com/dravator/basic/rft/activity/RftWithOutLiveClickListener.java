package com.dravator.basic.rft.activity;

import android.view.View;

/**
 * One listener class serves many views of the activity. clickIndex, fixed at construction, picks
 * which of the activity's handlers takes the click.
 */
public final class RftWithOutLiveClickListener implements View.OnClickListener {
   public final RftWithOutLiveActivity activity;
   public final int clickIndex;

   public RftWithOutLiveClickListener(RftWithOutLiveActivity activity, int clickIndex) {
      super();
      this.clickIndex = clickIndex;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Indices 0 to 9 each map to a fixed handler. Any other value, negatives included, falls
      // through to the general view click, so a new handler needs its own case.
      switch (clickIndex) {
         case 0:
            activity.onRetryLoad(view);
            return;
         case 1:
            activity.onViewClick(view);
            return;
         case 2:
            activity.onViewClick(view);
            return;
         case 3:
            activity.onViewClick(view);
            return;
         case 4:
            activity.onViewClick(view);
            return;
         case 5:
            activity.onViewClick(view);
            return;
         case 6:
            activity.onBackClick(view);
            return;
         case 7:
            activity.mPopAllActivity.dismiss();
            return;
         case 8:
            activity.onAllProgramConfirm(view);
            return;
         case 9:
            activity.onViewClick(view);
            return;
         default:
            activity.onViewClick(view);
            return;
      }
   }
}
