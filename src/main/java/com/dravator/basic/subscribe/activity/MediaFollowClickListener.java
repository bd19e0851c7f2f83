/*
 * Click listener that passes a view click to one of two static dispatchers on MediaFollowActivity,
 * picked by an action code fixed at construction.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class MediaFollowClickListener implements android.view.View.OnClickListener {
   // selects which activity handler the click is forwarded to
   public final int action;
   public final MediaFollowActivity activity;

   public MediaFollowClickListener(MediaFollowActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         MediaFollowActivity.dispatchRefreshClick(this.activity, view);
         return;
      // Every action other than 0, including negatives, goes to dispatchViewClick.
      default:
         MediaFollowActivity.dispatchViewClick(this.activity, view);
      }
   }
}
