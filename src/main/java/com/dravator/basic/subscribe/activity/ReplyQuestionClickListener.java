package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * Forwards a view click to one of six ReplyQuestionActivity handlers, chosen by action when the
 * listener is built.
 */
public final class ReplyQuestionClickListener implements android.view.View.OnClickListener {
   // selects which activity handler the click is forwarded to
   public final int action;
   public final ReplyQuestionActivity activity;

   public ReplyQuestionClickListener(ReplyQuestionActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         ReplyQuestionActivity.invokeControlVoiceRecordClick(this.activity, view);
         return;
      case 1:
         ReplyQuestionActivity.invokeControlVoicePlayClick(this.activity, view);
         return;
      case 2:
         ReplyQuestionActivity.invokeBindViewClick5(this.activity, view);
         return;
      case 3:
         ReplyQuestionActivity.invokeBindViewClick6(this.activity, view);
         return;
      case 4:
         ReplyQuestionActivity.invokeBindViewClick7(this.activity, view);
         return;
      // Any value above 4 or below 0 lands here, so a new handler needs its own case before
      // default.
      default:
         ReplyQuestionActivity.invokeBindViewClick8(this.activity, view);
      }
   }
}
