// Stand-in for RealtimeBlurView (mmin18, not served here): shows a blurred, tinted copy of what lies behind it, re-rendered before each frame.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {
    private static final float DOWNSAMPLE = 4f;
    private static final int RADIUS = 4;
    private int mOverlayColor = 0xAAFFFFFF;
    private Bitmap mBlurredBitmap;
    private boolean mRendering;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener mPreDraw = () -> {
        if (getVisibility() == VISIBLE && getWidth() > 0 && getHeight() > 0) capture();
        return true;
    };

    /**
     * The stub ignores the XML attributes and has no setters: it always downsamples by 4,
     * box-blurs the small bitmap with a fixed 4-pixel radius and overlays 0xAAFFFFFF. The library
     * reads realtimeBlurRadius, realtimeDownsampleFactor and realtimeOverlayColor from XML and can
     * change them at run time.
     */
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mPreDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mPreDraw);
        super.onDetachedFromWindow();
    }

    private void capture() {
        View root = getRootView();
        int w = Math.max(1, (int) (getWidth() / DOWNSAMPLE));
        int h = Math.max(1, (int) (getHeight() / DOWNSAMPLE));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] mine = new int[2], theirs = new int[2];
        getLocationInWindow(mine);
        root.getLocationInWindow(theirs);
        canvas.scale(1 / DOWNSAMPLE, 1 / DOWNSAMPLE);
        canvas.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
        mRendering = true;
        try {
            root.draw(canvas);
        } finally {
            mRendering = false;
        }
        boxBlur(bitmap);
        mBlurredBitmap = bitmap;
    }

    private static void boxBlur(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h], out = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                    int yy = y + dy;
                    if (yy < 0 || yy >= h) continue;
                    for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= w) continue;
                        int c = px[yy * w + xx];
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                out[y * w + x] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        bitmap.setPixels(out, 0, w, 0, 0, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRendering) return;
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBlurredBitmap(canvas, mBlurredBitmap, mOverlayColor);
    }

    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        if (blurredBitmap != null) {
            canvas.drawBitmap(blurredBitmap, null, new Rect(0, 0, getWidth(), getHeight()), mPaint);
        }
        canvas.drawColor(overlayColor);
    }
}
