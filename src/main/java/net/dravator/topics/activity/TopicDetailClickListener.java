package net.dravator.topics.activity;

import android.view.View;

/**
 * 0 and 1 are the dialog's left and right buttons, 2 is attention, 3 is bottom share. Any other
 * code confirms the share.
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
      default:
        TopicDetailActivity.onShareConfirmClick(this.activity, view);
        return;
      case 0:
        TopicDetailActivity.onDialogLeftClick(this.activity, view);
        return;
      case 1:
        TopicDetailActivity.onDialogRightClick(this.activity, view);
        return;
      case 2:
        break;
      case 3:
        TopicDetailActivity.onBottomShareClick(this.activity, view);
        return;
    } 
    TopicDetailActivity.onAttentionClick(this.activity, view);
  }
}
