/*
 * Static helpers that adjust an Activity's system bars. They set the status bar colour and icon
 * shade through the platform light-status-bar flag plus two reflection-based hooks whose failures
 * are swallowed. They also handle navigation bar colour and icon shade, transparent or immersive
 * layouts, and view offsets sized to the status bar. getStatusBarHeight and hasNavigationBar read
 * framework dimension resources, and SoftKeyboardUtils uses them too. applyScrolledStyle and
 * applyDefaultStyle apply opposite settings, and addStatusBarPadding and removeStatusBarOffset
 * undo each other.
 */
package com.dravator.basic.core.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.dravator.basic.core.base.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态条工具类
 */
public class SystemBarUtils {


    /**
     * Looks up a window params class by name and reads its static flag. It then calls the window's
     * setExtraFlags(value, mask) with that flag as the mask, so only that one bit is set or
     * cleared. Where the class, field or method is absent, the exception is swallowed and nothing
     * changes.
     */
    public static void setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {

        }
    }


    /**
     * Toggles one bit of a hidden int field on the window's LayoutParams, with the bit read from a
     * hidden static field. setAttributes pushes the edited params back so the window applies them.
     * Any reflection failure leaves the window untouched.
     */
    public static void setMeizuStatusBarDarkMode(Activity activity, boolean darkmode) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkmode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
    }



    /**
     * 获取NavigationBar高度，不存在NavigationBar时返回0
     */
    public static int hasNavigationBar(Context mContext) {
        boolean hasNavigationBar = true;
        Resources rs = mContext.getResources();
        // The framework's config_showNavigationBar bool is the main signal. When that resource is
        // missing, the code assumes a device without a permanent menu key shows the bar.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean showNavigationBar = rs.getBoolean(id);
            String navBarOverride = null;
            try {
                @SuppressLint("PrivateApi")
                Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                navBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
            // The system property overrides the resource: "1" means no bar and "0" means a bar.
            // Anything else, including null when the reflective lookup fails, keeps the resource
            // value.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if (!"0".equals(navBarOverride)) {
                hasNavigationBar = showNavigationBar;
            }
        } else {
            hasNavigationBar = !ViewConfiguration.get(mContext).hasPermanentMenuKey();
        }

        if (!hasNavigationBar) {//虚拟键高度为0
            return 0;
        }

        // Only reached when a bar is present. The result is the framework navigation_bar_height in
        // pixels, so a 48dp dimen on a 3x density screen gives 144.
        int resourceId = mContext.getResources().getIdentifier(
                "navigation_bar_height", "dimen", "android");
        return mContext.getResources().getDimensionPixelSize(resourceId);
    }


    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is not found, which leaves the result at 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 状态栏布局不适应系统底部工具栏（设置页面的全面屏适配）
     *
     * @param activity
     */
    public static void setImmersiveLayout(Activity activity) {
        // Before API 30 the decor keeps fitting system windows, and only the insets controller
        // calls below take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        }

        WindowInsetsControllerCompat windowInsetsController =
                new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
        // With this behaviour, hidden bars reappear for a while when the user swipes from the
        // screen edge.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(519);
    }

    /**
     ** 状态栏布局适应系统顶部工具栏 去除布局偏移
     *
     * @param view 标题
     */
    public static void removeStatusBarOffset(Context context, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // Only fixed heights shrink, because MATCH_PARENT and WRAP_CONTENT are negative and 0
            // is skipped. With a 24 px status bar, a height of 80 becomes 56.
            if (layoutParams.height > 0)
                layoutParams.height = layoutParams.height - getStatusBarHeight(context);
        }

        // Undoes addStatusBarPadding. Calling it without a matching add, or calling it twice,
        // pushes the top padding below its original value.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() - getStatusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor2(Activity activity, @ColorInt int color) {
        // The window must draw system bar backgrounds and must not be translucent, or
        // setStatusBarColor shows no colour.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * 状态栏暗色模式
     * @param activity 需要设置的activity
     */
    public static void setStatusBarDarkMode(Activity activity) {
        setMiuiStatusBarDarkMode(activity, true);
        setMeizuStatusBarDarkMode(activity, true);
        Window window = activity.getWindow();
        // The read-modify-write keeps the other visibility flags. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // makes the platform draw dark status bar icons.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    /**
     * 状态栏改为透明
     * @param window 需要设置的window
     */
    public static void setTransparentStatusBar(Window window) {
        // Replaces the visibility flags rather than adding to them, so any earlier light status or
        // light navigation bar flag is cleared here. LAYOUT_FULLSCREEN with LAYOUT_STABLE lets
        // content extend under the now transparent status bar.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏亮色模式，清除亮色模式
     *
     * @param activity 需要设置的 activity
     */
    public static void clearStatusBarDarkMode(Activity activity) {
        setMiuiStatusBarDarkMode(activity, false);
        setMeizuStatusBarDarkMode(activity, false);
        Window window = activity.getWindow();
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        // Clears only the light-status-bar bit, so the icons turn light again while every other
        // flag stays.
        systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    /**
     * 设置导航栏为亮色模式（导航栏图标显示为深色）
     *
     * @param activity 需要设置的 activity
     */
    public static void setLightStatusBarIcons(Activity activity) {
        // The light navigation bar flag needs API 26, so on older versions the window is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * 清除导航栏的亮色模式
     *
     * @param activity 需要设置的 activity
     */
    public static void clearLightStatusBarIcons(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setNavigationBarColor(BaseActivity activity, int color) {
        Window window = activity.getWindow();
        // From API level 35 the bar itself is made transparent and the requested colour becomes
        // the window background, so it shows behind the bar. This also replaces the background of
        // the whole window.
        if (Build.VERSION.SDK_INT >= 35) {
            window.setNavigationBarColor(Color.TRANSPARENT); // 透明背景
            window.setBackgroundDrawable(new ColorDrawable(color)); // 窗口颜色切换
        } else {
            window.setNavigationBarColor(color); // 正常处理
        }
    }

    /**
     * 将状态栏高度添加到头部保证标题出现在状态栏下方
     *
     * @param context     context
     * @param statusHoder 占位view
     */
    public static void addStatusBarPadding(Context context, View statusHoder) {
        if (statusHoder == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = statusHoder.getLayoutParams();
        if (layoutParams != null) {
            // As in removeStatusBarOffset, only positive fixed heights change. With a 24 px status
            // bar, 56 becomes 80, so the added top padding does not squeeze the content.
            if (layoutParams.height > 0)
                layoutParams.height = layoutParams.height + getStatusBarHeight(context);
        }

        statusHoder.setPadding(statusHoder.getPaddingLeft(), statusHoder.getPaddingTop() + getStatusBarHeight(context), statusHoder.getPaddingRight(), statusHoder.getPaddingBottom());
    }

    /** Brings the status bar back after a full-screen video. */
    public static void restoreSystemBars(Activity activity) {
        if (activity == null) {
            return;
        }
        // Only the fullscreen window flag is cleared; visibility flags and insets controller state
        // are left as they are.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Status bar of a screen scrolled away from its top: white, with dark icons.
     */
    public static void applyScrolledStyle(Activity activity) {
        // Sets the colour first, then the dark icons. Both the reflection hooks and the
        // light-status-bar bit are set, so the icons stay readable on white.
        setStatusBarColor2(activity, Color.WHITE);
        setStatusBarDarkMode(activity);
    }

    /**
     * Status bar of a screen at its top: transparent over the header, with light icons.
     */
    public static void applyDefaultStyle(Activity activity) {
        // setTransparentStatusBar already wipes the light-status-bar bit; clearStatusBarDarkMode
        // is still called to reset the two reflection-based flags.
        setTransparentStatusBar(activity.getWindow());
        clearStatusBarDarkMode(activity);
    }
}
