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
      // Mode 0 goes back and 1 saves. Any other value handles the cover click.
      switch (this.mode) {
         case 0:
            PaiPublishActivity.forwardLeftBtnClick(this.target, view);
            return;
         case 1:
            PaiPublishActivity.forwardSaveClick(this.target, view);
            return;
         default:
            PaiPublishActivity.forwardCoverClick(this.target, view);
      }
   }
}
