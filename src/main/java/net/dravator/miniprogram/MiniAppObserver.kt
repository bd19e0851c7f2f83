/*
 * Handles a mini app response. On success it marks the bean as preview, caches it as JSON in
 * preferences under a key derived from appCode, emits BeanLoaded and starts the app load,
 * forwarding its start, progress and URL steps as LoadEvents. Errors and unsuccessful responses
 * emit UrlReady with the raw appCode.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.beans.MPResponse
import org.json.JSONObject

class MiniAppObserver(
    private val context: Context,
    private val appCode: String?,
    private val callback: (LoadEvent) -> Unit
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        callback(UrlReady(appCode))
    }

    override fun onNext(o: Any) {
        handleResponse(o as MPResponse)
    }

    fun handleResponse(t: MPResponse) {
        if (t.isSuccess()) {
            val bean = t.obj
            // The flag is set before caching, so the stored JSON carries it.
            bean.isPreview = true

            // appCode is either a JSON object carrying "code" or a plain code, possibly followed by a path
            val jsonPath = if (appCode.isNullOrEmpty()) {
                ""
            } else if (MiniAppPaths.run { appCode.hasRedesignJsonCode() }) {
                val codeFromJson = JSONObject(appCode).optString("code")
                MiniAppPaths.getPreviewJsonPath(codeFromJson)
            } else {
                val appCodeFromUrl = MiniAppPaths.extractAppCode(appCode)
                // For example, if extraction yields "abc/pages/home", the key is "abc"; without a
                // slash the whole code is the key.
                val key = if (appCodeFromUrl.contains("/")) {
                    appCodeFromUrl.split("/")[0]
                } else {
                    appCodeFromUrl
                }
                MiniAppPaths.getJsonPath(key)
            }

            PrefsHelper.putString(context, jsonPath, Gson().toJson(bean))
            callback(BeanLoaded(bean))

            // The start callback ignores its argument and reports the outer bean.
            MiniAppLoader.subscribeAppLoad(
                context,
                bean,
                "index.html",
                { loadedBean -> callback(DownloadStart(bean)) },
                { progress -> callback(ProgressEvent(progress)) },
                { message -> callback(UrlReady(message)) }
            )
        } else {
            callback(UrlReady(appCode))
        }
    }
}
