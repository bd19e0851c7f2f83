/*
 * Handles the two header actions of MyPaiListActivity by mode: closing the screen, or flipping its
 * managing flag through setManaging.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class MyPaiClickListener implements View.OnClickListener {
   public final int mode;
   public final MyPaiListActivity target;

   public MyPaiClickListener(MyPaiListActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 is the back click. Every other value toggles the management state.
      switch (this.mode) {
         case 0:
            this.target.finish();
            return;
         default:
            // Reads the current managing field and passes its negation, so each click turns true
            // into false and false into true.
            this.target.setManaging(!this.target.managing);
      }
   }
}
