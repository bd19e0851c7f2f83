package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class PaiPublishClickListener implements View.OnClickListener {
   public final int mode;
   public final PaiPublishActivity target;

   public PaiPublishClickListener(PaiPublishActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 is the back button, 1 save and any other value the cover; the handler acts by view id.
      switch (this.mode) {
         case 0:
            this.target.onViewClicked(view);
            return;
         case 1:
            this.target.onViewClicked(view);
            return;
         default:
            this.target.onViewClicked(view);
      }
   }
}
