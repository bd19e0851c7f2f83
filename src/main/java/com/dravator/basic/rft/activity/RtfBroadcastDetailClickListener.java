/*
 * Click listener for the broadcast detail activity; each click finishes that activity whatever
 * clickIndex holds, because onClick never reads the index.
 */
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
      // Index 1 runs the back action.
      activity.finish();
   }
}
