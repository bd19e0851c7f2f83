package com.dravator.basic.subscribe.activity;

import android.view.View;

import com.dravator.basic.core.base.BaseActivity;

/**
 * target is cast according to mode. It must be AQMediaDetailActivity for 0, MediaDetailActivity
 * for 1 and NewsRecommendListActivity otherwise, or ClassCastException is thrown.
 */
public final class MediaActivityClickListener implements View.OnClickListener {
   public final int mode;
   public final BaseActivity target;

   public MediaActivityClickListener(BaseActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            AQMediaDetailActivity.dispatchClick((AQMediaDetailActivity)this.target, view);
            return;
         case 1:
            MediaDetailActivity.onPageClick((MediaDetailActivity)this.target, view);
            return;
         default:
            NewsRecommendListActivity.handleLeftBackClick((NewsRecommendListActivity)this.target, view);
      }
   }
}
