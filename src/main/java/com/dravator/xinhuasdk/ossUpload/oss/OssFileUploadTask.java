/*
 * An UploadTask specialized to OssUploadInfo, with a constructor that sets nothing.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import com.dravator.xinhuasdk.ossUpload.task.UploadTask;

public class OssFileUploadTask extends UploadTask<OssUploadInfo> {
    public OssFileUploadTask() {
    }
}
