/*
 * Deferred NewsDetailActivity action whose index picks one static call when run: 0 restores
 * sliding, 1 reloads comments after a delete, 2 reloads them on click, and any other value updates
 * comment layout visibility.
 */
package com.dravator.basic.news.detail;

public final class NewsDetailRunnable implements Runnable {

  public final int index;
  public final NewsDetailActivity activity;

  public NewsDetailRunnable(NewsDetailActivity activity, int i) {
    this.index = i;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (index) {
      case 0:
        NewsDetailActivity.restoreSliding(activity);
        return;

      case 1:
        NewsDetailActivity.reloadCommentsAfterDelete(activity);
        return;

      case 2:
        NewsDetailActivity.reloadCommentsOnClick(activity);
        return;

      default:
        NewsDetailActivity.updateCommentLayoutVisibility(activity);
    }
  }
}
