package com.altetro.android.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap helpers of the camera pages.
 */
public class MyFileUtil {
    private static final MyFileUtil INSTANCE = new MyFileUtil();

    public static MyFileUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The bitmap turned clockwise by angle degrees (0 gives it back as it is).
     */
    public Bitmap rotaImageView(int angle, Bitmap bitmap) {
        if (bitmap == null || angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
