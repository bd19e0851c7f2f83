package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class MCommentsDetailClickListener implements View.OnClickListener {
   public final int mode;
   public final MCommentsDetailActivity target;

   public MCommentsDetailClickListener(MCommentsDetailActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 reloads the first page. Modes 1 to 5 and any other value go to click, which tells
      // the views apart by id.
      switch (this.mode) {
         case 0:
            this.target.reloadFirstPage(view);
            return;
         case 1:
            this.target.click(view);
            return;
         case 2:
            this.target.click(view);
            return;
         case 3:
            this.target.click(view);
            return;
         case 4:
            this.target.click(view);
            return;
         default:
            this.target.click(view);
      }
   }
}
