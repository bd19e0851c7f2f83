// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the outcome of an OCR request.
package com.mpaas.android.verify.ocr;

public interface OCRCallback {
    void onComplete(String resultModel);

    void onError(String errorCode, Throwable throwable);

    void onCancel();
}
