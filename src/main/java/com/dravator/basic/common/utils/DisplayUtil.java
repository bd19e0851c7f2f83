/*
 * Static conversions between dp, px and sp that round to the nearest pixel by adding 0.5 before
 * the int cast. It also provides screen size and status bar height lookups. dp2px and px2dp use
 * the system metrics, while dpToPx, px2sp and the size getters use the given context's.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px/sp conversions on the system display metrics, and screen sizes.
 */
public class DisplayUtil {
    public static int dp2px(float dp) {
        // With density 2.75, 10 dp is 27.5 + 0.5 = 28.0, and the cast makes it 28. The 0.5 shift
        // gives half-up rounding for non-negative values.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The dimension resource dimenRes, converted from pixels to sp.
     */
    public static int px2sp(Context context, int dimenRes) {
        // getDimension already converts dimenRes to pixels. scaledDensity includes the user's font
        // scale, so a 28 px dimension at scaledDensity 2.0 gives 14.
        float px = context.getResources().getDimension(dimenRes);
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own status_bar_height dimension by name and returns 0 when the
        // platform does not define one.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
