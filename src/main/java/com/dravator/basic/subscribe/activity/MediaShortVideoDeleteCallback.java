/*
 * Delete-button callback for a ShortDeleteDialog shown over one short-video item. It passes the
 * activity, bean, position and the dialog itself to one of two static activity methods.
 */
package com.dravator.basic.subscribe.activity;

import com.dravator.basic.core.utils.ShortDeleteDialog;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public final class MediaShortVideoDeleteCallback implements ShortDeleteDialog.ShortDeleteCallBack {
   // selects which activity handler the delete is forwarded to
   public final int action;
   public final MediaShortVideoListActivity activity;
   public final MediaBean bean;
   public final ShortDeleteDialog dialog;
   public final int position;

   /**
    * action comes last; 0 selects the regular delete confirmation and any other value the
    * not-passed confirmation.
    */
   public MediaShortVideoDeleteCallback(MediaShortVideoListActivity activity, MediaBean bean, int position, ShortDeleteDialog dialog, int action) {
      this.action = action;
      this.activity = activity;
      this.bean = bean;
      this.position = position;
      this.dialog = dialog;
   }

   @Override
   public final void onDeleteClick() {
      switch(this.action) {
      case 0: {
         // Both branches hand over the same dialog reference that raised the click, so the next
         // step receives the dialog along with the item.
         ShortDeleteDialog dialog = this.dialog;
         MediaShortVideoListActivity.callShowDeleteConfirm(this.activity, this.bean, this.position, dialog);
         return;
      }
      default: {
         ShortDeleteDialog dialog = this.dialog;
         MediaShortVideoListActivity.callShowNotPassDeleteConfirm(this.activity, this.bean, this.position, dialog);
      }
      }
   }
}
