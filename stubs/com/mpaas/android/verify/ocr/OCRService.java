// Stand-in for Alipay mPaaS / ZOLOZ (not served here): card OCR; its recognition models are not on this device, so every request ends in onError and nothing is read.
package com.mpaas.android.verify.ocr;

import com.mpaas.ocr.api.MPOCRConfig;

public class OCRService {
    private static final String FAILED = "4000";

    OCRService() {
    }

    public void startDetectIDCardFrontImage(String certifyId, MPOCRConfig config, OCRCallback callback) {
        unavailable(callback);
    }

    public void startDetectIDCardBackImage(String certifyId, MPOCRConfig config, OCRCallback callback) {
        unavailable(callback);
    }

    public void startDetectBankCardImage(String certifyId, MPOCRConfig config, OCRCallback callback) {
        unavailable(callback);
    }

    private static void unavailable(OCRCallback callback) {
        callback.onError(FAILED, new IllegalStateException("OCR models not available"));
    }
}
