/*
 * Hosts an X5 web view inside a fragment and connects it to native features. initWidget builds the
 * JavaScript bridge objects, registers them as named interfaces, tunes the X5 extension and
 * installs this class's own WebViewClient and WebChromeClient. Every navigation goes through
 * shouldOverrideUrlLoading into parseUrl, and every page start re-checks whether the bridges stay
 * injected for that URL. The chrome client turns progress, titles, fullscreen video, file
 * choosers, JS dialogs and permission requests into overridable hooks or native dialogs. onPause,
 * onResume and onDestroy pause, resume and tear down the web view, the shared video player and the
 * bridges in a fixed order.
 */
package com.dravator.basic.core.base

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.hjq.permissions.XXPermissions
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.bean.SHARE_MEDIA
import com.altetro.android.ui.web.JsValueCallback
import com.altetro.android.utils.WebCancelListener
import com.dravator.basic.common.base.BottomListDialog
import com.dravator.basic.common.utils.DialogActionListener
import com.dravator.basic.common.utils.ChoiceDialogListener
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.PermissionInterceptor
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.CallbackDispatcher
import com.dravator.basic.core.js.AiYiWuJsProxy
import com.dravator.basic.core.js.HeyiLoginJsBridge
import com.dravator.basic.core.js.JsBridge
import com.dravator.basic.core.js.JsObject
import com.dravator.basic.core.js.SmartWebViewJavascriptBridge
import com.dravator.basic.core.js.XhJsCallback2
import com.dravator.basic.core.js.tools.FileSchema
import com.dravator.basic.core.js.tools.JsVideoPlay
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.CommentActionListener
import com.dravator.basic.core.utils.FileChooserCallback
import com.dravator.basic.core.utils.OrientationUtils
import com.dravator.basic.core.utils.PermissionDialogCallback
import com.dravator.basic.core.utils.ScanUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.TextSizeUtil
import com.dravator.basic.core.utils.WebViewCancelListener
import com.dravator.basic.core.utils.WebViewUtil
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.web.X5WebView
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramCounter
import com.dravator.basic.core.widget.web.touch.X5TouchInterceptCallbackClient
import com.dravator.basic.core.widget.web.touch.X5TouchInterceptClientExtension
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent
import com.dravator.basic.dao.model.events.EntryUserIdEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.utils.BitmapUtils
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.FontManager
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.client.ClientUtils
import com.dravator.client.bridge.data.ShareData
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog
import com.dravator.xinhuasdk.rqcode.CodeUtils
import com.dravator.xinhuasdk.rqcode.WebLongPressAction
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import net.dravator.jssdk.JsBridge2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.net.URI
import java.net.URLDecoder
import java.util.TreeSet

/**
 * Subclasses supply the layout through getContentView and must implement onProgressChanged and
 * onWebViewPageFinished. onWebViewPageFinished can be called twice for one load: once from the
 * WebViewClient's onPageFinished with the real URL, and once from the chrome client when progress
 * reaches 99, with an empty URL.
 */
abstract class BaseWebViewFragment : BaseFragment() {
    /**
     * Only when this is true does JsInterface.resize copy the page's reported content height onto
     * the web view's layout height.
     */
    private var newPaperReset = false
    /**
     * The callback handed to PermissionDialogCallback sets this to true. After that, geolocation
     * prompts skip the rationale dialog and go straight to the default super handling.
     */
    var locationPermissionAsked = false
    /**
     * Read through needTouchIntercept only inside initWidget, so changing it later has no effect
     * on a web view that is already set up.
     */
    var touchIntercept = true
    var webLongPressAction: WebLongPressAction? = null
    protected var h5VideoContent: ViewGroup? = null
    protected var jsBridge: JsBridge? = null
    var jsBridge2: JsBridge2? = null
    var jsObject: JsObject? = null
    var commonDialog: CommonDialog? = null
    var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    protected var originUrl: String? = null
    var orientationUtils: OrientationUtils? = null
    var hierarchyChangeListener: ViewGroup.OnHierarchyChangeListener? = null
    /**
     * Holds the decor view's system UI visibility captured when a fullscreen video view is added,
     * so showNavKey can restore it when the view is removed.
     */
    var savedUiVisibility = 0
    protected var aiYiWuJsProxy: AiYiWuJsProxy? = null
    protected var smartWebViewJavascriptBridge: SmartWebViewJavascriptBridge? = null
    protected var xhJsCallback: XhJsCallback2? = null
    @JvmField var webView: X5WebView? = null
    /**
     * Guards injectJsInterfaces so the interfaces are registered only once.
     * checkAndConfigureJsInterfaces clears it after removing them, which lets the next allowed
     * page inject them again.
     */
    var jsInterfacesAdded = false
    /**
     * Cleared when a request-based navigation starts or while progress is below 99. Set once
     * progress reaches 99, so the chrome client calls onWebViewPageFinished only once per load.
     */
    var pageFinished = false
    /**
     * Set the first time progress reaches 25 and cleared again in onPageStarted, so it describes
     * only the current page.
     */
    var progressOver25 = false
    protected var h5VideoView: View? = null
    /**
     * One-shot latch: initFontSize applies the stored font size only on its first call and clears
     * this flag.
     */
    var fontSizePending = true

    var codeAnalyzeDialog: CodeAnalyzeDialog? = null
    /**
     * Captured in onPause, whether or not this fragment owns the playing video. onResume uses it
     * to decide whether to resume playback.
     */
    var wasVideoPlaying = false

    /**
     * Returning 0 makes getLayoutId fall back to R.layout.fragment_base_webview.
     */
    abstract fun getContentView(): Int

    /**
     * When true, JsInterface.resize ignores every height report, so the web view keeps its layout
     * height.
     */
    open fun isFixHeight(): Boolean {
        return false
    }

    /**
     * Read once in initWidget: returning false means no long-click listener is installed, so
     * onLongPress never runs.
     */
    open fun needLongClickImage(): Boolean {
        return true
    }

    abstract fun onProgressChanged(progress: Int)

    abstract fun onWebViewPageFinished(view: WebView?, url: String?)
    open fun showShareButton(visible: Boolean) {}
    open fun showBackBtn(show: Boolean) {}
    open fun onReceivedError(errorCode: Int) {}
    open fun onReceivedTitle(title: String) {}
    open fun showLoading(show: Boolean) {}
    open fun hideLoadingView() {}
    open fun hideProgressBar() {}
    open fun showCustomView(view: View) {}
    open fun hideCustomView(view: View) {}
    open fun hideTitleBar(fixVideoHeight: Boolean) {}
    open fun configNavigationCapsule(config: JSONObject) {}

    open fun getMenuButtonBoundingClientRect(): JSONObject? {
        return null
    }

    open fun getMiniProgramInfo(): Any? {
        return null
    }

    /**
     * Does nothing if there is no web view or the interfaces are already registered. The bridge
     * fields must already be built, which initWidget does just before calling this. The
     * JSBridgeNative name is registered only when initWidget created aiYiWuJsProxy. The ClientJS
     * name is registered only when SiteUtil.needsClientJsLogin is true, and each call builds a new
     * HeyiLoginJsBridge.
     */
    fun injectJsInterfaces() {
        if (webView != null && !jsInterfacesAdded) {
            webView!!.addJavascriptInterface(jsObject, "")
            webView!!.addJavascriptInterface(jsBridge, "appJSBridge")
            webView!!.addJavascriptInterface(JsInterface(), "Resize")
            webView!!.addJavascriptInterface(jsBridge2, "xhAppJSBridge")
            webView!!.addJavascriptInterface(
                VideoCompleteJavascriptInterface(),
                "_VideoEnabledWebView"
            )
            if (aiYiWuJsProxy != null) {
                webView!!.addJavascriptInterface(aiYiWuJsProxy, "JSBridgeNative")
            }
            if (SiteUtil.needsClientJsLogin()) {
                webView!!.addJavascriptInterface(
                    HeyiLoginJsBridge(requireContext(), webView!!),
                    "ClientJS"
                )
            }
            // Set only after all registrations, so a later call becomes a no-op until
            // checkAndConfigureJsInterfaces clears the flag.
            jsInterfacesAdded = true
        }
    }

    /**
     * Moves the smart bridge to state 1. onPause passes 0 and onDestroy passes 2. Nothing happens
     * once onDestroy has nulled the bridge.
     */
    fun changeSmartBridgeStateToReady() {
        if (smartWebViewJavascriptBridge != null) {
            smartWebViewJavascriptBridge!!.changeState(1)
        }
    }

    /**
     * Uses the layout's R.id.webView if present; otherwise it builds an X5WebView that this method
     * does not attach to any parent. Each bridge object is created only if its field is still
     * null, so a subclass can assign its own before calling super.initWidget. The bridges must
     * exist before injectJsInterfaces runs, and both clients are installed after it.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        webView = rootView.findViewById<X5WebView>(R.id.webView)
        if (webView == null) {
            webView = X5WebView(context)
        }
        if (jsObject == null) {
            jsObject = JsObject(context, webView)
        }
        if (jsBridge == null) {
            jsBridge = JsBridge(this)
        }
        if (smartWebViewJavascriptBridge == null) {
            smartWebViewJavascriptBridge = SmartWebViewJavascriptBridge(this)
        }
        if (jsBridge2 == null) {
            if (xhJsCallback == null) {
                xhJsCallback = XhJsCallback2(this)
            }
            jsBridge2 = JsBridge2(activity, xhJsCallback)
        }
        // The proxy needs a non-null web view, which the fallback above guarantees.
        if (SiteUtil.needsJsBridgeNativeProxy()) {
            aiYiWuJsProxy = AiYiWuJsProxy(requireContext(), this, webView!!)
        }
        injectJsInterfaces()
        // One try block covers both X5 extension calls, so a failure is only logged and the rest
        // of initWidget still runs.
        try {
            if (webView!!.x5WebViewExtension != null) {
                val data = Bundle()
                data.putBoolean("standardFullScreen", false)
                data.putBoolean("supportLiteWnd", false)
                data.putInt("DefaultVideoScreen", 1)
                webView!!.x5WebViewExtension.invokeMiscMethod("setVideoParams", data)
            }
            //内核网络缓存
            if (webView!!.x5WebViewExtension != null) {
                val params = Bundle()
                // The kernel disk cache size in bytes: 80 × 1024 × 1024 = 83,886,080.
                val diskCacheSize = 80 * 1024 * 1024
                params.putInt("maxSize", diskCacheSize)
                webView!!.x5WebViewExtension.invokeMiscMethod("setDiskCacheSize", params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        webView!!.settings.setGeolocationEnabled(true)
        webView!!.setWebViewClient(webViewClient)
        webView!!.setWebChromeClient(webChromeClient)

        //触摸拦截
        if (needTouchIntercept()) {
            // A single touch-intercept client is installed twice: as the callback client and
            // wrapped in the client extension.
            val client = X5TouchInterceptCallbackClient(webView)
            webView!!.setWebViewCallbackClient(client)
            webView!!.setWebViewClientExtension(X5TouchInterceptClientExtension(client))
        }
        // 第一步;获取窗口 ；第二步:获取内容View,即R.id.content；
        if (activity != null && isAdded) {
            // h5VideoContent is the activity's content frame, where callOnShowCustomView adds
            // fullscreen video views. If the fragment is not attached here, it stays null and
            // fullscreen video requests are ignored.
            h5VideoContent =
                activity!!.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        }
        // Subclasses can supply their own action through requestWebLongPressFunction. The default
        // enables analysis, sharing and saving, and reports results to a WebViewListener.
        webLongPressAction = requestWebLongPressFunction()
        if (webLongPressAction == null) {
            val longPressAction = WebLongPressAction.Builder()
            longPressAction.analyzeEnabled = true
            longPressAction.shareEnabled = true
            longPressAction.saveEnabled = true
            longPressAction.resultCallback = WebViewListener(this)
            webLongPressAction = WebLongPressAction()
            webLongPressAction!!.builder = longPressAction
        }
        //处理文件下载
        webView!!.setDownloadListener(WebViewListener(this))
        if (needLongClickImage()) {
            webView!!.setOnLongClickListener { v: View? -> onLongPress(v) }
        }
    }

    /**
     * Always closes the dialog. The image is saved only when type is 1; every other value just
     * dismisses.
     */
    fun dismissAndSavePicture(url: String?, dialog: Dialog, type: Int) {
        dialog.dismiss()
        if (type == 1) {
            BitmapUtils.saveImageFromUrl(context, url)
        }
    }

    /**
     * Sends scan text back to the page through jsBridge; does nothing if jsBridge is null.
     */
    fun onScanResult(text: String?) {
        jsBridge?.callGetScanResultJs(text)
    }

    /**
     * This client is installed in initWidget and removed again in onDestroy.
     */
    private val webViewClient: WebViewClient = object : BaseWebViewClient() {

        // Chains three stages, each receiving the previous stage's response: the base client, then
        // FileSchema.schemaToFile, then FontManager's font interception. The last stage's result
        // is what the web view gets.
        override fun shouldInterceptRequest(
            view: WebView?,
            url: String?
        ): WebResourceResponse? {
            val response = super.shouldInterceptRequest(view, url)
            val webResourceResponse = FileSchema.schemaToFile(response, url)
            return FontManager.getInstance()
                .interceptFontRequest(this@BaseWebViewFragment.context, webResourceResponse, url)
        }

        // Unlike the string variant below, this variant also resets pageFinished. A request with
        // no URL returns false, so the web view loads it unchanged.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            pageFinished = false
            request?.url?.let {
                if (!TextUtils.isEmpty(it.toString()) && URLUtil.isNetworkUrl(it.toString())) {
                    showBackBtn(true)
                }
                return parseUrl(view, it.toString())
            }
            return false
        }

        // Any non-empty http or https URL turns on the back button before parseUrl decides whether
        // the navigation is handled natively.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Logger.e(this@BaseWebViewFragment.TAG, "shouldOverrideUrlLoading: $url")
            if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url!!)) {
                showBackBtn(true)
            }
            return parseUrl(view, url!!)
        }

        // Runs for each new page. It re-decides bridge injection for the new URL, syncs the back
        // button to history, releases the JsVideoPlay singleton, tells jsObject the H5 page has
        // exited and resets the progress flag.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger.e(this@BaseWebViewFragment.TAG, "onPageStarted: $url")
            checkAndConfigureJsInterfaces(url)
            showBackBtn(view!!.canGoBack())
            JsVideoPlay.getInstance().release()
            if (jsObject != null) {
                jsObject!!.h5Exit()
            }
            progressOver25 = false
        }

        // Returns early when the view is null. Otherwise it focuses and enables the view, runs the
        // subclass hook and asks the page to report its body height to the Resize interface, which
        // JsInterface.resize receives.
        override fun onPageFinished(view: WebView?, url: String?) {
            if (view == null) {
                return
            }
            view.requestFocus(View.FOCUS_DOWN)
            view.isEnabled = true
            Logger.e(this@BaseWebViewFragment.TAG, "onPageFinished: $url")
            super.onPageFinished(view, url)
            onWebViewPageFinished(webView, url)
            if (webView != null) {
                webView!!.evaluateJavascript(
                    "javascript:Resize.resize(document.body.getBoundingClientRect().height)",
                    null
                )
            }
            // The back button is shown only while the web view has history to go back to.
            showBackBtn(webView!!.canGoBack())
        }

        // Only the error code reaches the subclass hook; the description and failing URL are not
        // passed on.
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            this@BaseWebViewFragment.onReceivedError(errorCode)
        }
    }

    /**
     * Returns true when the URL was handled here and the web view should not load it itself. The
     * branches are tested in order and the first match wins. Client payment URLs return false
     * immediately, so they load normally.
     */
    open fun parseUrl(view: WebView?, url: String): Boolean {
        if (ClientUtils.isClientUrl(url) && url.contains("payment")) {
            return false
        } else if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
            val currentUrl = view!!.url
            if (!TextUtils.isEmpty(currentUrl) && currentUrl.startsWith("file://")) {
                var referer = ""
                val parameters = ParseUrl.getUrlParameters(url)
                if (parameters.containsKey("redirect_url")) {
                    val redirectUrl = parameters["redirect_url"]
                    if (!TextUtils.isEmpty(redirectUrl) && URLUtil.isNetworkUrl(redirectUrl)) {
                        try {
                            val decodeUrl = URLDecoder.decode(redirectUrl, "UTF-8")
                            val uri = URI(decodeUrl)
                            referer = uri.scheme + "://" + uri.host
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                if (parameters.containsKey("appReferer")) {
                    val appReferer = parameters["appReferer"]
                    if (!TextUtils.isEmpty(appReferer) && URLUtil.isNetworkUrl(appReferer)) {
                        referer = parameters["appReferer"]!!
                    }
                }
                val map: MutableMap<String, String> = HashMap()
                map["Referer"] = referer
                view.loadUrl(url, map)
                return true
            }
        } else if (url.contains("/safeCenter/cancellationAccount")) {
            // These paths are loaded explicitly in this same web view, and the method returns true
            // so nothing else handles them.
            view!!.loadUrl(url)
            return true
        } else if (url.contains("https://cdn.xylink.com/h5/meeting/mobile-members/mobile-members.html")) {
            view!!.loadUrl(url)
            return true
        } else if (url.contains("/ugc/html/media/orgDisclaimer")) {
            // The disclaimer page opens through the router instead of inside this web view.
            ARouterUtils.openUrl(context, url)
            return true
        } else if ((!ClientUtils.isClientUrl(url) || ConfigUtils.shouldRemoveXinYiCloudSdk() || url.contains("nory=5"))
            && ParseUrl.parse(context!!, url)
        ) {
            return true
        }
        return false
    }

    /**
     * The shared video player is released only when its playTag matches this fragment's tag, so a
     * video owned by another screen keeps playing. The bridge fields are nulled so any later
     * callback sees null instead of a dead bridge.
     */
    override fun onDestroy() {
        if (XYVideoManager.instance().playTag == getVideoPlayerTag()) {
            XYVideoManager.releaseAllVideos()
        }
        JsVideoPlay.getInstance().release()
        if (jsObject != null) {
            jsObject?.h5Exit()
            jsObject = null
        }
        if (jsBridge2 != null) {
            jsBridge2 = null
        }
        if (xhJsCallback != null) {
            xhJsCallback?.onDestroy()
            xhJsCallback = null
        }
        if (smartWebViewJavascriptBridge != null) {
            smartWebViewJavascriptBridge?.changeState(2)
            smartWebViewJavascriptBridge?.applicationState(null, null)
            smartWebViewJavascriptBridge = null
        }
        if (webView != null) {
            // The view is detached from its parent before destroy. The exception is ignored, which
            // also covers a web view with no parent, where the cast fails.
            try {
                (webView!!.parent as ViewGroup).removeView(webView)
            } catch (e: Exception) {
                // ignored
            }
            try {
                webView!!.removeAllViews()
            } catch (e: Exception) {
                // ignored
            }
            // Both clients and the listener are cleared, so no further callbacks reach this
            // fragment after destroy.
            webView!!.stopLoading()
            webView!!.setWebChromeClient(null)
            webView!!.setWebViewClient(null)
            webView!!.listener = null
            try {
                webView!!.destroy()
            } catch (e: Throwable) {
                // ignored
            }

            // 小程序退出统计
            val miniContext = webView!!.context
            // Reads the mini-program URL and context from the destroyed web view. If
            // MiniProgramCounter has a record for that URL, it sends operateType 2 with the
            // recorded timestamp (or an empty value) as login time and the current time as logout
            // time.
            val url = webView!!.miniProgramUrl
            val appBeans = MiniProgramCounter.secondaryLazy.value
            if (appBeans[url] != null) {
                val appBean = appBeans[url]
                val loginValue: Any = appBean?.timestamp ?: ""
                val nowTime = System.currentTimeMillis()
                val params = MiniProgramCounter.collectUserParams()
                params["operateType"] = 2
                params["signKey"] = "YOUR_SIGN_KEY"
                params["loginTime"] = loginValue
                params["logoutTime"] = nowTime
                params["miniAppId"] = appBean?.miniAppId ?: ""
                params["miniVersionId"] = appBean?.miniVersionId ?: ""
                MiniProgramCounter.request(miniContext, params)
            }

            // Removes the loading view and clears the reference to it.
            val loadingView = webView!!.loadingView
            if (loadingView != null) {
                webView!!.removeView(loadingView)
                webView!!.loadingView = null
            }

            // The info dialog is dismissed if it is added or visible. Dismissing with state loss
            // allowed avoids a failure when state has already been saved, and any throwable is
            // ignored. Both references are then cleared.
            val infoDialog = webView!!.infoDialog
            if ((infoDialog != null && infoDialog.isAdded) || webView!!.infoDialog?.isVisible == true) {
                try {
                    webView!!.infoDialog?.dismissAllowingStateLoss()
                } catch (e: Throwable) {
                    // ignored
                }
            }
            webView!!.infoDialog = null
            webView!!.infoLatch = null
        }

        // The proxy is destroyed last, just before the superclass teardown.
        aiYiWuJsProxy?.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Unregisters from EventBus only if this instance is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * There are two modes. Without native text size, it calls the page's initJs with the stored
     * font size and a 1 or 0 flag taken from WIFI_SWITCH; for example, size 3 with the switch on
     * gives initJs(3,1). Once that returns, it re-measures the page height. With native text size,
     * it applies text zoom and then re-measures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun changeTextSize(event: ChangeTextSizeEvent?) {
        if (webView != null) {
            val fontSize = SPUtils.getInt(2, "WORD_SIZE", context)
            if (!ConfigUtils.useNativeTextSize()) {
                val flag: Boolean =
                    SPUtils.getBoolean(context, "WIFI_SWITCH")
                val size = if (flag) {
                    1
                } else {
                    0
                }
                webView!!.evaluateJavascript(
                    "javascript:initJs($fontSize,$size)",
                    ValueCallback<String> { value ->
                        Logger.logInfo("fontSize=" + webView!!.contentHeight + "js回调成功---" + value)
                        if (webView != null) {
                            webView!!.evaluateJavascript(
                                "javascript:Resize.resize(document.body.getBoundingClientRect().height)",
                                null
                            )
                        }
                    })
            } else {
                TextSizeUtil.applyTextZoom(fontSize, webView, context)
                if (webView != null) {
                    webView!!.evaluateJavascript(
                        "javascript:Resize.resize(document.body.getBoundingClientRect().height)",
                        null
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun changeTextSize(event: EntryUserIdEvent) {
        val param: String? = event.param
        val userId = event.userId
        val javascript = "javascript:reloadData('$param','$userId')"
        webView!!.evaluateJavascript(javascript, null)
    }

    /**
     * Playback pauses only if the shared player is playing and owned by this fragment's tag. After
     * that, the web view, the smart bridge (state 0) and jsObject are paused.
     */
    override fun onPause() {
        super.onPause()
        val manager: XYVideoManager = XYVideoManager.instance()
        wasVideoPlaying = manager.isPlaying
        if (wasVideoPlaying && manager.playTag == getVideoPlayerTag()) {
            XYVideoManager.onPause()
        }
        if (webView != null) {
            webView!!.onPause()
        }
        if (smartWebViewJavascriptBridge != null) {
            smartWebViewJavascriptBridge!!.changeState(0)
        }
        jsObject?.h5Pause()
    }

    /**
     * Playback resumes only if it was playing at pause time and the tag still matches. After 100
     * ms, the web view takes focus and re-measures the page height, and the null check is repeated
     * in case the view was released in the meantime.
     */
    override fun onResume() {
        super.onResume()
        if (wasVideoPlaying && XYVideoManager.instance().playTag == getVideoPlayerTag()) {
            XYVideoManager.onResume()
        }
        if (webView != null) {
            webView!!.onResume()
            webView!!.postDelayed({
                if (webView != null) {
                    webView!!.requestFocus()
                    webView!!.evaluateJavascript(
                        "javascript:Resize.resize(document.body.getBoundingClientRect().height)",
                        null
                    )
                }
            }, 100)
        }
    }

    /**
     * The scanner runs after ScanUtils handles the permission, and its result goes back to the
     * page through jsBridge.
     */
    open fun jsBridgeScan() {
        ScanUtils.requestPermissionWith(
            this
        ) { scanResult ->
            jsBridge?.callGetScanResultJs(
                scanResult
            )
        }
    }

    open fun evaluateJavascript(javascript: String?) {
        evaluateJavascript(javascript, null)
    }

    /**
     * On the main thread the script runs at once and any throwable is logged. From other threads
     * it is posted to the web view and run later through evaluateJavascriptNow. Nothing happens
     * while there is no web view.
     */
    open fun evaluateJavascript(
        javascript: String?, valueCallback: ValueCallback<String>?
    ) {
        if (webView != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                try {
                    webView!!.evaluateJavascript(javascript, valueCallback)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            } else {
                webView!!.post {
                    evaluateJavascriptNow(javascript, valueCallback)
                }
            }
        }
    }

    fun evaluateJavascriptNow(javascript: String?, valueCallback: ValueCallback<String>?) {
        try {
            webView!!.evaluateJavascript(javascript, valueCallback)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Only url is used: it opens with ACTION_VIEW in the BROWSABLE category. The user agent,
     * content disposition, MIME type and length are ignored. If no activity can handle the intent,
     * the exception is logged.
     */
    fun openExternalUrl(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns the bridge's share data into ShareInfo and shows the poster share sheet with both
     * boolean options off.
     */
    open fun jsBridgeShare(shareData: ShareData?) {
        val shareInfo = ShareInfo.getShareInfo(shareData)
        ShareUtil.getInstance().showPosterShareSheet(requireActivity(), shareInfo, false, false)
    }

    /**
     * A dialog opens only when analysis is enabled, the touch hits an image, and downloading
     * pictures is allowed. The isProhibitDownloadPic config key, when present, overrides the site
     * default. The image URL must also be non-empty and must not contain no_long_click=1. The
     * method always returns false, so the long click is never consumed.
     */
    fun onLongPress(v: View?): Boolean {
        if (webView != null) {
            if (webLongPressAction?.builder?.analyzeEnabled ?: false) {
                if (CodeUtils.isImageHitTestTbs(webView)) {
                    if (if (AppConfigChecks.has("isProhibitDownloadPic")) !AppConfigBooleans.getBoolean(
                            "isProhibitDownloadPic"
                        ) else !SiteUtil.isDownloadPicProhibited()
                    ) {
                        val webHitTestResult = webView!!.hitTestResult
                        val imgUrl = webHitTestResult.extra
                        val isSave =
                            webLongPressAction?.builder?.saveEnabled ?: true
                        val isShare =
                            webLongPressAction?.builder?.shareEnabled ?: true
                        if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains("no_long_click=1")
                                .not()
                        ) {
                            // One dialog is created lazily and reused. Every press overwrites its
                            // capture view, image, flags and callbacks before refreshLayout.
                            if (codeAnalyzeDialog == null) {
                                codeAnalyzeDialog = CodeAnalyzeDialog(context)
                            }
                            codeAnalyzeDialog!!.setCancelable(true)
                            codeAnalyzeDialog!!.setCanceledOnTouchOutside(true)
                            codeAnalyzeDialog!!.captureView = webView
                            codeAnalyzeDialog!!.imageData = imgUrl
                            codeAnalyzeDialog!!.saveEnabled = isSave
                            codeAnalyzeDialog!!.analyzeEnabled = true
                            codeAnalyzeDialog!!.resultCallback = webLongPressAction?.builder?.resultCallback
                            // Choosing item 1 in the dialog saves the image from its URL; other
                            // items only dismiss.
                            codeAnalyzeDialog!!.itemClickListener =
                                CodeAnalyzeDialog.DialogItemClickListener { dialog: CodeAnalyzeDialog, which: Int ->
                                    dismissAndSavePicture(imgUrl, dialog, which)
                                }
                            codeAnalyzeDialog!!.refreshLayout()
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Runs once per fragment: after the first call, fontSizePending is false and later calls
     * return immediately.
     */
    open fun initFontSize() {
        if (!fontSizePending) {
            return
        }
        fontSizePending = false
        val fontSize = SPUtils.getInt(2, "WORD_SIZE", context)
        TextSizeUtil.applyTextZoom(fontSize, webView, context)
        val wifiSwitch = SPUtils.getBoolean(context, "WIFI_SWITCH")
        val wifiFlag = if (wifiSwitch) {
            1
        } else {
            0
        }
        val cbk = JsValueCallback(1)
        webView!!.evaluateJavascript("javascript:initJs($fontSize,$wifiFlag)", cbk as ValueCallback<String>)
    }

    /**
     * 根据 URL 决定是否注入 JavaScript 接口
     *
     * @param url 当前加载的 URL
     */
    open fun checkAndConfigureJsInterfaces(url: String?) {
        // Removes the interfaces only when standard security is on, WebViewUtil.isUntrustedHost
        // flags the URL and the web view does not treat it as an internal app URL. Otherwise it
        // re-injects them, which is a no-op if they are already present. The Resize and
        // _VideoEnabledWebView names are not in the removal list.
        if (webView == null) return

        if (WebViewUtil.isStandardSecurityEnabled() && WebViewUtil.isUntrustedHost(url)
            && !webView!!.isInternalAppUrl(url)
        ) {
            // 撤销注入 (外部 H5 且处于规范模式)
            webView!!.removeJavascriptInterface("jsInterface")
            webView!!.removeJavascriptInterface("appJSBridge")
            webView!!.removeJavascriptInterface("xhAppJSBridge")
            if (aiYiWuJsProxy != null) {
                webView!!.removeJavascriptInterface("JSBridgeNative")
            }
            if (SiteUtil.needsClientJsLogin()) {
                webView!!.removeJavascriptInterface("ClientJS")
            }
            // Clearing the flag lets injectJsInterfaces register everything again on the next page
            // that qualifies.
            jsInterfacesAdded = false
        } else {
            // 恢复注入 (内部页或非规范模式)
            injectJsInterfaces()
        }
    }

    open fun isNewPaperReset(): Boolean {
        return newPaperReset
    }

    open fun setNewPaperReset(newPaperReset: Boolean) {
        this.newPaperReset = newPaperReset
    }

    open fun needTouchIntercept(): Boolean {
        return touchIntercept
    }

    open fun setNeedTouchIntercept(touchIntercept: Boolean) {
        this.touchIntercept = touchIntercept
    }

    fun openRoute(url: String?) {
        ARouterUtils.openUrl(context, url)
    }

    /**
     * Unregistered parameters are accepted, and their values are filtered with the all-but-NUL
     * sanitizer. Keys are copied in sorted order through a TreeSet. A null or empty URL, or one
     * with no query, returns an empty map.
     */
    open fun getUrlParameters(url: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        val sanitizer = UrlQuerySanitizer()
        sanitizer.setAllowUnregisteredParamaters(true)
        sanitizer.setUnregisteredParameterValueSanitizer(UrlQuerySanitizer.getAllButNulLegal())
        sanitizer.parseUrl(url ?: "")
        val parameterSet = sanitizer.parameterSet
        if (parameterSet.isEmpty()) {
            return map
        }
        val iterator: Iterator<String> = TreeSet<String>(parameterSet).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            map[next] = sanitizer.getValue(next)
        }
        return map
    }

    /**
     * The default returns null, which makes initWidget build the default long-press action.
     */
    open fun requestWebLongPressFunction(): WebLongPressAction? {
        return null
    }

    open fun finishActivity() {
        if (activity != null) {
            activity!!.finish()
        }
    }

    /**
     * Steps back through web history while there is any; otherwise it finishes the host activity.
     */
    open fun goBackUntilFinish() {
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            finishActivity()
        }
    }

    open fun jsBridgeUpdateVisitCount(id: String, type: Int) {}
    /**
     * The subclass layout is used unless getContentView returns 0.
     */
    override fun getLayoutId(): Int {
        return if (getContentView() == 0) {
            R.layout.fragment_base_webview
        } else {
            getContentView()
        }
    }

    open fun loadUrl(url: String?) {
        webView!!.loadUrlWithAgent(url)
    }

    /**
     * The HTML is loaded with a null base URL, as text/html in UTF-8, with no history URL.
     */
    open fun loadHtmlData(htmlData: String?) {
        webView!!.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
    }

    /**
     * This tag is compared with XYVideoManager's playTag to decide whether this fragment owns the
     * shared player in onPause, onResume and onDestroy.
     */
    open fun getVideoPlayerTag(): String {
        return "Js-Video"
    }

    /**
     * Checks in priority order: leaving the player's full window, then showing the pending back
     * dialog, then closing fullscreen H5 video, then going back in history. Each step consumes the
     * press. Returning false lets the host handle it.
     */
    override fun onBackPressed(): Boolean {
        if (XYVideoManager.backFromWindowFull(context)) {
            return true
        }
        if (commonDialog != null) {
            commonDialog!!.showDialog()
            return true
        }
        if (callOnHideCustomView()) {
            return true
        }
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        return false
    }

    /**
     * Does something only while a fullscreen video view is shown. The callback is told first and
     * any exception is ignored.
     */
    open fun callOnHideCustomView(): Boolean {
        if (h5VideoView != null && h5VideoContent != null) {
            try {
                if (customViewCallback != null) {
                    customViewCallback!!.onCustomViewHidden()
                    customViewCallback = null
                }
            } catch (e: Exception) {
                // ignored
            }
            // Removing the view triggers onChildViewRemoved, which restores the window and
            // orientation through orientationUtils. It must run before orientationUtils is nulled
            // below.
            h5VideoContent!!.removeView(h5VideoView)
            orientationUtils = null
            hierarchyChangeListener = null
            return true
        }
        return false
    }

    /**
     * Adds the page's fullscreen view over the activity content and switches the window to
     * fullscreen through the hierarchy listener. Does nothing when h5VideoContent was never found.
     */
    open fun callOnShowCustomView(
        h5VideoView: View,
        callback: IX5WebChromeClient.CustomViewCallback
    ) {
        if (h5VideoContent != null) {
            // A second request while a view is already shown is rejected at once by telling its
            // callback that the view was hidden.
            if (this.h5VideoView != null) {
                callback.onCustomViewHidden()
                return
            }
            if (orientationUtils == null) {
                orientationUtils = OrientationUtils(activity)
            }
            this.h5VideoView = h5VideoView
            customViewCallback = callback
            h5VideoView.setBackgroundColor(Color.BLACK)
            // The listener is built once and cached. onChildViewRemoved detaches it from the
            // parent, so it is attached again before every addView.
            var listener = hierarchyChangeListener
            if (listener == null) {
                listener = object : ViewGroup.OnHierarchyChangeListener {
                    override fun onChildViewAdded(parent: View?, child: View?) {
                        savedUiVisibility = activity!!.window.decorView.systemUiVisibility
                        val attributes = activity!!.window.attributes
                        // OR-ing the bits turns on both FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON.
                        // On removal, AND-ing with the inverted mask clears just those two flags
                        // and keeps every other flag.
                        attributes.flags = attributes.flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        activity!!.window.attributes = attributes
                        CommonUtil.hideSupportActionBar(activity, true, true)
                        CommonUtil.hideNavKey(activity)
                        orientationUtils!!.orientationListener.enable()
                    }

                    override fun onChildViewRemoved(parent: View?, child: View?) {
                        (parent as ViewGroup).setOnHierarchyChangeListener(null)
                        val attributes = activity!!.window.attributes
                        attributes.flags = attributes.flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON).inv()
                        activity!!.window.attributes = attributes
                        this@BaseWebViewFragment.h5VideoView = null
                        orientationUtils!!.orientationListener.disable()
                        val utils = orientationUtils!!
                        // The dimension check below sets currentOrientation to 1 for landscape
                        // videos. In that case, leaving fullscreen requests orientation 1 and
                        // resets the state to 0, unforced.
                        if (utils.currentOrientation > 0) {
                            utils.isPendingChange = true
                            utils.requestOrientation(1)
                            utils.currentOrientation = 0
                            utils.isForcedOrientation = false
                        }
                        CommonUtil.showSupportActionBar(activity, true, true)
                        CommonUtil.showNavKey(activity, savedUiVisibility)
                        SystemBarUtils.restoreSystemBars(activity)
                    }
                }
                hierarchyChangeListener = listener
            }
            h5VideoContent!!.setOnHierarchyChangeListener(listener)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            h5VideoContent!!.addView(this.h5VideoView, params)
            // A plain VideoView closes fullscreen when playback ends or fails. The error handler
            // returns false.
            if (h5VideoView is VideoView) {
                h5VideoView.setOnCompletionListener { callOnHideCustomView() }
                h5VideoView.setOnErrorListener { _, _, _ ->
                    callOnHideCustomView()
                    false
                }
            } else if (webView != null && webView!!.settings.javaScriptEnabled
                && h5VideoView is SurfaceView
            ) {
                webView!!.loadUrlWithAgent("javascript:var _ytrp_html5_video_last;var _ytrp_html5_video = document.getElementsByTagName('video')[0];if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {_ytrp_html5_video_last = _ytrp_html5_video;function _ytrp_html5_video_ended() {_VideoEnabledWebView.notifyVideoEnd();}_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);}")
            }
            if (webView != null && activity != null) {
                // The script returns a JSON string. evaluateJavascript hands it back JSON-encoded,
                // with outer quotes and escaped inner quotes, so the callback strips those before
                // parsing.
                webView!!.evaluateJavascript(
                    "(function() { const videos = document.querySelectorAll('video');let playingVideo = null;for (const video of videos) {    if (!video.paused && video.readyState >= 2) {        playingVideo = video;        break;    }}if (playingVideo) {    const width = playingVideo.videoWidth;    const height = playingVideo.videoHeight;    if (width > 0 && height > 0) {        return JSON.stringify({ width: width, height: height });    } else {        return JSON.stringify({ error: 'Playing video found, but dimensions are invalid (<=0).' });    }} else {    return JSON.stringify({ error: 'No actively playing video found.' });}})();",
                    ValueCallback<String> { value ->
                        Logger.logDebug("VideoCheck", "JS Result: $value")
                        var result = value
                        try {
                            // 去掉 JS 返回值外层的引号并还原转义
                            if (result != null && result.startsWith("\"") && result.endsWith("\"")) {
                                result = result.substring(1, result.length - 1)
                                result = result.replace("\\\"", "\"")
                            }
                            val json = JSONObject(result!!)
                            if (json.has("error")) {
                                Logger.logWarn("VideoCheck", "Error from JS: " + json.getString("error"))
                                return@ValueCallback
                            }
                            if (!json.has("width") || !json.has("height")) {
                                return@ValueCallback
                            }
                            val width = json.getInt("width")
                            val height = json.getInt("height")
                            Logger.logDebug("VideoCheck", "Received dimensions: ${width}x$height")
                            if (height > 0 && width > 0) {
                                val hostActivity = activity ?: return@ValueCallback
                                // The aspect ratio picks the orientation. For example, 1920×1080
                                // gives about 1.78, which is landscape; 720×1280 gives 0.56, which
                                // is portrait; and a square 1080×1080 gives 1.0, which is not
                                // above 1, so also portrait.
                                val orientation = if (width.toFloat() / height > 1.0f) {
                                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                } else {
                                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                                }
                                hostActivity.requestedOrientation = orientation
                                val landscape =
                                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) 1 else 0
                                // orientationUtils was created at the start of
                                // callOnShowCustomView, so it is non-null here unless
                                // callOnHideCustomView already ran.
                                val utils = orientationUtils!!
                                utils.isLandscapeLocked = landscape != 0
                                utils.currentOrientation = landscape
                            }
                        } catch (e: JSONException) {
                            Logger.e("VideoCheck", "Failed to parse JSON result from JS: $result", e)
                        } catch (e: NullPointerException) {
                            Logger.e("VideoCheck", "Received null value from JS", e)
                        }
                    }
                )
            }
        }
    }

    /**
     * The dialog is stored in commonDialog so onBackPressed can show it. The block gets 0 on
     * cancel and 1 on confirm. The dismiss listener clears the field, so back presses stop being
     * intercepted once it closes.
     */
    open fun showBackDialog(
        content: String?,
        action: String?,
        cancel: String?,
        block: (Int) -> String?
    ) {
        commonDialog = CommonDialog.Builder(activity)
            .setContent(content)
            .setConfirmText(action)
            .setCancelText(cancel)
            .setOnDialogClickListener(object : CommonDialog.OnDialogClickListener {
                override fun onCancelClick() {
                    block(0)
                }

                override fun onConfirmClick() {
                    block(1)
                }

                override fun onContentInput(content: String?) {}
            })
            .build().apply { dismissListener = DialogInterface.OnDismissListener { commonDialog = null } }
    }


    /**
     * 处理全局分享
     */
    open fun jsBridgeShareNeedPoster(callback: (Boolean) -> Unit) {}

    /**
     * 分享
     *
     * @param shareInfo 分享结构
     * @param platform  分享到的指定平台
     */
    open fun jsBridgeSingleShare(shareInfo: ShareInfo?, platform: SHARE_MEDIA?) {}

    /**
     * 分享海报
     */
    open fun jsBridgeSharePoster() {}

    /**
     * 复制分享链接
     *
     * @return 分享链接
     */
    open fun jsBridgeCopyShareUrl(): String? {
        return null
    }

    /**
     * 朗读新闻详情
     */
    open fun jsBridgeReadNewsDetailByVoice(onRead: (Int) -> Unit) {}


    /**
     * Registered under the name Resize. Pages call resize with their body height in CSS pixels.
     */
    inner class JsInterface {
        @JavascriptInterface
        fun resize(height: Float) {
            // Calls come from a JavaScript thread. The method ignores them when the height is
            // fixed or the fragment is detached, then repeats the attachment check on the UI
            // thread.
            if (isFixHeight() || activity == null || !isAdded) {
                return
            }
            activity!!.runOnUiThread {
                try {
                    if (activity != null && isAdded) {
                        val newPaperWebView: View? = webView
                        if (newPaperWebView != null && newPaperReset) {
                            val scale =
                                newPaperWebView.context.resources.displayMetrics.density
                            // Converts CSS pixels to device pixels with rounding. For example, a
                            // height of 500 at density 3.0 gives 500 × 3.0 + 0.5 = 1500.5, which
                            // truncates to 1500.
                            val webViewHeight = (height * scale + 0.5f).toInt()
                            val param = webView!!.layoutParams
                            if (param != null) {
                                param.height = webViewHeight
                                webView!!.layoutParams = param
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Installed in initWidget and removed in onDestroy. Each override forwards to this fragment's
     * hooks or to native dialogs.
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            super.onProgressChanged(view, progress)
            if (activity != null) {
                this@BaseWebViewFragment.onProgressChanged(progress)
                // Every update goes to the subclass while the fragment has an activity. Progress
                // below 99 re-arms pageFinished, so 99 or more fires onWebViewPageFinished once
                // with an empty URL.
                if (progress >= 25 && !progressOver25) {
                    progressOver25 = true
                }
                if (progress < 99) {
                    pageFinished = false
                    return
                }
                if (!pageFinished) {
                    pageFinished = true
                    this@BaseWebViewFragment.onWebViewPageFinished(view, "")
                }
            }
        }

        // An empty title, or one that appears inside the page URL, is reported as an empty string.
        // This keeps raw URLs out of the title bar; for example, a title equal to the page's own
        // address is blanked.
        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            if (TextUtils.isEmpty(title)) {
                this@BaseWebViewFragment.onReceivedTitle("")
                return
            }
            if (!TextUtils.isEmpty(view.url) && view.url.contains(title!!)) {
                this@BaseWebViewFragment.onReceivedTitle("")
                return
            }
            this@BaseWebViewFragment.onReceivedTitle(title!!)
        }

        // The first prompt shows a rationale dialog only when fine or coarse location is not
        // granted. The request then goes through PermissionDialogCallback with that dialog
        // (possibly null), the X5 callback, the origin and the click lambda that sets
        // locationPermissionAsked.
        override fun onGeolocationPermissionsShowPrompt(
            origin: String, callback: GeolocationPermissionsCallback
        ) {
            if (locationPermissionAsked) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                return
            }
            val callbackClick = { locationPermissionAsked = true }
            var inform: Dialog? = null
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                inform = PermissionApplyInformDialog(
                    requireContext(),
                    "应用权限使用说明",
                    ConfigUtils.getLocationPermissionRationale()
                )
                inform.show()
            }
            requestLocationPermission(
                PermissionDialogCallback(kotlin.jvm.internal.Ref.ObjectRef<PermissionApplyInformDialog?>()
                    .also { it.element = inform as PermissionApplyInformDialog? }, callback, origin, callbackClick, 0)
            )
        }

        // The superclass handles the event first, then the fragment's fullscreen handling runs.
        override fun onShowCustomView(
            view: View,
            callback: IX5WebChromeClient.CustomViewCallback
        ) {
            super.onShowCustomView(view, callback)
            this@BaseWebViewFragment.callOnShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            this@BaseWebViewFragment.callOnHideCustomView()
        }

        // A null view returns true without storing the callback. Otherwise any earlier pending
        // callback receives null so its page is not left waiting, and the new callback is kept in
        // WebViewUtil until a result is delivered.
        override fun onShowFileChooser(
            view: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            params: WebChromeClient.FileChooserParams?
        ): Boolean {
            if (view == null) {
                return true
            }

            val oldCallback = WebViewUtil.fileChooserCallback
            oldCallback?.onReceiveValue(null)
            WebViewUtil.fileChooserCallback = filePathCallback

            // 情况 1：如果是明确的图片/视频拍摄模式 (Capture Mode)，直接拉起相机，不弹菜单
            if (params != null && params.isCaptureEnabled) {
                val acceptTypes = params.acceptTypes
                if (acceptTypes.isEmpty()) {
                    WebViewUtil.deliverFileChooserResult(null)
                    return true
                }
                val acceptType = params.acceptTypes[0]
                if (acceptType.isNotEmpty()) {
                    if (acceptType.contains("image")) {
                        requestCameraPermission(
                            requireContext(),
                            FileChooserCallback(
                                this@BaseWebViewFragment,
                                1
                            )
                        )
                    } else if (acceptType.contains("video")) {
                        requestCameraPermission(
                            requireContext(),
                            FileChooserCallback(
                                this@BaseWebViewFragment,
                                2
                            )
                        )
                    } else {
                        WebViewUtil.deliverFileChooserResult(null)
                    }
                } else {
                    WebViewUtil.deliverFileChooserResult(null)
                }
                return true
            }

            // 情况 2：走到这里说明 params.isCaptureEnabled == false
            // 此时网页想要的是常规的“文件上传”（比如 <input type="file">）

            // 提取是否允许多选
            val isMultiple = params?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE

            // 核心判断逻辑：过滤文件类型并判断是否是纯媒体类型
            val acceptTypes = params?.acceptTypes
                ?.map { it.removePrefix(".") }
                ?.filter { it.isNotBlank() }

            if (acceptTypes?.size == 1 && (acceptTypes[0].contains("image") || acceptTypes[0].contains(
                    "video"
                ))
            ) {
                // === 【媒体选择】弹出“拍摄 / 从相册选择”底部菜单 ===
                val acceptType = acceptTypes[0]
                BottomListDialog.Builder(requireActivity())
                    .addItem(BottomListDialog.BottomData("拍摄"))
                    .addItem(BottomListDialog.BottomData("从相册选择"))
                    .addItem(BottomListDialog.BottomData("取消"))
                    .setOnItemClickListener(
                        CommentActionListener(
                            this@BaseWebViewFragment,
                            acceptType,
                            isMultiple
                        )
                    ).build().apply { cancelListener = WebViewCancelListener() }
                    .showDialog()
            } else {
                // === 【非媒体文件】直接调用原本的系统文件选择器 ===
                WebViewUtil.openFilePicker(
                    this@BaseWebViewFragment,
                    acceptTypes?.takeIf { it.isNotEmpty() }?.toTypedArray(),
                    isMultiple
                ) // 这里也传，支持多文件上传
            }
            return true
        }

        // The URL is handled only when the configured jsDialogUrl string contains it. The JS
        // result is confirmed at once and the message is then shown natively for display only.
        override fun onJsAlert(
            view: WebView?, url: String?, message: String?, result: JsResult
        ): Boolean {
            if (!TextUtils.isEmpty(url)) {
                val jsDialogUrl: String = if (AppConfigChecks.has("jsDialogUrl")) {
                    AppConfigStrings.getString("jsDialogUrl")
                } else {
                    ""
                }
                if (!TextUtils.isEmpty(jsDialogUrl) && jsDialogUrl.contains(url!!)) {
                    result.confirm()
                    if (activity != null && !TextUtils.isEmpty(message)) {
                        AlertDialog.Builder(activity!!).setMessage(message)
                            .setPositiveButton(android.R.string.ok, null).show()
                    }
                    return true
                }
            }
            return super.onJsAlert(view, url, message, result)
        }

        // For matching URLs, a native dialog routes OK, Cancel and back-cancel to the JS result.
        // Without an activity or message, the result is confirmed. Other URLs get the default
        // behaviour.
        override fun onJsConfirm(
            view: WebView?, url: String?, message: String?, result: JsResult
        ): Boolean {
            if (!TextUtils.isEmpty(url)) {
                val jsDialogUrl: String = if (AppConfigChecks.has("jsDialogUrl")) {
                    AppConfigStrings.getString("jsDialogUrl")
                } else {
                    ""
                }
                if (!TextUtils.isEmpty(jsDialogUrl) && jsDialogUrl.contains(url!!)) {
                    if (activity != null && !TextUtils.isEmpty(message)) {
                        AlertDialog.Builder(activity!!).setMessage(message)
                            .setPositiveButton(
                                android.R.string.ok,
                                DelayedAction(
                                    result,
                                    0
                                )
                            )
                            .setNegativeButton(
                                android.R.string.cancel,
                                DelayedAction(result, 1)
                            )
                            .setOnCancelListener(
                                WebCancelListener(
                                    2,
                                    result
                                )
                            ).show()
                    } else {
                        result.confirm()
                    }
                    return true
                }
            }
            return super.onJsConfirm(view, url, message, result)
        }

        // For matching URLs, an edit field prefilled and fully selected with the default value
        // collects the answer. Without an activity, the prompt is confirmed with the default value
        // unchanged.
        override fun onJsPrompt(
            view: WebView?, url: String?, message: String?, defaultValue: String?,
            result: JsPromptResult
        ): Boolean {
            if (!TextUtils.isEmpty(url)) {
                val jsDialogUrl: String = if (AppConfigChecks.has("jsDialogUrl")) {
                    AppConfigStrings.getString("jsDialogUrl")
                } else {
                    ""
                }
                if (!TextUtils.isEmpty(jsDialogUrl) && jsDialogUrl.contains(url!!)) {
                    if (activity != null) {
                        val editText = EditText(activity)
                        editText.setText(defaultValue)
                        editText.setSelectAllOnFocus(true)
                        val builder =
                            AlertDialog.Builder(activity!!).setView(editText).setPositiveButton(
                                android.R.string.ok, DialogActionListener(
                                    1, result, editText
                                )
                            ).setNegativeButton(
                                android.R.string.cancel,
                                ChoiceDialogListener(1, result)
                            ).setOnCancelListener(
                                WebCancelListener(
                                    1,
                                    result
                                )
                            )
                        if (!TextUtils.isEmpty(message)) {
                            builder.setMessage(message)
                        }
                        builder.show()
                    } else {
                        result.confirm(defaultValue)
                    }
                    return true
                }
            }
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            val url = webView!!.url
            return if (!url.startsWith("file://") && !url.contains("xhmm-live-h5")) {
                super.getDefaultVideoPoster()
            } else {
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            }
        }

        // The dialog title names the requested devices after the origin. Agreeing goes through
        // PermissionDialogClickListener with both flags and the original resources, and refusing
        // goes through ChoiceDialogListener. The dialog cannot be dismissed without a choice.
        override fun onPermissionRequest(request: PermissionRequest) {
            val res = request.resources

            // 区分摄像头和麦克风
            val wantsVideo = res.toList().contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            val wantsAudio = res.toList().contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            val origin = request.origin?.toString() ?: ""

            var title = origin + "\t\t申请使用你的"
            when {
                wantsVideo && wantsAudio -> title += "摄像头和麦克风"
                wantsVideo -> title += "摄像头"
                wantsAudio -> title += "麦克风"
            }

            AlertDialog.Builder(activity!!).setMessage(title).setCancelable(false)
                .setPositiveButton(
                    "同意",
                    PermissionDialogClickListener(
                        this@BaseWebViewFragment,
                        wantsVideo,
                        wantsAudio,
                        request,
                        res
                    )
                ).setNegativeButton(
                    "拒绝", ChoiceDialogListener(
                        2, request
                    )
                ).show()
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {}
    }

    /**
     * Registered under _VideoEnabledWebView, the name used by the ended-event script in
     * callOnShowCustomView.
     */
    inner class VideoCompleteJavascriptInterface {
        @JavascriptInterface
        fun notifyVideoEnd() {
            // This code is not executed in the UI thread, so we must force that to happen
            Handler(Looper.getMainLooper()).post {
                this@BaseWebViewFragment.callOnHideCustomView()
            }
        }
    }

    /**
     * Requests the runtime permissions matching the page's request. From API 31, audio requests
     * also ask for BLUETOOTH_CONNECT. When the flags select nothing, no request is made.
     */
    fun requestMediaPermissions(
        wantsVideo: Boolean,
        wantsAudio: Boolean,
        request: PermissionRequest,
        res: Array<String>
    ) {
        when {
            wantsVideo && wantsAudio -> {
                // 视频+音频，Android 12 及以上添加蓝牙连接权限
                val permissions = if (Build.VERSION.SDK_INT >= 31) {
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                } else {
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                }
                XXPermissions.with(context).permission(*permissions)
                    .interceptor(PermissionInterceptor())
                    .request(CallbackDispatcher(8, PermissionInvoker(request, res, 0)))
            }

            wantsVideo -> {
                // 只有视频
                requestCameraPermission(context, PermissionInvoker(request, res, 1))
            }

            wantsAudio -> {
                // 只有音频，Android 12 及以上添加蓝牙连接权限
                val permissions = if (Build.VERSION.SDK_INT >= 31) {
                    arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
                } else {
                    arrayOf(Manifest.permission.RECORD_AUDIO)
                }
                XXPermissions.with(context).permission(*permissions)
                    .interceptor(PermissionInterceptor())
                    .request(CallbackDispatcher(9, PermissionInvoker(request, res, 2)))
            }
        }
    }

    /**
     * The three grant helpers behave the same: they grant the given resources when yes is true and
     * deny otherwise.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun grantPermissionRequestWeb(
            permit: PermissionRequest, res: Array<String>, yes: Boolean
        ) {
            if (yes) {
                permit.grant(res)
            } else {
                permit.deny()
            }
        }

        @JvmStatic
        fun grantPermissionRequestMedia(
            permit: PermissionRequest, res: Array<String>, yes: Boolean
        ) {
            if (yes) {
                permit.grant(res)
            } else {
                permit.deny()
            }
        }

        @JvmStatic
        fun grantPermissionRequest(permit: PermissionRequest, res: Array<String>, yes: Boolean) {
            if (yes) {
                permit.grant(res)
            } else {
                permit.deny()
            }
        }

        @JvmStatic
        fun logMessage(msg: String) {
        }
    }

}
