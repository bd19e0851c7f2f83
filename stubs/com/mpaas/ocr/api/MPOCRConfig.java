// Stand-in for Alipay mPaaS / ZOLOZ (not served here): what an OCR request reads.
package com.mpaas.ocr.api;

import android.graphics.Bitmap;

public class MPOCRConfig {
    public Bitmap bitmap;
}
