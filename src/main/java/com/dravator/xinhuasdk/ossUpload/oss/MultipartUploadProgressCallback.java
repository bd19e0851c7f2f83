/*
 * Receives multipart upload progress from the OSS SDK as current and total byte counts, and has a
 * public progress field that starts at 0.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

class MultipartUploadProgressCallback implements OSSProgressCallback {
    public int progress = 0;

    @Override
    public final void onProgress(Object uploadRequest, long currentSize, long totalSize) {
        MultipartUploadRequest request = (MultipartUploadRequest) uploadRequest;
        throw null;
    }
}
