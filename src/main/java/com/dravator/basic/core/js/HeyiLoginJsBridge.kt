/*
 * Lets a page in the WebView ask for the signed-in user's details, device info and QR scans, and
 * ask the app to open links, pay, reload or close the host screen. Calls from the page move to the
 * UI thread through webView.post or Activity.runOnUiThread before they touch views, and handlers
 * that need an Activity do nothing when context is another kind of Context. Answers go back as a
 * small script that calls a method on window.clientJSObj only if the page defines it, passing JSON
 * text as a quoted string. The user-info path runs login and phone binding first, and resumes
 * itself when those screens return RESULT_OK.
 */
package com.dravator.basic.core.js

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import com.tencent.smtt.sdk.WebView
import com.dravator.basic.common.ghost.Ghost
import com.dravator.basic.core.base.requestCameraPermission
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.core.scheme.SchemeDispatcher
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.CarouselScanCallback
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.module_uar.bean.param.PageInfoBean
import org.json.JSONException
import org.json.JSONObject

/**
 * context is expected to be the screen that hosts webView: most handlers check for Activity, and
 * the login flows check for FragmentActivity.
 */
class HeyiLoginJsBridge(private val context: Context, private val webView: WebView) {

    /**
     * 获取用户登录态信息
     */
    @JavascriptInterface
    fun getUserInfo() {
        // Posted so the cache check and any screen launch run on the view's thread, not on the
        // thread that delivers the JavaScript call.
        webView?.post { requestUserInfo() }
    }

    /**
     * 获取用户登录态信息
     */
    private fun requestUserInfo() {
        // The checks run in order. A user who is not logged in starts login, and a logged-in user
        // without a bound phone starts binding. Only a logged-in user with a bound phone gets
        // their info sent, and each screen's result re-enters this chain.
        val cache = UserCache.getInstance()
        if (!cache.isLogin) {
            startLogin()
            return
        }
        if (!cache.isBindPhone) {
            startBindPhone()
            return
        }
        sendUserInfo(cache.userInfo)
    }

    @JavascriptInterface
    fun getDeviceInfo() {
        webView?.post { sendDeviceInfo() }
    }

    /**
     * Used after phone binding succeeds. Login is already known at that point, so it sends without
     * re-running the checks.
     */
    private fun sendCurrentUserInfo() {
        val cache = UserCache.getInstance()
        sendUserInfo(cache.userInfo)
    }

    private fun sendUserInfo(userInfo: UserInfoBean?) {
        // A null user sends nothing, so the page gets no callback at all.
        if (userInfo == null)
            return
        val parameters = JSONObject()
        try {
            // A missing phone or username becomes an empty string, and an empty or null real name
            // becomes "-".
            parameters.put("telephone", valueOrEmpty(userInfo.phone))
            parameters.put("username", valueOrEmpty(userInfo.username))
            parameters.put("realName", valueOrDefault(userInfo.realname, "-"))
            var picUrl: String? = userInfo.headimg
            // fall back to a configured default avatar
            if (TextUtils.isEmpty(picUrl)) {
                // The first configured key wins. With neither key set and no default-avatar site,
                // picUrl stays empty.
                picUrl = when {
                    AppConfigChecks.has("customDefaultAvatarUrl") -> AppConfigStrings.getString("customDefaultAvatarUrl")
                    AppConfigChecks.has("defaultUserAvatarUrl") -> AppConfigStrings.getString("defaultUserAvatarUrl")
                    SiteUtil.isDefaultAvatarSite() -> "https://cdn.example/image/ic_user_default.png"
                    else -> ""
                }
            }
            parameters.put("picUrl", valueOrEmpty(picUrl))
        } catch (ignored: JSONException) {
            return
        }
        // quote turns the JSON text into a JavaScript string literal. For example, {"a":"b"}
        // becomes "{\"a\":\"b\"}", so the receiver gets a string to parse, not an object.
        val jsonText = JSONObject.quote(parameters.toString())
        // The wrapper checks that clientJSObj and its handler exist, so a page without them raises
        // no script error.
        val js = "(function(){" +
                "var receiver=window.clientJSObj;" +
                "if(receiver&&typeof receiver.onUserInfoReceived==='function'){" +
                "receiver.onUserInfoReceived(${jsonText});" +
                "}" +
                "})();"
        webView.evaluateJavascript(js, null)
    }

    @JavascriptInterface
    fun scanQRCode() {
        if (context is Activity) {
            context.runOnUiThread { requestScanPermission(context) }
        }
    }

    @JavascriptInterface
    fun CloseActivity() {
        if (context is Activity) {
            context.runOnUiThread { context.finish() }
        }
    }

    @JavascriptInterface
    fun finishActivity() {
        // finishActivity and CloseActivity are both exposed, so either name works from the page.
        CloseActivity()
    }

    @JavascriptInterface
    fun launchUniMiniProgram(jsonData: String?) {
        // Null or empty input is ignored, and so is a context that is not an Activity.
        if (!jsonData.isNullOrEmpty() && context is Activity) {
            context.runOnUiThread { launchMiniProgram(jsonData) }
        }
    }

    private fun launchMiniProgram(jsonData: String) {
        try {
            val data = JSONObject(jsonData)
            val linkUrl =
                data.optString("url").ifEmpty { data.optString("linkUrl") }
            if (!TextUtils.isEmpty(linkUrl)) {
                ParseUrl.parse(context, linkUrl)
            }
        } catch (e: JSONException) {
            // Input that is not JSON is passed on whole, as if it were the link itself.
            ParseUrl.parse(context, jsonData)
        }
    }

    @JavascriptInterface
    fun GetJsonData(): String {
        // Same answer as getJsondata under the capitalised name.
        return getJsondata()
    }

    @JavascriptInterface
    fun getJsondata(): String {
        // Answered straight back to the page with no thread switch. The value comes from the
        // Intent that launched the host screen.
        if (context is Activity) {
            val intent = (context as Activity).intent
            val bundle = intent?.getBundleExtra("data")
            // A "jsondata" key inside the "data" bundle takes precedence over a top-level
            // "jsondata" extra. With neither, the page gets an empty string.
            if (bundle != null && bundle.containsKey("jsondata")) {
                return bundle.getString("jsondata") ?: ""
            }
            return intent?.getStringExtra("jsondata") ?: ""
        }
        return ""
    }

    @JavascriptInterface
    fun SetReturnParam(params: String?) {
        if (context is Activity) {
            // The result is set and the screen finished on the UI thread by the companion's
            // setReturnParam.
            context.runOnUiThread { setReturnParam(params, context) }
        }
    }

    @JavascriptInterface
    fun openWebView(jsonData: String?) {
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                // A parse error is logged and nothing opens.
                val param = JSONObject(jsonData)
                val url = param.optString("url")
                val title = param.optString("title")
                val showActionbar = param.optBoolean("showActionbar", true)
                // OpenWebView checks again for a non-empty url and an Activity, so an empty url in
                // the JSON opens nothing.
                OpenWebView(title, url, showActionbar, null)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun OpenQRActivity() {
        // Same as scanQRCode, including the camera permission request.
        scanQRCode()
    }

    @JavascriptInterface
    fun Reload(url: String?) {
        webView?.post { reloadWebView(url) }
    }

    private fun reloadWebView(url: String?) {
        // An empty or null url reloads the current page, and an http or https url is loaded. Any
        // other url is ignored.
        if (TextUtils.isEmpty(url)) {
            webView?.reload()
        } else if (URLUtil.isNetworkUrl(url)) {
            webView?.loadUrl(url)
        }
    }

    @JavascriptInterface
    fun aliPay(url: String?) {
        if (!url.isNullOrEmpty() && context is Activity) {
            context.runOnUiThread { payWithAli(url) }
        }
    }

    private fun payWithAli(url: String) {
        // Both payment entry points hand the url to SchemeDispatcher unchanged; they differ only
        // in their JavaScript names.
        SchemeDispatcher.dispatch(context, url, null)
    }

    @JavascriptInterface
    fun OpenVideoActivity(url: String?) {
        // The argument is read as JSON with url and title fields by parseAndOpenVideo.
        if (!url.isNullOrEmpty() && context is Activity) {
            context.runOnUiThread { parseAndOpenVideo(url) }
        }
    }

    @JavascriptInterface
    fun wxPay(url: String?) {
        if (!url.isNullOrEmpty() && context is Activity) {
            context.runOnUiThread { payWithWx(url) }
        }
    }

    private fun payWithWx(url: String) {
        SchemeDispatcher.dispatch(context, url, null)
    }

    @JavascriptInterface
    fun OpenWebView(title: String?, url: String?, showActionbar: Boolean?, extra: String?) {
        if (!url.isNullOrEmpty() && context is Activity) {
            context.runOnUiThread({
                openWebPage(title, url)
            })
        }
    }

    private fun openWebPage(title: String?, url: String) {
        // The title is wrapped in PageInfoBean, and ARouterUtils routes the url to the screen that
        // opens it.
        val info = PageInfoBean(title)
        ARouterUtils.openUrlWithInfo(context, url, info)
    }

    private fun parseAndOpenVideo(jsonData: String) {
        try {
            val data = JSONObject(jsonData)
            // An empty url skips opening, and malformed JSON is logged and ignored.
            val playUrl = data.optString("url")
            val title = data.optString("title")
            if (!TextUtils.isEmpty(playUrl)) {
                openWebPage(title, playUrl)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun postScanQRCode(result: String?) {
        // Posted so the script runs on the WebView's thread, whatever thread the scan callback
        // arrives on.
        webView?.post { sendQrCodeResult(result) }
    }

    private fun sendDeviceInfo() {
        val info = JSONObject()
        try {
            // Gives, for example, "Android13" for release 13, with no space between the parts.
            info.put("osVersion", "Android" + Build.VERSION.RELEASE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonText = JSONObject.quote(info.toString())
        val js = "(function(){" +
                "var receiver=window.clientJSObj;" +
                "if(receiver&&typeof receiver.onDeviceInfoReceived==='function'){" +
                "receiver.onDeviceInfoReceived(${jsonText});" +
                "}" +
                "})();"
        webView.evaluateJavascript(js, null)
    }

    private fun requestScanPermission(activity: Activity) {
        // The scanned text returns through postScanQRCode, and the scan starts only via the camera
        // permission request.
        val callback = { result: String? -> postScanQRCode(result) }
        requestCameraPermission(activity, CarouselScanCallback(activity, callback, 1))
    }

    private fun sendQrCodeResult(result: String?) {
        // A null result is sent as an empty string.
        val params = JSONObject.quote(result ?: "")
        // onQrCodeReceived is preferred. onQrCodeScanned is called only when the former is not a
        // function.
        val js = "(function(){" +
                "var receiver=window.clientJSObj;" +
                "if(receiver){" +
                "if(typeof receiver.onQrCodeReceived==='function'){" +
                "receiver.onQrCodeReceived(${params});" +
                "}else if(typeof receiver.onQrCodeScanned==='function'){" +
                "receiver.onQrCodeScanned(${params});" +
                "}" +
                "}" +
                "})();"
        webView.evaluateJavascript(js, null)
    }

    private fun startLogin() {
        // Without a FragmentActivity, the login screen opens with no result hook, so the page gets
        // no user info until it asks again.
        if (context !is FragmentActivity) {
            ARouterUtils.startLoginActivity(context, null, null)
            return
        }
        // The route is resolved to its Activity class so Ghost can start it and receive the result
        // code.
        val postcard = ARouterUtils.buildPostcard(null, "/me/loginByPhone")
        val intent = Intent(this.context, postcard.destination)
        Ghost.launchFromFragmentActivity(context, intent) { code, _ ->
            if (code == Activity.RESULT_OK) {
                // Re-running requestUserInfo after login lets the phone-binding check happen
                // before anything is sent.
                webView?.post { requestUserInfo() }
            }
        }
    }

    private fun startBindPhone() {
        if (context !is FragmentActivity) {
            ARouterUtils.navigate(null, null, "/me/bindPhone")
            return
        }
        val postcard = ARouterUtils.buildPostcard(null, "/me/bindPhone")
        val intent = Intent(this.context, postcard.destination)
        Ghost.launchFromFragmentActivity(context, intent) { code, _ ->
            if (code == Activity.RESULT_OK && UserCache.getInstance().isBindPhone) {
                webView?.post { sendCurrentUserInfo() }
            }
        }
    }

    private fun valueOrEmpty(value: String?): String = value ?: ""

    private fun valueOrDefault(value: String?, fallback: String): String {
        // The elvis operator only satisfies nullability, since the empty case is already handled.
        return if (TextUtils.isEmpty(value)) fallback else (value ?: "")
    }

    companion object {
        /**
         * Sets RESULT_OK even when params is empty, in which case the Intent carries no
         * "returnparam" extra. The screen is then finished.
         */
        private fun setReturnParam(params: String?, activity: Activity) {
            val intent = Intent()
            if (!TextUtils.isEmpty(params)) {
                intent.putExtra("returnparam", params)
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

        /** Scan result of the bridge's scanQRCode, as its permission callback hands it on. */
        @JvmStatic
        fun forwardScanQRCodeAsync(bridge: HeyiLoginJsBridge, result: String?) = bridge.postScanQRCode(result)

        // Entry points of HeyiLoginRunnable and HeyiLoginTask: each does what the matching UI-thread
        // lambda above does.
        @JvmStatic
        fun forwardAliPay(bridge: HeyiLoginJsBridge, url: String) = bridge.payWithAli(url)

        @JvmStatic
        fun forwardWxPay(bridge: HeyiLoginJsBridge, url: String) = bridge.payWithWx(url)

        @JvmStatic
        fun forwardReload(bridge: HeyiLoginJsBridge, url: String?) = bridge.reloadWebView(url)

        @JvmStatic
        fun forwardLaunchUniMiniProgram(bridge: HeyiLoginJsBridge, jsonData: String) = bridge.launchMiniProgram(jsonData)

        @JvmStatic
        fun forwardOpenVideoActivity(bridge: HeyiLoginJsBridge, jsonData: String) = bridge.parseAndOpenVideo(jsonData)

        @JvmStatic
        fun forwardScanQRCodeResult(bridge: HeyiLoginJsBridge, result: String?) = bridge.sendQrCodeResult(result)

        @JvmStatic
        fun forwardRequestUserInfo(bridge: HeyiLoginJsBridge) = bridge.requestUserInfo()

        @JvmStatic
        fun forwardSendCurrentUserInfo(bridge: HeyiLoginJsBridge) = bridge.sendCurrentUserInfo()

        @JvmStatic
        fun forwardGetDeviceInfo(bridge: HeyiLoginJsBridge) = bridge.sendDeviceInfo()
    }
}
