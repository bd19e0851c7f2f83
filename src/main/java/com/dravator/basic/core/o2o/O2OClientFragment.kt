/*
 * Hosts an O2O web page in the client WebView and links it to the app's login, sharing, QR
 * scanning and navigation. newInstance puts the URL, the auto-login flag and the lazy-load flag
 * into the arguments. onCreateView reads them back and registers for EventBus, and onViewCreated
 * may cover the page with a loading overlay and adds the "jsInterface" bridge. Work begins at once
 * or in onLazyLoadResume; with auto-login on and a user logged in, the page URL goes through
 * AutoLoginUtils and the result opens via openNewPage. shareInfo carries data from share to
 * sharePostImage.
 */
package com.dravator.basic.core.o2o

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.CallbackDispatcher
import com.dravator.basic.core.base.requestCameraPermission
import com.dravator.basic.core.js.JsObject
import com.dravator.basic.core.js.XhJsCallback2
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.core.platform.AutoLoginUtils
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.CarouselScanCallback
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.TextSizeUtil
import com.dravator.basic.core.utils.XuanChengUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.FontManager
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.client.ClientUtils
import com.dravator.client.auto.AutoLoginParams
import com.dravator.client.auto.SignInAddIntegral
import com.dravator.client.bridge.data.ShareData
import com.dravator.client.callback.O2OAsyncUIDCallback
import com.dravator.client.callback.O2OPostImageCallback
import com.dravator.client.ui.fragment.AbsClientFragment
import com.dravator.xinhuasdk.utils.DeviceUtils
import java.net.URLDecoder
import net.dravator.jssdk.JsDefaultCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class O2OClientFragment : AbsClientFragment() {
    var pageUrl: String? = null
    /**
     * Read from KEY_JUDGE in onCreateView; it also decides whether ryLoginSuccess reloads the
     * page.
     */
    var autoLoginEnabled = true //true:需要自动登录，false:页面自己处理登录
    /**
     * Full-size overlay placed on rootView by showLoadingView; null means no overlay is showing,
     * which lets removeLoadingView run more than once.
     */
    var loadingView: FrameLayout? = null
    /**
     * Set only in onBackPressed when isUseInstanceMode is true, and cleared by the next
     * onPageFinished whatever URL finished.
     */
    var finishOnBlankPage = false //返回到空白页时关闭页面
    /**
     * When false, onViewCreated calls the parent's onLazyLoadResume at once, and this class's
     * override then skips all of its own work.
     */
    var lazyLoad = true
    /**
     * Last share payload; sharePostImage attaches its bitmap to this object when one exists.
     */
    var shareInfo: ShareInfo? = null
    /**
     * One-shot guard so the aging-site text zoom runs on the first qualifying lazy resume only.
     */
    var wordSizeApplied = true  /** 友盟分享回调 */
    /**
     * Registered with ShareUtil only in the non-O2O branch of share; only a WEIXIN or
     * WEIXIN_CIRCLE result calls the page's shareSuccessCallback, and every other callback does
     * nothing.
     */
    val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {}
        override fun onCancel(share_media: SHARE_MEDIA) {}
        override fun onError(share_media: SHARE_MEDIA, e: Throwable?) {}
        override fun onResult(share_media: SHARE_MEDIA) {
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                webView.evaluateJavascript(
                    "javascript:shareSuccessCallback()"
                ) { }
            }
        }
    }

    /**
     * Called from the delayed runnable in onPageFinished and from loadingFinished; nulling the
     * field turns the later call into a no-op.
     */
    fun removeLoadingView() {
        if (rootView != null && loadingView != null) {
            rootView.removeView(loadingView)
            loadingView = null
        }
    }

    /**
     * Asks AutoLoginUtils for a login URL built from ry; the dispatcher hands that URL to
     * openNewPage, so it takes the same routing as any other link.
     */
    fun autoLogin(ry: String?) {
        AutoLoginUtils.requestRyLoginUrl(
            context,
            ry
        , CallbackDispatcher(0, { url: String? -> openNewPage(url) }))
    }

    /**
     * Camera permission is requested first; the scan callback passes the decoded text to
     * onScanResult.
     */
    override fun scanQRCode() {
        val activity = requireActivity()
        requestCameraPermission(
            activity, CarouselScanCallback(
                activity,
                { value: String -> onScanResult(value) },
                1
            ))
    }

    /**
     * A result that arrives while the O2O JS interface is null is dropped.
     */
    fun onScanResult(value: String) {
        if (o2OJsInterface != null) {
            o2OJsInterface.callGetScanResultJs(value)
        }
    }

    /**
     * Pages whose URL ClientUtils accepts as a client O2O URL get the bottom sheet with the image
     * callback; all other pages get the poster sheet with shareListener, so only they can trigger
     * shareSuccessCallback.
     */
    override fun share(data: ShareData, callback: O2OPostImageCallback?) {
        if (ClientUtils.isClientO2OUrl(pageUrl)) {
            shareInfo = ShareInfo.getShareInfo(data, callback)
            ShareUtil.getInstance().showBottomShareSheet(
                context as Activity,
                shareInfo,
                false,
                false,
                null,
                false
            )
        } else {
            shareInfo = ShareInfo.getShareInfo(data)
            // Set on the shared ShareUtil instance before the sheet opens, so the listener is in
            // place when the result arrives.
            ShareUtil.getInstance().shareListener = shareListener

            ShareUtil.getInstance()
                .showPosterShareSheet(context as Activity, shareInfo, false, true)
        }
    }

    /**
     * With no earlier share, a bare ShareInfo of type 1004 is created; otherwise the bitmap is
     * added to the payload from the last share.
     */
    override fun sharePostImage(bitmap: Bitmap) {
        if (shareInfo == null) {
            shareInfo = ShareInfo().apply { type = 1004 }
        }
        shareInfo!!.setBitmap(bitmap)
        ShareUtil.getInstance().showLocalLifePosterSheet(requireActivity(), shareInfo!!)
    }

    /**
     * The parent sees every call first. Malformed JSON ends the call silently, and a missing
     * "parameters" becomes an empty object, so handlers always get non-null params.
     * JsDefaultCallback wraps the whole request, such as {"parameters":{...}}, not just params.
     * Unknown names do nothing more here.
     */
    override fun jsCallNative(methodName: String, json: String) {
        super.jsCallNative(methodName, json)
        var params: JSONObject
        var jsonObject: JSONObject
        try {
            jsonObject = JSONObject(json)
            params = jsonObject.optJSONObject("parameters") ?: JSONObject()
        } catch (e: JSONException) {
            return
        }
        when (methodName) {
            "getUserInfo" -> XhJsCallback2.xyCloudGetUserInfo(
                this,
                webView,
                params,
                JsDefaultCallback(jsonObject)
            )

            "cloudGetToken" -> XhJsCallback2.xyCloudGetToken(
                webView,
                params,
                JsDefaultCallback(jsonObject)
            )

            "payOrderByWallet" -> XuanChengUtils.payOrderByWallet(requireContext(), params)
            else -> {}
        }
    }

    /**
     * Trace: lazyLoad true, autoLoginEnabled true and a logged-in user lead to autoLogin(pageUrl)
     * instead of the parent's onLazyLoadResume; a logged-out user takes the parent path.
     */
    override fun onLazyLoadResume() {
        if (lazyLoad) {
            if (autoLoginEnabled && UserCache.getInstance().isLogin()) {
                autoLogin(pageUrl)
            } else {
                super.onLazyLoadResume()
            }
            // Zoom needs all three: an aging site, KEY_AGING_VERSION stored as true, and the
            // one-shot flag still set.
            if (SiteUtil.isAgingSite() && SPUtils.getBooleanWithDefault(
                    context,
                    "KEY_AGING_VERSION",
                    false
                ) && wordSizeApplied
            ) {
                // Cleared before the ROM check, so where isNotHonorRom returns false the zoom is
                // skipped and never retried.
                wordSizeApplied = false //设置页面字体大小
                val fontSize: Int = SPUtils.getInt(2, "WORD_SIZE", getContext())
                if (ConfigUtils.isNotHonorRom()) {
                    TextSizeUtil.applyTextZoom(fontSize, webView, context)
                }
            }
        }
    }

    override fun onPageFinished(url: String) {
        super.onPageFinished(url)
        if (loadingView != null) {
            // Removes the overlay 2000 ms after any page finishes, even if loadingFinished never
            // comes.
            loadingView!!.postDelayed(Runnable { this.removeLoadingView() }, 2000)
        }
        if (finishOnBlankPage) {
            finishOnBlankPage = false
            // Finishes the activity only if the first page to finish after that back step contains
            // /pages/blank/blank.
            if (url.contains("/pages/blank/blank") && activity != null) {
                activity!!.finish()
            }
        }
    }

    /**
     * Returns true when WebView history took the back press; false leaves it to the host.
     */
    override fun onBackPressed(): Boolean {
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            if (isUseInstanceMode) {
                finishOnBlankPage = true
            }
            return true
        }
        return false
    }

    override fun getUserId(callback: O2OAsyncUIDCallback) {
        callback.setUserId(UserCache.getInstance().userId)
    }

    override fun getUserAgent(): String {
        val userAgent: String = ConfigUtils.getSheQuUserAgent()
        // Example: base agent "UA", site 12 and version 3.1.0 give "UA MediaConvergenceApp
        // currentSiteId/12 currentSiteVersion/3.1.0 xyApp".
        return userAgent + " MediaConvergenceApp currentSiteId/" + AppThemeInstance.getInstance()
            .siteId + " currentSiteVersion/" + AppUtils.getAppVersionName() + " xyApp"
    }

    override fun getUrl(): String? {
        return pageUrl
    }

    override fun getThemeColor(): String {
        return Utils.getString(R.string.o2o_theme_color)
    }

    override fun shouldInterceptWebViewRequest(
        webView: WebView?, url: String,
        response: WebResourceResponse?
    ): WebResourceResponse {
        // Every WebView request goes to FontManager along with the original response, and whatever
        // it returns is used.
        return FontManager.getInstance().interceptFontRequest(context, response, url)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, state: Bundle?
    ): View? {
        // Missing keys read as false or null, so arguments built without newInstance turn off
        // auto-login and lazy loading; with no arguments at all the field defaults stay.
        if (arguments != null) {
            autoLoginEnabled = requireArguments().getBoolean("KEY_JUDGE")
            lazyLoad = requireArguments().getBoolean("KEY_LAZY_LOAD")
            pageUrl = requireArguments().getString("KEY_URL")
        }
        // The guard stops a repeated onCreateView from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, state)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ryLoginSuccess(event: LoginSuccessEvent?) {
        // Reloads only for a null event or one with an empty userId, and only when auto-login is
        // on.
        if (autoLoginEnabled && (event == null || TextUtils.isEmpty(event.userId))) {
            if (webView != null) {
                webView.reload()
            }
        }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // loadingAnimation=1 is checked in the raw URL and then in its URL-decoded form, so an
        // encoded copy inside a nested parameter still shows the overlay; a decode failure leaves
        // decodeUrl empty and shows nothing.
        if (!TextUtils.isEmpty(pageUrl)) {
            if (pageUrl!!.contains("loadingAnimation=1")) {
                showLoadingView()
            } else {
                var decodeUrl = ""
                try {
                    decodeUrl = URLDecoder.decode(pageUrl, "UTF-8")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!TextUtils.isEmpty(decodeUrl) && decodeUrl.contains("loadingAnimation=1")) {
                    showLoadingView()
                }
            }
        }
        val jsInterface = JsObject(this, context, null)
        // Page scripts reach JsObject under the name "jsInterface".
        webView.addJavascriptInterface(jsInterface, "jsInterface")
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        WebView.setWebContentsDebuggingEnabled(false)

        // Non-lazy pages start now; lazy ones wait for onLazyLoadResume.
        if (!lazyLoad) {
            super.onLazyLoadResume()
        }
    }

    override fun loadingFinished() {
        super.loadingFinished()
        removeLoadingView()
    }

    public override fun openNewPage(url: String?) {
        // ParseUrl gets the first chance; only when it returns false does ARouterUtils open the
        // URL.
        if (!ParseUrl.parse(context, url)) {
            ARouterUtils.openUrl(context, url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Clears any finishId that skipFinishTask stored, so that id lasts only until this
        // fragment resumes again.
        SignInAddIntegral.activityId = null
    }

    override fun isUseInstanceMode(): Boolean {
        // Sets instanceEmptyUrl on every call as a side effect of the query.
        instanceEmptyUrl =
            "https://h5.example/statics/cloud-application-o2o-user-h5/pages/blank/blank"
        return false
    }

    public override fun doLogin(autoLoginParams: AutoLoginParams) {
        // A logged-out user goes through login first and autoLogin runs afterwards; a logged-in
        // user goes to autoLogin at once.
        if (!UserCache.getInstance().isLogin) {
            ARouterUtils.loginThen(
                context
            ) { autoLogin(autoLoginParams.ryredirect) }
        } else {
            autoLogin(autoLoginParams.ryredirect)
        }
    }

    override fun skipSignInTask(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // The argument is parsed as a JSON object. Example: {"parameters":{"id":"42"}} opens
            // virtual channel 42, an empty id opens the news tool, and input with no id falls
            // through to the main screen.
            val jsonObject = JsonParser.parseString(url).asJsonObject
            if (jsonObject.has("parameters")) {
                val parameters = jsonObject.getAsJsonObject("parameters")
                if (parameters.has("id")) {
                    val id = parameters["id"].asString
                    if (TextUtils.isEmpty(id)) {
                        ARouterUtils.openMainByToolType(context, AppTheme.ToolType.news)
                        return
                    } else {
                        ARouterUtils.openVirtualChannel(context, id, null, null)
                        return
                    }
                }
            }
        }
        val bundle = Bundle()
        bundle.putInt("first_navigation_position", 0)
        // CLEAR_TOP with SINGLE_TOP brings back an existing main activity, clears what is above it
        // and selects navigation position 0.
        ARouter.getInstance()
            .build("/main/main").with(bundle)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

    fun showLoadingView() {
        // Skips when an overlay already exists or rootView is missing, so repeated calls never
        // stack overlays.
        if (loadingView != null || rootView == null) {
            return
        }
        loadingView = FrameLayout(context)
        loadingView!!.setBackgroundColor(context!!.getColor(R.color.white))

        val imageView = ImageView(context)
        Glide.with(context!!)
            .asGif().load(R.drawable.ic_empty).into(imageView)
        // The GIF is 220 dp wide and centered on the white overlay, with its height wrapping the
        // content.
        val layoutParams = FrameLayout.LayoutParams(
            DeviceUtils.dp2px(context, 220.0f).toInt(),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        loadingView!!.addView(imageView, layoutParams)
        rootView.addView(
            loadingView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    public override fun skipFinishTask(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            val jsonObject = JsonParser.parseString(url).asJsonObject
            if (jsonObject.has("parameters")) {
                val parameters = jsonObject.getAsJsonObject("parameters")
                if (parameters.has("finishType")) {
                    if (parameters.has("finishId")) {
                        // finishId is stored before finishType is checked, so it is kept even when
                        // the fallback route runs.
                        SignInAddIntegral.activityId = parameters["finishId"].asString
                    }
                    val finishType = parameters["finishType"].asInt
                    // Example: {"parameters":{"finishType":2,"finishLabel":"x"}} opens
                    // LabelNewsActivity with label x; type 1 needs a non-empty finishChannelCode.
                    // Any other type, or a missing value, falls through to the news tool.
                    if (finishType == 1) {
                        if (parameters.has("finishChannelCode")) {
                            val finishChannelCode = parameters["finishChannelCode"].asString
                            if (!TextUtils.isEmpty(finishChannelCode)) {
                                ARouterUtils.openVirtualChannel(
                                    context,
                                    null,
                                    null,
                                    finishChannelCode
                                )
                                return
                            }
                        }
                    } else if (finishType == 2) {
                        if (parameters.has("finishLabel")) {
                            val finishLabel = parameters["finishLabel"].asString
                            if (!TextUtils.isEmpty(finishLabel)) {
                                val bundle = Bundle()
                                bundle.putString("KEY_NEWS_LABEL", finishLabel)
                                ARouterUtils.navigate(
                                    null,
                                    bundle,
                                    "/main/LabelNewsActivity"
                                )
                                return
                            }
                        }
                    }
                }
            }
        }
        ARouterUtils.openMainByToolType(context, AppTheme.ToolType.news)
    }

    companion object {
        /**
         * Writes the same argument keys that onCreateView reads back.
         */
        @JvmStatic
        fun newInstance(
            url: String?,
            autoLoginEnabled: Boolean,
            lazy: Boolean
        ): O2OClientFragment {
            val fragment = O2OClientFragment()
            val args = Bundle()
            args.putString("KEY_URL", url)
            args.putBoolean("KEY_JUDGE", autoLoginEnabled)
            args.putBoolean("KEY_LAZY_LOAD", lazy)
            fragment.arguments = args
            return fragment
        }
    }
}
