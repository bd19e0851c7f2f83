// Stand-in for APNG (LINE, not served here): a drawable of an (A)PNG image; shows the PNG's default image and keeps animation state and loop count.
package com.linecorp.apng;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.linecorp.apng.decoder.ApngException;

import java.io.IOException;
import java.io.InputStream;

public class ApngDrawable extends Drawable implements Animatable {
    public static final Companion Companion = new Companion();

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int loopCount = -1;
    private boolean running;

    private ApngDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static final class Companion {
        private Companion() {
        }

        public ApngDrawable decode(InputStream stream) throws ApngException {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) throw new ApngException("Not a PNG image");
            return new ApngDrawable(bitmap);
        }

        public ApngDrawable decode(Resources res, int id) throws ApngException {
            try (InputStream in = res.openRawResource(id)) {
                return decode(in);
            } catch (IOException e) {
                throw new ApngException(e);
            }
        }

        public ApngDrawable decode(AssetManager assetManager, String assetName) throws ApngException {
            try (InputStream in = assetManager.open(assetName)) {
                return decode(in);
            } catch (IOException e) {
                throw new ApngException(e);
            }
        }
    }

    /** How many times the animation repeats; -1 for the image's own count. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // This only sets the flag and redraws the same still bitmap, and loopCount is never read.
        // The library itself steps through the APNG frames.
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
