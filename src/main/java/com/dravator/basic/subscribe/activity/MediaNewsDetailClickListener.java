package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * Forwards a view click to MediaNewsDetailActivity's click handler, which tells the views apart
 * by id; action 0 is the left button.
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
         this.activity.onViewClicked(view);
         return;
      case 1:
         this.activity.onViewClicked(view);
         return;
      case 2:
         this.activity.onViewClicked(view);
         return;
      case 3:
         this.activity.onViewClicked(view);
         return;
      case 4:
         this.activity.onViewClicked(view);
         return;
      // Reached by action 5 and by any value outside 0 to 4.
      default:
         this.activity.onViewClicked(view);
      }
   }
}
