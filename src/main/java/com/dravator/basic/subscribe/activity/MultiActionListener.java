/*
 * Implements eight listener interfaces so that one class can serve callbacks from several widgets
 * and screens. Each callback casts target to the activity it serves, so an instance only works for
 * the callbacks whose expected class matches the object it was built with. mode is read by
 * onDismissed and itemViewClick, and the other callbacks ignore it.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.AlertDialog;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.listener.VideoProgressListener;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.core.widget.comment.CommentSortingPopupWindow;
import com.dravator.basic.core.widget.comment.MediaNewsCommentFragment;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.subscribe.fragment.RecordDialogFragment;
import com.dravator.basic.subscribe.widget.ChangeMediaPaiPopWindow;

import java.util.HashMap;

public final class MultiActionListener
   implements IntegralRewardCountDownRing.OnProgressEndListener,
   com.dravator.basic.subscribe.fragment.RecordDialogFragment.OnListener,
   com.dravator.basic.core.widget.comment.MediaNewsCommentFragment.ShowCommentViewListener,
   ChangeMediaPaiPopWindow.OnClick,
   com.dravator.basic.core.listener.VideoProgressListener,
   com.dravator.basic.common.widget.ClearableEditText.OnEditTextClearListener,
   com.dravator.basic.core.adapter.BaseRecyclerAdapter.OnItemViewClickListener,
   com.dravator.basic.common.widget.AlertDialog.OnButtonClickListener {
   public final int mode;
   public final Object target;

   /**
    * The argument order is mode then target, unlike the activity-first constructors of the other
    * listeners in this package.
    */
   public MultiActionListener(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void onEnd() {
      // target must be a MediaVideoDetailActivity. The ring is hidden before the read is reported
      // with 1.0 and IS_DELAYED set to "true".
      MediaVideoDetailActivity activity = (MediaVideoDetailActivity)this.target;
      // The ring is hidden before the statistics call, so it is already gone even if mediaToMap or
      // readNews throws.
      activity.rewardCountDownRing.setVisibility(View.GONE);
      HashMap map = DataConversionUtil.mediaToMap(1.0, activity.mediaBean);
      map.put("IS_DELAYED", "true");
      AppStatisticUtils.getInstance().readNews(activity, activity, map);
   }

   @Override
   public void onDismissed(boolean result) {
      // Expects a ReplyQuestionActivity.
      switch (this.mode) {
         default:
            ((ReplyQuestionActivity)this.target).onInitDataRemove(result);
      }
   }

   @Override
   public void onCommentCountChanged(int count, boolean show) {
      ((MediaVerticalVideoActivity)this.target).adjustCommentCount(show, count);
   }

   @Override
   public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
      // All four player values go unchanged to a static PaiPreviewActivity helper, so target must
      // be a PaiPreviewActivity.
      PaiPreviewActivity.updateVideoProgress((PaiPreviewActivity)this.target, progress, secProgress, currentPosition, duration);
   }

   @Override
   public void onClear() {
      ((PaiSearchSearchActivity)this.target).clearSearchFocus();
   }

   @Override
   public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
      // Mode 7 expects PrivateLettersDetailActivity; other modes do nothing here.
      switch (this.mode) {
         case 7:
            PrivateLettersDetailActivity.onItemChildClick((PrivateLettersDetailActivity)this.target, adapter, view, position);
            return;
      }
   }
}
