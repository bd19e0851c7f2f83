/*
 * Controls how the status bar looks. Dark icons are toggled through the standard light-status-bar
 * flag plus vendor-specific window flags reached by reflection. The status-bar height is read from
 * the system dimension resource. setTranslucentStatusBar first sets the window flags, then adjusts
 * the content children, then adds or reuses a transparent placeholder of status-bar height.
 */
package com.dravator.basic.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dravator.basic.common.R;
import com.dravator.basic.core.base.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    /**
     * Lets repeated calls to setTranslucentStatusBar find and reuse the placeholder instead of
     * adding another one.
     */
    public static final int translucentViewId = R.id.statusbarutil_translucent_view;

    /**
     * Reads a vendor flag by class and field name and applies it with setExtraFlags(value, mask),
     * which sets or clears only that bit. Where the class or method does not exist, the exception
     * is swallowed and nothing changes.
     */
    public static void setMiuiStatusBarDarkMode(Activity activity, boolean darkMode) {
        Window window = activity.getWindow();
        Class clazz = window.getClass();
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
        }
    }

    public static void setMeizuStatusBarDarkMode(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Where these fields do not exist, getDeclaredField throws and the catch turns the
            // whole call into a no-op.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Only the flag bit changes. For example, value 0b0100 with bit 0b0001 becomes 0b0101
            // when dark and stays 0b0100 when not.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Changing the field on lp does not update the window by itself; setAttributes applies
            // the modified parameters.
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier gives 0 when the platform defines no such dimension, and the method then
        // returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void clearLightStatusBar(Activity activity) {
        setMiuiStatusBarDarkMode(activity, false);
        setMeizuStatusBarDarkMode(activity, false);
        Window window = activity.getWindow();
        // Only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is cleared and other visibility bits are kept, so
        // the icons go back to light for dark backgrounds.
        int vis = window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(vis);
    }

    /**
     * The reverse of clearLightStatusBar: it requests dark icons through both vendor paths and the
     * standard flag, for light backgrounds.
     */
    public static void setLightStatusBar(Activity activity) {
        setMiuiStatusBarDarkMode(activity, true);
        setMeizuStatusBarDarkMode(activity, true);
        Window window = activity.getWindow();
        int vis = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(vis);
    }

    public static void setTranslucentStatusBar(BaseActivity activity) {
        setTranslucentFlags(activity);
        //资源id
        final ViewGroup createViewGroup = activity.findViewById(android.R.id.content);
        // Each direct child ViewGroup of the content frame gets fitsSystemWindows, so its content
        // is padded below the transparent status bar instead of being drawn under it.
        for (int i = 0, count = createViewGroup.getChildCount(); i < count; i++) {
            View view = createViewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                // 为内容区的子 ViewGroup 设置 fitsSystemWindows
                view.setFitsSystemWindows(true);
                (((ViewGroup) view)).setClipToPadding(true);
            }
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View translucentView = contentView.findViewById(translucentViewId);
        // A placeholder left by an earlier call is made visible again and kept transparent, so
        // repeated calls do not stack new views.
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            translucentView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        } else {
            translucentView = new View(activity);
            // The new placeholder is as wide as its parent, as tall as the status bar, and is
            // appended after the existing content children.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(activity));
            translucentView.setLayoutParams(params);
            translucentView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            translucentView.setId(translucentViewId);
            contentView.addView(translucentView);
        }
    }

    public static void setTranslucentFlags(BaseActivity activity) {
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared. The navigation bar, by contrast, is made translucent.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

    }


}
