package com.dravator.module_uar.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Context and device identity for the user-action statistics.
 */
public class Utils {
    /**
     * the application context, set at start
     */
    public static Context appContext;

    /**
     * a context set by the statistics logics; preferred when set
     */
    public static Context context;

    public static Context getContext() {
        return context != null ? context : appContext;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device's id for the statistics: the Android id of this app install.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId2() {
        Context ctx = getContext();
        String id = ctx == null ? null : Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
