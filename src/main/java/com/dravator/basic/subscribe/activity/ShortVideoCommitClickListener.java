package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * Forwards a view click to ShortVideoCommitActivity's click handler, which tells the views apart
 * by id; action is fixed when the listener is created.
 */
public final class ShortVideoCommitClickListener implements android.view.View.OnClickListener {
   // selects which activity handler the click is forwarded to
   public final int action;
   public final ShortVideoCommitActivity activity;

   public ShortVideoCommitClickListener(ShortVideoCommitActivity activity, int action) {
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
      case 5:
         this.activity.onViewClicked(view);
         return;
      // Every action outside 0 to 5 lands here, including negative values.
      default:
         this.activity.onViewClicked(view);
      }
   }
}
