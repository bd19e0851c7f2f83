/*
 * Static pass-throughs to the common module's DeviceUtils, giving SDK callers this package's
 * names. Every method forwards its arguments unchanged and returns the common method's result. The
 * dp conversions come as float and int overloads, with and without a Context: the ones with a
 * Context call dpToPx, and the ones without call dpToPxSystem.
 */
package com.dravator.xinhuasdk.utils;

import android.content.Context;
import android.view.View;

/**
 * The SDK's device helpers; the same conversions as the common module's DeviceUtils.
 */
public class DeviceUtils {
    /**
     * dp2px, dpToPx and dpToPixel with a Context all reach the same common dpToPx, so they return
     * the same value for the same input.
     */
    public static float dp2px(Context context, float dp) {
        return com.dravator.basic.common.utils.DeviceUtils.dpToPx(context, dp);
    }

    public static float dp2px(Context context, int dp) {
        return com.dravator.basic.common.utils.DeviceUtils.dpToPx(context, dp);
    }

    /**
     * No Context is taken here; the conversion is left to the common module's dpToPxSystem.
     */
    public static float dp2px(float dp) {
        return com.dravator.basic.common.utils.DeviceUtils.dpToPxSystem(dp);
    }

    public static float dp2px(int dp) {
        return com.dravator.basic.common.utils.DeviceUtils.dpToPxSystem(dp);
    }

    public static float dpToPx(Context context, float dp) {
        return com.dravator.basic.common.utils.DeviceUtils.dpToPx(context, dp);
    }

    public static float dpToPx(Context context, int dp) {
        return com.dravator.basic.common.utils.DeviceUtils.dpToPx(context, dp);
    }

    /**
     * This is the same call as dpToPx(Context, int); only the name differs.
     */
    public static float dpToPixel(Context context, int dp) {
        return com.dravator.basic.common.utils.DeviceUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return com.dravator.basic.common.utils.DeviceUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return com.dravator.basic.common.utils.DeviceUtils.getScreenHeight(context);
    }

    public static String getMetaData(Context context, String name) {
        return com.dravator.basic.common.utils.DeviceUtils.getMetaData(context, name);
    }

    public static void showKeyboard(Context context, View view) {
        com.dravator.basic.common.utils.DeviceUtils.showKeyboard(context, view);
    }

    public static void hideKeyboard(Context context, View view) {
        com.dravator.basic.common.utils.DeviceUtils.hideKeyboard(context, view);
    }
}
