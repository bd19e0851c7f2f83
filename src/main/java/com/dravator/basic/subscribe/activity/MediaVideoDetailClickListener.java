package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * Forwards a view click to one of seven MediaVideoDetailActivity handlers, fixed by action when
 * the listener is created.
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
         MediaVideoDetailActivity.onLeftTopClick(this.activity, view);
         return;
      case 1:
         MediaVideoDetailActivity.onFollowViewClick(this.activity, view);
         return;
      case 2:
         MediaVideoDetailActivity.onBottomViewClick(this.activity, view);
         return;
      case 3:
         MediaVideoDetailActivity.onShareViewClick(this.activity, view);
         return;
      case 4:
         MediaVideoDetailActivity.onRetryClick(this.activity, view);
         return;
      case 5:
         MediaVideoDetailActivity.forwardViewClick(this.activity, view);
         return;
      // Action 6 and any value outside 0 to 5 reach the subscribe handler.
      default:
         MediaVideoDetailActivity.onSubscribeViewClick(this.activity, view);
      }
   }
}
