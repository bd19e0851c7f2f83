package com.dravator.zxing;

import android.graphics.Bitmap;

/** Decodes bar and QR codes for the scanner screens. */
public final class ScanCodeUtils {

    private ScanCodeUtils() {
    }

    /** The text of the code in bitmap, or null when it holds none. */
    public static String parseCode(Bitmap bitmap) {
        return com.king.zxing.util.CodeUtils.parseCode(bitmap);
    }
}
