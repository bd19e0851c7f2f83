/*
 * Click listener for StyleCardMediaActivity that passes the clicked view to the back handler for
 * action 0 and to the clear handler for any other action, through static relay methods on the
 * activity.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class StyleCardMediaClickListener implements android.view.View.OnClickListener {
   // selects which activity handler the click is forwarded to
   public final int action;
   public final StyleCardMediaActivity activity;

   public StyleCardMediaClickListener(StyleCardMediaActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         StyleCardMediaActivity.relayBackClick(this.activity, view);
         return;
      // Every action other than 0, including negatives, goes to the clear relay.
      default:
         StyleCardMediaActivity.relayClearClick(this.activity, view);
      }
   }
}
