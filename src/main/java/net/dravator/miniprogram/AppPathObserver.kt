/*
 * Turns a numeric result for one mini app into an index URL stored in AppLoadRegistry under its
 * key, or clears that entry to null on error.
 */
package net.dravator.miniprogram

import android.content.Context
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import net.dravator.miniprogram.beans.MPAppBean

internal class AppPathObserver(
    private val bean: MPAppBean,
    private val context: Context,
    private val key: String,
    private val version: String
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        e.printStackTrace()
        AppLoadRegistry.setUrl(key, null)
    }

    override fun onComplete() {}

    override fun onNext(o: Any) {
        // Only the value 1 stores a URL; preview beans get the preview index, others the regular
        // index file.
        if ((o as Number).toInt() == 1) {
            val url = if (bean.isPreview) {
                MiniAppPaths.getPreviewIndexUrl(context, key, version)
            } else {
                MiniAppPaths.getIndexFileUrl(context, key, version)
            }
            AppLoadRegistry.setUrl(key, url)
        }
    }
}
