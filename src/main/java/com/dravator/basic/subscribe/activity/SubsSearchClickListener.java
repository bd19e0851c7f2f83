package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * Routes clicks to SubsSearchActivity: action 0 cancels, every other value goes to the delete
 * handler.
 */
public final class SubsSearchClickListener implements android.view.View.OnClickListener {
   // selects which activity handler the click is forwarded to
   public final int action;
   public final SubsSearchActivity activity;

   public SubsSearchClickListener(SubsSearchActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         SubsSearchActivity.relayCancelClick(this.activity, view);
         return;
      default:
         SubsSearchActivity.relayDeleteClick(this.activity, view);
      }
   }
}
