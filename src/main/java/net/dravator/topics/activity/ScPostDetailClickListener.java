package net.dravator.topics.activity;

import android.view.View;

/**
 * 0 previews the first image, 1 is title share, 2 is share. Any other code goes back.
 */
public final class ScPostDetailClickListener implements View.OnClickListener {
  public final int action;

  public final ScPostDetailActivity activity;

  public ScPostDetailClickListener(ScPostDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      default:
        ScPostDetailActivity.onBackClick(this.activity, view);
        return;
      case 0:
        break;
      case 1:
        ScPostDetailActivity.onTitleShareClick(this.activity, view);
        return;
      case 2:
        ScPostDetailActivity.onShareClick(this.activity, view);
        return;
    } 
    ScPostDetailActivity.previewFirstImage(this.activity, view);
  }
}
