/*
 * Holds precomputed geometry and a Paint for drawing a horizontal bar divided into evenly spaced
 * positions.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

public class Bar {
    public final float startX;
    public final float endX;
    public final float centerY;
    public final float step;
    public final float labelY;
    public final float baseY;
    public final Paint paint;
    public final int maxIndex;

    public Bar(Context context, float startX, float centerY, float length, int valueRange,
                      float labelVerticalGap, float dividerHeight, int color) {
        this.startX = startX;
        this.endX = startX + length;
        this.centerY = centerY;
        this.maxIndex = valueRange - 1;
        // valueRange counts positions, so there are maxIndex gaps. For example, length 300 with
        // valueRange 4 gives maxIndex 3 and step 100, and position 3 lands on endX. valueRange
        // must be at least 2 for step to be finite.
        this.step = length / maxIndex;
        // labelVerticalGap is in dp. At density 2, a gap of 10 gives labelY = centerY - 20.
        this.labelY = centerY - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                labelVerticalGap, context.getResources().getDisplayMetrics());
        this.baseY = centerY;
        paint = new Paint();
        paint.setColor(color);
        // dividerHeight is used as raw pixels, without dp conversion.
        paint.setStrokeWidth(dividerHeight);
        paint.setAntiAlias(true);
    }

}
