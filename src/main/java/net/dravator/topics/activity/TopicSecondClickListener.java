/*
 * Click listener for TopicSecondActivity; its action code decides between sharing and closing.
 */
package net.dravator.topics.activity;

import android.view.View;

public final class TopicSecondClickListener implements View.OnClickListener {
  public final int action;

  public final TopicSecondActivity activity;

  public TopicSecondClickListener(TopicSecondActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Codes 0 and 1 both share; code 2 and any other code finish the activity.
    switch (this.action) {
      case 0:
        this.activity.doShare();
        return;
      case 1:
        this.activity.doShare();
        return;
      case 2:
        this.activity.finish();
        return;
    } 
    this.activity.finish();
  }
}
