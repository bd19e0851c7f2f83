package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class PaiPreviewClickListener implements View.OnClickListener {
   public final int mode;
   public final PaiPreviewActivity target;

   public PaiPreviewClickListener(PaiPreviewActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 is the left button and 1 the video button. Any other value is the big video button.
      switch (this.mode) {
         case 0:
            PaiPreviewActivity.handleLeftBackClick(this.target, view);
            return;
         case 1:
            PaiPreviewActivity.handleVideoBtnClick(this.target, view);
            return;
         default:
            PaiPreviewActivity.handleIvPStateBigClick(this.target, view);
      }
   }
}
