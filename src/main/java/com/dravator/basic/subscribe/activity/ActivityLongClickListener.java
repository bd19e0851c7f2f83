/*
 * Routes a long press to a record or voice handler picked by mode, and returns that handler's
 * result as whether the press was consumed.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

import com.dravator.basic.core.base.BaseActivity;

public final class ActivityLongClickListener implements View.OnLongClickListener {
   public final int mode;
   public final BaseActivity target;

   public ActivityLongClickListener(BaseActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      // Mode 0 needs an InputQuestionActivity target and any other value needs a
      // ReplyQuestionActivity, or the cast fails.
      switch (this.mode) {
         case 0:
            return InputQuestionActivity.dispatchRecordLongClick((InputQuestionActivity)this.target, view);
         default:
            return ((ReplyQuestionActivity)this.target).onControlVoiceLongClick(view);
      }
   }
}
