/*
 * Deferred task that refreshes NewsCommentsActivity when run. Index 0 uses the click refresh, and
 * any other index uses the refresh after a delete.
 */
package com.dravator.basic.news.detail;

public final class NewsCommentsRunnable implements Runnable {

  public final int index;
  public final NewsCommentsActivity activity;

  public NewsCommentsRunnable(NewsCommentsActivity activity, int i) {
    this.index = i;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (index) {
      case 0:
        activity.refreshFromClick();
        return;

      default:
        activity.refreshAfterDelete();
    }
  }
}
