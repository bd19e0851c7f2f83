// Stand-in for Alipay mPaaS / ZOLOZ (not served here): which document an OCR request reads.
package com.alipay.mobile.android.verify;

public class OCRType {
    public static final int ID_CARD_FRONT = 1;
    public static final int ID_CARD_BACK = 2;
}
