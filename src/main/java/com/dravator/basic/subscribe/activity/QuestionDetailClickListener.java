package com.dravator.basic.subscribe.activity;

import android.view.View;

/**
 * mode is kept as built; every mode goes to the same QuestionDetailActivity click handler.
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
      // Every mode reaches the activity's one click handler, which tells the views apart by id.
      this.target.onClick(view);
   }
}
