package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class MediaChooseClickListener implements View.OnClickListener {
   public final int mode;
   public final MediaChooseActivity target;

   public MediaChooseClickListener(MediaChooseActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 handles the item click. Every other value goes back.
      switch (this.mode) {
         case 0:
            MediaChooseActivity.dispatchItemClick(this.target, view);
            return;
         default:
            MediaChooseActivity.dispatchBackClick(this.target, view);
      }
   }
}
