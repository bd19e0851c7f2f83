/*
 * Confirm callback that publishes one short-video item. It shows a loading dialog with the
 * publishing text and sends the activity's presenter a publish request carrying only the bean's
 * id. It then records that id as the activity's mediaID and closes both the status dialog and the
 * confirm fragment.
 */
package com.dravator.basic.subscribe.activity;

import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.utils.ShortStatusDialog;
import com.dravator.basic.core.widget.MineCommonDialogFragment;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.R;

public final class MediaShortVideoPublishCallback implements MineCommonDialogFragment.OnConfirmClickListener {
   public final MineCommonDialogFragment dialogFragment;
   public final MediaBean bean;
   public final MediaShortVideoListActivity owner;
   public final ShortStatusDialog statusDialog;

   public MediaShortVideoPublishCallback(MediaShortVideoListActivity owner, MediaBean bean, ShortStatusDialog statusDialog, MineCommonDialogFragment dialogFragment) {
      this.owner = owner;
      this.bean = bean;
      this.statusDialog = statusDialog;
      this.dialogFragment = dialogFragment;
   }

   @Override
   public final void onConfirmClick() {
      int publishing = R.string.publishing;
      MediaShortVideoListActivity activity = this.owner;
      LoadingDialog.showLoading(activity, activity.getString(publishing));
      PublishPaipaiParams params = new PublishPaipaiParams();
      MediaBean bean = this.bean;
      params.setId(bean.getId());
      activity.presenter.publishPaipai(params);
      // mediaID is assigned after publishPaipai is called, so any code that runs synchronously
      // inside that call still sees the previous value.
      activity.mediaID = bean.getId();
      this.statusDialog.dismiss();
      this.dialogFragment.dismiss();
   }
}
