package com.dravator.basic.core.js

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.service.AMapLocationService
import com.dravator.basic.common.service.SttService
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.js.tools.goLogin
import com.dravator.basic.core.widget.media.ListAudioPlayer
import com.dravator.basic.core.widget.web.microapp.MicroAppState
import com.dravator.basic.core.widget.web.miniprogram.AppBean
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.location.GetLocation
import com.dravator.basic.dao.model.others.jsbridge.GetUserInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsStatusBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserInfoBean
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.client.bridge.data.ShareData
import com.dravator.client.utils.MapSkipUtil
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import kotlin.jvm.internal.Ref
import net.dravator.jssdk.JsCallback2
import net.dravator.jssdk.JsHandler
import org.json.JSONObject

/**
 * Handles the actions that a page calls through the xhAppJSBridge interface (JsBridge2) and sends
 * each result back through the JsCallback2 of the call.
 */
class XhJsCallback2(val webViewFragment: BaseWebViewFragment) : JsHandler {

    val context: Context
        get() = webViewFragment.requireContext()

    var channelId: String? = null

    private var destroyed = false

    override fun handle(actionName: String?, parameters: JSONObject?, callback: JsCallback2) {
        if (destroyed || !webViewFragment.isAdded) return
        when (actionName) {
            "getUserInfo" -> if (UserCache.getInstance().isLogin()) {
                getUserInfoDone(this, callback)
            } else {
                context.goLogin({ XhJsCallbackTask(this, callback, 1).invoke() },
                    { XhJsCallbackTask(this, callback, 3).invoke() }, { XhJsCallbackTask(this, callback, 3).invoke() })
            }
            "scanQRCode" -> com.dravator.basic.core.utils.ScanUtils.requestPermissionWith(webViewFragment) {
                scanQRCodeResult(this, callback, it)
            }
            "getLocation" -> GetLocation.getLocationForSource(context, "h5",
                LocationCallbackFunction3(parameters, this, callback) as (Double, Double, AddressInfo?) -> Unit)
            "chooseLocation" -> ARouter.getInstance().navigation(AMapLocationService::class.java)?.skipLocationPointSelect(
                webViewFragment.requireActivity(), 0, true
            ) { latitude, longitude, address, info ->
                JsCallbackFunction6(this, callback).invoke(info?.optString("addressName"), address, latitude, longitude,
                    info?.optString("adName"), info?.optString("cityName"))
            }
            "share" -> webViewFragment.jsBridgeShare(Gson().fromJson(parameters?.toString(), ShareData::class.java))
            "closeWindow" -> webViewFragment.activity?.finish()
            "makePhoneCall" -> makePhoneCall(parameters?.optString("phoneNumber").orEmpty().ifEmpty { parameters?.optString("tel").orEmpty() })
            "voiceToText" -> ARouter.getInstance().navigation(SttService::class.java)?.showTtsDialog(context) {
                voiceToTextResult(this, callback, it)
            }
            "saveImage" -> parameters?.optString("url")?.takeIf { it.isNotEmpty() }?.let { url ->
                val format = if (url.lowercase().contains(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                Glide.with(context).asBitmap().load(url).into(SaveImageTarget(format, this, callback))
            } ?: xhSaveImageCallbackResult(callback, false)
            "getDeviceInfo" -> getDeviceInfoResult(this, callback, null)
            "getMiniProgramInfo" -> getMiniProgramInfo(this, callback, webViewFragment.getMiniProgramInfo()?.let { Gson().toJson(it) })
            else -> {}
        }
    }

    /** Asks before handing [phone] to the dialer; an empty number does nothing. */
    private fun makePhoneCall(phone: String) {
        if (phone.isEmpty()) return
        val builder = CommonDialog.Builder(webViewFragment.requireActivity())
        builder.dialog.content = "是否拨打电话: $phone"
        builder.dialog.cancelText = context.getString(R.string.cancel)
        builder.dialog.confirmText = "拨打"
        builder.dialog.clickListener = CallConfirmListener(phone)
        builder.dialog.showDialog()
    }

    fun onDestroy() {
        destroyed = true
    }

    /** Sends the result to the page, if the page is still there. */
    fun reply(callback: JsCallback2?, result: Any?) {
        if (destroyed || callback == null) return
        webViewFragment.evaluateJavascript(callback.getCallbackJsAction(result))
    }

    fun xhSaveImageCallbackResult(callback: JsCallback2, success: Boolean) {
        reply(callback, status(success))
    }

    fun xhCheckAuthCodeCallbackResult(
        callback: JsCallback2,
        status: String,
        captchaId: String? = null,
        message: String? = null
    ) {
        val result = JSONObject()
        result.put("status", status)
        if (captchaId != null) result.put("captchaId", captchaId)
        if (message != null) result.put("message", message)
        reply(callback, result)
    }

    /** Replies with the user fields that [range] names, once the user is signed in. */
    fun judgeUserInfoByRange(
        range: ArrayList<String>,
        callback: JsCallback2,
        isAuthorized: Boolean,
        key: String,
        appBean: AppBean
    ) {
        if (!UserCache.getInstance().isLogin()) {
            reply(callback, status(false))
            return
        }
        val all = JSONObject(Gson().toJson(generateUserInfo()))
        val result = JSONObject()
        for (name in range) {
            if (all.has(name)) result.put(name, all.get(name))
        }
        result.put("status", if (isAuthorized) 1 else 0)
        result.put("appId", appBean.miniAppId)
        context.getSharedPreferences("mini_app_auth", Context.MODE_PRIVATE).edit().putBoolean(key, isAuthorized).apply()
        reply(callback, result)
    }

    companion object {

        private fun status(success: Boolean) = XhJsStatusBean().apply { setStatus(if (success) 1 else 0) }

        private fun reply(webView: WebView?, callback: JsCallback2?, result: Any?) {
            if (webView == null || callback == null) return
            webView.post { webView.evaluateJavascript(callback.getCallbackJsAction(result), null) }
        }

        private fun activityResultData(result: ActivityResult?): String? =
            if (result?.resultCode == Activity.RESULT_OK) result.data?.dataString else null

        @JvmStatic
        fun provideCallbackDefault(): Any = Any()

        /** The signed-in user as the page sees it, or null when no one is signed in. */
        @JvmStatic
        fun generateUserInfo(): GetUserInfoBean? {
            val userInfo = UserCache.getInstance().userInfo ?: return null
            val bean = GetUserInfoBean()
            bean.id = userInfo.id
            bean.name = userInfo.usernameAudited
            bean.avatar = userInfo.headimgAudited
            bean.phone = userInfo.phone
            bean.info = userInfo
            val jsUser = XhJsUserInfoBean()
            jsUser.setId(userInfo.id)
            jsUser.setUserid(userInfo.id)
            jsUser.setUsername(userInfo.usernameAudited)
            jsUser.setPicurl(userInfo.headimgAudited)
            jsUser.setTelephone(userInfo.phone)
            jsUser.setMember_mobile(userInfo.phone)
            jsUser.setMember_nickname(userInfo.usernameAudited)
            jsUser.setMember_name(userInfo.realname)
            jsUser.setReal_name(userInfo.realname)
            jsUser.setMember_status(userInfo.verifyState.toString())
            bean.userInfo = jsUser
            return bean
        }

        @JvmStatic
        fun acceptResult(handler: XhJsResultHandler, result: Any?) {
            handler.invoke(result)
        }

        @JvmStatic
        fun onMicroAppStateChanged(state: MicroAppState): Unit = Unit

        // Cloud (O2O) pages
        @JvmStatic
        fun xyCloudGetUserInfo(fragment: Fragment, webView: WebView?, params: JSONObject?, callback: JsCallback2) {
            if (UserCache.getInstance().isLogin()) {
                xyCloudGetUserInfoReplyOne(webView, callback)
            } else {
                fragment.requireContext().goLogin({ WebCallbackSupplier(webView, callback, 0).invoke() },
                    { WebCallbackSupplier(webView, callback, 1).invoke() }, { WebCallbackSupplier(webView, callback, 2).invoke() })
            }
        }

        @JvmStatic
        fun xyCloudGetUserInfoReplyOne(webView: WebView?, callback: JsCallback2) {
            reply(webView, callback, generateUserInfo())
        }

        @JvmStatic
        fun xyCloudGetUserInfoReplyTwo(webView: WebView?, callback: JsCallback2) {
            reply(webView, callback, status(false))
        }

        @JvmStatic
        fun xyCloudGetUserInfoReplyZero(webView: WebView?, callback: JsCallback2) {
            reply(webView, callback, status(false))
        }

        @JvmStatic
        fun xyCloudGetToken(webView: WebView?, params: JSONObject?, callback: JsCallback2) {
            val result = JSONObject()
            val userInfo = UserCache.getInstance().userInfo
            result.put("status", if (userInfo != null) 1 else 0)
            if (userInfo != null) result.put("token", userInfo.cloudToken ?: "")
            xyCloudGetTokenReply(webView, callback, result)
        }

        @JvmStatic
        fun xyCloudGetTokenReply(webView: WebView?, callback: JsCallback2, result: Any?) {
            reply(webView, callback, result)
        }

        // Sign-in and user info
        @JvmStatic
        fun getAuthCodeResult(host: XhJsCallback2, callback: JsCallback2): Unit = host.reply(callback, status(true))

        @JvmStatic
        fun getAuthCodeFailed(host: XhJsCallback2, callback: JsCallback2): Unit = host.reply(callback, status(false))

        @JvmStatic
        fun getUserInfoFirst(host: XhJsCallback2, callback: JsCallback2): Unit = getUserInfoDone(host, callback)

        @JvmStatic
        fun getUserInfoDone(host: XhJsCallback2, callback: JsCallback2): Unit = host.reply(callback, generateUserInfo())

        @JvmStatic
        fun authDialogDeny(host: XhJsCallback2, callback: JsCallback2): Unit = host.reply(callback, status(false))

        @JvmStatic
        fun authDialogConfirm(host: XhJsCallback2, callback: JsCallback2): Unit = getUserInfoDone(host, callback)

        @JvmStatic
        fun getShmediaSignResult(host: XhJsCallback2, callback: JsCallback2): Unit = host.reply(callback, status(false))

        @JvmStatic
        fun getUserProfileResult(host: XhJsCallback2, params: JSONObject, callback: JsCallback2, result: String) {
            host.reply(callback, JSONObject().put("status", 1).put("data", result))
        }

        @JvmStatic
        fun updateUserInfoResult(
            userInfoRef: Ref.ObjectRef<UserInfoBean?>,
            host: XhJsCallback2,
            callback: JsCallback2,
            userInfo: UserInfoBean
        ) {
            userInfoRef.element = userInfo
            host.reply(callback, generateUserInfo())
        }

        @JvmStatic
        fun judgeUserInfoRange(host: XhJsCallback2, callback: JsCallback2, appBean: AppBean, range: ArrayList<String>) {
            host.judgeUserInfoByRange(range, callback, true, appBean.miniAppId, appBean)
        }

        @JvmStatic
        fun onCheckResult(host: XhJsCallback2, callback: JsCallback2, multipleOne: Boolean, name: String?,
                          appBean: AppBean?, resultList: ArrayList<*>?, checked: Boolean?) {
            host.reply(callback, status(checked == true))
        }

        @JvmStatic
        fun onIntentResult(host: XhJsCallback2, callback: JsCallback2, multipleOne: Boolean, name: String?,
                           appBean: AppBean?, resultList: ArrayList<*>?, data: Intent?) {
            host.reply(callback, JSONObject().put("status", if (data != null) 1 else 0).put("data", data?.dataString ?: ""))
        }

        @JvmStatic
        fun onConfirmResult(host: XhJsCallback2, callback: JsCallback2, multipleOne: Boolean, name: String?,
                            appBean: AppBean?, resultList: ArrayList<*>?, confirmed: Boolean?) {
            host.reply(callback, status(confirmed == true))
        }

        @JvmStatic
        fun onCallBack(host: XhJsCallback2, callback: JsCallback2, view: View?, text: String?) {
            host.reply(callback, JSONObject().put("status", 1).put("content", text ?: ""))
        }

        // Places
        @JvmStatic
        fun onMapSelectResult(host: XhJsCallback2, callback: JsCallback2, name: String?, address: String?,
                              latitude: Double, longitude: Double, adcode: String?, cityName: String?) {
            host.reply(callback, JSONObject().put("status", 1).put("name", name).put("address", address)
                .put("latitude", latitude).put("longitude", longitude).put("adcode", adcode).put("cityName", cityName))
        }

        @JvmStatic
        fun onLocationResult(json: JSONObject?, host: XhJsCallback2, callback: JsCallback2,
                             latitude: Double, longitude: Double, addressInfo: String?) {
            val result = json ?: JSONObject()
            result.put("status", 1).put("latitude", latitude).put("longitude", longitude).put("address", addressInfo)
            host.reply(callback, result)
        }

        @JvmStatic
        fun onListItemClick(list: List<*>?, host: XhJsCallback2?, latitude: Ref.DoubleRef?, longitude: Ref.DoubleRef?,
                            name: String?, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = list?.getOrNull(position)?.toString() ?: return
            val lat = latitude?.element ?: return
            val lng = longitude?.element ?: return
            val context = host?.context ?: return
            when (item) {
                MapSkipUtil.NAME_GAODE -> MapSkipUtil.amapRoute(context, lat, lng, name)
                MapSkipUtil.NAME_BAIDU -> MapSkipUtil.baiduRoute(context, name, name, lat, lng)
                MapSkipUtil.NAME_TENCENT -> MapSkipUtil.tencentRoute(context, name, lat, lng)
            }
        }

        // Voice and reading
        @JvmStatic
        fun readTextByVoice(host: XhJsCallback2): Any? = null

        @JvmStatic
        fun readTextByVoiceFirst(host: XhJsCallback2): Any? = null

        @JvmStatic
        fun readTextByVoiceSecond(host: XhJsCallback2): Any? = null

        @JvmStatic
        fun readTextByVoiceDone(host: XhJsCallback2, text: String?): Unit = Unit

        @JvmStatic
        fun readNewsDetailByVoiceResult(host: XhJsCallback2, state: Int?): Unit = Unit

        @JvmStatic
        fun readTextByVoiceCallback(a: Int?, b: Int?, c: Int?): Unit = Unit

        @JvmStatic
        fun readTextByVoiceResult(a: Int?, b: Int?, c: Int?, text: String?): Unit = Unit

        @JvmStatic
        fun readTextBySystemResult(host: XhJsCallback2): Any? = null

        @JvmStatic
        fun readTextBySystemDone(host: XhJsCallback2): Any? = null

        @JvmStatic
        fun readTextBySystemCallback(host: XhJsCallback2): Any? = null

        @JvmStatic
        fun getClientSignAesKey2(host: XhJsCallback2): String? = System.getProperty("dravator.clientSignAesKey")

        @JvmStatic
        fun getClientSignAesIv2(host: XhJsCallback2): String? = System.getProperty("dravator.clientSignAesIv")

        @JvmStatic
        fun playBroadcastFloatResult(host: XhJsCallback2, url: String, player: ListAudioPlayer, playing: Boolean): Unit = Unit

        // Results of pickers, scanners and recorders
        @JvmStatic
        fun voiceToTextResult(host: XhJsCallback2, callback: JsCallback2, text: String?): Unit =
            host.reply(callback, JSONObject().put("status", if (text.isNullOrEmpty()) 0 else 1).put("text", text ?: ""))

        @JvmStatic
        fun stopUnloadResult(host: XhJsCallback2, callback: JsCallback2, result: Int?): Unit =
            host.reply(callback, JSONObject().put("status", result ?: 0))

        @JvmStatic
        fun scanQRCodeResult(host: XhJsCallback2, callback: JsCallback2, result: String?): Unit =
            host.reply(callback, JSONObject().put("status", if (result.isNullOrEmpty()) 0 else 1).put("result", result ?: ""))

        @JvmStatic
        fun openVideoSelectorResult(host: XhJsCallback2, callback: JsCallback2, result: ActivityResult?): Unit =
            fileResult(host, callback, activityResultData(result))

        @JvmStatic
        fun getMiniProgramInfo(host: XhJsCallback2, callback: JsCallback2, result: String?): Unit =
            host.reply(callback, if (result.isNullOrEmpty()) status(false) else JSONObject(result))

        @JvmStatic
        fun multipartUploadResult(host: XhJsCallback2, callback: JsCallback2, result: String?): Unit =
            host.reply(callback, JSONObject().put("status", if (result.isNullOrEmpty()) 0 else 1).put("data", result ?: ""))

        @JvmStatic
        fun startRecordResult(host: XhJsCallback2, callback: JsCallback2, granted: Boolean?): Unit =
            host.reply(callback, status(granted == true))

        @JvmStatic
        fun videoCoverResult(host: XhJsCallback2, callback: JsCallback2, data: Intent?): Unit =
            fileResult(host, callback, data?.dataString)

        @JvmStatic
        fun openCameraResult(host: XhJsCallback2, callback: JsCallback2, result: ActivityResult?): Unit =
            fileResult(host, callback, activityResultData(result))

        @JvmStatic
        fun openPictureSelectorResult(host: XhJsCallback2, callback: JsCallback2, result: ActivityResult?): Unit =
            fileResult(host, callback, activityResultData(result))

        @JvmStatic
        fun openGalleryResult(host: XhJsCallback2, callback: JsCallback2, result: ActivityResult?): Unit =
            fileResult(host, callback, activityResultData(result))

        @JvmStatic
        fun cloudGetTokenResult(host: XhJsCallback2, callback: JsCallback2, result: Any?): Unit = host.reply(callback, result)

        @JvmStatic
        fun getTokenResult(host: XhJsCallback2, callback: JsCallback2, result: Any?): Unit = host.reply(callback, result)

        @JvmStatic
        fun getDeviceInfoResult(host: XhJsCallback2, callback: JsCallback2, result: Any?) {
            val info = JSONObject()
            info.put("brand", Build.BRAND).put("model", Build.MODEL).put("system", Build.VERSION.RELEASE)
                .put("appVersion", AppUtils.getAppVersionName())
            if (result != null) info.put("data", result)
            host.reply(callback, info)
        }

        @JvmStatic
        fun agreeProtocolResult(host: XhJsCallback2, callback: JsCallback2, agreed: Boolean?): Unit =
            host.reply(callback, status(agreed == true))

        private fun fileResult(host: XhJsCallback2, callback: JsCallback2, path: String?) {
            host.reply(callback, JSONObject().put("status", if (TextUtils.isEmpty(path)) 0 else 1).put("filePath", path ?: ""))
        }
    }
}
