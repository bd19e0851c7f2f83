package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * Forwards a view click to one of seven ShortVideoCommitActivity handlers, fixed by action when
 * the listener is created.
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
         ShortVideoCommitActivity.dispatchClick2(this.activity, view);
         return;
      case 1:
         ShortVideoCommitActivity.dispatchClick3(this.activity, view);
         return;
      case 2:
         ShortVideoCommitActivity.dispatchClick4(this.activity, view);
         return;
      case 3:
         ShortVideoCommitActivity.dispatchClick5(this.activity, view);
         return;
      case 4:
         ShortVideoCommitActivity.dispatchClick6(this.activity, view);
         return;
      case 5:
         ShortVideoCommitActivity.dispatchClick7(this.activity, view);
         return;
      // Every action outside 0 to 5 reaches dispatchClick8, including negative values.
      default:
         ShortVideoCommitActivity.dispatchClick8(this.activity, view);
      }
   }
}
