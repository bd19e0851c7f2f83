/*
 * Glide bitmap transformation that blurs each loaded image with ImageUtils.fastBlur, using a fixed
 * radius of 25 and a sampling factor chosen by the caller. The disk cache key, equals and hashCode
 * all combine the same values: radius, sampling and url. Glide therefore caches blurred results
 * separately for each image address and blur strength, and treats two instances with equal values
 * as one transform.
 */
package com.dravator.basic.common.utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * 快速模糊处理的 Glide 变换
 */
public class FastBlurTransformation extends BitmapTransformation {

    private static final int VERSION = 2;
    private static final String ID = "BlurTransformation." + VERSION;
    /**
     * Raising VERSION changes these bytes, so earlier cached blur results stop matching.
     */
    public static final byte[] ID_BYTES = ("BlurTransformation." + VERSION).getBytes(Key.CHARSET);

    public final int radius;
    public final float sampling;
    public final String url;
    public FastBlurTransformation(float sampling, String url) {
        this.radius = 25;
        this.sampling = sampling;
        // A null url is stored as "", so the getBytes call in the cache key and Objects.equals
        // always get a string.
        this.url = url==null?"":url;
    }


    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform,
                                  int outWidth, int outHeight) {
        return ImageUtils.fastBlur(toTransform, sampling, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

        // Eight bytes: the four-byte int radius followed by the four-byte float sampling. For
        // example, radius 25 starts the array with 00 00 00 19.
        byte[] paramData = ByteBuffer.allocate(8).putInt(radius).putFloat(sampling).array();
        messageDigest.update(paramData);

        messageDigest.update(url.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FastBlurTransformation) {
            FastBlurTransformation other = (FastBlurTransformation) o;
            return other.radius == radius && Float.compare(other.sampling, sampling) == 0 &&Objects.equals(other.url, url);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, plus the constant ID, so equal instances get
        // equal hashes.
        return Objects.hash(ID, radius, sampling,url);
    }

    @Override
    public String toString() {
        return "BlurTransformation(" + "radius=" + radius + ", sampling=" + sampling + ", url="+url+")";
    }
}
