/*
 * Routes TopicDetailActivity clicks by action code to its dialog, share and points-task actions.
 */
package net.dravator.topics.activity;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;

/**
 * 0 and 1 are the insufficient-points dialog's left and right buttons, 3 is bottom share. Other
 * codes do nothing.
 */
public final class TopicDetailClickListener implements View.OnClickListener {
  public final int action;

  public final TopicDetailActivity activity;

  public TopicDetailClickListener(TopicDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        // getInsufficientPointsDialog must return a non-null dialog here, or dismiss throws.
        this.activity.getInsufficientPointsDialog().dismiss();
        return;
      case 1:
        // The points task opens before the dialog closes, and the dialog is fetched from the
        // activity again for the dismiss.
        ARouterUtils.startIntegralTask(this.activity);
        this.activity.getInsufficientPointsDialog().dismiss();
        return;
      case 3:
        this.activity.handleShare();
        return;
    }
  }
}
