package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * mode picks one of sixteen handlers on the same QuestionDetailActivity.
 */
public final class QuestionDetailClickListener implements View.OnClickListener {
   public final int mode;
   public final QuestionDetailActivity target;

   public QuestionDetailClickListener(QuestionDetailActivity activity, int mode) {
      this.mode = mode;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      // Cases 0 to 14 are explicit. 15 and every unlisted value, including negatives, fall through
      // to onRetryClick, so an unexpected mode triggers a retry instead of failing. A new handler
      // needs a case added before default.
      switch (this.mode) {
         case 0:
            QuestionDetailActivity.onBackClick(this.target, view);
            return;
         case 1:
            QuestionDetailActivity.onShareClick(this.target, view);
            return;
         case 2:
            QuestionDetailActivity.onAnswerClick(this.target, view);
            return;
         case 3:
            QuestionDetailActivity.onAskClick(this.target, view);
            return;
         case 4:
            QuestionDetailActivity.onFollowClick(this.target, view);
            return;
         case 5:
            QuestionDetailActivity.onSubmitClick(this.target, view);
            return;
         case 6:
            QuestionDetailActivity.onSettingsClick(this.target, view);
            return;
         case 7:
            QuestionDetailActivity.onItemClick(this.target, view);
            return;
         case 8:
            QuestionDetailActivity.onPlayClick(this.target, view);
            return;
         case 9:
            QuestionDetailActivity.onRefreshRelated(this.target, view);
            return;
         case 10:
            QuestionDetailActivity.onTabClick(this.target, view);
            return;
         case 11:
            QuestionDetailActivity.onCollectClick(this.target, view);
            return;
         case 12:
            QuestionDetailActivity.onTopClick(this.target, view);
            return;
         case 13:
            QuestionDetailActivity.onCloseClick(this.target, view);
            return;
         case 14:
            QuestionDetailActivity.onBannerClick(this.target, view);
            return;
         default:
            QuestionDetailActivity.onRetryClick(this.target, view);
      }
   }
}
