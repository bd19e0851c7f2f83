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
      // Mode 0 is the general click. Every other value goes to the management click.
      switch (this.mode) {
         case 0:
            MyPaiListActivity.dispatchClick(this.target, view);
            return;
         default:
            MyPaiListActivity.dispatchManagementClick(this.target, view);
      }
   }
}
