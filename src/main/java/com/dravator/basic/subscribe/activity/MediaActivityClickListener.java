/*
 * Sends every click, whatever its mode, to the static left-back handler of
 * NewsRecommendListActivity.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

import com.dravator.basic.core.base.BaseActivity;

/**
 * target must be NewsRecommendListActivity, or ClassCastException is thrown.
 */
public final class MediaActivityClickListener implements View.OnClickListener {
   public final int mode;
   /**
    * The field is typed as BaseActivity, so the constructor accepts any activity and only the cast
    * at click time checks its class.
    */
   public final BaseActivity target;

   public MediaActivityClickListener(BaseActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         default:
            NewsRecommendListActivity.handleLeftBackClick((NewsRecommendListActivity)this.target, view);
      }
   }
}
