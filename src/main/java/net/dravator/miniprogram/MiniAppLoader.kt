/*
 * Turns a mini-program address into a URL to open, sending each step as a LoadEvent to the
 * callback given to loadApp. Blank or non-code input comes back unchanged, redesign JSON codes are
 * fetched by versionId, and other codes use the MPAppBean cached in PrefsHelper, fetched through
 * LoadAppTask when absent. A cache stamp under five minutes opens local files or bundled assets;
 * an older one refetches the bean and compares versionSerNo before choosing local files or a
 * download. Downloads register listeners in AppLoadRegistry, the zip is fetched, unzipped on an io
 * thread and copied into the app or preview directory.
 */
package net.dravator.miniprogram

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.beans.MPBaseParam
import org.json.JSONObject
import java.io.File

/**
 * Holds no fields; the state shared across calls lives in PrefsHelper, UserParamsHelper.lazyMap
 * and AppLoadRegistry.
 */
object MiniAppLoader {

    /**
     * Can emit several events for one call: on the cached path BeanLoaded comes first and
     * UrlReady, DownloadStart or ProgressEvent follow, some only after a download.
     */
    fun loadApp(
        context: Context,
        url: String,
        stateCallback: (LoadEvent) -> Unit
    ) {
        if (url.isBlank()) {
            stateCallback(UrlReady(url))
            return
        }
        if (!MiniAppPaths.run { url.isRedesignCode() }) {
            stateCallback(UrlReady(url))
            return
        }
        val isRedesignJson = MiniAppPaths.run { url.hasRedesignJsonCode() }
        if (isRedesignJson) {
            // An address that fails to parse as JSON ends the call with no event; on success only
            // versionId goes into the request, and MiniAppObserver receives the reply on the main
            // thread.
            val redesignParam = try {
                JSONObject(url)
            } catch (e: Exception) {
                return
            }
            redesignParam.optString("code")
            val versionId = redesignParam.optString("versionId")
            val map = MPBaseParam().getMap()
            map["versionId"] = versionId
            NetworkClients.getRetrofit().create(MiniProgramApi::class.java).getMiniAppByVersion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MiniAppObserver(context, url, stateCallback))
            return
        }
        // For a code such as abc/main.html, appCode is abc and indexFileName is main.html; with no
        // slash the index is index.html, and with more slashes only the second segment is taken,
        // so abc/sub/page.html gives sub.
        val code = MiniAppPaths.extractAppCode(url)
        var appCode = code
        if (appCode.contains("/")) {
            appCode = appCode.split("/")[0]
        }


        var indexFileName = ""
        if (code.isNotEmpty() && code.contains("/")) {
            indexFileName = code.split("/")[1]

        } else {
            indexFileName = "index.html"
        }

        // Whatever follows the code in url, such as ?x=1 after abc/main.html?x=1, is appended to
        // the index or asset URL opened later; if code is not found the whole url is used.
        val rawUrlOrAppCode = url.substringAfter(code, url)

        if (appCode.isBlank()) {
            stateCallback(UrlReady(url))
            return
        }

        // 读取本地缓存的小程序信息
        val beanKey = MiniAppPaths.getJsonPath(appCode)
        // Initialise prefs on first use so the reads below have a store.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.initPrefs(context)
        }
        val cachedJson = PrefsHelper.prefs.getString(beanKey, "")
        // With no cached JSON, or one Gson cannot parse, loadAppLocal fetches data and reruns
        // loadApp only when that fetch yields a non-empty result.
        if (cachedJson.isNullOrEmpty()) {
            loadAppLocal(context, url, appCode, stateCallback)
            return
        }
        val cachedAppBean = try {
            Gson().fromJson(cachedJson, MPAppBean::class.java)
        } catch (e: Throwable) {
            null
        }
        if (cachedAppBean == null) {
            loadAppLocal(context, url, appCode, stateCallback)
            return
        }
        // The bean is registered under the full url and stamped with the current time, which is
        // also sent as loginTime.
        UserParamsHelper.lazyMap.value.put(url, cachedAppBean)
        cachedAppBean.timestamp = System.currentTimeMillis()

        // 构建用户参数
        val paramsMap = UserParamsHelper.buildUserParams(context)
        paramsMap["operateType"] = 1
        val key = if (CCMPSDK.isDebug) "YOUR_SIGN_KEY" else "YOUR_SIGN_KEY"

        paramsMap["signKey"] = key
        paramsMap["loginTime"] = cachedAppBean.timestamp
        paramsMap["miniAppId"] = cachedAppBean.miniAppId
        paramsMap["miniVersionId"] = cachedAppBean.miniVersionId
        UserParamsHelper.loadUserNo(context,paramsMap)
        // BeanLoaded goes out before any URL, so the caller has the bean while the freshness check
        // and any download run.
        stateCallback(BeanLoaded(cachedAppBean))

        // 检查缓存状态
        val currentTime = System.currentTimeMillis()
        val timeKey = MiniAppPaths.getTimePath(appCode)
        if (PrefsHelper.prefs == null) {
            PrefsHelper.initPrefs(context)
        }
        // A missing stamp reads as 0L, making the difference the whole epoch time and the cache
        // stale; a stamp saved 200000 ms ago is within 300000 and counts as fresh.
        val hasValidCache = currentTime - PrefsHelper.prefs.getLong(timeKey, 0L) <= 300000L
        val cachedIndexPath = MiniAppPaths.getIndexFilePath(context, appCode, indexFileName)

        // Zero when the index path is blank, missing or not a file, so an empty index file counts
        // as not loaded too.
        val fileHasContent =
            if (cachedIndexPath.isNullOrBlank() ||
                !File(cachedIndexPath).exists() ||
                !File(cachedIndexPath).isFile
            ) 0L
            else File(cachedIndexPath).length()

        val fileLoaded = fileHasContent>0;
        // 5分钟内
        val needWait = hasValidCache




        // Fresh stamp: open what is on disk or in assets without asking for a newer bean.
        if (needWait) {
           openCachedApp(context, cachedAppBean,  appCode, indexFileName, rawUrlOrAppCode, fileLoaded, stateCallback)
            return
        }

      // 创建回调
        val fetchCallback: (String?) -> Unit = { json ->
            applyFetchedBean(
                cachedAppBean,
                fileLoaded,
                context,
                url,
                appCode,
                indexFileName,
                rawUrlOrAppCode,
                stateCallback,
                json
            )
        }
        // Stale stamp: LoadAppTask fetches a result that applyFetchedBean parses as a bean before
        // choosing local files or a download. The scope has its own Job and no dispatcher, so the
        // block runs on Dispatchers.Default and nothing here cancels it.
        CoroutineScope(Job()).launch {
            LoadAppTask(context, appCode, fetchCallback).load()
        }
    }

    /**
     * Starts, or joins, the download for bean with no-op listeners, so the files are replaced in
     * the background and no event reaches any caller.
     */
    fun preloadApp(context: Context, bean: MPAppBean, fileName: String) {
        subscribeAppLoad(context, bean, fileName, {}, {}, {})
    }

    /**
     * z tells whether the local index file has content, and prefix is the original address, used
     * only for the asset fallback. A fetched bean that is missing or not parseable leaves the
     * cached one in charge.
     */
    fun applyFetchedBean(
        bean: MPAppBean,
        z: Boolean,
        context: Context,
        prefix: String,
        appCode: String,
        indexFile: String,
        path: String,
        function: (LoadEvent) -> Unit,
        json: String?
    ) {
        val bean1 = try {
            Gson().fromJson(json, MPAppBean::class.java)
        } catch (e: Throwable) {
            null
        }
        // Cached versionSerNo 3 with fetched 4 gives true and a download of the fetched bean;
        // fetched 3, or no fetched bean, gives false, and the local index opens if it has content,
        // else the target bean is downloaded.
        val i = (bean1?.versionSerNo ?: bean.versionSerNo) > bean.versionSerNo
        val target = bean1 ?: bean
        if (!i && z) {
            function.invoke(
                UrlReady(MiniAppPaths.getIndexFileUrl(context, appCode, indexFile) + path)
            )
        } else {
            loadWithFallback(context, target, prefix, appCode, indexFile, path, function)
        }
    }

    /**
     * Tries three sources in order: the index file on disk when z says it has content, then the
     * app bundled in assets, then a download of bean with an empty prefix for the asset fallback.
     */
    private fun openCachedApp(
        context: Context,
        bean: MPAppBean,
        appCode: String,
        indexFile: String,
        path: String,
        z: Boolean,
        function: (LoadEvent) -> Unit
    ) {
        if (z) {
            val s3 = MiniAppPaths.getIndexFileUrl(context, appCode, indexFile) + path
            function.invoke(UrlReady(s3))
            return
        }
        // The asset page is shown at once; 2000 ms later, on the main looper, preloadApp fetches
        // the bean's package in the background.
        if (MiniAppPaths.isAppInAssets(context, appCode)) {
            val s3 = MiniAppPaths.stripMicroPrefix(appCode)
            val s4 = MiniAppPaths.getAssetIndexUrl(s3) + path
            function.invoke(UrlReady(s4))
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    preloadApp(context, bean, indexFile)
                }, 2000L
            )
            return
        }
        loadWithFallback(context, bean, "", appCode, indexFile, path, function)
    }

    /**
     * Maps the three listener callbacks of subscribeAppLoad to events: the first emits
     * DownloadStart, the second ProgressEvent, and the third receives a path, emitting
     * UrlReady(path + url) or, when that path is null or empty, the asset URL resolved from prefix
     * and appCode.
     */
    private fun loadWithFallback(
        context: Context,
        bean: MPAppBean,
        prefix: String,
        appCode: String,
        indexFile: String,
        url: String,
        function: (LoadEvent) -> Unit
    ) {
        subscribeAppLoad(
            context,
            bean,
            indexFile,
            { function(DownloadStart(bean)) },
            { progress -> function(ProgressEvent(progress)) },
            { path ->
                if (!path.isNullOrEmpty()) {
                    function(UrlReady(path + url))
                } else {
                    function(UrlReady(MiniAppPaths.resolveAssetUrl(context, prefix, appCode)))
                }
            }
        )
    }

    /**
     * Used when no usable cached bean exists; the result of LoadAppTask goes to loadOrFallback
     * with the original url and appCode.
     */
    private fun loadAppLocal(
        context: Context,
        url: String,
        appCode: String,
        function: (LoadEvent) -> Unit
    ) {
        val dispatch: (String?) -> Unit = { result ->
            loadOrFallback(context, url, function, appCode, result)
        }
        CoroutineScope(Job()).launch {
            LoadAppTask(context, appCode, dispatch).load()
        }
    }

    /**
     * Listeners are keyed by MiniAppPaths.stripMicroPrefix of bean.code. When that key is already
     * in AppLoadRegistry.binding, the first callback runs at once and the listeners join the
     * existing entry without a second download; otherwise they are added before downloadApp so
     * they see its start event.
     */
    fun subscribeAppLoad(
        context: Context,
        bean: MPAppBean,
        fileName: String,
        onCompleted: (MPAppBean) -> Unit,
        onProgress: (Double) -> Unit,
        onError: (String?) -> Unit
    ) {
        val listeners = AppLoadListeners(onCompleted, onProgress, onError)
        val appCode = MiniAppPaths.stripMicroPrefix(bean.code)
        if (AppLoadRegistry.binding.containsKey(appCode)) {
            onCompleted(bean)
            AppLoadRegistry.addListener(appCode, listeners)
            return
        }
        AppLoadRegistry.addListener(appCode, listeners)
        downloadApp(context, bean, fileName)
    }

    /**
     * Every registered listener gets onStart first; then the old unzip directory and zip are
     * removed and the package is fetched into the preview or app directory, chosen by
     * bean.isPreview.
     */
    private fun downloadApp(context: Context, bean: MPAppBean, fileName: String) {
        val appCode = MiniAppPaths.stripMicroPrefix(bean.code)

        // 通知所有监听器下载开始
        AppLoadRegistry.binding[appCode]?.forEach { it.onStart(bean) }

        // 准备下载目录
        val targetDir = if (bean.isPreview) {
            MiniAppPaths.getPreviewDirectory(context, appCode)
        } else {
            MiniAppPaths.getAppDirectory(context, appCode)
        }
        // Cleanup is skipped when no directory path is known, but the download is still requested
        // with that path.
        if (!targetDir.isNullOrBlank()) {
            val dir = File(targetDir)
            if (dir.exists()) {
                File(dir, "unzip").deleteRecursively()
                File(dir, "$appCode.zip").delete()
            }
        }
        val downloadUrl = bean.zipUrl
        // A time query parameter keeps caches from serving an old zip: a.zip becomes
        // a.zip?_t=<now>, and a.zip?v=1 becomes a.zip?v=1&_t=<now>.
        val finalUrl = if (downloadUrl.contains("?")){ downloadUrl + "&_t=" + System.currentTimeMillis() } else{ downloadUrl + "?_t=" + System.currentTimeMillis() }
        DownloadUtils.download(
            finalUrl,
            targetDir,
            "$appCode.zip"
        ) { result -> dispatchResult(appCode, context, bean, fileName, result) }
    }

    private fun dispatchResult(
        appCode: String,
        context: Context,
        bean: MPAppBean,
        fileName: String,
        result: BaseResult
    ) {
        // Progress is forwarded to listeners, a finished file is unzipped, and an Error result
        // sets the registry URL for the code to null; any other result is ignored.
        when (result) {
            is DownloadProgressResult -> {
                // 通知进度
                AppLoadRegistry.binding[appCode]?.forEach { it.onProgress(result.progress) }
            }
            is FileSuccess -> {
                // 下载完成，解压
                unzipApp(result.file, context, bean, fileName)
            }
            is Error -> {
                // 下载失败，通知监听器
                AppLoadRegistry.setUrl(appCode, null)
            }
        }
    }

    private fun unzipApp(file: File, context: Context, bean: MPAppBean, fileName: String) {
        val appCode = MiniAppPaths.stripMicroPrefix(bean.code)

        // The 0 only starts the chain: unzipAndInstall runs on an io thread, so any exception it
        // throws reaches AppPathObserver as an error on the main thread.
        Observable.just(0)
            .subscribeOn(Schedulers.io())
            .map { unzipAndInstall(file, context, bean, fileName, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AppPathObserver(bean, context, appCode, fileName))
    }


    /**
     * Unpacks into basePath/unzip and clears the rest of basePath. It then copies either the
     * folder holding the first unpacked file named fileName or, if none has that name, the whole
     * unzip folder into basePath, overwriting.
     */
    fun unzipAndInstall(file: File, context: Context, bean: MPAppBean, fileName: String, version: Int): Int {
        val appCode = MiniAppPaths.stripMicroPrefix(bean.code)
        val basePath = if (bean.isPreview) {
            MiniAppPaths.getPreviewDirectory(context, appCode)
        } else {
            MiniAppPaths.getAppDirectory(context, appCode)
        }
        val unzipPath = File(basePath, "unzip")

        // 如果指定了入口文件，查找包含该文件的目录
        val foundApp = ZipUtils.unzipFile(file, unzipPath).find { it.name == fileName }

        // 复制解压后的文件到目标目录
        val targetDir = File(basePath)
        // Everything in basePath except the unzip folder and the downloaded zip is deleted, so no
        // file of the previous install survives the copy.
        targetDir.listFiles()?.forEach {
            if (it.absolutePath != unzipPath.absolutePath && it.absolutePath != file.absolutePath) {
                it.deleteRecursively()
            }
        }
        // If the zip holds dist/index.html and fileName is index.html, the contents of unzip/dist
        // land directly in basePath, putting index.html at its top level.
        if (foundApp != null) {
            foundApp.parentFile!!.copyRecursively(targetDir, true)
        } else {
            unzipPath.copyRecursively(targetDir, true)
        }

        // Always 1; the value only travels on to AppPathObserver.
        return 1
    }

    /**
     * In loadAppLocal, code is the address and fileName the appCode. A non-empty path reruns
     * loadApp from the start with the same address; a null or empty one opens the asset URL
     * resolved from code and fileName.
     */
    fun loadOrFallback(
        context: Context,
        code: String,
        callback: (LoadEvent) -> Unit,
        fileName: String,
        path: String?
    ) {
        if (!path.isNullOrEmpty()) {
            loadApp(context, code, callback)
        } else {
            val fallbackPath = MiniAppPaths.resolveAssetUrl(context, code, fileName)
            callback(UrlReady(fallbackPath))
        }
    }
}
