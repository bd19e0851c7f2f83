package com.dravator.basic.rft.activity;

import android.view.View;

public final class RtfBroadcastDetailClickListener implements View.OnClickListener {
   public final RtfBroadcastDetailActivity activity;
   public final int clickIndex;

   public RtfBroadcastDetailClickListener(RtfBroadcastDetailActivity activity, int clickIndex) {
      super();
      this.clickIndex = clickIndex;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Index 0 shares. Every other index, not just 1, runs the back action.
      switch (clickIndex) {
         case 0:
            RtfBroadcastDetailActivity.onShareClick(activity, view);
            return;
         default:
            RtfBroadcastDetailActivity.onBackClick(activity, view);
            return;
      }
   }
}
