/*
 * Builds a JSON string that describes the device and app for web pages. It covers the OS version,
 * model, brand, app label and version, an app id, optional coordinates and error code, and night
 * mode. For an Activity context it also adds the status bar and bottom safe-area heights in dp.
 * The three short getDeviceInfo overloads fill missing arguments with empty strings and delegate
 * to the four-argument form, which collects everything into one map before CoreJsonUtil.map2json
 * serialises it. Each string field passes through enCodeUtf8 in its own try block, so a failure
 * drops only that key. The bottom height comes from a labelled block that tries settings flags,
 * then window insets, then display sizes.
 */
package com.dravator.basic.core.js.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.utils.AppIdUtils;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetSystemInfo {
    /**
     * Prefixes "Android " unless the release string already contains "android" in any letter case,
     * so a release of "13" becomes "Android 13".
     */
    public static String getSystem() {
        String system = Build.VERSION.RELEASE;
        if (!system.toLowerCase().contains("android")) {
            system = "Android " + system;
        }
        return system;
    }

    public static String getTypes() {
        return Build.MODEL;
    }

    /**
     * Always returns "0", which getDeviceInfo sends as the debug field.
     */
    public static String getDebug() {
        return "0";
    }

    public static String getDeviceInfo(Context context, String latitude, String longitude) {
        return getDeviceInfo(context, latitude, longitude, "");
    }

    public static String getDeviceInfo(Context context, String errorCode) {
        return getDeviceInfo(context, "", "", errorCode);
    }

    public static String getDeviceInfo(Context context) {
        return getDeviceInfo(context, "", "", "");
    }

    /**
     * Returns "" for null or empty input; otherwise form-encodes in UTF-8, where spaces become
     * '+', so "Android 13" becomes "Android+13". Empty coordinates pass through here too, so the
     * lat and long keys are still present with "".
     */
    public static String enCodeUtf8(String data) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(data))
            return "";
        String encodeResult;
        encodeResult = URLEncoder.encode(data, "UTF-8");
        return encodeResult;
    }


    /**
     * A key whose step throws is left out of the map. Brand, display, osname and isHarmonyNext are
     * stored raw, without encoding.
     */
    public static String getDeviceInfo(Context context, String latitude, String longitude, String errorCode) {
        Map infoMap = new HashMap<>();
        try {
            infoMap.put("system", enCodeUtf8(getSystem()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        infoMap.put("brand", Build.BRAND);
        infoMap.put("display", Build.DISPLAY);
        infoMap.put("osname", System.getProperty("os.name"));
        infoMap.put("isHarmonyNext", DeviceUtils.isHuaweiSystem());
        try {
            // getProgramName returns null when the package lookup fails, and enCodeUtf8 turns that
            // null into "".
            infoMap.put("program_name", enCodeUtf8(getProgramName(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            infoMap.put("types", enCodeUtf8(getTypes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            infoMap.put("debug", enCodeUtf8(getDebug()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            infoMap.put("program_version", enCodeUtf8(AppUtils.getAppVersionName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            infoMap.put("device_token", enCodeUtf8(AppIdUtils.getAppId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            infoMap.put("long", enCodeUtf8(longitude));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            infoMap.put("lat", enCodeUtf8(latitude));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //高度
        if (context instanceof Activity) {
            // navHeight holds the status bar height in pixels; both heights are converted to dp
            // only when they are written to the map.
            int navHeight = SystemBarUtils.getStatusBarHeight(context);
            // Stays 0, and is reported as 0, when the config flag is off or any check below leaves
            // the block early.
            int bottomSafeHeight = 0;
            List whites = ConfigUtils.trustedDomains;
            // Each break calculate leaves the labelled block with bottomSafeHeight as it stands at
            // that moment, so the checks form an ordered chain where the first match wins.
            calculate:
            if (AppConfigChecks.has("enableBottomSafeHeight") && AppConfigBooleans.getBoolean("enableBottomSafeHeight") && context != null) {
                // 检测到全面屏手势导航时底部安全区为0；读取失败时继续下一项检测
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        //0为三大键，1两大键，2全面屏
                        int mode = Settings.Secure.getInt(context.getContentResolver(), "navigation_mode");
                        if (mode == 2) { //去除虚拟按键场景
                            break calculate;
                        }
                    } catch (Exception ex) {
                    }
                }
                try {
                    // A flag of 1 ends the chain with a height of 0; an absent setting reads as
                    // the default 0 and falls through to the next check.
                    int navigation_bar_is_min = Settings.Global.getInt(context.getContentResolver(), "force_fsg_navip", 0);
                    if (navigation_bar_is_min == 1) {
                        break calculate;
                    }
                } catch (Exception ex) {
                }
                try {
                    //值为1时为全面屏
                    int navigationbar_is_min = Settings.Secure.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
                    if (navigationbar_is_min == 1) {
                        break calculate;
                    }
                } catch (Exception ex) {
                }
                try {
                    // Any non-zero value counts here, not only 1.
                    int gestureOn = Settings.Secure.getInt(context.getContentResolver(), "navigation_gesture_on", 0);
                    if (gestureOn != 0) {
                        break calculate;
                    }
                } catch (Exception ex) {
                }
                try {
                    if (Settings.Secure.getInt(context.getContentResolver(), "hide_navigationbar_enable", 0) == 1) {
                        break calculate;
                    }
                } catch (Exception ex) {
                }
                // 从窗口的 WindowInsets 读取导航栏高度
                if (context != null) {
                    // getRootWindowInsets gives null while the decor view is not attached; then
                    // neither branch breaks and the display-size fallback runs.
                    WindowInsets windowInsets = null;
                    Activity pContext = (Activity) context;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        windowInsets = pContext.getWindow().getDecorView().getRootWindowInsets();
                        if (windowInsets != null) {
                            // From API 30 the bottom of the navigation bar insets is used; older
                            // releases use the stable inset bottom instead.
                            bottomSafeHeight = windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                            break calculate;
                        }
                    } else {
                        windowInsets = pContext.getWindow().getDecorView().getRootWindowInsets();
                        if (windowInsets != null) {
                            bottomSafeHeight = windowInsets.getStableInsetBottom();
                            break calculate;
                        }
                    }
                }
                // 兜底方案
                if (context != null) {
                    Activity pContext = (Activity) context;
                    try {
                        WindowManager windowManager = pContext.getWindowManager();
                        Display display = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        Point realSize = new Point();
                        display.getSize(point); //size不包含底部导航栏。realSize包含底部导航栏
                        display.getRealSize(realSize);
                        // 显示了虚拟按键时，它的高度就是：差值
                        int heightDifference = realSize.y - point.y;
                        // The platform dimension navigation_bar_height gives the default bar
                        // height; a rid of 0 means it was not found, which leaves bottomSafeHeight
                        // at 0.
                        int rid = context.getResources().getIdentifier("navigation_bar_height",
                                "dimen", "android");
                        if (rid > 0) {
                            bottomSafeHeight = context.getResources().getDimensionPixelSize(rid);
                        }
                        if (heightDifference > 0) {
                            int statusBarHeightX = SystemBarUtils.getStatusBarHeight(context);
                            // Example: a real height of 2400 and a usable height of 2320 give a
                            // difference of 80. With a bar of 126 and a status bar of 72, 80 < 126
                            // and 8 < 126, so the result is 0. A difference of 140 keeps 126.
                            if (heightDifference < bottomSafeHeight && (heightDifference - statusBarHeightX < bottomSafeHeight)) {
                                // 差值小于虚拟键高度时认定为没有虚拟键
                                bottomSafeHeight = 0;
                            }
                        } else {
                            bottomSafeHeight = 0;
                        }
                        break calculate;
                    } catch (Exception ex2) {
                        // Any exception in the size lookup replaces the result with the value from
                        // SystemBarUtils.hasNavigationBar.
                        bottomSafeHeight = SystemBarUtils.hasNavigationBar(context);
                    }
                }
            }
            // SizeUtils.px2dp converts the pixel values using the display density; both results
            // are sent as decimal strings.
            infoMap.put("appStatusBarHeight", String.valueOf(SizeUtils.px2dp(navHeight)));
            infoMap.put("bottomSafeHeight", String.valueOf(SizeUtils.px2dp(bottomSafeHeight)));
        }
        // "1" when the NightMode singleton reports night mode, "0" otherwise.
        infoMap.put("systemThemeStyle", NightMode.SingleHolder.INSTANCE.nightMode ? "1" : "0");
        // Added only when non-empty and, unlike the other fields, not URL-encoded.
        if (!TextUtils.isEmpty(errorCode)) {
            infoMap.put("errorCode", errorCode);
        }
        return CoreJsonUtil.map2json(infoMap);
    }

    /**
     * Reads the application label through the package manager and returns null if the package is
     * not found; the cast assumes the label is a String.
     */
    public static String getProgramName(Context context) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
