/*
 * A WebView that loads redesign mini-app URLs through `MiniProgramManager.resolveLocalPath` and
 * receives `MiniProgramState` events through `StateForwardCallback` kind 4. BeanLoaded may show a
 * one-time introduction dialog, records the bean and notifies the page-start listener.
 * DownloadStart and DownloadProgress drive a loading view. Ready stores the URL and loads it at
 * once unless an introduction latch still has counts left. `destroy` clears the pending URL and
 * drains the latch, so any waiter is released without loading.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dravator.basic.core.holder.ActionRunnable
import com.dravator.basic.core.widget.web.X5AdvancedWebView
import java.io.File
import java.util.concurrent.CountDownLatch

open class X5MiniProgramWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : X5AdvancedWebView(context, attrs, defStyleAttr) {

    companion object {
        const val INIT_VALUE = 0
    }

    // 是小程序时，保存小程序初始URL
    var miniProgramUrl: String? = null
    /**
     * Holds the most recent Ready URL until `loadPendingUrl` loads it. It is cleared on destroy,
     * after which that method does nothing.
     */
    private var readyUrl: String? = null
    var loadingView: MiniProgramLoadingView2? = null
    var infoDialog: MiniProgramInfoDialog? = null
    /**
     * Created with count 2 each time an introduction dialog is started. Ready uses one of those
     * counts.
     */
    var infoLatch: CountDownLatch? = null
    /**
     * Invoked on every BeanLoaded. Only one listener is kept at a time.
     */
    private var pageStartCallback: ((AppBean) -> Unit)? = null

    /**
     * This calls `super.loadUrl`, so the URL skips the redesign routing in the override below. It
     * does nothing when `readyUrl` is null.
     */
    internal fun loadPendingUrl() {
        readyUrl?.let { super.loadUrl(it) }
    }

    override fun destroy() {
        super.destroy()
        // Releases a waiting thread without loading anything into the destroyed view.
        readyUrl = null
        // The latch is counted all the way to zero, whatever its remaining count, so any thread
        // awaiting it returns.
        infoLatch?.let { latch -> while (latch.count > 0) latch.countDown() }
    }

    internal fun onMiniProgramState(state: MiniProgramState) {
        when (state) {
            is MiniProgramState.BeanLoaded -> {

                val activity = context as? FragmentActivity
                // `DialogFragment.show` throws once the state is saved or the activity is gone, so
                // the dialog is tried only on a live `FragmentActivity`.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                    // 检查Activity是否仍然有效
                    if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                        // 检查是否需要显示简介弹窗
                        state.appBean.let { appBean ->
                            if (appBean.introduction.isNullOrEmpty().not()) {
                                // The flag defaults to false, so the first load for this user and
                                // app shows the introduction.
                                val showIntroduction = !MiniProgramUtil.getStorage().getMmkv().getBoolean(MiniProgramUtil.getIntroKey(appBean.code), false)
                                if (showIntroduction) {
                                    // The latch exists before the helper thread and the dialog
                                    // start, and both are given it.
                                    infoLatch = CountDownLatch(2)
                                    Thread(
                                        ActionRunnable(
                                            5, infoLatch, this
                                        )
                                    ).start()
                                    // If showing fails, one count is released here; Ready can
                                    // still release the other.
                                    try {
                                        infoDialog = MiniProgramInfoDialog().apply {
                                            arguments = Bundle().apply {
                                                putString("INFO_DESCRIPTION", appBean.introduction)
                                            }
                                            dismissListener = WebViewDismissListener(this@X5MiniProgramWebView)
                                            // 安全地显示Dialog，使用try-catch保护
                                            show(activity.supportFragmentManager, null)
                                        }
                                        // The flag is written only after `show` returns without
                                        // throwing, so a failed show is tried again on a later
                                        // load.
                                        MiniProgramUtil.getStorage().getMmkv().putBoolean(MiniProgramUtil.getIntroKey(appBean.code), true)
                                    } catch (e: Throwable) {
                                        // 捕获所有异常，包括IllegalStateException
                                        e.printStackTrace()
                                        // 如果Dialog显示失败，直接继续加载WebView
                                        infoLatch?.countDown()
                                    }
                                }
                            }
                        }
                    }
                }
                // Kept with its open time for the close report of the hosting page.
                state.appBean.timestamp = System.currentTimeMillis()
                // The entry is keyed by the first redesign URL loaded in this view, so later beans
                // loaded here replace the same entry.
                MiniProgramCounter.secondaryLazy.value[miniProgramUrl] = state.appBean
                pageStartCallback?.invoke(state.appBean)
            }

            is MiniProgramState.DownloadStart -> {
                // A single loading view is kept and reused. It is built from the bean of the first
                // DownloadStart.
                loadingView = loadingView ?: MiniProgramLoadingView2(context, state.appBean)
                // It is attached only when it has no parent, so repeated DownloadStart events
                // never add it twice.
                if (loadingView?.parent == null) addView(loadingView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            is MiniProgramState.DownloadProgress -> loadingView?.post(
                ActionRunnable(
                    4, this, state
                )
            )

            is MiniProgramState.Ready -> {
                // The URL may be null when neither a local file nor an asset page was found.
                readyUrl = state.url
                // countDown() returns Unit, so loadPendingUrl runs only when no latch is still
                // counting, that is, when no introduction dialog is pending for this load.
                infoLatch?.takeIf { it.count > 0 }?.countDown() ?: loadPendingUrl()

                // The view is detached without requesting layout. The reference is kept, so a
                // later DownloadStart reattaches the same view.
                loadingView?.let(::removeViewInLayout)
            }

        }
    }


    override fun loadUrl(url: String) {
        val context = context
        if (MiniProgramUtil.isRedesignUrl(url)) {
            // Only the first redesign URL is remembered; later ones leave it unchanged.
            if (miniProgramUrl.isNullOrEmpty()) miniProgramUrl = url
            // Kind 4 reaches the else branch of `StateForwardCallback`, which passes each state to
            // `onMiniProgramState`.
            MiniProgramManager.resolveLocalPath(context, url, StateForwardCallback(4, this))

        } else {
            super.loadUrl(url)
        }
    }


    override fun isInternalAppUrl(url: String?): Boolean {
        if (!url.isNullOrEmpty() && url.startsWith("file://")) {
            try {
                // A file URL with no path is rejected without consulting the parent class.
                val filePath = Uri.parse(url).path ?: return false
                context.filesDir?.canonicalPath?.let { rootDir ->
                    val canonicalFilePath = File(filePath).canonicalPath
                    // 安全检查：验证最终路径是否在授权目录内
                    // 必须是内部目录下的 xhmpapps 本身或其子路径
                    val rootPrefix = "$rootDir/xhmpapps"
                    // `canonicalPath` resolves ".." and links, so files/xhmpapps/../x fails this
                    // test. The added "/" keeps a sibling such as xhmpapps2 from matching.
                    if (canonicalFilePath.startsWith("$rootPrefix/") || canonicalFilePath == rootPrefix) {
                        return true
                    }
                }
            } catch (e: Exception) {
                // On a parse or path error, the parent class makes the decision.
                e.printStackTrace()
            }
            return super.isInternalAppUrl(url)
        } else {
            return false
        }
    }

    /**
     * 设置小程序页面打开监听
     */
    fun setMiniProgramPageStartListener(callback: (AppBean) -> Unit) {
        // Replaces any earlier listener.
        pageStartCallback = callback
    }


}
