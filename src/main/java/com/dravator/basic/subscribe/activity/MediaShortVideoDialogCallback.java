/*
 * Confirm-click callback for a MineCommonDialogFragment that completes a short-video delete. For
 * actions 0 and 1 it passes the owner activity, bean, position, the popup window cast to
 * ShortDeleteDialog, and the fragment to a static finishing method. For any other action it marks
 * the item through setDelShort, then closes a ShortStatusDialog and the fragment itself.
 */
package com.dravator.basic.subscribe.activity;

import android.widget.PopupWindow;

import com.dravator.basic.core.utils.ShortDeleteDialog;
import com.dravator.basic.core.utils.ShortStatusDialog;
import com.dravator.basic.core.widget.MineCommonDialogFragment;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public final class MediaShortVideoDialogCallback implements MineCommonDialogFragment.OnConfirmClickListener {
   // selects which handler the confirmation is forwarded to
   public final int action;
   public final MediaBean bean;
   public final MineCommonDialogFragment fragment;
   public final int position;
   /**
    * Held as a PopupWindow and cast to whichever dialog type the chosen action expects; a window
    * of the other type throws ClassCastException on confirm.
    */
   public final PopupWindow window;
   /**
    * Typed Object, but every branch casts it to MediaShortVideoListActivity, so any other owner
    * throws ClassCastException when confirmed.
    */
   public final Object owner;

   public MediaShortVideoDialogCallback(Object owner, MediaBean bean, int position, PopupWindow window, MineCommonDialogFragment fragment, int action) {
      this.action = action;
      this.owner = owner;
      this.bean = bean;
      this.position = position;
      this.window = window;
      this.fragment = fragment;
   }

   @Override
   public final void onConfirmClick() {
      switch(this.action) {
      case 0: {
         MineCommonDialogFragment fragment = this.fragment;
         MediaShortVideoListActivity.callFinishDeleteShort((MediaShortVideoListActivity)this.owner, this.bean, this.position, (ShortDeleteDialog)this.window, fragment);
         return;
      }
      // Action 1 is the not-passed variant of action 0 and takes the same arguments.
      case 1: {
         MineCommonDialogFragment fragment = this.fragment;
         MediaShortVideoListActivity.callFinishNotPassDelete((MediaShortVideoListActivity)this.owner, this.bean, this.position, (ShortDeleteDialog)this.window, fragment);
         return;
      }
      default:
         // Every other action needs window to be a ShortStatusDialog. Both dialogs close only after the deletion is recorded.
         MediaShortVideoListActivity activity = (MediaShortVideoListActivity)this.owner;
         activity.setDelShort(this.bean, this.position);
         ((ShortStatusDialog)this.window).dismiss();
         this.fragment.dismiss();
      }
   }
}
