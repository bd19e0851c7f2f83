/*
 * Forwards clicks to static handlers of PrivateLettersDetailActivity picked by mode: the left
 * button, the reply button or the service edit.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class PrivateLettersDetailClickListener implements View.OnClickListener {
   public final int mode;
   public final PrivateLettersDetailActivity target;

   public PrivateLettersDetailClickListener(PrivateLettersDetailActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            PrivateLettersDetailActivity.onLeftButtonClick(this.target, view);
            return;
         case 1:
            PrivateLettersDetailActivity.onReplyButtonClick(this.target, view);
            return;
         // Mode 2 and any value outside 0 to 2 both reach onServiceEditClick, so mode 3 behaves
         // exactly like mode 2.
         case 2:
            PrivateLettersDetailActivity.onServiceEditClick(this.target, view);
            return;
         default:
            PrivateLettersDetailActivity.onServiceEditClick(this.target, view);
      }
   }
}
