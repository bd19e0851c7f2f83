/*
 * Receives the choice from a comment sorting popup and passes its boolean unchanged to the
 * activity's applySortStyle.
 */
package com.dravator.basic.news.detail;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.comment.CommentSortingPopupWindow;

public final class NewsDetailCallbacks
    implements CommentSortingPopupWindow.OnSortingSelectedListener {

  public final int index;
  public final BaseActivity activity;

  /**
   * Holds a BaseActivity, and the callback casts it to NewsCommentsActivity.
   */
  public NewsDetailCallbacks(BaseActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  /**
   * If the held activity is not a NewsCommentsActivity, the cast fails with ClassCastException
   * when a sort option is chosen, not when the object is constructed.
   */
  @Override
  public void onSortingSelected(boolean isDefaultSelected) {
    ((NewsCommentsActivity) activity).applySortStyle(isDefaultSelected);
  }
}
