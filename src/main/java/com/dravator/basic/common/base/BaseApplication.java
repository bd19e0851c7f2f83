/*
 * Application base that installs MultiDex as soon as the base context is attached, then on
 * creation compares the app's package name with the name of the process it runs in, to tell the
 * main process from others.
 */
package com.dravator.basic.common.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.dravator.basic.common.utils.ProcessSafeUtils;

public class BaseApplication extends Application {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Multi Process check
        Context application = getApplicationContext();
        PackageManager pm = application.getPackageManager();
        String mainProcessName = "";
        try {
            // getPackageInfo on the app's own package yields its package name; if the lookup
            // fails, the name stays empty and the process check below is skipped.
            mainProcessName = pm.getPackageInfo(application.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (mainProcessName != null && mainProcessName.length() != 0) {
            boolean isMainProcess = TextUtils.equals(mainProcessName, ProcessSafeUtils.getProcessName(this));
        }
    }
}
