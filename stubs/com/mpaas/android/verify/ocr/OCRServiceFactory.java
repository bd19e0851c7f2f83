// Stand-in for Alipay mPaaS / ZOLOZ (not served here): makes OCR services.
package com.mpaas.android.verify.ocr;

import android.content.Context;

public class OCRServiceFactory {

    public static OCRService create(Context context, String env) {
        return new OCRService();
    }
}
