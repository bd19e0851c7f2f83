/*
 * Draws the scanner's viewfinder from a set of style fields that the setters change, most of them
 * asking for a redraw. getBoxRect works out the square box from rectWidth, the view size and
 * verticalBias. onDraw paints the mask, border, corners, scan line and tip around that box, then
 * asks for another frame over the box, so the line keeps moving while the view is shown. Callers
 * can read the box and the decode-area flag.
 */
package com.dravator.zxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * The viewfinder drawn over the camera preview: a dimmed mask around a square scan box, its border
 * and corners, a scan line running down the box, and a tip text above or below it.
 */
public class ScanView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect boxRect = new Rect();
    /**
     * Pixels per dp of the display, used by dp() for every size given in dp.
     */
    private final float density;

    /**
     * Side of the square scan box in pixels: 200 dp by default, and never wider than the view (see
     * getBoxRect).
     */
    private int rectWidth;
    private String tipText;
    private int scanLineColor = Color.parseColor("#FF3A8DFF");
    private Bitmap scanLineBitmap;
    private int borderColor = Color.WHITE;
    private int maskColor = Color.parseColor("#66000000");
    private int cornerColor = Color.parseColor("#FF3A8DFF");
    private int cornerLength;
    private int cornerSize;
    private boolean onlyDecodeScanBoxArea;
    private boolean showLocationPoint;
    private int animTime = 1500;
    private int borderSize;
    private int scanLineMargin;
    /**
     * Share of the free height placed above the box: 0 puts it at the top, 0.5 centres it and 1
     * puts it at the bottom.
     */
    private float verticalBias = 0.5f;
    private boolean tipTextBelowRect = true;
    private int tipBackgroundRadius;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // density has to be set before the dp() calls below, or every default size would come out
        // as 0.
        density = context.getResources().getDisplayMetrics().density;
        rectWidth = dp(200);
        cornerLength = dp(20);
        cornerSize = dp(3);
        borderSize = 1;
        scanLineMargin = 0;
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25 + 0.5, which truncates to 8.
     */
    private int dp(float value) {
        return (int) (value * density + 0.5f);
    }

    /** The scan box in this view's coordinates. */
    public Rect getBoxRect() {
        // Example: a 1080 x 1920 view with rectWidth 550 gives left (1080 - 550) / 2 = 265 and top
        // (1920 - 550) * 0.5 = 685. A view narrower than rectWidth gets a box as wide as itself,
        // with left 0. The same Rect is returned on every call, so a caller that keeps it sees it
        // change.
        int width = Math.min(rectWidth, getWidth());
        int left = (getWidth() - width) / 2;
        int top = (int) ((getHeight() - width) * verticalBias);
        boxRect.set(left, top, left + width, top + width);
        return boxRect;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect box = getBoxRect();
        int w = getWidth();
        int h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // Four bands cover everything outside the box without overlapping, so the translucent mask
        // is never doubled: full width above, left and right strips beside it, and full width
        // below.
        canvas.drawRect(0, 0, w, box.top, paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, w, box.bottom, paint);
        canvas.drawRect(0, box.bottom, w, h, paint);

        // The stroke is centred on the box edges. A borderSize of 0 or less draws no border.
        if (borderSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderSize);
            paint.setColor(borderColor);
            canvas.drawRect(box, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cornerColor);
        int l = cornerLength;
        int s = cornerSize;
        // Each corner is two bars that start at the corner and lie inside the box: one horizontal,
        // cornerLength long and cornerSize thick, and one vertical of the same size.
        canvas.drawRect(box.left, box.top, box.left + l, box.top + s, paint);
        canvas.drawRect(box.left, box.top, box.left + s, box.top + l, paint);
        canvas.drawRect(box.right - l, box.top, box.right, box.top + s, paint);
        canvas.drawRect(box.right - s, box.top, box.right, box.top + l, paint);
        canvas.drawRect(box.left, box.bottom - s, box.left + l, box.bottom, paint);
        canvas.drawRect(box.left, box.bottom - l, box.left + s, box.bottom, paint);
        canvas.drawRect(box.right - l, box.bottom - s, box.right, box.bottom, paint);
        canvas.drawRect(box.right - s, box.bottom - l, box.right, box.bottom, paint);

        // The scan line runs from the top of the box to its bottom once every animTime ms.
        float progress = (SystemClock.uptimeMillis() % animTime) / (float) animTime;
        // Example: with animTime 1500 and uptime 3750 ms, progress is 750 / 1500 = 0.5, so on a
        // 550 px box the line sits 275 px below the top. Progress stays below 1, so the line never
        // reaches the bottom edge.
        int lineTop = box.top + (int) (box.height() * progress);
        // The bitmap is stretched across the box less the margins, with its bottom edge at
        // lineTop. Near the top of a sweep its top is held at box.top, so it is squeezed rather
        // than drawn above the box.
        if (scanLineBitmap != null) {
            int lineHeight = scanLineBitmap.getHeight();
            canvas.drawBitmap(scanLineBitmap, null, new RectF(box.left + scanLineMargin,
                    Math.max(box.top, lineTop - lineHeight), box.right - scanLineMargin, lineTop), paint);
        } else {
            // With no bitmap, a 2 dp bar is drawn below lineTop and cut off at the bottom of the
            // box.
            paint.setColor(scanLineColor);
            canvas.drawRect(box.left + scanLineMargin, lineTop, box.right - scanLineMargin,
                    Math.min(box.bottom, lineTop + dp(2)), paint);
        }

        if (!TextUtils.isEmpty(tipText)) {
            paint.setTextSize(dp(14));
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float padding = dp(8);
            // Below the box, ascent is negative, so subtracting it puts the text's top 2 * padding
            // under the box. Above the box, the text's descent ends 2 * padding over box.top.
            float baseline = tipTextBelowRect ? box.bottom + padding * 2 - fm.ascent
                    : box.top - padding * 2 - fm.descent;
            // The background is a rounded rectangle centred on the view, with padding at the sides
            // and half of it above and below the text.
            if (tipBackgroundRadius > 0) {
                float textWidth = paint.measureText(tipText);
                paint.setColor(Color.parseColor("#66000000"));
                canvas.drawRoundRect(new RectF(w / 2f - textWidth / 2 - padding, baseline + fm.ascent - padding / 2,
                                w / 2f + textWidth / 2 + padding, baseline + fm.ascent + textHeight + padding / 2),
                        tipBackgroundRadius, tipBackgroundRadius, paint);
            }
            paint.setColor(Color.WHITE);
            canvas.drawText(tipText, w / 2f, baseline, paint);
        }
        // Only the box region is marked dirty for the next frame, which keeps the line sweeping.
        postInvalidateOnAnimation(box.left, box.top, box.right, box.bottom);
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
        invalidate();
    }

    public void setScanLineBitmap(Bitmap scanLineBitmap) {
        this.scanLineBitmap = scanLineBitmap;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    public void setCornerColor(int cornerColor) {
        this.cornerColor = cornerColor;
        invalidate();
    }

    public void setCornerLength(int cornerLength) {
        this.cornerLength = cornerLength;
        invalidate();
    }

    public void setCornerSize(int cornerSize) {
        this.cornerSize = cornerSize;
        invalidate();
    }

    /**
     * onDraw does not use this flag; it is only read through isOnlyDecodeScanBoxArea, so no redraw
     * is asked for.
     */
    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public void setShowLocationPoint(boolean showLocationPoint) {
        this.showLocationPoint = showLocationPoint;
    }

    /**
     * No redraw is needed: the frame that onDraw has already scheduled picks up the new period.
     */
    public void setAnimTime(int animTime) {
        this.animTime = animTime;
    }

    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
        invalidate();
    }

    public void setScanLineMargin(int scanLineMargin) {
        this.scanLineMargin = scanLineMargin;
        invalidate();
    }

    public void setVerticalBias(float verticalBias) {
        this.verticalBias = verticalBias;
        invalidate();
    }

    public void setTipTextBelowRect(boolean tipTextBelowRect) {
        this.tipTextBelowRect = tipTextBelowRect;
        invalidate();
    }

    public void setTipBackgroundRadius(int tipBackgroundRadius) {
        this.tipBackgroundRadius = tipBackgroundRadius;
        invalidate();
    }
}
