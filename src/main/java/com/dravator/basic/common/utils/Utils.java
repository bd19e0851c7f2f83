package com.dravator.basic.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.view.View;

/**
 * Holds the application context, set by the Application at start.
 */
public class Utils {
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Application getApp() {
        return (Application) appContext.getApplicationContext();
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }

    /**
     * The app's label from the manifest.
     */
    public static String getAppName() {
        ApplicationInfo info = appContext.getApplicationInfo();
        return String.valueOf(appContext.getPackageManager().getApplicationLabel(info));
    }

    /**
     * The activity a view lives in, or null when its context is not one.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
