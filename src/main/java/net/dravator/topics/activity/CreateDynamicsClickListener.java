/*
 * One click listener serves several buttons of CreateDynamicsActivity. The action code chosen at
 * construction decides which static handler of the activity gets the click, with the activity and
 * the clicked view passed on.
 */
package net.dravator.topics.activity;

import android.view.View;

public final class CreateDynamicsClickListener implements View.OnClickListener {
  public final int action;

  public final CreateDynamicsActivity activity;

  public CreateDynamicsClickListener(CreateDynamicsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Codes 0 to 5 go to image pick, video pick, media dialog cancel, exit cancel, exit confirm
    // and title back; any other code, such as 6 or -1, falls through to taking a photo.
    switch (this.action) {
      case 0:
        CreateDynamicsActivity.onPickImageClick(this.activity, view);
        return;
      case 1:
        CreateDynamicsActivity.onPickVideoClick(this.activity, view);
        return;
      case 2:
        CreateDynamicsActivity.onMediaDialogCancelClick(this.activity, view);
        return;
      case 3:
        CreateDynamicsActivity.onExitCancelClick(this.activity, view);
        return;
      case 4:
        CreateDynamicsActivity.onExitConfirmClick(this.activity, view);
        return;
      case 5:
        CreateDynamicsActivity.onTitleBackClick(this.activity, view);
        return;
    } 
    CreateDynamicsActivity.onTakePhotoClick(this.activity, view);
  }
}
