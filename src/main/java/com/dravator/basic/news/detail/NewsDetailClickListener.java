/*
 * Sends a view click to a static NewsDetailActivity handler chosen by the constructor index. Index
 * 0 goes to the general view dispatcher and 1 to the normal-comments click. Any other value
 * retries the detail request.
 */
package com.dravator.basic.news.detail;

import android.view.View;

/**
 * 监听点击事件
 */
public final class NewsDetailClickListener implements View.OnClickListener {

  public final int index;
  public final NewsDetailActivity activity;

  public NewsDetailClickListener(NewsDetailActivity activity, int i) {
    this.index = i;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        NewsDetailActivity.dispatchViewClick(activity, view);
        return;

      case 1:
        NewsDetailActivity.onNormalCommentsClick(activity, view);
        return;

      default:
        NewsDetailActivity.retryNewsDetailRequest(activity, view);
    }
  }
}
