/*
 * Works out the name of the current process and whether it is the app's main one. getProcessName
 * tries four sources in turn and returns the first non-empty name, or null when all fail:
 * ActivityManager's running processes matched by pid, Application.getProcessName on API 28 and
 * later, and two reflective reads of ActivityThread. isMainProcess compares that name with the
 * package name.
 */
package com.dravator.basic.common.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Process

object ProcessSafeUtils {

    /**
     * 获取当前进程名
     */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        // If there is no application context, Utils.getApp() is tried; if that fails too,
        // appContext is null, and the first and last sources are skipped.
        val appContext = context.applicationContext ?: runCatching { Utils.getApp() }.getOrNull()

        // 方式1: ActivityManager
        val amProcessName = runCatching {
            val am = appContext
                ?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val pid = Process.myPid()
            am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        }.getOrNull()
        // An empty name is treated as missing, and the next source is tried.
        if (!amProcessName.isNullOrEmpty()) return amProcessName

        // 方式2: Application.getProcessName()（API 28+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val applicationProcessName = Application.getProcessName()
            if (!applicationProcessName.isNullOrEmpty()) return applicationProcessName
        }

        // 方式3: 反射 ActivityThread.currentProcessName()
        val activityThreadProcessName = runCatching {
            val activityThread = Class.forName("android.app.ActivityThread")
            val method = activityThread.getDeclaredMethod("currentProcessName")
            method.isAccessible = true
            method.invoke(null) as? String
        }.getOrNull()
        if (!activityThreadProcessName.isNullOrEmpty()) return activityThreadProcessName

        // 方式4: Context 反射（兜底）
        val contextImplProcessName = if (appContext != null) {
            // Any exception from the reflection, such as a missing field or method, is caught by
            // runCatching and yields null.
            runCatching {
                val loadedApkField = appContext.javaClass.getField("mLoadedApk")
                loadedApkField.isAccessible = true
                val loadedApk = loadedApkField.get(appContext)
                val mActivityThreadField = loadedApk.javaClass.getDeclaredField("mActivityThread")
                mActivityThreadField.isAccessible = true
                val activityThread = mActivityThreadField.get(loadedApk)
                val getProcessNameMethod = activityThread.javaClass.getDeclaredMethod("getProcessName")
                getProcessNameMethod.isAccessible = true
                getProcessNameMethod.invoke(activityThread) as? String
            }.getOrNull()
        } else null

        return contextImplProcessName
    }

    /**
     * 判断当前是否为主进程
     */
    fun isMainProcess(context: ContextWrapper?): Boolean {
        // The main process runs under the package name by default, so any other process name, a
        // null context or a null process name yields false.
        val context =
            context?.applicationContext ?: runCatching { Utils.getApp() }.getOrNull()
        // 判断包名和进程名是否一致
        return context != null
                && context.packageName != null
                && context.packageName == getProcessName(context)
    }
}
