/*
 * Glide bitmap transformation that redraws each image, at its own size, through a
 * rounded-rectangle path so the chosen corners become transparent. radii() turns radius and
 * cornerType into the eight values the path needs, and transform draws with them. The disk cache
 * key, equals and hashCode are all derived from radius and cornerType, so instances with the same
 * pair share cached results.
 */
package com.dravator.xinhuasdk.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners named by {@link #cornerType} with {@link #radius}
 * pixels ({@link #diameter} is twice the radius).
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    public static final String ID = "com.dravator.xinhuasdk.transformations.RoundedCornersTransformation.1";

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
    }

    public int radius;
    public int diameter;
    public CornerType cornerType = CornerType.ALL;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size and ignores outWidth/outHeight; ARGB_8888 with alpha
        // is needed so the cut-away corners can stay transparent.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A CLAMP shader maps source pixels one-to-one onto the canvas, so filling the path paints
        // the image only inside the rounded outline.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii(), Path.Direction.CW);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    /**
     * x/y radii of top-left, top-right, bottom-right and bottom-left for the corner type
     */
    public float[] radii() {
        float r = radius;
        // A null cornerType rounds every corner, the same as the default ALL.
        CornerType type = cornerType == null ? CornerType.ALL : cornerType;
        boolean tl = type == CornerType.ALL || type == CornerType.TOP_LEFT || type == CornerType.TOP || type == CornerType.LEFT;
        boolean tr = type == CornerType.ALL || type == CornerType.TOP_RIGHT || type == CornerType.TOP || type == CornerType.RIGHT;
        boolean br = type == CornerType.ALL || type == CornerType.BOTTOM_RIGHT || type == CornerType.BOTTOM || type == CornerType.RIGHT;
        boolean bl = type == CornerType.ALL || type == CornerType.BOTTOM_LEFT || type == CornerType.BOTTOM || type == CornerType.LEFT;
        // Path.addRoundRect takes x,y pairs for top-left, top-right, bottom-right and bottom-left;
        // radius 10 with TOP gives {10,10,10,10,0,0,0,0}.
        return new float[]{tl ? r : 0, tl ? r : 0, tr ? r : 0, tr ? r : 0, br ? r : 0, br ? r : 0, bl ? r : 0, bl ? r : 0};
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Key.CHARSET));
        // Eight bytes: radius, then the enum ordinal as big-endian ints, with null written as 0,
        // the same as ALL. Changing either value changes the key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(cornerType == null ? 0 : cornerType.ordinal()).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // With radius 8 and TOP (ordinal 5), 805 is added to the ID's hash.
        return ID.hashCode() + radius * 100 + (cornerType == null ? 0 : cornerType.ordinal());
    }
}
