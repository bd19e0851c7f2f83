/*
 * Receives the OSS SDK's completion callbacks for a single put-object upload and narrows the
 * request and result to PutObjectRequest and PutObjectResult.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class SimpleUploadCompletedCallback implements OSSCompletedCallback {
    @Override
    public final void onSuccess(OSSRequest request, OSSResult result) {
        // The callback is raw, so these casts throw ClassCastException if it is attached to a
        // request that is not a PutObjectRequest.
        PutObjectRequest uploadRequest = (PutObjectRequest) request;
        PutObjectResult uploadResult = (PutObjectResult) result;
        throw null;
    }

    @Override
    public final void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        PutObjectRequest uploadRequest = (PutObjectRequest) request;
        throw null;
    }
}
