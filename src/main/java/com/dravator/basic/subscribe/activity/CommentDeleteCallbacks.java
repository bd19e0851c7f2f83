/*
 * Holds an action code, a target activity and a payload, and serves both as a comment dialog's
 * delete listener and as the reward ring's countdown-end listener. onDelete casts target by action
 * and hands the payload, as a comment response, to that activity's delete handler. onEnd ignores
 * action and instead reports a delayed news read.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import java.util.HashMap;

public final class CommentDeleteCallbacks implements IntegralRewardCountDownRing.OnProgressEndListener, DeleteCommentDialog.OnDeleteListener {
   // selects which activity handles the delete
   public final int action;
   public final Object payload;
   public final Object target;

   /**
    * Argument order is action, target, payload; the types of target and payload are checked only
    * by the casts when a callback fires, so a mismatch throws ClassCastException then.
    */
   public CommentDeleteCallbacks(int action, Object target, Object payload) {
      this.action = action;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public void onDelete() {
      switch(this.action) {
      case 1:
         ((MCommentsActivity)this.target).showDeleteDialog((MNewsCommentResponse)this.payload);
         return;
      case 2:
         ((MCommentsDetailActivity)this.target).buildDeleteDialog((MNewsCommentResponse)this.payload);
         return;
      case 3:
         ((MediaNewsDetailActivity)this.target).confirmDeleteComment((MNewsCommentResponse)this.payload);
         return;
      // Any action other than 1, 2 or 3, including 0 or a negative value, reaches the video detail
      // handler; for example, action 0 casts target to MediaVideoDetailActivity.
      default:
         ((MediaVideoDetailActivity)this.target).showDeleteConfirmDialog((MNewsCommentResponse)this.payload);
      }
   }

   @Override
   public void onEnd() {
      // onEnd expects target to be MediaNewsDetailActivity and payload a HashMap, whatever
      // action holds.
      MediaNewsDetailActivity activity = (MediaNewsDetailActivity)this.target;
      activity.rewardCountDownRing.setVisibility(View.GONE);
      HashMap params = (HashMap)this.payload;
      // The flag is written into the payload map object itself, so any other holder of that same
      // map also sees the entry afterward.
      params.put("IS_DELAYED", "true");
      AppStatisticUtils.getInstance().readNews(activity.context, activity, params);
   }
}
