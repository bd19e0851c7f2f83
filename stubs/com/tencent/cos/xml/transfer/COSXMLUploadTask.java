// Stand-in for Tencent COS (not served here): one upload; the COS service cannot be reached from here, so the upload fails and nothing is sent.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;

public class COSXMLUploadTask {
    private CosXmlProgressListener progressListener;

    COSXMLUploadTask() {
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFail(null, new CosXmlClientException("COS service not reachable"), null));
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
