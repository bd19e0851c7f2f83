/*
 * Click listener that routes a view click to one of three static SubscribeMoreActivity relays,
 * using an action code fixed at construction: 0 goes to relayViewClick, 1 to relayActionClick, and
 * every other value to relayOtherClick.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class SubscribeMoreClickListener implements android.view.View.OnClickListener {
   // selects which activity handler the click is forwarded to
   public final int action;
   public final SubscribeMoreActivity activity;

   public SubscribeMoreClickListener(SubscribeMoreActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         SubscribeMoreActivity.relayViewClick(this.activity, view);
         return;
      case 1:
         SubscribeMoreActivity.relayActionClick(this.activity, view);
         return;
      // Negative values also fall through to this relay.
      default:
         SubscribeMoreActivity.relayOtherClick(this.activity, view);
      }
   }
}
