package com.dravator.basic.core.widget.danmuku.model.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size conversion for the danmu views.
 */
public class DimensionUtil {
    public static int dpToPx(Context context, int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
