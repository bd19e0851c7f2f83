/*
 * Receives the OSS SDK's completion callbacks for a resumable upload and narrows the generic
 * request and result to ResumableUploadRequest and ResumableUploadResult.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

class ResumableUploadCompletedCallback implements OSSCompletedCallback {
    @Override
    public final void onSuccess(OSSRequest request, OSSResult result) {
        // The callback is raw, so the SDK's types arrive as base types; attaching it to any other
        // request kind makes these casts throw ClassCastException.
        ResumableUploadRequest uploadRequest = (ResumableUploadRequest) request;
        ResumableUploadResult uploadResult = (ResumableUploadResult) result;
        throw null;
    }

    @Override
    public final void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        ResumableUploadRequest uploadRequest = (ResumableUploadRequest) request;
        throw null;
    }
}
