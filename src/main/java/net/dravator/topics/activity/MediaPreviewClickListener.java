/*
 * Routes clicks in MediaPreviewActivity to the activity's back, delete-dialog and delete handlers,
 * chosen by action code.
 */
package net.dravator.topics.activity;

import android.view.View;

public final class MediaPreviewClickListener implements View.OnClickListener {
  public final int action;

  public final MediaPreviewActivity activity;

  public MediaPreviewClickListener(MediaPreviewActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Code 0 goes back, 1 shows the delete dialog and 2 deletes the current item; any other code
    // dismisses the dialog.
    switch (this.action) {
      case 0:
        this.activity.onBackPressed();
        return;
      case 1:
        this.activity.showDeleteDialog(view);
        return;
      case 2:
        this.activity.deleteCurrentMedia(view);
        return;
    } 
    this.activity.dismissDeleteDialog(view);
  }
}
