/*
 * Binds a MediaShortVideoListActivity to one short-video item and its list position, acting as two
 * listeners. onDelete from the ShareUtil sheet goes to callShowShareDeleteConfirm, and
 * onConfirmClick from the common dialog goes to callDeleteShortAndClearShare, each with the same
 * stored bean and position.
 */
package com.dravator.basic.subscribe.activity;

import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.widget.MineCommonDialogFragment;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public final class MediaShortVideoConfirmCallback implements MineCommonDialogFragment.OnConfirmClickListener, ShareUtil.OnDeleteClickListener {
   public final MediaShortVideoListActivity activity;
   public final MediaBean bean;
   /**
    * Index captured when the callback is built; the field is final, so it is not updated if the
    * list shifts later.
    */
   public final int position;

   public MediaShortVideoConfirmCallback(MediaShortVideoListActivity activity, MediaBean bean, int position) {
      this.activity = activity;
      this.bean = bean;
      this.position = position;
   }

   @Override
   public void onConfirmClick() {
      MediaShortVideoListActivity.callDeleteShortAndClearShare(this.activity, this.bean, this.position);
   }

   @Override
   public void onDelete() {
      MediaShortVideoListActivity.callShowShareDeleteConfirm(this.activity, this.bean, this.position);
   }
}
