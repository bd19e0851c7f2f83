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
      // Every mode goes back; items report their clicks through MediaChooseActivity.onItemClick.
      this.target.finish();
   }
}
