package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * Forwards a view click to MediaVideoDetailActivity, fixed by action when the listener is created:
 * action 4 is the retry handler, every other action the click handler that tells views apart by id.
 */
public final class MediaVideoDetailClickListener implements android.view.View.OnClickListener {
   // selects which activity handler the click is forwarded to
   public final int action;
   public final MediaVideoDetailActivity activity;

   public MediaVideoDetailClickListener(MediaVideoDetailActivity activity, int action) {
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
         this.activity.onRetryClick(view);
         return;
      case 5:
         this.activity.onViewClicked(view);
         return;
      // Action 6 and any value outside 0 to 5 reach the subscribe handler.
      default:
         this.activity.onViewClicked(view);
      }
   }
}
