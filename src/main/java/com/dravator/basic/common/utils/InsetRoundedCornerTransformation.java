/*
 * Glide transformation that center-crops any image to a 3:4 frame sized from the screen width. It
 * then draws the image rounded inside a thin white border and cuts concave notches at the two
 * bottom corners. The output size ignores Glide's requested outWidth and outHeight. All drawing
 * happens in an offscreen layer so the Porter-Duff modes only combine with this bitmap's own
 * pixels.
 */
package com.dravator.basic.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class InsetRoundedCornerTransformation extends BitmapTransformation {

    /**
     * Mixes the current time and a random number into the digest, so the cache key differs from
     * call to call.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((System.currentTimeMillis() + "" + Math.random()).getBytes(Key.CHARSET));
    }

    private static final float TARGET_ASPECT = 3f / 4; // 3:4 比例

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // 1. 先居中裁剪到 3:4
        int targetWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36.0F);
        // Example: a 1080px-wide screen at density 3 loses 108px, so targetWidth is 972 and
        // targetHeight is 972 / 0.75 = 1296.
        int targetHeight = (int) (targetWidth / TARGET_ASPECT);

        Bitmap centerCropped = toTransform;
        // A source already at exactly the target size is used as it is, with no copy.
        if (!(centerCropped.getWidth() == targetWidth && centerCropped.getHeight() == targetHeight)) {
            Bitmap toReuse = toTransform;
            Matrix m = new Matrix();
            float scale, dx, dy;
            // Cross-multiplied aspect comparison that avoids division. For a 2000x1000 source and
            // a 972x1296 target, 2000*1296 > 1000*972, so the height is matched: scale 1.296, dx =
            // (972 - 2592) / 2 = -810, dy = 0.
            if (toReuse.getWidth() * targetHeight > toReuse.getHeight() * targetWidth) {
                scale = (float) targetHeight / toReuse.getHeight();
                dx = (targetWidth - toReuse.getWidth() * scale) * 0.5f;
                dy = 0;
            } else {
                scale = (float) targetWidth / toReuse.getWidth();
                dx = 0;
                dy = (targetHeight - toReuse.getHeight() * scale) * 0.5f;
            }
            m.setScale(scale, scale);
            // Offsets are rounded to whole pixels so the crop edges land on pixel boundaries.
            m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            // Borrows a target-sized bitmap from Glide's pool, keeping the source config or
            // falling back to ARGB_8888 when the source has none.
            centerCropped = pool.get(targetWidth, targetHeight,
                    toReuse.getConfig() != null ? toReuse.getConfig() : Bitmap.Config.ARGB_8888);
            centerCropped.setHasAlpha(toReuse.hasAlpha());
            Paint cropPaint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
            Canvas cropCanvas = new Canvas(centerCropped);
            cropCanvas.drawBitmap(toReuse, m, cropPaint);
            cropCanvas.setBitmap(null);
        }
        int documentMarginWidth = SizeUtils.dp2px(1.0F);
        // The margin is added on both sides; with a 3px margin a 972x1296 crop gives a 978x1302
        // output.
        int w = centerCropped.getWidth() + documentMarginWidth * 2;
        int h = centerCropped.getHeight() + documentMarginWidth * 2;

        // 2. 绘制带白边的圆角图片，并处理底部两角
        int round = SizeUtils.dp2px(12.0F);
        // The image rect starts 3px left and 1px top inside the margin but ends at the cropped
        // bitmap's own width and height, so its right and bottom edges stop two margins short of
        // the output edges.
        int left = documentMarginWidth + 3;
        int top = documentMarginWidth + 1;
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Isolates the Porter-Duff steps below in an offscreen layer so they combine only with
        // pixels drawn in this layer.
        int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);

        Paint paint = new Paint();
        Rect rect = new Rect(left, top, centerCropped.getWidth(),
                centerCropped.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Only this fill's alpha matters: it is the mask the next SRC_IN draw clips to, so the
        // color itself never shows.
        paint.setColor(0xFF26C73D);
        canvas.drawRoundRect(rectF, round, round, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rects are equal, so the bitmap is copied pixel for pixel without
        // scaling, and the pixels in its left and top inset are dropped.
        canvas.drawBitmap(centerCropped, rect, rect, paint);

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(Color.WHITE);
        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        // DST_OVER puts the white rounded rectangle behind what is already drawn, filling the
        // margin. Its radius is larger by the margin plus 2px so the border's curve stays outside
        // the image's curve.
        canvas.drawRoundRect(0, 0, w, h, round + documentMarginWidth + 2, round + documentMarginWidth + 2, paint1);

        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(Color.WHITE);
        // SRC_IN paints white only where pixels already exist, turning everything within radius
        // round of each bottom corner white.
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        /*左下角画圆*/
        float rectY = canvas.getHeight();
        float diameter = round;
        canvas.drawCircle(0, rectY, diameter, paint2);
        /*右下角画圆*/
        float rectX = canvas.getWidth();
        canvas.drawCircle(rectX, canvas.getHeight(), diameter, paint2);

        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR erases a smaller circle at each bottom corner. At density 3 (margin 3, round 36)
        // the white circle has radius 36 and the cleared one 34, leaving a 2px white arc around a
        // transparent notch.
        canvas.drawCircle(0, canvas.getHeight(), round - documentMarginWidth + 1, paint3);
        canvas.drawCircle(canvas.getWidth(), canvas.getHeight(), round - documentMarginWidth + 1, paint3);

        paint3.setXfermode(null);
        // Composites the layer onto output; the xfermodes above only affected the layer.
        canvas.restoreToCount(layer);

        return output;
    }

    @Override
    public final String toString() {
        return "BlurTransformation(" + " url=" + ")";
    }
}
