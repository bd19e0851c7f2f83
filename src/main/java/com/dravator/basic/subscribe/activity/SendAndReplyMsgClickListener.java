/*
 * Click listener for SendAndReplyMsgActivity that sends action 0 to the left-button dispatcher and
 * every other action to the confirm dispatcher; both are static methods taking the activity and
 * the view.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

public final class SendAndReplyMsgClickListener implements android.view.View.OnClickListener {
   // selects which activity handler the click is forwarded to
   public final int action;
   public final SendAndReplyMsgActivity activity;

   public SendAndReplyMsgClickListener(SendAndReplyMsgActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         SendAndReplyMsgActivity.dispatchLeftBtnClick(this.activity, view);
         return;
      // Negative values and any value above 0 land here.
      default:
         SendAndReplyMsgActivity.dispatchConfirmClick(this.activity, view);
      }
   }
}
