/*
 * Reads the app's screen size and density once, when the class loads, and uses the density to
 * convert dp to px.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.util.DisplayMetrics;

import com.dravator.basic.common.utils.Utils;

public class ScreenUtil {

    public static final int screenWidth;
    public static final int screenHeight;
    public static final float screenDensity;

    static {
        Context context = Utils.getApp().getApplicationContext();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = dm.density;
    }

    // dp 转 px
    public static int dp2px(float dpValue) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28
        // px.
        return (int) (dpValue * screenDensity + 0.5f);
    }
}
