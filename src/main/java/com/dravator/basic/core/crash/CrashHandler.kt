/*
 * Installs itself as the process-wide uncaught exception handler and also sets logging error
 * handlers for RxJava 2 and RxJava 3. When a thread dies, it checks the app's debuggable flag and,
 * in a non-debuggable build, the enableCrashReportDialog config to decide whether to take over;
 * otherwise the exception goes to whatever handler was in place before install. On takeover it
 * builds one text report from the stack trace, package, device, memory and thread data. It logs
 * the report, writes it to app storage and to the public Download folder, opens
 * CrashReportActivity with the report and the saved paths, and then ends the process after a short
 * pause. install must run before a crash so that appContext and defaultHandler are set.
 */
package com.dravator.basic.core.crash

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.core.Core2Application
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.SocketException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

/**
 * 全局崩溃处理器：可调试包或配置开启时保存崩溃日志并展示崩溃报告页
 */
object CrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * Handler that was the default before install; if it is null, handing an exception on to it
     * does nothing.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Set by install; while it is null, uncaughtException treats the build as non-debuggable and
     * skips the config check, so every crash goes to defaultHandler.
     */
    private var appContext: Context? = null
    
    // 标记是否正在处理崩溃，防止重复处理
    private var handlingCrash = false

    fun install(application: Core2Application) {
        // Falls back to the Application object itself if applicationContext is null.
        appContext = application.applicationContext ?: application
        val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Prevents a second install from saving CrashHandler as its own fallback, which would make
        // the fallback path call back into itself.
        if (currentHandler !is CrashHandler) {
            defaultHandler = currentHandler
            Thread.setDefaultUncaughtExceptionHandler(this)
        }

        // Each RxJava setup runs in its own try, so a failure for one version, such as a linkage
        // error, still lets the other version's handler be set.
        try {
            // 1. RxJava2 全局错误处理
            RxJavaPlugins.setErrorHandler { throwable ->
                Logger.logErrorWithTag("CrashHandler", "RxJava unhandled exception: ${throwable.message}", throwable)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            // 2. RxJava3 全局错误处理
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(Consumer<Throwable> { throwable ->
                val cause = if (throwable is UndeliverableException) throwable.cause ?: throwable else throwable
                // 忽略 IO、网络与线程中断异常，其余只记录日志
                if (cause is IOException
                    || cause is SocketException
                    || cause is InterruptedException
                ) {
                    // Returning here drops the error without any log entry.
                    return@Consumer
                }
                Logger.logErrorWithTag("CrashHandler", "RxJava3 unhandled exception: ${cause.message}", cause)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // 1. 已在处理崩溃时直接交给原处理器
        if (handlingCrash) {
            defaultHandler?.uncaughtException(thread, throwable)
            return
        }
        handlingCrash = true

        val ctx = appContext

        // 2. 判断是否为可调试包
        val isDebugBuild = ctx?.let {
            // runCatching means a failure while reading applicationInfo counts as a non-debuggable
            // build instead of throwing inside the handler.
            runCatching { ((it.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) }.getOrDefault(false)
        } ?: false
        
        // 3. 非调试包时读取 enableCrashReportDialog 配置
        val isReleaseBlocking = if (!isDebugBuild && ctx != null) {
            runCatching {
                // A missing key, or any exception thrown by the config store, yields false.
                if (AppConfigChecks.has("enableCrashReportDialog")) {
                    AppConfigBooleans.getBoolean("enableCrashReportDialog")
                } else {
                    false
                }
            }.getOrDefault(false)
        } else {
            false
        }

        if (isDebugBuild || isReleaseBlocking) {
            // 4. 收集崩溃现场信息
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable.printStackTrace(pw)
            pw.flush()
            val stackTrace = sw.toString()
            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())

            val packageInfo = ctx?.let {
                runCatching { it.packageManager?.getPackageInfo(it.packageName, 0) }.getOrNull()
            }

            // 屏幕分辨率
            val screenResolution = ctx?.resources?.displayMetrics?.let {
                "${it.widthPixels}x${it.heightPixels} (Density: ${it.density}, Dpi: ${it.densityDpi})"
            } ?: "未知"

            // 内存详细状态
            val memInfo = ActivityManager.MemoryInfo()
            // If the service is not available, memInfo keeps its zero defaults and the report
            // shows 0MB.
            ctx?.getSystemService(android.content.Context.ACTIVITY_SERVICE)?.let {
                (it as? ActivityManager)?.getMemoryInfo(memInfo)
            }
            // Converts bytes to MB with integer division; for example, 3221225472 bytes becomes
            // 3072MB.
            val availMem = memInfo.availMem / 1024 / 1024
            val totalMem = memInfo.totalMem / 1024 / 1024
            val lowMem = memInfo.lowMemory
            val memorySummary = "可用: ${availMem}MB / 总共: ${totalMem}MB / 低内存状态: $lowMem"

            val appPackageName = ctx?.packageName ?: "未知"
            val appVersionName = packageInfo?.versionName ?: "未知"
            // Falls back to 0 when the package info lookup failed.
            val appVersionCode = packageInfo?.versionCode ?: 0
            val deviceManufacturer = Build.MANUFACTURER
            val deviceModel = Build.MODEL
            val deviceBrand = Build.BRAND
            val androidOsVersion = Build.VERSION.RELEASE
            val androidSdkVersion = Build.VERSION.SDK_INT
            val supportedAbis = (Build.SUPPORTED_ABIS?.joinToString(", ") ?: "未知")
            val board = Build.BOARD
            val hardware = Build.HARDWARE
            val threadName = thread.name
            val tid = thread.id
            val priority = thread.priority

            val fullLog = """
            =================== 崩溃时间 ===================
            时间: $timestamp
            包名: $appPackageName
            版本: $appVersionName (Code: $appVersionCode)

            =================== 设备信息 ===================
            厂商/型号: $deviceManufacturer $deviceModel ($deviceBrand)
            系统版本: Android $androidOsVersion (API $androidSdkVersion)
            CPU 架构 (ABIs): $supportedAbis
            屏幕分辨率: $screenResolution
            硬件主板: $board / $hardware
            内存状况: $memorySummary

            =================== 崩溃线程 ===================
            线程: $threadName (ID: $tid, 优先级: $priority)

            =================== 异常调用栈 ===================
            $stackTrace
        """.trimIndent()

            // 5. 输出日志并写入文本文件
            try {
                // Wrapped so that a failure in the logger does not stop the file writes and the
                // report page.
                Logger.e("CrashHandler", fullLog)
            } catch (e: Throwable) {}

            // File names have one-second resolution, so two reports written in the same second use
            // the same name.
            val fileTimestampFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            val fileNameTimestamp = fileTimestampFormat.format(Date())
            val logFileName = "crash_${fileNameTimestamp}.txt"

            val savedPaths = mutableListOf<String>()

            // 尝试 1：写入应用专属 crash 目录
            ctx?.let { context ->
                try {
                    // getExternalFilesDir returns null when external storage is unavailable; the
                    // code then falls back to the internal files directory.
                    val crashDir = context.getExternalFilesDir("crash") ?: File(context.filesDir, "crash")
                    if (!crashDir.exists()) {
                        crashDir.mkdirs()
                    }

                    val crashFile = File(crashDir, logFileName)
                    crashFile.writeText(fullLog)

                    // 覆写一份 latest_crash.txt
                    val latestCrashFile = File(crashDir, "latest_crash.txt")
                    latestCrashFile.writeText(fullLog)
                    // Only the latest_crash.txt path is listed for the user, although the
                    // timestamped copy is also written.
                    savedPaths.add(latestCrashFile.absolutePath)
                } catch (e: Throwable) {
                }
            }

            // 尝试 2：写入到公共 Download 目录
            try {
                // Written only if the folder exists and is writable; the fixed file name means
                // each crash overwrites the previous one.
                val publicDir = File("/sdcard/Download")
                if (publicDir.exists() && publicDir.canWrite()) {
                    val publicFile = File(publicDir, "app_crash_log.txt")
                    publicFile.writeText(fullLog)
                    savedPaths.add(publicFile.absolutePath)
                }
            } catch (e: Throwable) {}

            // This text becomes the path line shown on the report page.
            val logFilePathsHint = if (savedPaths.isNotEmpty()) {
                savedPaths.joinToString("\n")
            } else {
                "保存至本地失败，请直接查看上方屏幕日志"
            }

            // 6. 启动崩溃报告页
            ctx?.let {
                try {
                    // Started before the process is killed; start adds new-task flags because ctx
                    // is not an Activity.
                    CrashReportActivity.start(it, fullLog, logFilePathsHint)
                } catch (e: Throwable) {
                }
            }

            // 7. 稍作等待后再结束进程
            try {
                // Pauses for 1.5 s before the process ends, so the startActivity request and the
                // file writes have time to complete.
                Thread.sleep(1500)
            } catch (e: Exception) {
            }

            // 8. 结束进程
            Process.killProcess(Process.myPid())
            // Runs only if killProcess has not already ended the process; the exit status is 10.
            exitProcess(10)
        } else {
            // Reset so that a later crash is evaluated again, and the exception is handed to the
            // previous handler.
            handlingCrash = false
            // 交给原处理器
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
