/*
 * Closes NewsFlashActivity on click. Both branches of the index switch call finish, so every index
 * behaves the same.
 */
package com.dravator.basic.news.detail;

import android.view.View;

/**
 * 监听点击事件
 */
public final class NewsFlashClickListener implements View.OnClickListener {

  public final int index;
  public final NewsFlashActivity activity;

  public NewsFlashClickListener(NewsFlashActivity activity, int i) {
    this.index = i;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        activity.finish();
        return;
      default:
        activity.finish();
    }
  }
}
