/*
 * Resolves a micro-app URL into the address a web view should load: a locally unpacked copy, a
 * bundled asset page, or the URL unchanged. Zips under the mapps asset folder are indexed once by
 * loadBuiltInApps. When a bundled version is newer than the stored version, or the index file is
 * missing, MicroAppLoadTask unpacks it and getLocalPath runs again on the new state. Apps listed
 * in the theme config may be downloaded instead. Concurrent requests for one app share one task
 * through unzipObservables or downloadSubjects, keyed by app name.
 */
package com.dravator.basic.core.widget.web.microapp

import android.content.Context
import android.text.TextUtils
import com.altetro.android.utils.ListenerDispatchFunction
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.xinhuasdk.storage.mmkv.MMKVStorage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream

object MicroAppManager {
    /**
     * In-flight download results per app name, so that a second caller joins the running download
     * instead of starting another.
     */
    val downloadSubjects = ConcurrentHashMap<String, PublishSubject<String>>()
    /**
     * In-flight unpack tasks for bundled zips per app name, shared under a lock in getLocalPath.
     */
    val unzipObservables = ConcurrentHashMap<String, Observable<String>>()

    /**
     * Volatile so that the unlocked read in loadBuiltInApps sees the value written inside the
     * lock.
     */
    @Volatile
    private var initialized = false

    /**
     * Describes one bundled zip: the app code and version parsed from its asset file name, and
     * that file name.
     */
    data class BuiltInAppInfo(
        val appCode: String,
        val version: Int,
        val fileName: String
    )

    val builtInApps = ConcurrentHashMap<String, BuiltInAppInfo>()

    /**
     * Uses double-checked locking, so the asset folder is listed at most once per process. The
     * flag is set even after a listing failure, so a failed listing is not retried.
     */
    fun loadBuiltInApps(context: Context): ConcurrentHashMap<String, BuiltInAppInfo> {
        if (initialized) return builtInApps
        synchronized(builtInApps) {
            if (initialized) return builtInApps
            try {
                // A null listing is treated as an empty folder.
                val assetFiles = context.assets.list("mapps")?.toList() ?: emptyList()
                assetFiles.forEach { fileName ->
                    if (fileName.endsWith(".zip")) {
                        val baseName = fileName.removeSuffix(".zip")
                        val (appCode, version) =
                            if (baseName.contains("_")) {
                                // limit = 2 splits only at the first underscore. "news_3.zip"
                                // gives code "news" and version 3. "a_b_2.zip" gives code "a" and
                                // the text "b_2", which is not a number and so falls back to
                                // version 1.
                                val parts = baseName.split("_", limit = 2)
                                val code = parts[0]
                                val ver = parts[1].toIntOrNull() ?: 1
                                code to ver
                            } else {
                                baseName to 1
                            }
                        // If two zips share an app code, the one listed later replaces the earlier
                        // one.
                        builtInApps[appCode] = BuiltInAppInfo(appCode, version, fileName)
                    }
                }
            } catch (e: Exception) {
                Logger.e("MicroAppManager", "Failed to list assets under mapps: ${e.message}")
            }
            initialized = true
        }
        return builtInApps
    }

    /**
     * Both streams are closed by use, even when unzip throws.
     */
    fun unzipAsset(context: Context, assetPath: String, targetPath: String) {
        context.assets.open(assetPath).use { inputStream ->
            ZipInputStream(inputStream).use { zis ->
                unzip(zis, File(targetPath))
            }
        }
    }

    fun unzip(zis: ZipInputStream, targetDir: File) {
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            throw IllegalStateException("创建微应用解压目录失败: ${targetDir.absolutePath}")
        }
        val canonicalExtractDir = targetDir.canonicalFile
        // The trailing separator makes the prefix test exact. With root "/x/app", a path under
        // "/x/app2" does not start with "/x/app/" and is rejected.
        val extractRoot = canonicalExtractDir.path + File.separator
        val buffer = ByteArray(4096)
        var zipEntry = zis.nextEntry
        while (zipEntry != null) {
            // 防 ZipSlip：使用规范路径校验解压目标，禁止 ".." 逃逸出 targetDir
            val entryName = zipEntry.name
            if (entryName.isBlank() || entryName.startsWith("/") || entryName.startsWith("\\")) {
                throw SecurityException("非法微应用 ZIP 条目路径: $entryName")
            }
            // The entry is resolved against the canonical root and then canonicalised, so "../"
            // segments and symlinks are followed before the containment check.
            val canonicalTargetFile = File(canonicalExtractDir, entryName).canonicalFile
            // An entry that resolves to the root itself is allowed. Anything outside the root
            // aborts the whole extraction, and entries written before it stay on disk.
            if (canonicalTargetFile.path != canonicalExtractDir.path &&
                !canonicalTargetFile.path.startsWith(extractRoot)
            ) {
                throw SecurityException("微应用 ZIP 条目尝试写出目标目录: $entryName")
            }
            if (zipEntry.isDirectory) {
                if (!canonicalTargetFile.exists() && !canonicalTargetFile.mkdirs()) {
                    throw IllegalStateException("创建微应用 ZIP 子目录失败: ${canonicalTargetFile.absolutePath}")
                }
            } else {
                val parentDir = canonicalTargetFile.parentFile
                if (parentDir != null && !parentDir.exists() && !parentDir.mkdirs()) {
                    throw IllegalStateException("创建微应用 ZIP 父目录失败: ${parentDir.absolutePath}")
                }
                // FileOutputStream truncates an existing file, so a re-extraction overwrites the
                // files of earlier versions.
                FileOutputStream(canonicalTargetFile).use { fos ->
                    var len: Int
                    // read returns -1 at the end of the current entry, which ends the copy for
                    // that entry only.
                    while (zis.read(buffer).also { len = it } > 0) {
                        fos.write(buffer, 0, len)
                    }
                }
            }
            zis.closeEntry()
            zipEntry = zis.nextEntry
        }
    }

    fun getLocalPath(
        context: Context,
        url: String,
        startTime: Long,
        callback: (MicroAppState) -> Unit
    ) {
        // The background tasks and caches receive the application context. Recursive calls still
        // pass the caller's original context.
        val appContext = context.applicationContext

        // URLs that are empty or not recognised as micro-apps are returned unchanged at once.
        if (TextUtils.isEmpty(url) || !MicroAppUtil.isMediaConvergenceApp(url)) {
            callback.invoke(MicroAppState.Ready(url))
            return
        }

        // The query is cut first, then the fragment, then one trailing slash. For example,
        // "…/news/?a=1#x" becomes "…/news/", then "…/news".
        val realAppName = if (!TextUtils.isEmpty(url) && MicroAppUtil.isMediaConvergenceApp(url)) {
            var cleanUrl = url
            if (cleanUrl.contains("?")) {
                cleanUrl = cleanUrl.split("?")[0]
            }
            if (cleanUrl.contains("#")) {
                cleanUrl = cleanUrl.split("#")[0]
            }

            val urlPath = if (cleanUrl.endsWith("/")) cleanUrl.dropLast(1) else cleanUrl

            MicroAppUtil.extractAppName(urlPath)

        } else {
            ""
        }

        // A name such as "news/detail.html" yields app "news" and index file "detail.html". A bare
        // name uses "index.html".
        val appName = if (realAppName.contains("/")) {
            realAppName.split("/")[0]
        } else {
             realAppName
        }

        if (TextUtils.isEmpty(appName)) {
            Logger.logInfo("⚡ 微应用加载判定为非本地包/解析失败 | 总耗时: ${System.currentTimeMillis() - startTime}ms | URL: $url")
            callback.invoke(MicroAppState.Ready(url))
            return
        }

        val indexFileName = if (realAppName.isEmpty() || !realAppName.contains("/")) {
            "index.html"
        } else {
            realAppName.split("/")[1]
        }


        val debugPath = url.indexOf(realAppName)
        // The suffix is whatever follows the app name in the original URL and is appended to each
        // resolved address. "/?a=1" becomes "?a=1", while "/sub" is kept as it is.
        var suffix = url.substring(debugPath + realAppName.length)
        if (suffix.startsWith("/")) {
            // 移除开头的 / 如果 suffix 是单一的 /，那么直接变成空字符串
            if (suffix == "/") {
                suffix = ""
            } else if (suffix.startsWith("/#")) {
                // /#/pages 移除前面 / 变成 #/pages
                suffix = suffix.substring(1)
            } else if (suffix.startsWith("/?")) {
                suffix = suffix.substring(1)
            }
        }

        val key = MicroAppUtil.getAppKey(appName)
        // A stored version of 0 means nothing has been recorded for this app.
        val currentVersion = MMKVStorage().getMmkv().getInt(key, 0)

        // Every resolved address below goes through inform; only the early exits above call
        // callback directly.
        val inform = MicroAppReadyCallback(startTime, appName, callback)

        val builtIn = loadBuiltInApps(appContext)[appName]
        val isLocalExist = File(MicroAppUtil.getIndexFilePath(appContext, appName, indexFileName)).exists()
        // 内置包版本较新或本地文件缺失时，先解压内置包
        if (builtIn != null && (currentVersion < builtIn.version || !isLocalExist)) {
            val cacheKey = appName
            // The lock makes check-and-insert atomic, so two callers cannot create two unpack
            // tasks for the same app.
            val uo = synchronized(unzipObservables) {
                val existing = unzipObservables[cacheKey]
                if (existing != null) {
                    Logger.logInfo("微应用[$cacheKey] 正在解压中，复用同一解压任务")
                    existing
                } else {
                    // replay(1) with refCount lets callers who join while the task runs receive
                    // its single result. The cleanup action receives the cache key when the stream
                    // terminates.
                    Observable.fromCallable(MicroAppLoadTask(appContext, builtIn, appName, indexFileName) as Callable<String>)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        // 解压完成后移除缓存
                        .doFinally(MicroAppCleanupAction(0, cacheKey))
                        // 使用 replay(1) 确保后续订阅者能拿到最初的解压结果
                        .replay(1)
                        .refCount()
                        .also { unzipObservables[cacheKey] = it }
                }
            }
            // take(1) ends this subscription after the first result. Success re-enters
            // getLocalPath, so every check runs again against the state the task left behind.
            uo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe({
                // 解压成功后，向自身回调
                getLocalPath(context, url, startTime, callback)
            }, { error ->
                Logger.e("解压内置微应用包 [$appName] 失败: ${error.message}")
                inform.invoke(url)
            })
            return
        }
        // Finds the theme config entry whose code extracts to the same app name.
        val local = AppThemeInstance.getInstance().microAppList?.find {
            MicroAppUtil.extractAppName(it.code) == appName
        }
        // Without an active config entry (missing, or state other than 1), any recorded version
        // counts as usable. With state 1 the recorded version must reach the config version: 5
        // against 5 passes, 4 against 5 falls through to the download.
        val isCheckUpdate = if (local == null || local.state != 1) {
            currentVersion != 0
        } else {
            // 状态为1时按版本号判断本地是否可用
            currentVersion >= local.version
        }
        // This page path is handled like a usable local version.
        if (url.contains("pages/about/interest-selection") || isCheckUpdate) {
            if (isLocalExist) {
                inform.invoke(MicroAppUtil.getIndexFileUrl(appContext, appName, indexFileName) + suffix)
                return
            }
            // The local index is missing, so the recorded version is reset to 0. If a bundled zip
            // exists, the recursive call then takes the unpack branch, because the index is still
            // missing.
            MMKVStorage().getMmkv().putInt(key, 0)
            if (builtIn != null) {
                getLocalPath(context, url, startTime, callback)
                return
            }
            // This lookup is a fallback to an unpacked page shipped in assets under
            // mapps/<appName>.
            val inner = appContext.assets.list("mapps/$appName")?.find { it == indexFileName }
            if (!inner.isNullOrEmpty()) {
                val realUrl = MicroAppUtil.buildAssetUrl(appName, indexFileName)
                inform.invoke(realUrl + suffix)
                return
            }
            // 没有内置页面，继续走下方的获取流程
        }
        // Apps without a config entry cannot be downloaded, so the local copy is used if present,
        // otherwise the asset URL.
        if (local == null) {
            if (isLocalExist) {
                inform.invoke(MicroAppUtil.getIndexFileUrl(appContext, appName, indexFileName) + suffix)
                return
            }
            inform.invoke(MicroAppUtil.buildAssetUrl(appName, indexFileName) + suffix)
            return
        }

        // Under the lock, a caller either joins the existing subject or creates one and starts the
        // download.
        val observable = synchronized(downloadSubjects) {
            downloadSubjects[appName]?.also {
                Logger.logInfo("微应用[$appName] 已在下载中，复用同一任务")
            } ?: run {
                val newSubject = PublishSubject.create<String>()
                downloadSubjects[appName] = newSubject
                // Subscribing to the download reports DownloadStart on the main thread.
                val resumeAction = { AndroidSchedulers.mainThread().scheduleDirect(MicroAppStateRunnable(callback, 0)) }
                val ioObservable = Observable.create(
                    androidx.media3.exoplayer.source.DispatchingCallbacks(
                        local,
                        appContext,
                        15,
                        ListenerDispatchFunction(callback as (Any?) -> Any?, 5)
                    )
                )
                    .doOnSubscribe { resumeAction.invoke() }

                // Each value the source emits is treated as a file path and handed to
                // MicroAppLoadTask on an io thread. Its result is forwarded to the subject as one
                // value followed by completion.
                ioObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap { downloadedFilePath ->
                        Observable.fromCallable(MicroAppLoadTask(downloadedFilePath as String, appContext, local, indexFileName) as Callable<String>)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { downloadSubjects[appName] = newSubject }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(MicroAppCleanupAction(1, appName))
                    .subscribe(
                        { path -> newSubject.onNext(path); newSubject.onComplete() },
                        { error -> newSubject.onError(error) }
                    )
                newSubject
            }
        }
        // take(1) delivers one path. On failure, the local index is used if it exists, otherwise
        // the asset URL.
        observable.observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe({ filePath ->
                inform.invoke(filePath + suffix)
            }, { error ->
                Logger.e("微应用下载/解压失败 for $appName: ${error.message}")
                if (isLocalExist) {
                    inform.invoke(MicroAppUtil.getIndexFileUrl(appContext, appName, indexFileName) + suffix)
                } else {
                    inform.invoke(MicroAppUtil.buildAssetUrl(appName, indexFileName) + suffix)
                }
            })
    }
}
