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
      // Mode 0 goes back. Every other value clears the search history, so a wrong mode erases it.
      switch (this.mode) {
         case 0:
            PaiSearchSearchActivity.forwardBackClick(this.target, view);
            return;
         default:
            PaiSearchSearchActivity.forwardHistoryClear(this.target, view);
      }
   }
}
