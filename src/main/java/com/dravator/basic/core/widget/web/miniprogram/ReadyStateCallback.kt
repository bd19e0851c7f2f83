/*
 * Builds a Ready state from a resolved local file path. A null or empty path falls back to the
 * asset URL for the app, which may itself be null. Otherwise the path is joined with
 * `pathAndParam`. `kind` has no effect, because only the else branch exists.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context

class ReadyStateCallback(
    private val callback: (MiniProgramState) -> Unit,
    private val pathAndParam: String,
    private val context: Context,
    private val url: String,
    private val appCode: String,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> {
            val filePath = p1 as String?
            if (filePath.isNullOrEmpty()) {
                // A null asset URL is still delivered as Ready, with no URL.
                callback.invoke(
                    MiniProgramState.Ready(
                        MiniProgramUtil.resolveAssetUrl(
                            context, url, appCode,
                        ),
                    ),
                )
            } else {
                callback.invoke(MiniProgramState.Ready(filePath + pathAndParam))
            }
        }
    }
}
