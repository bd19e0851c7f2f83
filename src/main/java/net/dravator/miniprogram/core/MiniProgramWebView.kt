/*
 * Extends the advanced WebView so that mini program codes are resolved through MiniAppLoader
 * rather than loaded as URLs. Each load state gets its own handling: bean loaded shows the intro
 * dialog and the page start callback, download start adds a loading view, progress updates that
 * view, and URL ready loads the resolved address. When the intro dialog appears, readyLatch holds
 * the load until both the URL is ready and the dialog is dismissed, and a background thread waits
 * on it. destroy releases that wait, reports the usage start and end times and removes the loading
 * view.
 */
package net.dravator.miniprogram.core

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import java.util.Locale
import java.util.concurrent.CountDownLatch

import net.dravator.miniprogram.AppContextHolder
import net.dravator.miniprogram.AppLoadingView
import net.dravator.miniprogram.BeanLoaded
import net.dravator.miniprogram.CCMPSDK
import net.dravator.miniprogram.DescriptionDialog
import net.dravator.miniprogram.DownloadStart
import net.dravator.miniprogram.MiniAppLoader
import net.dravator.miniprogram.MiniAppPaths
import net.dravator.miniprogram.MiniAppPaths.isRedesignCode
import net.dravator.miniprogram.PrefsHelper
import net.dravator.miniprogram.ProgressEvent
import net.dravator.miniprogram.UrlReady
import net.dravator.miniprogram.UserParamsHelper
import net.dravator.miniprogram.WindowUtils
import net.dravator.miniprogram.beans.MPAppBean
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView

class MiniProgramWebView : HAdvancedWebView {
    private var loadingView: AppLoadingView? = null
    var miniProgramUrl: String? = null
    private var pendingUrl: String? = null
    /**
     * Null unless the intro dialog was shown; then its count is 2, one for URL ready and one for
     * dialog dismissal.
     */
    internal var readyLatch: CountDownLatch? = null
    private var pageStartCallback: ((MPAppBean) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // 在UA末尾追加状态栏高度和客户端标识
        val userAgentString = "${settings.userAgentString} statusBarHeight/" +
                "${WindowUtils.pxToDp(context, AppContextHolder.getStatusBarHeight().value * 1.0f)} " +
                "MediaConvergenceXinhua"
        settings.userAgentString = userAgentString
    }

    override fun loadUrl(url: String) {
        if (url.isRedesignCode()) {
            // Only the first code is kept; destroy uses it as the key for the usage report.
            if (miniProgramUrl.isNullOrEmpty()) {
                miniProgramUrl = url
            }
            MiniAppLoader.loadApp(context, url) {
                if (it is BeanLoaded) {
                    // The intro dialog needs a fragment manager, so other contexts skip it and
                    // only get the page start callback.
                    if (context is FragmentActivity) {
                        showIntroDialog(context as FragmentActivity, it.appBean)
                    }
                    pageStartCallback?.invoke(it.appBean)
                } else if (it is DownloadStart) {
                    if (loadingView == null) {
                        loadingView = AppLoadingView(context, it.appBean)
                    }
                    addView(loadingView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                } else if (it is ProgressEvent) {
                    loadingView?.post {
                        loadingView?.let { view ->
                            val progress = it.progress.toInt()
                            view.progressBar?.let { progressBar ->
                                progressBar.progress = progress
                                view.percentText.text = String.format(Locale.US, "%d%%", progress)
                            }
                        }
                    }
                } else if (it is UrlReady) {
                    // Without a latch, or once it has reached zero, the URL loads directly. With a
                    // pending latch, the URL waits in pendingUrl until the dialog is also dismissed.
                    pendingUrl = it.url
                    val latch = readyLatch
                    // With a fresh latch of 2, this countdown leaves 1, so the waiting thread
                    // keeps waiting for the dialog to close.
                    if (latch != null && latch.count > 0) {
                        latch.countDown()
                    } else if (it.url != null) {
                        super.loadUrl(it.url!!)
                    }
                    if (loadingView != null) {
                        // 移除下载资源界面的布局
                        removeViewInLayout(loadingView)
                    }
                }
            }
        } else {
            // Plain URLs skip the loader entirely.
            super.loadUrl(url)
        }
    }

    fun setMiniProgramPageStartListener(callback: (MPAppBean) -> Unit) {
        pageStartCallback = callback
    }

    override fun destroy() {
        super.destroy()
        // Releases a waiting thread without loading anything into the destroyed view.
        pendingUrl = null
        // Counts down whatever remains, one or two, so the latch always reaches zero.
        readyLatch?.let { latch -> while (latch.count > 0) latch.countDown() }
        // 上报本次使用小程序的起止时间
        UserParamsHelper.getmLazyMap().let { lazy ->
            val context = context
            val key = miniProgramUrl
            // The report is sent only when a timestamp entry exists under the first loaded code;
            // the login time comes from that entry and the logout time is now in milliseconds.
            if (lazy.value.get(key) != null) {
                var loginTime: Any = ""
                val logoutTime = System.currentTimeMillis()
                val bean = lazy.value.get(key)
                bean?.let {
                    loginTime = it.timestamp
                }
                val map = UserParamsHelper.buildUserParams(context).also {
                    it.put("operateType", 2)
                    it.put("signKey", if (CCMPSDK.isDebug) {
                        "YOUR_SIGN_KEY"
                    } else {
                        "YOUR_SIGN_KEY"
                    })
                    it.put("loginTime", loginTime)
                    it.put("logoutTime", logoutTime)
                    // Missing ids are sent as empty strings.
                    it.put("miniAppId", bean?.miniAppId ?: "")
                    it.put("miniVersionId", bean?.miniVersionId ?: "")
                }
                UserParamsHelper.loadUserNo(context, map)
            }
        }
        // 移除下载资源界面的布局
        loadingView?.let {
            removeView(it)
            // Cleared so a later download creates a new view instead of re-adding a removed one.
            loadingView = null
        }
    }

    /**
     * Does nothing without a latch. The wait runs on a new thread so the UI thread never blocks,
     * and the load is posted back to it. pendingUrl is read only after release, so a null set by
     * destroy turns the load into a no-op. Interruption logs the error and loads nothing.
     */
    fun awaitReadyAsync() {
        readyLatch?.let { latch ->
            Thread {
                try {
                    latch.await()
                    // 异步加载需要回到UI主线程
                    post { pendingUrl?.let { super.loadUrl(it) } }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }.start()
        }
    }

    /**
     * The dialog appears only when the introduction is non-empty and no flag is stored for this
     * code's intro path. The latch must exist before URL ready arrives, or the URL loads at once
     * without waiting.
     */
    fun showIntroDialog(activity: FragmentActivity, bean: MPAppBean) {
        // 引入说明弹出框
        if (!TextUtils.isEmpty(bean.introduction)) {
            val introPath = MiniAppPaths.getIntroPath(bean.code)
            if (PrefsHelper.prefs == null) PrefsHelper.initPrefs(activity)
            // 第一次才启动时候会弹框一次
            val firstTimeEnter = PrefsHelper.prefs!!.getBoolean(introPath, false)
            if (!firstTimeEnter) {
                // 等待dialog消失且地址就绪后才让WebView加载，防止跟弹窗抢夺时机
                readyLatch = CountDownLatch(2)
                awaitReadyAsync()
                // 小程序引入说明dialog
                DescriptionDialog().also {
                    it.arguments = Bundle().also { bundle -> bundle.putString("INFO_DESCRIPTION", bean.introduction) }
                }.let {
                    it.show(activity.supportFragmentManager, null)
                    // Dismissal supplies the second countdown, so the latch reaches zero whichever
                    // of the two events comes last.
                    it.setDismissListener { _ ->
                        readyLatch?.countDown()
                    }
                }
                // The flag is saved as soon as the dialog is shown, not on dismissal, so it is
                // shown at most once per code even if the screen closes while it is open.
                PrefsHelper.putTrue(activity, introPath)
            }
        }
    }
}
