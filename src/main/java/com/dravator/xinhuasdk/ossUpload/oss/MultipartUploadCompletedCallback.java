/*
 * Receives the OSS SDK's completion callbacks for a multipart upload and narrows the generic
 * request and result to their multipart types.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

class MultipartUploadCompletedCallback implements OSSCompletedCallback {
    @Override
    public final void onSuccess(OSSRequest request, OSSResult result) {
        // The raw OSSCompletedCallback hands over base types, so registering this callback on any
        // other request kind makes these casts throw ClassCastException.
        MultipartUploadRequest uploadRequest = (MultipartUploadRequest) request;
        CompleteMultipartUploadResult uploadResult = (CompleteMultipartUploadResult) result;
        throw null;
    }

    @Override
    public final void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        MultipartUploadRequest uploadRequest = (MultipartUploadRequest) request;
        throw null;
    }
}
