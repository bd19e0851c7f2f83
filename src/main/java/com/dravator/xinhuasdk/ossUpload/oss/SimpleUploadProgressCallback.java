/*
 * Receives put-object upload progress as current and total byte counts, and has a public progress
 * field that starts at 0.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class SimpleUploadProgressCallback implements OSSProgressCallback {
    public int progress = 0;

    @Override
    public final void onProgress(Object uploadRequest, long currentSize, long totalSize) {
        PutObjectRequest request = (PutObjectRequest) uploadRequest;
        throw null;
    }
}
