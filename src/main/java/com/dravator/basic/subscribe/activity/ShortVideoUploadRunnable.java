/*
 * Task that starts a short-video post in ShortVideoCommitActivity using the first file URL from an
 * OSS config bean.
 */
package com.dravator.basic.subscribe.activity;

import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;

public final class ShortVideoUploadRunnable implements Runnable {
   public final ShortVideoCommitActivity owner;
   public final OSSConfigBean ossConfig;

   public ShortVideoUploadRunnable(ShortVideoCommitActivity owner, OSSConfigBean ossConfig) {
      this.owner = owner;
      this.ossConfig = ossConfig;
   }

   @Override
   public final void run() {
      // publishes using the first uploaded file's URL
      String fileUrl = this.ossConfig.getFileUrl().get(0);
      ShortVideoCommitActivity activity = this.owner;
      activity.createPaiPai(fileUrl);
   }
}
