/*
 * Sends a click to one of five static InputQuestionActivity entry points chosen by mode, so one
 * class can serve several buttons. Each instance keeps the mode it was built with for the view it
 * is set on.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class InputQuestionClickListener implements View.OnClickListener {
   public final int mode;
   public final InputQuestionActivity target;

   public InputQuestionClickListener(InputQuestionActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // 0 requests permission, 1 plays the record, 2 confirms and 3 is the left button; any other
      // value, negative included, closes the recording.
      switch (this.mode) {
         case 0:
            InputQuestionActivity.dispatchRequestPermission(this.target, view);
            return;
         case 1:
            InputQuestionActivity.dispatchPlayRecord(this.target, view);
            return;
         case 2:
            InputQuestionActivity.dispatchConfirmClick(this.target, view);
            return;
         case 3:
            InputQuestionActivity.dispatchLeftClick(this.target, view);
            return;
         default:
            InputQuestionActivity.dispatchRecordCloseClick(this.target, view);
      }
   }
}
