package com.dravator.basic.news.detail;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.comment.CommentSortingPopupWindow;

public final class NewsDetailCallbacks
    implements BaseRecyclerAdapter.OnItemViewClickListener,
        NestedScrollView.OnScrollChangeListener,
        CommentSortingPopupWindow.OnSortingSelectedListener {

  public final int index;
  public final BaseActivity activity;

  /**
   * Holds a BaseActivity, and each callback casts it to the class it needs. Only onSortingSelected
   * checks the index: 2 means NewsDetailActivity, and any other value means NewsCommentsActivity.
   */
  public NewsDetailCallbacks(BaseActivity activity, int i) {
    this.index = i;
    this.activity = activity;
  }

  @Override
  public void onSortingSelected(boolean z) {
    switch (index) {
      case 2:
        NewsDetailActivity.onCommentSortingChanged((NewsDetailActivity) activity, z);
        return;

      default:
        NewsCommentsActivity.applySortStyle((NewsCommentsActivity) activity, z);
    }
  }

  /**
   * Ignores the index and always casts to NewsDetailActivity. Register it only on instances built
   * with one.
   */
  @Override
  public void itemViewClick(
      BaseRecyclerAdapter paramBaseRecyclerAdapter, View paramView, int paramInt) {
    NewsDetailActivity.onCommentItemClick(
        (NewsDetailActivity) activity, paramBaseRecyclerAdapter, paramView, paramInt);
  }

  @Override
  public void onScrollChange(NestedScrollView paramNestedScrollView, int i, int i2, int i3, int i4) {
    NewsDetailActivity.onNewsScrollChanged(
        (NewsDetailActivity) activity, paramNestedScrollView, i, i2, i3, i4);
  }
}
