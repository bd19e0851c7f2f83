package com.dravator.basic.rft.activity;

import android.view.View;

public final class RtfRadioVodDetailClickListener implements View.OnClickListener {
   public final RtfRadioVodDetailActivity activity;
   public final int clickIndex;

   public RtfRadioVodDetailClickListener(RtfRadioVodDetailActivity activity, int clickIndex) {
      super();
      this.clickIndex = clickIndex;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // This is the reverse of the broadcast detail listener: index 0 runs back and any other
      // index shares.
      switch (clickIndex) {
         case 0:
            RtfRadioVodDetailActivity.onBackClick(activity, view);
            return;
         default:
            RtfRadioVodDetailActivity.onShareClick(activity, view);
            return;
      }
   }
}
