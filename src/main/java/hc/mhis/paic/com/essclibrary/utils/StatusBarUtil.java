package hc.mhis.paic.com.essclibrary.utils;

import android.app.Activity;
import android.view.View;

/**
 * Status bar colour and the colour of its icons.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getColor(colorRes));
    }

    /** darkContent shows dark icons and text, for a light bar; false shows light ones. */
    public static void setStatusBarContentColor(Activity activity, boolean darkContent) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkContent) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
