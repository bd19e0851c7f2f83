package net.dravator.topics.activity;

import android.view.View;

/**
 * Goes back from the post detail, whatever the code.
 */
public final class PostDetailClickListener implements View.OnClickListener {
  public final int action;

  public final PostDetailActivity activity;

  public PostDetailClickListener(PostDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Every code goes back, as the title bar's back button does.
    this.activity.finish();
  }
}
