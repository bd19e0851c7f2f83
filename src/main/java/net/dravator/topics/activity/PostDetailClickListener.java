package net.dravator.topics.activity;

import android.view.View;

/**
 * 0 previews the single image and every other code goes back. Default is listed first but only
 * catches codes other than 0.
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
    switch (this.action) {
      default:
        PostDetailActivity.onBackClick(this.activity, view);
        return;
      case 0:
        break;
    } 
    PostDetailActivity.onOneImageClick(this.activity, view);
  }
}
