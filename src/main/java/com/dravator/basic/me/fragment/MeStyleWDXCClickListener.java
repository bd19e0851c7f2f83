/*
 * Hands each view click to the stored fragment's onViewClicked, passing the clicked view.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

public final class MeStyleWDXCClickListener implements View.OnClickListener {
   public final int kind;
   public final MeStyleWDXCFragment target;

   /**
    * kind is stored as given, with no range check.
    */
   public MeStyleWDXCClickListener(MeStyleWDXCFragment target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Every case, default included, makes the same call, so kind does not change the outcome.
      // Any difference between clicks can only come from the view passed in.
      switch(kind) {
         case 0:
            target.onViewClicked(view);
            break;
         case 1:
            target.onViewClicked(view);
            break;
         case 2:
            target.onViewClicked(view);
            break;
         case 3:
            target.onViewClicked(view);
            break;
         case 4:
            target.onViewClicked(view);
            break;
         case 5:
            target.onViewClicked(view);
            break;
         default:
            target.onViewClicked(view);
            break;
      }
   }
}
