package com.dravator.lbsamap.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixel conversions by the context's display density.
 */
public class DimensionHelp {

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Rounded to the nearest whole pixel. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dpToPx(context, dp));
    }
}
