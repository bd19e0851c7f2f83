package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class PaiSearchClickListener implements View.OnClickListener {
   public final int mode;
   public final PaiSearchSearchActivity target;

   public PaiSearchClickListener(PaiSearchSearchActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 is the back button and any other value the history clear; the handler acts by view id.
      switch (this.mode) {
         case 0:
            this.target.onViewClicked(view);
            return;
         default:
            this.target.onViewClicked(view);
      }
   }
}
