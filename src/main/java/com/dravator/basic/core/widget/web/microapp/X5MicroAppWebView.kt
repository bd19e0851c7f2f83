/*
 * Loads micro-apps inside an X5 web view. loadUrl sends URLs that
 * MicroAppUtil.isMediaConvergenceApp recognises to MicroAppManager.getLocalPath, and other URLs
 * load normally. Its state callbacks drive applyState, which shows a full-size loading view on
 * DownloadStart. On Ready, applyState loads the final address and removes that view.
 * isInternalAppUrl counts file URLs inside the app's files/mapps directory as internal.
 */
package com.dravator.basic.core.widget.web.microapp

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dravator.basic.common.widget.empty.XYProgressCallback
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.web.miniprogram.X5MiniProgramWebView
import java.io.File

/**
 * 支持加载微应用的 WebView
 */
open class X5MicroAppWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : X5MiniProgramWebView(context, attrs, defStyleAttr) {

    // 判断地址是否指向本地微应用目录
    final override fun isInternalAppUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false

        if (url.startsWith("file://")) {
            try {
                val uri = Uri.parse(url)
                val targetPath = uri.path ?: return false

                // Both paths are made canonical, so ".." segments cannot carry a target outside
                // files/mapps while still looking inside it. The "/" suffix check stops a sibling
                // such as "mappsx" from matching.
                val mappsRoot = context.filesDir?.canonicalPath?.let {
                    "$it/mapps"
                }
                if (mappsRoot != null) {
                    val canonicalTargetPath = File(targetPath).canonicalPath
                    if (canonicalTargetPath.startsWith("$mappsRoot/") || canonicalTargetPath == mappsRoot) {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // File URLs outside mapps, and any parse failure, fall back to the parent class's
            // rule; non-file URLs are never internal.
            return super.isInternalAppUrl(url)
        }
        return false
    }

    protected var loadingView2: View? = null

    override fun loadUrl(url: String) {
        val isRemote = MicroAppUtil.isMediaConvergenceApp(url)

        if (isRemote) {
            MicroAppManager.getLocalPath(context, url, System.currentTimeMillis()) { state ->
                applyState(url, state)
            }
        } else {
            super.loadUrl(url)
        }
    }

    private fun applyState(url: String, status: MicroAppState) {
        when (status) {
            is MicroAppState.DownloadStart -> {
                if (loadingView2 == null) {
                    loadingView2 = XYProgressCallback().setCallback(null, context, null).getRootView()?.apply {
                        // 隐藏加载提示文字
                        findViewById<View>(R.id.tvEmptyLoading)?.visibility = View.GONE
                    }
                }
                // The loading view is created once and reused. It is added again on a DownloadStart
                // after Ready removed it, and stays as it is while an earlier load still shows it.
                if (loadingView2?.parent == null) addView(loadingView2, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }

            is MicroAppState.DownloadProgress -> {}

            // 准备就绪：加载最终地址
            is MicroAppState.Ready -> {
                // Uses the parent's loadUrl so the final address is not sent back through
                // getLocalPath; a null url falls back to the address given to loadUrl.
                super.loadUrl(status.url ?: url)
                loadingView2?.let { removeViewInLayout(it) }
            }
        }
    }
}
