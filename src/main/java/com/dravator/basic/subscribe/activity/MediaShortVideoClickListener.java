/*
 * Click listener for MediaShortVideoListActivity that forwards the clicked view to the share
 * handler for action 0 and to the back handler for any other action, both through the activity's
 * static call methods.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class MediaShortVideoClickListener implements android.view.View.OnClickListener {
   // selects which activity handler the click is forwarded to
   public final int action;
   public final MediaShortVideoListActivity activity;

   /**
    * Argument order is activity, then action.
    */
   public MediaShortVideoClickListener(MediaShortVideoListActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         MediaShortVideoListActivity.callOnShareViewClick(this.activity, view);
         return;
      default:
         MediaShortVideoListActivity.callOnBackViewClick(this.activity, view);
      }
   }
}
