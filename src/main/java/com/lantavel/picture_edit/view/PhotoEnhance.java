package com.lantavel.picture_edit.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Saturation, brightness and contrast of a source bitmap through colour matrices. Each factor has
 * its own matrix; applyEffect rebuilds the one named and renders the source through all three.
 */
public class PhotoEnhance {
    public static final int ENHANCE_SATURATION = 0;
    public static final int ENHANCE_BRIGHTNESS = 1;
    public static final int ENHANCE_CONTRAST = 2;

    /** 1 keeps the colours, 0 is grey. */
    public float saturation = 1.0f;
    /** Added to each of R, G and B; 0 keeps them. */
    public float brightness = 0.0f;
    /** 1 keeps the contrast; the scale is taken about the middle grey. */
    public float contrast = 1.0f;
    public ColorMatrix saturationMatrix;
    public ColorMatrix brightnessMatrix;
    public ColorMatrix contrastMatrix;
    public ColorMatrix combinedMatrix;
    public Bitmap srcBitmap;

    /**
     * Rebuilds the matrix of the given effect from its factor and returns a new bitmap of the
     * source with all three effects; null without a source.
     */
    public Bitmap applyEffect(int type) {
        if (srcBitmap == null) {
            return null;
        }
        if (type == ENHANCE_SATURATION || saturationMatrix == null) {
            saturationMatrix = new ColorMatrix();
            saturationMatrix.setSaturation(saturation);
        }
        if (type == ENHANCE_BRIGHTNESS || brightnessMatrix == null) {
            brightnessMatrix = new ColorMatrix(new float[]{
                    1, 0, 0, 0, brightness,
                    0, 1, 0, 0, brightness,
                    0, 0, 1, 0, brightness,
                    0, 0, 0, 1, 0});
        }
        if (type == ENHANCE_CONTRAST || contrastMatrix == null) {
            float offset = 128 * (1 - contrast);
            contrastMatrix = new ColorMatrix(new float[]{
                    contrast, 0, 0, 0, offset,
                    0, contrast, 0, 0, offset,
                    0, 0, contrast, 0, offset,
                    0, 0, 0, 1, 0});
        }
        combinedMatrix = new ColorMatrix();
        combinedMatrix.postConcat(saturationMatrix);
        combinedMatrix.postConcat(brightnessMatrix);
        combinedMatrix.postConcat(contrastMatrix);

        Bitmap result = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(combinedMatrix));
        new Canvas(result).drawBitmap(srcBitmap, 0, 0, paint);
        return result;
    }
}
