package hc.mhis.paic.com.essclibrary.scancode.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Keeps the screen size and density the scan views are laid out by.
 */
public class ZXingLibrary {

    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }
}
