/*
 * Glide bitmap transformation that center-crops each image to a square whose side is its shorter
 * edge, whatever output size was requested. Its cache key and equality depend only on the fixed
 * ID, so Glide treats all instances as the same transformation.
 */
package com.dravator.xinhuasdk.transformations;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that crops the centre square of the image.
 */
public class CropSquareTransformation extends BitmapTransformation {
    /**
     * Written into the disk cache key, so changing this string stops results cached under the old
     * value from being reused.
     */
    public static final String ID = "com.dravator.xinhuasdk.transformations.CropSquareTransformation.1";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The shorter edge is used, so nothing is upscaled: a 300x200 bitmap gives 200x200,
        // keeping its middle 200 columns.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        return TransformationUtils.centerCrop(pool, toTransform, size, size);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropSquareTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
