/*
 * Click listener that moves a MediaDetailActivity's pager to a fixed position, reaching the
 * activity through the outer field of its MediaDetailActivity$3 owner.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class MediaDetailPageClickListener implements View.OnClickListener {
   // both branches switch the pager to the same page
   public final int action;
   public final MediaDetailActivity$3 owner;
   public final int position;

   public MediaDetailPageClickListener(MediaDetailActivity$3 owner, int position, int action) {
      this.action = action;
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         MediaDetailActivity activity = this.owner.outer;
         // The false argument makes ViewPager jump straight to the page without a smooth-scroll
         // animation.
         activity.mViewPager.setCurrentItem(this.position, false);
         return;
      }
      default: {
         MediaDetailActivity activity = this.owner.outer;
         activity.mViewPager.setCurrentItem(this.position, false);
      }
      }
   }
}
