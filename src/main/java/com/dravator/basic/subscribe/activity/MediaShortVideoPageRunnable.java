/*
 * Deferred task that plays the video at a stored position in the MediaShortVideoListActivity,
 * which it reaches through the page-change listener's outer field.
 */
package com.dravator.basic.subscribe.activity;

public final class MediaShortVideoPageRunnable implements Runnable {
   public final MediaShortVideoListActivity.MediaShortVideoOnPageChangeListener owner;
   /**
    * Captured at creation, so the task plays this index even if the page changes before it runs.
    */
   public final int position;

   public MediaShortVideoPageRunnable(MediaShortVideoListActivity.MediaShortVideoOnPageChangeListener owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final void run() {
      MediaShortVideoListActivity activity = this.owner.outer;
      activity.playVideo(this.position);
   }
}
