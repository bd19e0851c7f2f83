package net.dravator.topics.activity;

import android.view.View;

/**
 * Codes 0–5 map to take photo, pick image, pick video, cancel media dialog, exit cancel and exit
 * confirm.
 */
public final class ReleaseClickListener implements View.OnClickListener {
  public final int action;

  public final ReleaseActivity activity;

  public ReleaseClickListener(ReleaseActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        ReleaseActivity.onTakePhotoClick(this.activity, view);
        return;
      case 1:
        ReleaseActivity.onPickImageClick(this.activity, view);
        return;
      case 2:
        ReleaseActivity.onPickVideoClick(this.activity, view);
        return;
      case 3:
        ReleaseActivity.onCancelMediaDialogClick(this.activity, view);
        return;
      case 4:
        ReleaseActivity.onExitCancelClick(this.activity, view);
        return;
      case 5:
        ReleaseActivity.onExitConfirmClick(this.activity, view);
        return;
      case 6:
        // 6 leaves the switch and reaches the location handler below.
        break;
      // Codes above 6 and negative codes go back.
      default:
        ReleaseActivity.onBackClick(this.activity, view);
        return;
    } 
    ReleaseActivity.onLocationClick(this.activity, view);
  }
}
