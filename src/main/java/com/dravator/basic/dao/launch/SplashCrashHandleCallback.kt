/*
 * Crash-report callback that returns extra key/value pairs for each report: the package name, the
 * app version name and the cached user id.
 */
package com.dravator.basic.dao.launch

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.tencent.bugly.crashreport.CrashReport

/**
 * Adds the app version and the logged-in user to each crash Bugly reports.
 */
class SplashCrashHandleCallback(private val context: Context) : CrashReport.CrashHandleCallback() {

    @Synchronized
    override fun onCrashHandleStart(crashType: Int, errorType: String?, errorMessage: String?, errorStack: String?): Map<String, String> {
        val extra = HashMap<String, String>()
        extra["package"] = context.packageName
        extra["versionName"] = AppUtils.getAppVersionName()
        // A missing user id becomes an empty string, because the map type allows only non-null
        // values.
        extra["userId"] = UserCache.getInstance().userId ?: ""
        return extra
    }
}
