package net.dravator.miniprogram;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Sizes and status-bar styling for the mini program screens. */
public final class WindowUtils {

    private WindowUtils() {
    }

    /** The status bar's height in pixels, read once. */
    public static final kotlin.Lazy<Integer> statusBarHeight = kotlin.LazyKt.lazy(WindowUtils::getStatusBarHeight);

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** The system status bar's height in pixels, or 0 when the system does not say. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Dark (or light) status-bar icons through MIUI's window flag; false where the flag does not exist. */
    public static boolean setMiuiDarkStatusBar(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        try {
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, dark ? flag : 0, flag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Dark (or light) status-bar icons through Flyme's window flag; false where the flag does not exist. */
    public static boolean setMeizuDarkStatusBarIcon(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Sets or clears the light-status-bar flag, which gives dark icons on a light bar. */
    public static void setLightStatusBarFlag(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Dark status-bar icons when dark is true, on the vendor flags and the light-status-bar flag alike. */
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        setMiuiDarkStatusBar(activity, dark);
        setMeizuDarkStatusBarIcon(activity, dark);
        setLightStatusBarFlag(activity, dark);
    }

    /** A black navigation bar. */
    public static void setNavigationBarBlack(Activity activity) {
        activity.getWindow().setNavigationBarColor(android.graphics.Color.BLACK);
    }
}
