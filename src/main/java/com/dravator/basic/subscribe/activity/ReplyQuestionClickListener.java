package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * Forwards a view click to a ReplyQuestionActivity handler (actions 2 to 5 share onViewClicked),
 * chosen by action when the listener is built.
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
         this.activity.onControlVoiceRecordClick(view);
         return;
      case 1:
         this.activity.onControlVoicePlayClick(view);
         return;
      case 2:
         this.activity.onViewClicked(view);
         return;
      case 3:
         this.activity.onViewClicked(view);
         return;
      case 4:
         this.activity.onViewClicked(view);
         return;
      // Any value above 4 or below 0 lands here, so a new handler needs its own case before
      // default.
      default:
         this.activity.onViewClicked(view);
      }
   }
}
