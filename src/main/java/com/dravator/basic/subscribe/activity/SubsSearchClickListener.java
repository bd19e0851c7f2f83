package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * Routes clicks to SubsSearchActivity's click handler: action 0 is the cancel (back) button, every
 * other value the delete button; the handler tells them apart by id.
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
         this.activity.onViewClicked(view);
         return;
      default:
         this.activity.onViewClicked(view);
      }
   }
}
