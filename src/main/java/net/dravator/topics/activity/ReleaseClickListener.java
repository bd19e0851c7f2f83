/*
 * Routes ReleaseActivity's clicks by action code. Most cases fetch a listener from the activity
 * and run it with the clicked view, so the actual behaviour lives in those returned listeners.
 */
package net.dravator.topics.activity;

import android.view.View;

public final class ReleaseClickListener implements View.OnClickListener {
  public final int action;

  public final ReleaseActivity activity;

  public ReleaseClickListener(ReleaseActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Codes 0 to 5 are take photo, pick image, pick video, cancel media dialog, exit cancel and
    // exit confirm. Code 6 breaks out to the location handler, and any other code shows the exit
    // dialog.
    switch (this.action) {
      case 0:
        this.activity.onTakePhotoClick().onClick(view);
        return;
      case 1:
        this.activity.onPickImageClick().onClick(view);
        return;
      case 2:
        this.activity.onPickVideoClick().onClick(view);
        return;
      case 3:
        this.activity.onCancelMediaDialogClick().onClick(view);
        return;
      case 4:
        this.activity.onExitCancelClick().onClick(view);
        return;
      case 5:
        this.activity.onExitConfirmClick().onClick(view);
        return;
      case 6:
        break;
      default:
        this.activity.showExitDialog();
        return;
    } 
    this.activity.onLocationClick(view);
  }
}
