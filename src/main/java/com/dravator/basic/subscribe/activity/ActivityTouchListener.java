/*
 * Passes each touch event to a record or voice handler picked by mode. The handler's boolean
 * decides whether the event is consumed, and returning false on the first press stops the rest of
 * that gesture from reaching this view.
 */
package com.dravator.basic.subscribe.activity;

import android.view.MotionEvent;
import android.view.View;

import com.dravator.basic.core.base.BaseActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
   public final int mode;
   public final BaseActivity target;

   public ActivityTouchListener(BaseActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Mode 0 casts target to InputQuestionActivity and any other value casts it to
      // ReplyQuestionActivity.
      switch (this.mode) {
         case 0:
            return InputQuestionActivity.dispatchRecordTouch((InputQuestionActivity)this.target, view, event);
         default:
            return ((ReplyQuestionActivity)this.target).onControlVoiceTouch(view, event);
      }
   }
}
