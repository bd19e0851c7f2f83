/*
 * Click listener for the radio VOD detail activity that closes it on every click; clickIndex is
 * stored but onClick does not read it.
 */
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
      // Index 0 runs the back action.
      activity.finish();
   }
}
