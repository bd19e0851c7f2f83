/*
 * Gathers first-upload parameters into a FristUpLoadInfoParams object: the app id and key from
 * StatConfig, the app label, the version name, the device id and a fixed "Android" OS name.
 */
package com.dravator.module_uar.statistic;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dravator.module_uar.bean.param.FristUpLoadInfoParams;
import com.dravator.module_uar.util.Utils;

class FirstUploadInfoTask implements Runnable {
    @Override
    public final void run() {
        FristUpLoadInfoParams params = new FristUpLoadInfoParams();
        params.setAppId(StatConfig.appId);
        params.setAppKey(StatConfig.appKey);
        Context context = Utils.getContext();
        PackageManager packageManager = context.getPackageManager();
        String applicationName = null;
        try {
            // Flag 0 asks for no extra PackageInfo sections; only applicationInfo is read.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // labelRes is the resource id of the app label string.
            int stringId = packageInfo.applicationInfo.labelRes;
            applicationName = context.getResources().getString(stringId);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null here when the package lookup threw NameNotFoundException.
        params.setAppName(applicationName);
        params.setVersion(Utils.getVersionName(Utils.getContext()));
        params.setDeviceId(Utils.getDeviceId2());
        params.setOsName("Android");
        throw null;
    }
}
