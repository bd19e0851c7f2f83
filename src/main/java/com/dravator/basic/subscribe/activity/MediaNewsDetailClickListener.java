package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * Forwards a view click to one of six MediaNewsDetailActivity handlers; action 0 is the left
 * button.
 */
public final class MediaNewsDetailClickListener implements android.view.View.OnClickListener {
   // selects which activity handler the click is forwarded to
   public final int action;
   public final MediaNewsDetailActivity activity;

   public MediaNewsDetailClickListener(MediaNewsDetailActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         MediaNewsDetailActivity.onLeftClick(this.activity, view);
         return;
      case 1:
         MediaNewsDetailActivity.relayBindViewClick9(this.activity, view);
         return;
      case 2:
         MediaNewsDetailActivity.relayBindViewClick10(this.activity, view);
         return;
      case 3:
         MediaNewsDetailActivity.relayBindViewClick11(this.activity, view);
         return;
      case 4:
         MediaNewsDetailActivity.relayBindViewClick12(this.activity, view);
         return;
      // Reached by action 5 and by any value outside 0 to 4.
      default:
         MediaNewsDetailActivity.relayBindViewClick13(this.activity, view);
      }
   }
}
