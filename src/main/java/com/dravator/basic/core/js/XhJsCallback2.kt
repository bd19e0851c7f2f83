/*
 * Dispatches the named actions a web page calls through the JS bridge. handle maps each action
 * name to a sign-in, permission, picker, location, upload, dialog or speech flow. Each flow ends
 * in a companion function that builds a JSON or status object and sends it through reply to the
 * call's JsCallback2. The instance keeps shared state between calls: destroyed silences every
 * later reply, and voiceCallback holds the latest read-aloud call so that speech states arriving
 * later reach it. Mini program consent is remembered in the mini_app_auth preferences under one
 * key per user, app and range.
 */
package com.dravator.basic.core.js

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.smtt.sdk.WebView
import com.dravator.basic.common.ghost.Ghost
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.service.AMapLocationService
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.service.TtsService
import com.dravator.basic.core.R
import com.dravator.basic.core.activity.VideoCoverSelectActivity
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.base.checkReadAudioPms
import com.dravator.basic.core.base.requestCameraPermission
import com.dravator.basic.core.js.tools.BlockUploader
import com.dravator.basic.core.js.tools.FileSchema
import com.dravator.basic.core.js.tools.goLogin
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.SystemTTSManager
import com.dravator.basic.core.utils.UserAuthorizationDialog
import com.dravator.basic.core.utils.XhJsIntentCallback
import com.dravator.basic.core.widget.media.ListAudioPlayer
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.web.microapp.MicroAppState
import com.dravator.basic.core.widget.web.miniprogram.AppBean
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramUtil
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.launch.SplashManager
import com.dravator.basic.dao.location.GetLocation
import com.dravator.basic.dao.model.others.jsbridge.GetUserInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsStatusBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsStopUnloadBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserInfoBean
import com.dravator.basic.dao.model.response.news.NewsArticleBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.client.bridge.data.ShareData
import com.dravator.client.utils.MapSkipUtil
import com.dravator.luck.picture.lib.PictureSelectionModel
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.PictureSelectorActivity
import com.dravator.luck.picture.lib.config.PictureConfig
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.dravator.jssdk.JsCallback2
import net.dravator.jssdk.JsHandler
import net.dravator.miniprogram.FetchAppJson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Handles the actions that a page calls through the xhAppJSBridge interface (JsBridge2) and sends
 * each result back through the JsCallback2 of the call.
 */
class XhJsCallback2(val webViewFragment: BaseWebViewFragment) : JsHandler {

    /**
     * Read through the fragment on every use, so it throws IllegalStateException once the fragment
     * is detached. handle therefore returns before any use when the fragment is not added.
     */
    val context: Context
        get() = webViewFragment.requireContext()

    var channelId: String? = null

    /** The call of the last read-aloud action, which gets the reading's states. */
    var voiceCallback: JsCallback2? = null

    /**
     * Set by onDestroy. Once true, handle ignores new calls and the instance reply sends nothing,
     * so results arriving after the page has gone are dropped.
     */
    private var destroyed = false

    /**
     * Unknown action names send nothing back, and neither do share, closeWindow and makePhoneCall.
     * The other actions answer through callback, sometimes only after a dialog, a sign-in or
     * another screen.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(actionName: String?, parameters: JSONObject?, callback: JsCallback2) {
        // A call on a destroyed handler or a detached fragment gets no answer at all, not even a
        // failure status.
        if (destroyed || !webViewFragment.isAdded) return
        when (actionName) {
            "getUserInfo" -> if (UserCache.getInstance().isLogin()) {
                getUserInfoDone(this, callback)
            } else {
                // The answer waits for the sign-in screen. Its three outcome lambdas each hand the
                // same callback to an XhJsCallbackTask: the first with code 1, the other two with
                // code 3.
                context.goLogin({ XhJsCallbackTask(this, callback, 1).invoke() },
                    { XhJsCallbackTask(this, callback, 3).invoke() }, { XhJsCallbackTask(this, callback, 3).invoke() })
            }
            "scanQRCode" -> com.dravator.basic.core.utils.ScanUtils.requestPermissionWith(webViewFragment) {
                // The scanner's text becomes status 1 when it has characters and status 0 when it
                // is null or empty.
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
                // The format comes from the url: any url containing ".png" in any letter case is
                // saved as PNG, and every other url as JPEG. For example "a.PNG?x=1" gives PNG. A
                // missing or empty url skips the load and answers status 0 at once through the
                // elvis branch.
                Glide.with(context).asBitmap().load(url).into(SaveImageTarget(format, this, callback))
            } ?: xhSaveImageCallbackResult(callback, false)
            "getDeviceInfo" -> getDeviceInfoResult(this, callback, null)
            "getMiniProgramInfo" -> getMiniProgramInfo(this, callback, webViewFragment.getMiniProgramInfo()?.let { Gson().toJson(it) })
            "openCamera" -> requestCameraPermission(context) { granted ->
                if (granted == true) selectMedia(PictureSelector.create(webViewFragment).openCamera(PictureMimeType.ofImage()).compress(true),
                    XhJsResultHandler(this, callback, 8))
                else openCameraResult(this, callback, null)
            }
            "openGallery" -> selectMedia(PictureSelector.create(webViewFragment).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE).maxSelectNum(1).compress(true), XhJsResultHandler(this, callback, 11))
            "openPictureSelector" -> selectMedia(PictureSelector.create(webViewFragment).openGallery(PictureMimeType.ofAll())
                .selectionMode(PictureConfig.MULTIPLE).maxSelectNum(parameters?.optInt("count", 1) ?: 1).compress(true),
                XhJsResultHandler(this, callback, 9))
            "openVideoSelector" -> selectMedia(PictureSelector.create(webViewFragment).openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE).maxSelectNum(1), XhJsResultHandler(this, callback, 3))
            "videoCover" -> ARouterUtils.buildPostcard(null, "/core/activity/VideoCoverSelectActivity").destination?.let {
                // The cover page gets the page's "path". A missing key gives an empty string and
                // missing parameters give null. When no route is registered for the cover page,
                // destination is null and the page gets no answer.
                val intent = Intent(context, it).putExtra(VideoCoverSelectActivity.EXTRA_VIDEO_PATH, parameters?.optString("path"))
                // The launch returns resultCode and data through the XhJsIntentCallback wrapped
                // around a result handler of code 7.
                Ghost.launchFromFragmentActivity(webViewFragment.requireActivity(), intent,
                    XhJsIntentCallback(XhJsResultHandler(this, callback, 7)) as (Int, Intent?) -> Unit)
            }
            "multipartUpload" -> multipartUpload(parameters, callback)
            "startRecord" -> XXPermissions.with(context).permission(Manifest.permission.RECORD_AUDIO).request(object : OnPermissionCallback {
                // Both outcomes go to the same handler with code 6. A partial grant (allGranted
                // false) and a denial therefore both arrive as false.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    XhJsResultHandler(this@XhJsCallback2, callback, 6).invoke(allGranted)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    XhJsResultHandler(this@XhJsCallback2, callback, 6).invoke(false)
                }
            })
            "stopUnload" -> Gson().fromJson(parameters?.toString(), XhJsStopUnloadBean::class.java)?.let { bean ->
                webViewFragment.showBackDialog(bean.text, bean.sureText, bean.cancelText) {
                    // The user's choice in the leave dialog is passed on unchanged to the handler
                    // with code 1.
                    XhJsResultHandler(this, callback, 1).invoke(it)
                    null
                }
            }
            "cloudGetToken" -> XhJsResultHandler(this, callback, 10).invoke(cloudToken())
            "getToken" -> XhJsResultHandler(this, callback, 13).invoke(cloudToken())
            "agreeProtocol" -> XhJsResultHandler(this, callback, 14).invoke(SplashManager.isFirstInstallPrivacy(webViewFragment.requireActivity()))
            "getAuthCode" -> if (UserCache.getInstance().isLogin()) {
                getAuthCodeResult(this, callback)
            } else {
                context.goLogin({ XhJsCallbackTask(this, callback, 0).invoke() },
                    { XhJsCallbackTask(this, callback, 3).invoke() }, { XhJsCallbackTask(this, callback, 3).invoke() })
            }
            "checkAuthCode" -> ARouterUtils.buildPostcard(null, "/me/activity/SlidingVerifyActivity").destination?.let {
                startForResult(Intent(context, it)) { fm, ghost -> CheckAuthCodeResultCallback(fm, ghost, this, callback) }
            }
            "getUserProfile" -> {
                // With no "code", the current page's own mini program info is used. With a code,
                // the app JSON is fetched for that code instead.
                val code = parameters?.optString("code").orEmpty()
                val userProfile = XhJsCallback2Lambda(this, parameters ?: JSONObject(), 0, callback)
                if (code.isEmpty()) {
                    userProfile.invoke(webViewFragment.getMiniProgramInfo()?.let { Gson().toJson(it) } ?: "")
                } else {
                    // The fetch runs in a new IO scope, not the activity's, so closing the page
                    // does not cancel it. Its answer then meets reply, which drops it after
                    // onDestroy.
                    CoroutineScope(Dispatchers.IO).launch {
                        // runCatching turns any fetch error into null, and the empty string sent
                        // in that case fails to parse in getUserProfileResult, which answers
                        // status 0.
                        val json = runCatching { FetchAppJson(MiniProgramUtil.extractMicroAppCode(code)).fetch() }.getOrNull()
                        withContext(Dispatchers.Main) { userProfile.invoke(json ?: "") }
                    }
                }
            }
            "judgeUserInfoByRange" -> (webViewFragment.getMiniProgramInfo() as? AppBean)?.let {
                // Only a page whose mini program info is an AppBean can ask. Any other page, or a
                // null info, gets status 0 at once.
                checkUserInfoRange(rangeOf(parameters), callback, it)
            } ?: reply(callback, status(false))
            "updateUserInfo" -> {
                UserCache.getInstance().updateUserInfo(
                    XhJsCallback2Lambda(Ref.ObjectRef<UserInfoBean?>(), this, callback) as (UserInfoBean?) -> Unit)
            }
            "readTextByVoice" -> {
                // The new call replaces any earlier one in voiceCallback. States from a reading
                // still going on therefore now reach the newest call.
                voiceCallback = callback
                // Audio still playing in the list player is closed first, so it does not sound
                // over the speech.
                XYVideoManager.instance().audioPlayer?.closePlayer()
                // When ARouter finds no TtsService nothing is spoken and no answer is sent.
                // voiceCallback stays set, so a later voiceReply still reaches this call.
                ARouter.getInstance().navigation(TtsService::class.java)?.startSpeaking(parameters?.optString("text"), false,
                    XhJsCallbackSupplier(this, 0) as () -> Unit, XhJsIntStringFunction() as (Int, Int, Int, String?) -> Unit,
                    XhJsCallbackSupplier(this, 1) as () -> Unit, XhJsCallbackSupplier(this, 2) as () -> Unit,
                    XhJsIntFunction() as (Int, Int, Int) -> Unit, XhJsCallbackAdapter(this, 0) as (String?) -> Unit)
            }
            "readTextBySystem" -> {
                voiceCallback = callback
                SystemTTSManager.speak(context, parameters?.optString("text"),
                    XhJsCallbackSupplier(this, 5), XhJsCallbackSupplier(this, 6), XhJsCallbackSupplier(this, 7))
            }
            "readNewsDetailByVoice" -> {
                voiceCallback = callback
                webViewFragment.jsBridgeReadNewsDetailByVoice(XhJsCallbackAdapter(this, 1) as (Int) -> Unit)
            }
            "playBroadcastFloat" -> parameters?.optString("url")?.takeIf { it.isNotEmpty() }?.let { url ->
                voiceCallback = callback
                // The float player is created once and stored in XYVideoManager. Only a newly
                // created player opens the float window; a later broadcast reuses the existing
                // player.
                val player = XYVideoManager.instance().audioPlayer ?: ListAudioPlayer(context).also {
                    XYVideoManager.instance().audioPlayer = it
                    (webViewFragment.requireActivity() as? BaseActivity<*>)?.showFloatWindowDelay()
                }
                // Nothing plays until the read-audio permission answer arrives.
                // playBroadcastFloatResult then plays on a grant and reports the state either way.
                checkReadAudioPms(context, XhJsCallback2Lambda(this, url, 1, player) as (Boolean) -> Unit)
            }
            else -> {}
        }
    }

    /** Opens the picture selector with the options of [model]; its result goes to [handler]. */
    private fun selectMedia(model: PictureSelectionModel, handler: XhJsResultHandler) {
        // The fragment has a single result slot, so this handler replaces any picker or launch
        // still waiting for its result.
        webViewFragment.startActivityBack = { handler.invoke(it) }
        webViewFragment.startActivityLauncher.launch(Intent(context, PictureSelectorActivity::class.java), null)
    }

    /**
     * Starts [intent] through a GhostFragment of the activity; [result] builds the fragment's result
     * callback, which removes the fragment itself.
     */
    private fun startForResult(intent: Intent, result: (FragmentManager, GhostFragment) -> (Int, Intent?) -> Unit) {
        val fragmentManager = webViewFragment.requireActivity().supportFragmentManager
        val ghost = GhostFragment()
        intent.putExtra("GHOST_REQUEST_FLAG", true)
        // The shared counter is advanced first and the ghost then reads it, so each ghost launch
        // takes the counter's new value as its request code.
        Ghost.setRequestCode(Ghost.requestCounter + 1)
        ghost.requestCode = Ghost.requestCounter
        ghost.intent = intent
        ghost.callback = result(fragmentManager, ghost)
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state, where a plain commit throws IllegalStateException.
        fragmentManager.beginTransaction().add(ghost, "GhostFragment").commitAllowingStateLoss()
    }

    /**
     * Uploads the file at "filePath" in blocks through the three addresses the page names (check,
     * block upload, end callback); the page gets the end callback's answer. Only a file of the app's
     * cache folders, where the pickers put the files they hand to the page, is uploaded.
     */
    private fun multipartUpload(parameters: JSONObject?, callback: JsCallback2) {
        val headers = HashMap<String, String>()
        // Every key of the headers and params objects is copied with optString, so numbers and
        // booleans arrive as their text form. A missing object leaves its map empty.
        parameters?.optJSONObject("headers")?.let { json -> json.keys().forEach { headers[it] = json.optString(it) } }
        val params = HashMap<String, String>()
        parameters?.optJSONObject("params")?.let { json -> json.keys().forEach { params[it] = json.optString(it) } }
        // A file path outside the cache folders is passed as null, like a missing one. isJson is
        // true only when the page sets it to true.
        @Suppress("UNCHECKED_CAST")
        BlockUploader().upload(parameters?.optString("filePath")?.takeIf { FileSchema.isCacheFile(it) }, parameters?.optString("checkUploadUrl"),
            parameters?.optString("blockUploadUrl"), parameters?.optString("uploadCallbackUrl"), headers, params,
            parameters?.optBoolean("isJson") == true, XhJsResultHandler(this, callback, 5) as (String) -> Unit)
    }

    /**
     * Asks for the user fields that [range] names (ACCOUNT, MOBILE, CITIZEN) for the mini program
     * [appBean]: a user not signed in signs in first, one without the bound phone or the real-name
     * check that the range needs goes to that page first; then [judgeUserInfoByRange] answers.
     */
    fun checkUserInfoRange(range: ArrayList<String>, callback: JsCallback2, appBean: AppBean) {
        val user = UserCache.getInstance()
        if (!user.isLogin()) {
            // After sign-in, the first lambda runs this method again from the start, so the phone
            // and real-name checks below apply to the user who just signed in.
            context.goLogin({ checkUserInfoRange(range, callback, appBean) },
                { XhJsCallbackTask(this, callback, 3).invoke() }, { XhJsCallbackTask(this, callback, 3).invoke() })
            return
        }
        // The consent key joins the user id, the mini app id and the range's list text. For
        // example user 7, app "a1" and range [ACCOUNT, MOBILE] give "7a1[ACCOUNT, MOBILE]". The
        // same scopes in another order make a different key.
        val key = "${user.userInfo?.id ?: ""}${appBean.miniAppId}$range"
        val authorized = context.getSharedPreferences(AUTH_PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, false)
        // MOBILE is tested first, so a user missing both the phone and the real-name check is sent
        // only to the phone page in this call.
        val path = when {
            range.contains("MOBILE") && !user.isBindPhone() -> ARouterUtils.PATH_BIND_PHONE
            range.contains("CITIZEN") && user.userInfo?.verifyState != 1 -> "/me/RealNameAuthenticationActivity"
            else -> null
        }
        // A path with no registered route gives a null destination, and the range is then judged
        // at once. judgeUserInfoByRange then answers status 0 for the missing phone or check.
        val destination = path?.let { ARouterUtils.buildPostcard(null, it).destination }
        if (destination == null) {
            judgeUserInfoByRange(range, callback, authorized, key, appBean)
        } else {
            startForResult(Intent(context, destination)) { fm, ghost ->
                JudgeUserInfoResultCallback(fm, ghost, this, range, callback, authorized, key, appBean)
            }
        }
    }

    /** Asks before handing [phone] to the dialer; an empty number does nothing. */
    private fun makePhoneCall(phone: String) {
        // The number comes from "phoneNumber", or from "tel" when that is missing or empty. With
        // neither, no dialog opens and the page gets no answer.
        if (phone.isEmpty()) return
        val builder = CommonDialog.Builder(webViewFragment.requireActivity())
        builder.dialog.content = "是否拨打电话: $phone"
        builder.dialog.cancelText = context.getString(R.string.cancel)
        builder.dialog.confirmText = "拨打"
        builder.dialog.clickListener = CallConfirmListener(phone)
        builder.dialog.showDialog()
    }

    fun onDestroy() {
        // Only marks the handler. Callbacks already handed to pickers, dialogs or services stay
        // registered and end in reply, which then sends nothing.
        destroyed = true
    }

    /** Sends the result to the page, if the page is still there. */
    fun reply(callback: JsCallback2?, result: Any?) {
        // A null callback is allowed so that voiceReply can pass voiceCallback before any
        // read-aloud call has set it.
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
        // Here status is the given string, unlike the numeric status of the other answers.
        // captchaId and message appear only when they are non-null.
        if (captchaId != null) result.put("captchaId", captchaId)
        if (message != null) result.put("message", message)
        reply(callback, result)
    }

    /**
     * Answers the user fields that [range] names once the user has them (a bound phone for MOBILE,
     * the real-name check for CITIZEN) and has let the mini program [appBean] read them: a consent
     * not given yet ([isAuthorized] false) is asked for first, and a given one is kept under [key].
     */
    fun judgeUserInfoByRange(
        range: ArrayList<String>,
        callback: JsCallback2,
        isAuthorized: Boolean,
        key: String,
        appBean: AppBean
    ) {
        val user = UserCache.getInstance()
        val userInfo = user.userInfo
        // The requirements are checked on every call, because checkUserInfoRange falls through to
        // here even when the page for a missing phone or check could not be opened. Any gap
        // answers status 0.
        if (!user.isLogin() || userInfo == null || range.contains("MOBILE") && !user.isBindPhone()
            || range.contains("CITIZEN") && userInfo.verifyState != 1) {
            reply(callback, status(false))
            return
        }
        // Without a stored consent, the dialog is shown and this call ends. Agreeing continues
        // through XhJsDeferredTask, and refusing answers through XhJsCallbackTask with code 4.
        if (!isAuthorized) {
            val dialog = UserAuthorizationDialog()
            dialog.arguments = Bundle().apply {
                putString("name", appBean.appName)
                putStringArrayList("range", range)
            }
            dialog.callBack = object : UserAuthorizationDialog.UserAuthorizationCallBack {
                override fun onAuthorization() {
                    XhJsDeferredTask(this@XhJsCallback2, callback, appBean, range, 0).invoke()
                }

                override fun cancelAuthorization() {
                    XhJsCallbackTask(this@XhJsCallback2, callback, 4).invoke()
                }
            }
            dialog.showDialog(webViewFragment.requireActivity().supportFragmentManager)
            return
        }
        // Consent is stored on every successful answer, so the next call with the same user, app
        // and range skips the dialog.
        context.getSharedPreferences(AUTH_PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply()
        val result = JSONObject()
        // Fields are added per scope; for example range [MOBILE] gives only phone, status and
        // appId. An unknown scope adds nothing but still answers status 1.
        if (range.contains("ACCOUNT")) {
            result.put("id", userInfo.id).put("name", userInfo.usernameAudited).put("avatar", userInfo.headimgAudited)
        }
        if (range.contains("MOBILE")) result.put("phone", userInfo.phone)
        if (range.contains("CITIZEN")) result.put("realName", userInfo.realname)
        result.put("status", 1)
        result.put("appId", appBean.miniAppId)
        reply(callback, result)
    }

    /** Sends a read-aloud state to the page that asked for the reading last. */
    fun voiceReply(success: Boolean, state: Int, message: String? = null) {
        // A success is sent as status 1 and a failure as status 0, always with the numeric state.
        // message is added only when non-null, as for a reading error.
        val result = JSONObject().put("status", if (success) 1 else 0).put("state", state)
        if (message != null) result.put("message", message)
        reply(voiceCallback, result)
    }

    companion object {

        /**
         * A bare 1/0 status bean, for the answers that carry no data.
         */
        private fun status(success: Boolean) = XhJsStatusBean().apply { setStatus(if (success) 1 else 0) }

        /** No place picked or no fix: the failure the mini program screen's xhGetLocation answers too. */
        private fun locationFailed() = JSONObject().put("status", 0).put("message", "获取定位失败").put("code", -1)

        private fun reply(webView: WebView?, callback: JsCallback2?, result: Any?) {
            // Unlike the instance reply, this form does not check destroyed, only the WebView and
            // callback. It posts the script to the WebView's UI thread, so it can be called from
            // any thread.
            if (webView == null || callback == null) return
            webView.post { webView.evaluateJavascript(callback.getCallbackJsAction(result), null) }
        }

        /**
         * Preferences file that keeps one boolean consent for each user, mini app and range key.
         */
        private const val AUTH_PREFERENCES = "mini_app_auth"

        /** The files a picker result carries: the picture selector's media, else the result's uri. */
        private fun activityResultData(result: ActivityResult?): List<String> {
            // A null result, or any result code other than RESULT_OK, gives an empty list.
            if (result?.resultCode != Activity.RESULT_OK) return emptyList()
            // Selector media without a usable path are dropped. When none remain the intent's data
            // uri is tried, and without that the list stays empty.
            val paths = PictureSelector.obtainMultipleResult(result.data).mapNotNull { it.usefulPath }
            return paths.ifEmpty { listOfNotNull(result.data?.dataString) }
        }

        /** The signed-in user's cloud token as the cloud pages read it (status 0 for no user). */
        private fun cloudToken(): JSONObject {
            val result = JSONObject()
            val userInfo = UserCache.getInstance().userInfo
            // status 1 means a user is cached. A cached user without a cloud token still gets
            // status 1 with an empty token.
            result.put("status", if (userInfo != null) 1 else 0)
            if (userInfo != null) result.put("token", userInfo.cloudToken ?: "")
            return result
        }

        /** The scopes of the page's "range" array. */
        private fun rangeOf(params: JSONObject?): ArrayList<String> {
            val range = ArrayList<String>()
            // Missing params or a missing "range" array give an empty list. Non-string entries are
            // added as their text form.
            val array = params?.optJSONArray("range") ?: return range
            for (i in 0 until array.length()) range.add(array.optString(i))
            return range
        }

        @JvmStatic
        fun provideCallbackDefault(): Any = Any()

        /** The signed-in user as the page sees it, or null when no one is signed in. */
        @JvmStatic
        fun generateUserInfo(): GetUserInfoBean? {
            val userInfo = UserCache.getInstance().userInfo ?: return null
            // Fills two shapes of the same user: this bean's own fields and the nested
            // XhJsUserInfoBean. In the nested bean, paired keys carry equal values; for example id
            // and userid both get the user id.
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
            // The verify state is sent as text, so 1 becomes "1".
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
            // The same sign-in flow as getUserInfo, but answered through the WebView, so it needs
            // no XhJsCallback2 instance.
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
            // This and the zero reply both answer status 0, so the page cannot tell those two
            // sign-in outcomes apart.
            reply(webView, callback, status(false))
        }

        @JvmStatic
        fun xyCloudGetUserInfoReplyZero(webView: WebView?, callback: JsCallback2) {
            reply(webView, callback, status(false))
        }

        @JvmStatic
        fun xyCloudGetToken(webView: WebView?, params: JSONObject?, callback: JsCallback2) {
            // params is never read; the answer depends only on the cached user.
            xyCloudGetTokenReply(webView, callback, cloudToken())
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

        /** [result] is the mini program's app JSON; the fields of the page's range are asked for it. */
        @JvmStatic
        fun getUserProfileResult(host: XhJsCallback2, params: JSONObject, callback: JsCallback2, result: String) {
            // Gson gives null for the empty string, and malformed JSON throws inside runCatching.
            // Either way, or when miniAppId is missing, the page gets status 0.
            val appBean = runCatching { Gson().fromJson(result, AppBean::class.java) }.getOrNull()
            if (appBean == null || appBean.miniAppId == null) host.reply(callback, status(false))
            else host.checkUserInfoRange(rangeOf(params), callback, appBean)
        }

        @JvmStatic
        fun updateUserInfoResult(
            userInfoRef: Ref.ObjectRef<UserInfoBean?>,
            host: XhJsCallback2,
            callback: JsCallback2,
            userInfo: UserInfoBean?
        ) {
            // The ref is filled with the returned info. A null result leaves the cache as it was,
            // and the page then gets the cached user, or status 0 when there is none.
            userInfoRef.element = userInfo
            if (userInfo != null) UserCache.getInstance().setUserInfo(userInfo)
            host.reply(callback, generateUserInfo() ?: status(false))
        }

        @JvmStatic
        fun judgeUserInfoRange(host: XhJsCallback2, callback: JsCallback2, appBean: AppBean, range: ArrayList<String>) {
            // Passes isAuthorized true with the same key that checkUserInfoRange builds.
            // judgeUserInfoByRange therefore skips the dialog and stores the consent once the
            // requirements hold.
            host.judgeUserInfoByRange(range, callback, true,
                "${UserCache.getInstance().userInfo?.id ?: ""}${appBean.miniAppId}$range", appBean)
        }

        @JvmStatic
        fun onCheckResult(host: XhJsCallback2, callback: JsCallback2, multipleOne: Boolean, name: String?,
                          appBean: AppBean?, resultList: ArrayList<*>?, checked: Boolean?) {
            // Only a true result answers status 1; false and null both give 0.
            host.reply(callback, status(checked == true))
        }

        @JvmStatic
        fun onIntentResult(host: XhJsCallback2, callback: JsCallback2, multipleOne: Boolean, name: String?,
                           appBean: AppBean?, resultList: ArrayList<*>?, data: Intent?) {
            // status follows whether any intent came back, not the result code. data holds the
            // intent's uri text, or an empty string.
            host.reply(callback, JSONObject().put("status", if (data != null) 1 else 0).put("data", data?.dataString ?: ""))
        }

        @JvmStatic
        fun onConfirmResult(host: XhJsCallback2, callback: JsCallback2, multipleOne: Boolean, name: String?,
                            appBean: AppBean?, resultList: ArrayList<*>?, confirmed: Boolean?) {
            host.reply(callback, status(confirmed == true))
        }

        @JvmStatic
        fun onCallBack(host: XhJsCallback2, callback: JsCallback2, view: View?, text: String?) {
            // Always answers status 1, with an empty content when the text is null.
            host.reply(callback, JSONObject().put("status", 1).put("content", text ?: ""))
        }

        // Places
        @JvmStatic
        fun onMapSelectResult(host: XhJsCallback2, callback: JsCallback2, name: String?, address: String?,
                              latitude: Double, longitude: Double, adcode: String?, cityName: String?) {
            // A null name means no place was picked, so the shared location failure is sent. For
            // the other fields, JSONObject.put with a null value leaves the key out, so a null
            // address is simply absent.
            if (name == null) return host.reply(callback, locationFailed())
            host.reply(callback, JSONObject().put("status", 1).put("name", name).put("address", address)
                .put("latitude", latitude).put("longitude", longitude).put("adcode", adcode).put("cityName", cityName))
        }

        @JvmStatic
        fun onLocationResult(json: JSONObject?, host: XhJsCallback2, callback: JsCallback2,
                             latitude: Double, longitude: Double, addressInfo: String?) {
            // A fix without an address counts as a failure. Otherwise the fields are written into
            // the given JSON when there is one, overwriting any keys of the same name.
            if (addressInfo == null) return host.reply(callback, locationFailed())
            val result = json ?: JSONObject()
            result.put("status", 1).put("latitude", latitude).put("longitude", longitude).put("address", addressInfo)
            host.reply(callback, result)
        }

        @JvmStatic
        fun onListItemClick(list: List<*>?, host: XhJsCallback2?, latitude: Ref.DoubleRef?, longitude: Ref.DoubleRef?,
                            name: String?, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Any missing piece ends the tap silently: the item, either coordinate or the handler.
            // Items that match none of the three map names are ignored too.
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

        // Voice and reading: the TTS service's states (1 reading, 2 paused, 3 ended) go to the page
        @JvmStatic
        fun readTextByVoice(host: XhJsCallback2): Any? = ttsState(host, 1)

        @JvmStatic
        fun readTextByVoiceFirst(host: XhJsCallback2): Any? = ttsState(host, 2)

        @JvmStatic
        fun readTextByVoiceSecond(host: XhJsCallback2): Any? = ttsState(host, 1)

        /** [text] is the engine's error, null when the text was read to its end. */
        @JvmStatic
        fun readTextByVoiceDone(host: XhJsCallback2, text: String?) {
            // The service is set to state 3 before the page hears it. A non-null text goes out as
            // status 0 with that text as the message; state is 3 either way.
            ARouter.getInstance().navigation(TtsService::class.java)?.setState(3)
            host.voiceReply(text == null, 3, text)
        }

        private fun ttsState(host: XhJsCallback2, state: Int) {
            // The service's state is set first so that it matches what the page is told. A missing
            // service still lets the page hear the state.
            ARouter.getInstance().navigation(TtsService::class.java)?.setState(state)
            host.voiceReply(true, state)
        }

        /** The player's state of the article read aloud: 0 playing, 1 not. */
        @JvmStatic
        fun readNewsDetailByVoiceResult(host: XhJsCallback2, state: Int?): Unit = host.voiceReply(true, state ?: 1)

        @JvmStatic
        fun readTextByVoiceCallback(a: Int?, b: Int?, c: Int?): Unit = Unit

        @JvmStatic
        fun readTextByVoiceResult(a: Int?, b: Int?, c: Int?, text: String?): Unit = Unit

        @JvmStatic
        fun readTextBySystemResult(host: XhJsCallback2): Any? = host.voiceReply(true, 1)

        @JvmStatic
        fun readTextBySystemDone(host: XhJsCallback2): Any? = host.voiceReply(true, 3)

        /**
         * Status 0 with state 3 tells the page that the system reading stopped without success.
         */
        @JvmStatic
        fun readTextBySystemCallback(host: XhJsCallback2): Any? = host.voiceReply(false, 3)

        @JvmStatic
        fun getClientSignAesKey2(host: XhJsCallback2): String? = System.getProperty("dravator.clientSignAesKey")

        @JvmStatic
        fun getClientSignAesIv2(host: XhJsCallback2): String? = System.getProperty("dravator.clientSignAesIv")

        @JvmStatic
        fun playBroadcastFloatResult(host: XhJsCallback2, url: String, player: ListAudioPlayer, granted: Boolean) {
            // Only a granted permission plays. The url becomes a one-item list whose article has
            // content type 5 and the url as its broadcast audio, played from index 0.
            if (granted) {
                val item = NewsItemBean(url, 5)
                item.articleBean = NewsArticleBean().apply {
                    id = url
                    contentType = 5
                    broadcastAudio = url
                }
                player.isPlayArticleAudio = true
                player.setPlayList(listOf(item), 0)
                player.play(0)
            }
            // A grant answers status 1 with state 1, and a denial status 0 with state 3, both
            // through voiceCallback.
            host.voiceReply(granted, if (granted) 1 else 3)
        }

        // Results of pickers, scanners and recorders
        @JvmStatic
        fun voiceToTextResult(host: XhJsCallback2, callback: JsCallback2, text: String?): Unit =
            host.reply(callback, JSONObject().put("status", if (text.isNullOrEmpty()) 0 else 1).put("text", text ?: ""))

        /**
         * The dialog's choice is sent as the status number itself; null gives 0.
         */
        @JvmStatic
        fun stopUnloadResult(host: XhJsCallback2, callback: JsCallback2, result: Int?): Unit =
            host.reply(callback, JSONObject().put("status", result ?: 0))

        @JvmStatic
        fun scanQRCodeResult(host: XhJsCallback2, callback: JsCallback2, result: String?): Unit =
            host.reply(callback, JSONObject().put("status", if (result.isNullOrEmpty()) 0 else 1).put("result", result ?: ""))

        @JvmStatic
        fun openVideoSelectorResult(host: XhJsCallback2, callback: JsCallback2, result: ActivityResult?): Unit =
            fileResult(host, callback, activityResultData(result))

        /**
         * Non-empty text must be a JSON object, since any other text makes the JSONObject
         * constructor throw JSONException.
         */
        @JvmStatic
        fun getMiniProgramInfo(host: XhJsCallback2, callback: JsCallback2, result: String?): Unit =
            host.reply(callback, if (result.isNullOrEmpty()) status(false) else JSONObject(result))

        /**
         * status is 1 only when the end callback's answer has text. The raw answer is passed in
         * data as a string.
         */
        @JvmStatic
        fun multipartUploadResult(host: XhJsCallback2, callback: JsCallback2, result: String?): Unit =
            host.reply(callback, JSONObject().put("status", if (result.isNullOrEmpty()) 0 else 1).put("data", result ?: ""))

        @JvmStatic
        fun startRecordResult(host: XhJsCallback2, callback: JsCallback2, granted: Boolean?): Unit =
            host.reply(callback, status(granted == true))

        /**
         * The cover's path is the single file, and its base64 is added beside filePath. A null
         * intent gives status 0, an empty path list and an empty base64.
         */
        @JvmStatic
        fun videoCoverResult(host: XhJsCallback2, callback: JsCallback2, data: Intent?): Unit =
            fileResult(host, callback, listOfNotNull(data?.getStringExtra(VideoCoverSelectActivity.RESULT_COVER_PATH)),
                JSONObject().put("base64", data?.getStringExtra(VideoCoverSelectActivity.RESULT_COVER_BASE64) ?: ""))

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
            // system is the Android release text, for example "13". data is added only when a
            // result is given, and handle always passes null.
            info.put("brand", Build.BRAND).put("model", Build.MODEL).put("system", Build.VERSION.RELEASE)
                .put("appVersion", AppUtils.getAppVersionName())
            if (result != null) info.put("data", result)
            host.reply(callback, info)
        }

        @JvmStatic
        fun agreeProtocolResult(host: XhJsCallback2, callback: JsCallback2, agreed: Boolean?): Unit =
            host.reply(callback, status(agreed == true))

        /**
         * filePath is the first path or empty, and filePaths holds every path. For example, two
         * picks give status 1, the first path and a two-item array. A prefilled result keeps its
         * keys, as with the base64 from videoCoverResult.
         */
        private fun fileResult(host: XhJsCallback2, callback: JsCallback2, paths: List<String>, result: JSONObject = JSONObject()) {
            host.reply(callback, result.put("status", if (paths.isEmpty()) 0 else 1).put("filePath", paths.firstOrNull() ?: "")
                .put("filePaths", JSONArray(paths)))
        }
    }
}
