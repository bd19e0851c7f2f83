/*
 * Turns fetched mini-app configuration text into the next load step, choosing its branch by
 * `kind`. For kind 0 it parses the text as an `AppBean` and compares versions with the bean it was
 * built with. It then either reports a cached local page as Ready or starts a download through
 * `MiniProgramManager`. Every other kind passes the same captured values and the text to
 * `MiniAppLoader.applyFetchedBean`.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import com.google.gson.Gson
import java.io.Serializable
import kotlin.jvm.internal.Ref
import net.dravator.miniprogram.MiniAppLoader
import net.dravator.miniprogram.beans.MPAppBean

/**
 * 小程序配置加载回调
 */
class AppBeanLoadCallback(
    private val bean: Any,
    private val useCache: Boolean,
    private val context: Context,
    private val url: String,
    private val appCode: String,
    private val indexName: String,
    private val pathRef: Serializable,
    private val callback: (MiniProgramState) -> Unit,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fileContent = p1 as String?
            val ref = pathRef as Ref.ObjectRef<String>
            val originalBean = bean as AppBean
            // Null or malformed text gives null here, so the original bean is kept and
            // `needUpdate` is false.
            val newBean = runCatching { Gson().fromJson(fileContent, AppBean::class.java) }.getOrNull()
            // A download is needed only when the fetched version is strictly newer: original 3 and
            // fetched 5 gives true, while fetched 3 or an unparsable file gives false.
            val needUpdate = (newBean?.versionSerNo ?: originalBean.versionSerNo) > originalBean.versionSerNo
            val appBean = newBean ?: originalBean
            // The cache is used only when it is allowed and nothing is newer, so `useCache` false
            // always downloads, even with an unchanged version.
            if (!needUpdate && useCache) {
                callback.invoke(MiniProgramState.Ready(MiniProgramUtil.getFileUrl(context, appCode, indexName) + ref.element))
            } else {
                MiniProgramManager.executeDownloadTask(context, appBean, url, appCode, indexName, ref.element, callback)
            }
            // Kind 0 yields Unit, and the else branch yields whatever `applyFetchedBean` returns.
            Unit
        }

        else -> MiniAppLoader.applyFetchedBean(
            bean as MPAppBean,
            useCache,
            context,
            url,
            appCode,
            indexName,
            pathRef as String,
            // MiniAppLoader reports its own event type through the same function object.
            callback as (net.dravator.miniprogram.LoadEvent) -> Unit,
            p1 as String,
        )
    }
}
