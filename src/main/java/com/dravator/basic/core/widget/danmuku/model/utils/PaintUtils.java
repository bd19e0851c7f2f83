/*
 * Lazily creates one anti-aliased TextPaint with a 3.5 stroke width on the first getPaint call,
 * then returns that same instance on every later call.
 */
package com.dravator.basic.core.widget.danmuku.model.utils;

import android.text.TextPaint;

public class PaintUtils {
    public static TextPaint paint = null;

    public static TextPaint getPaint() {
        if (paint == null) {
            paint = new TextPaint();
            paint.setFlags(TextPaint.ANTI_ALIAS_FLAG | TextPaint.FILTER_BITMAP_FLAG);//去锯齿
            paint.setStrokeWidth(3.5F);
        }
        return paint;
    }
}
