/*
 * Blurs a bitmap with a fixed radius through ImageUtils.fastBlur at scale 1. The radius feeds the
 * disk cache key, equals and hashCode, so images blurred with different radii are cached
 * separately and same-radius instances share entries.
 */
package com.dravator.xinhuasdk.transformations;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image with the given radius (1..25).
 */
public class BlurTransformation extends BitmapTransformation {
    public static final String ID = "com.dravator.xinhuasdk.transformations.BlurTransformation.1";

    public final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Ignores the pool and the requested output size; the result's size is whatever fastBlur
        // returns at scale 1.
        return ImageUtils.fastBlur(toTransform, 1f, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Key.CHARSET));
        // Appends the radius as 4 big-endian bytes after the ID, so radius 10 and radius 15
        // produce different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, matching equals.
        return ID.hashCode() + radius * 1000;
    }
}
