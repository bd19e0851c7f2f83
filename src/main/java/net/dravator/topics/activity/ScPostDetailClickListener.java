/*
 * Click listener for ScPostDetailActivity; its action code decides between sharing and finishing.
 */
package net.dravator.topics.activity;

import android.view.View;

/**
 * 1 is title share, 2 is share. Any other code goes back.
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
    // Both share codes call share() the same way, with no argument telling them apart.
    switch (this.action) {
      default:
        this.activity.finish();
        return;
      case 1:
        this.activity.share();
        return;
      case 2:
        this.activity.share();
        return;
    }
  }
}
