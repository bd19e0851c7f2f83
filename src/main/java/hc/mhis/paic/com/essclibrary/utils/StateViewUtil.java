/*
 * Adds a plain view, the height of the status bar and filled with the given colour, to the
 * window's decor view.
 */
package hc.mhis.paic.com.essclibrary.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A coloured view behind the transparent status bar, so the bar shows the title colour.
 */
public class StateViewUtil {

    public static void addStatusViewWithColor(Activity activity, int color) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int height = 0;
        // The identifier is 0 when the system has no such dimension, and then the view is added
        // with a height of 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = activity.getResources().getDimensionPixelSize(id);
        }
        View statusView = new View(activity);
        statusView.setBackgroundColor(color);
        // Each call adds another view to the decor view.
        decor.addView(statusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
