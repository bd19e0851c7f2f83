package hc.mhis.paic.com.essclibrary.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen shape and brightness of the card pages.
 */
public class ScreenUtil {

    /**
     * True for the near-square screen of an unfolded foldable (long side under 1.5 times the
     * short side), where the pages keep a phone's 9:16 width.
     */
    public static boolean isDeviceFolded(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        return shortSide > 0 && longSide < shortSide * 1.5f;
    }

    /** action "1" turns the page to full brightness; anything else gives it back to the system. */
    public static void setActivityBrightness(String action, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = "1".equals(action) ? 1f : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(params);
    }
}
