package com.dravator.basic.me.fragment;

import android.view.View;

public final class MeStyleWDXCClickListener implements View.OnClickListener {
   public final int kind;
   public final MeStyleWDXCFragment target;

   public MeStyleWDXCClickListener(MeStyleWDXCFragment target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0 to 5 go to the matching dispatchBindClick method. Any other kind, 6 included, goes
      // to dispatchBindClick6.
      switch(kind) {
         case 0:
            MeStyleWDXCFragment.dispatchBindClick0(target, view);
            break;
         case 1:
            MeStyleWDXCFragment.dispatchBindClick1(target, view);
            break;
         case 2:
            MeStyleWDXCFragment.dispatchBindClick2(target, view);
            break;
         case 3:
            MeStyleWDXCFragment.dispatchBindClick3(target, view);
            break;
         case 4:
            MeStyleWDXCFragment.dispatchBindClick4(target, view);
            break;
         case 5:
            MeStyleWDXCFragment.dispatchBindClick5(target, view);
            break;
         default:
            MeStyleWDXCFragment.dispatchBindClick6(target, view);
            break;
      }
   }
}
