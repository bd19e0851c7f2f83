package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dravator.basic.common.download.DownloadHelper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravator.miniprogram.FetchAppJson
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Turns a Redesign mini-program URL into the address the web view loads: the app's extracted
 * package in the files folder, downloaded and unzipped when it is missing, or its bundled asset.
 */
object MiniProgramManager {

    /**
     * The downloads in progress, each with the callbacks waiting for it, keyed by app code. A
     * second request for an app that is downloading only adds its callback.
     */
    object DownloadTaskRegistry {
        val callbacks = ConcurrentHashMap<String, CopyOnWriteArrayList<DownloadCallBack>>()

        fun register(code: String, callback: DownloadCallBack) {
            callbacks.getOrPut(code) { CopyOnWriteArrayList() }.add(callback)
        }

        /**
         * Ends the download of code: every waiting callback gets the installed bean, or a failure
         * when appBean is null.
         */
        fun finish(code: String, appBean: AppBean?) {
            val waiting = callbacks.remove(code) ?: return
            waiting.forEach {
                if (appBean != null) it.onSuccess(appBean) else it.onFailure(null)
            }
        }
    }

    /**
     * Non-Redesign URLs are Ready as they are. For a mini program the stored bean is reported
     * first; an extracted package is then Ready at once, a missing one is downloaded. Without a
     * stored bean the mini program's app.json is fetched and stored, and the URL resolved again;
     * when none comes the bundled asset page is used (Ready with null when there is none).
     */
    fun resolveLocalPath(context: Context, url: String, callback: (MiniProgramState) -> Unit) {
        if (!MiniProgramUtil.isRedesignUrl(url)) {
            callback(MiniProgramState.Ready(url))
            return
        }
        val codeWithIndex = MiniProgramUtil.extractAppCodeFromUrl(url)
        val appCode = MiniProgramUtil.trimAppCodeIndex(codeWithIndex)
        val indexName = codeWithIndex.substringAfter("/", "").ifEmpty { "index.html" }
        // The path and query after the code, e.g. "#/pages/a?x=1", go on to the local page.
        val suffix = url.substringAfter(codeWithIndex, "")
        val storedJson = MiniProgramUtil.getStorage().getString(MiniProgramUtil.getConfigPathForUrl(url))
        val appBean = runCatching { Gson().fromJson(storedJson, AppBean::class.java) }.getOrNull()
        if (appBean == null) {
            CoroutineScope(Dispatchers.IO).launch {
                val json = runCatching { FetchAppJson(appCode).fetch() }.getOrNull()
                if (!json.isNullOrEmpty()) {
                    MiniProgramUtil.getStorage().putString(MiniProgramUtil.getConfigPathForUrl(url), json)
                }
                Handler(Looper.getMainLooper()).post { MiniProgramDownloadHandler(context, url, appCode, callback).invoke(json) }
            }
            return
        }
        callback(MiniProgramState.BeanLoaded(appBean))
        if (File(MiniProgramUtil.getIndexFilePath(context, appCode, indexName)).isFile) {
            callback(MiniProgramState.Ready(MiniProgramUtil.getFileUrl(context, appCode, indexName) + suffix))
        } else {
            executeDownloadTask(context, appBean, url, appCode, indexName, suffix, callback)
        }
    }

    /**
     * Downloads and installs appBean's package, reporting the start and the progress; when it is
     * installed the bean is stored and the local page is Ready. A failed download falls back to
     * the bundled asset page.
     */
    fun executeDownloadTask(
        context: Context, appBean: AppBean, url: String, appCode: String, indexName: String,
        suffix: String, callback: (MiniProgramState) -> Unit,
    ) {
        callback(MiniProgramState.DownloadStart(appBean))
        val running = DownloadTaskRegistry.callbacks.containsKey(appCode)
        DownloadTaskRegistry.register(appCode, object : DownloadCallBack {
            override fun onProgress(progress: Double) {
                callback(MiniProgramState.DownloadProgress(progress))
            }

            override fun onSuccess(appBean: AppBean) {
                MiniProgramUtil.getStorage().putString(MiniProgramUtil.getConfigPathForUrl(url), Gson().toJson(appBean))
                callback(MiniProgramState.Ready(MiniProgramUtil.getFileUrl(context, appCode, indexName) + suffix))
            }

            override fun onFailure(message: String?) {
                callback(MiniProgramState.Ready(MiniProgramUtil.resolveAssetUrl(context, url, appCode)))
            }
        })
        if (!running) {
            startDownload(context, appBean, indexName)
        }
    }

    /**
     * Downloads appBean's zip into the app folder; MiniProgramDownloadHandler1 reports the progress
     * and unzips the file so that entryName ends up at the top of the app folder.
     */
    fun startDownload(context: Context, appBean: AppBean, entryName: String) {
        val appCode = MiniProgramUtil.extractMicroAppCode(appBean.code)
        val appDir = if (appBean.isPreview) MiniProgramUtil.getPreviewDir(context, appCode) else MiniProgramUtil.getAppDir(context, appCode)
        val handler = MiniProgramDownloadHandler1(context, appBean, appCode, entryName)
        DownloadHelper.download(appBean.zipUrl, appDir, "$appCode.zip") { handler(it) }
    }
}
