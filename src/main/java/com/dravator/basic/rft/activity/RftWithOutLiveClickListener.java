package com.dravator.basic.rft.activity;

import android.view.View;

/**
 * One listener class serves many views of the activity. clickIndex, fixed at construction, picks
 * which static dispatch method handles the click.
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
      // through to dispatchBindClick9, so a new handler needs its own case.
      switch (clickIndex) {
         case 0:
            RftWithOutLiveActivity.dispatchRetryLoad(activity, view);
            return;
         case 1:
            RftWithOutLiveActivity.dispatchBindClick10(activity, view);
            return;
         case 2:
            RftWithOutLiveActivity.dispatchBindClick11(activity, view);
            return;
         case 3:
            RftWithOutLiveActivity.dispatchBindClick12(activity, view);
            return;
         case 4:
            RftWithOutLiveActivity.dispatchBindClick13(activity, view);
            return;
         case 5:
            RftWithOutLiveActivity.dispatchBindClick14(activity, view);
            return;
         case 6:
            RftWithOutLiveActivity.dispatchBackClick(activity, view);
            return;
         case 7:
            RftWithOutLiveActivity.dispatchActivityPopDismiss(activity, view);
            return;
         case 8:
            RftWithOutLiveActivity.dispatchAllProgramPopClick(activity, view);
            return;
         case 9:
            RftWithOutLiveActivity.dispatchBindClick8(activity, view);
            return;
         default:
            RftWithOutLiveActivity.dispatchBindClick9(activity, view);
            return;
      }
   }
}
