/*
 * Static helpers that read device and app state straight from Android and keep no state of their
 * own, so every call reads fresh values. Display metrics supply the dp-to-pixel factor and the
 * screen size. The PackageManager says whether a package is installed and what a manifest
 * meta-data key holds. The InputMethodManager opens or closes the soft keyboard. Many methods are
 * aliases that forward to a single implementation, so a change to that implementation reaches
 * every alias.
 */
package com.dravator.basic.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen sizes, dp conversions, the soft keyboard, installed apps.
 */
public class DeviceUtils {
    /**
     * dp in pixels on the system display metrics
     */
    public static float dpToPxSystem(float dp) {
        // Reads the system resources rather than an app context's. The result is not rounded: with
        // density 3.0, 16 dp gives 48.0 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPxSystem(int dp) {
        return dpToPxSystem((float) dp);
    }

    public static float dp2px(float dp) {
        return dpToPxSystem(dp);
    }

    public static float dp2px(int dp) {
        return dpToPxSystem((float) dp);
    }

    /**
     * dp in pixels on the context's display metrics
     */
    public static float dpToPx(Context context, float dp) {
        // Uses the given context's metrics, which can differ from the system ones. With density
        // 2.75, 10 dp gives 27.5 px, returned as an unrounded float.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static float dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dp2px(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static float dpToPixel(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int getScreenWidth(Context context) {
        // widthPixels follows the current orientation of the context's metrics, so width and
        // height swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenWidthAsFloat(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 only asks whether the package can be seen. On Android 11 and up, a package
            // hidden by package-visibility rules also ends in NameNotFoundException and reads as
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isHuaweiSystem() {
        String manufacturer = Build.MANUFACTURER;
        // The comparison ignores case, so "HUAWEI" and "Honor" both count.
        return manufacturer != null && (manufacturer.equalsIgnoreCase("huawei") || manufacturer.equalsIgnoreCase("honor"));
    }

    /**
     * The manifest meta-data value name of the application, as text, or null.
     */
    public static String getMetaData(Context context, String name) {
        try {
            // GET_META_DATA is required here: without it info.metaData is null and every lookup
            // returns null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Bundle.get returns the stored type, so an integer meta-data value such as 100 comes
            // back as the text "100".
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Focuses view and opens the soft keyboard for it.
     */
    public static void showKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        // The view is focused first because the input method opens for the focused view.
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(context, view);
    }

    /**
     * Closes the soft keyboard of view, or of the activity's focused view when view is null.
     */
    public static void hideKeyboard(Context context, View view) {
        // With no view given, the activity's focused view supplies the window token. For a context
        // that is not an activity, or when nothing is focused, the call does nothing.
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getCurrentFocus();
        }
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Only the view's window token is used, so any view in that window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }
}
