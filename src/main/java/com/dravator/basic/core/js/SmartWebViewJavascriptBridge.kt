/*
 * Connects JavaScript running in the fragment's web view to native Android features. Construction
 * tags the user agent and registers every handler name in the web view's message-handler map, each
 * wrapped in SmartHandler, so a page call arrives as a JSON data string plus a CallBackFunction.
 * Each handler parses its data, performs one native action (routing, pickers, HTTP, sharing,
 * location, shortcuts, dialogs) and, where it answers, passes a JSON string to the callback.
 * Picker handlers store a result lambda in the fragment's single startActivityBack slot before
 * launching PictureSelectorActivity, and the lambda later converts the ActivityResult. Two
 * callbacks persist between calls: shareCallback, which onShareSuccess sets and showShareMenu
 * reads, and stateCallback, which applicationState sets and changeState fires.
 */
package com.dravator.basic.core.js

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.Executors
import com.facebook.stetho.common.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.http.RequestBodyFactory
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.shortcut.core.Executor
import com.dravator.basic.common.shortcut.core.Shortcut
import com.dravator.basic.common.shortcut.core.ShortcutAction
import com.dravator.basic.common.shortcut.core.setViewIntent
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.MD5Utils
import com.dravator.basic.common.utils.ThrottlePermissionUtils
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.js.tools.FileSchema
import com.dravator.basic.core.js.tools.FileToBase64
import com.dravator.basic.core.js.tools.GetSystemInfo
import com.dravator.basic.core.js.tools.Go2Util
import com.dravator.basic.core.js.tools.JsService
import com.dravator.basic.core.js.tools.JsVideoPlay
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ScanUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.widget.web.X5BridgeWebView
import com.dravator.basic.core.widget.web.bridge.BridgeHandler
import com.dravator.basic.core.widget.web.bridge.CallBackFunction
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.constants.HZHttpConstants
import com.dravator.basic.dao.launch.BusinessStateManager
import com.dravator.basic.dao.location.GetLocation
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.dao.model.events.UpdateIntegralEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.jsbridge.JsList
import com.dravator.basic.dao.model.others.jsbridge.JsVideoFile
import com.dravator.basic.dao.model.others.jsbridge.SmartJsShareBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsImageBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsLocationBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeCallBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeMsmBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsPreviewImageBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsSendMailBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsServicePageBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsShortcutInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsStatusBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsStopUnloadBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserParam
import com.dravator.basic.dao.utils.BitmapUtils
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.PictureSelectorActivity
import com.dravator.luck.picture.lib.config.PictureConfig
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Bound to one fragment for its whole life. Construction requires the fragment to be attached and
 * its webView to be non-null, because requireActivity, requireContext and the init block's
 * webView!! all throw otherwise.
 */
class SmartWebViewJavascriptBridge(fragment: BaseWebViewFragment) {

    private val webViewFragment: BaseWebViewFragment = fragment

    /**
     * Read once at construction. Picker builders, location requests and dialogs use it, so a
     * bridge kept past its activity still points at the old one.
     */
    private val activity = fragment.requireActivity()

    /**
     * Several handlers cast this context to Activity or BaseActivity<*>. Those casts succeed only
     * when the fragment's context really is such an activity.
     */
    private val context = fragment.requireContext()
    /**
     * Only onShareSuccess sets this. showShareMenu copies the current value into a new
     * JsShareListener, so the page must call onShareSuccess before shareTo if it wants to hear
     * about a completed share. A later onShareSuccess does not reach a sheet that is already open.
     */
    private var shareCallback: CallBackFunction? = null
    /**
     * Only applicationState sets this. While it is null, changeState does nothing; after that,
     * every changeState call sends another message on the same callback.
     */
    private var stateCallback: CallBackFunction? = null

    /**
     * Handler 处理器
     */
    class SmartHandler(val bridgeHandler: BridgeHandler?) : BridgeHandler {
        /**
         * Forwards the data and callback unchanged. When the wrapped handler is null, the call is
         * dropped and the page's callback never fires.
         */
        override fun handler(data: String?, function: CallBackFunction?) {
            bridgeHandler?.handler(data, function)
        }
    }

    /**
     * Sets the user agent first and registers handlers second. Both steps dereference webView with
     * !!, so a fragment without a web view fails here.
     */
    init {
        // Appends a fixed marker and the app version name to the existing agent string, giving
        // "<existing agent> m2oSmartCity_365 <versionName>". Pages and servers see this suffix on
        // every request from this web view.
        webViewFragment.webView!!.settings.setUserAgent(
            "${webViewFragment.webView!!.settings.userAgentString} m2oSmartCity_365 ${AppUtils.getAppVersionName()}"
        )
        registerHandlers()
    }

    /**
     * Flattens only the top level of a JSON object into a map of strings. optString turns numbers
     * and nested values into text, so {"a":1,"b":{"c":2}} becomes {a="1", b="{\"c\":2}"}. Null or
     * empty input returns null, and unparseable input returns an empty map. requestApi passes
     * either result straight to JsService.
     */
    private fun paramsToMap(params: String?): Map<String, Any>? {
        if (TextUtils.isEmpty(params)) {
            return null
        }
        val result: MutableMap<String, Any> = HashMap()
        try {
            val jsonObject = JSONObject(params)
            val keys: Iterator<*> = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                val param = jsonObject.optString(key)
                result[key] = param
            }
            return result
        } catch (e: JSONException) {
            return HashMap()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestApi(params: String?, function: CallBackFunction?) {
        params?.let { content ->
            val jsonObject = JSONObject(content)
            if (jsonObject.has("url").not()) return
            // optString gives "" for an absent key. An absent method therefore falls through to
            // the final else branch.
            val url = jsonObject.optString("url") ?: return
            val requestMethod = jsonObject.optString("method") ?: return
            // A nested params object arrives here as its JSON text and is flattened by
            // paramsToMap. An absent key gives "", which paramsToMap turns into null.
            val getData = jsonObject.optString("params")
            val response: Observable<Response<ResponseBody>>
            if ("post".equals(requestMethod, ignoreCase = true)) {
                val service = RetrofitManager.getInstance().retrofit.create(JsService::class.java)
                response = service.postJson(url, paramsToMap(getData))
            } else if ("get".equals(requestMethod, ignoreCase = true)) {
                val service = RetrofitManager.getInstance().retrofit.create(JsService::class.java)
                response = service.get(url, paramsToMap(getData))
            } else {
                return
            }
            // The request runs on the io scheduler and the callback runs on the main thread.
            // Success sends the body text, which is null when Retrofit has no body, for example on
            // a non-2xx response. Failure sends the throwable's message. The Disposable is
            // dropped, which is why CheckResult is suppressed.
            response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> function?.onCallBack(result.body()?.string()) },
                    { throwable -> function?.onCallBack(throwable.message) }
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun uploadFile(params: String?, callbackfunction: CallBackFunction?) {
        params?.let {
            val jsonObject = JSONObject(it)
            // Without a url, nothing is sent and the page gets no answer.
            if (jsonObject.has("url").not()) return
            val url = jsonObject.optString("url")
            val list: MutableList<String> = mutableListOf()
            if (jsonObject.has("data")) {
                // 有data标签
                val data: JSONObject? = jsonObject.optJSONObject("data")
                if (data != null && data.has("file") && FileSchema.isCacheFile(data.optString("file"))) {
                    // 有file标签，且为应用缓存目录中的文件
                    list.add(data.optString("file"))
                }
            }
            try {
                // Passes an empty form map and maps "file" to the path list. The result is cast to
                // MultipartBody so that its parts() can be handed to the upload call one by one.
                val builder =
                    RequestBodyFactory.buildMultipartBody(HashMap<String, Any>(), mapOf(Pair("file", list))) as MultipartBody
                val service: JsService =
                    RetrofitManager.getInstance().retrofit.create(JsService::class.java)
                // The second argument is an empty map and the parts go as the last argument.
                val millis: Observable<Response<ResponseBody>> =
                    service.uploadFile(url!!, HashMap(), builder.parts())
                // Uses the same threading and reply rules as requestApi. A failure while building
                // the body is only printed, and the page gets no answer.
                millis.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result -> callbackfunction?.onCallBack(result.body()?.string()) },
                        { throwable -> callbackfunction?.onCallBack(throwable.message) }
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Public entry point for the host to push a state number to the page. The value is wrapped in
     * XhJsStatusBean, serialised with Gson and delivered to the callback stored by
     * applicationState.
     */
    fun changeState(state: Int) {
        val xhJsStatusBean = XhJsStatusBean()
        xhJsStatusBean.setStatus(state)
        stateCallback?.onCallBack(Gson().toJson(xhJsStatusBean))
    }

    /**
     * h5调用app shareTo
     */
    class JsShareListener(private val shareCallback: CallBackFunction?) : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
            // platform 是分享的平台
        }

        /**
         * Success answers the stored callback with an empty string. onError and onCancel send
         * nothing, so the page only ever hears about a successful share.
         */
        override fun onResult(platform: SHARE_MEDIA?) {
            shareCallback?.onCallBack("")
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}
        override fun onCancel(platform: SHARE_MEDIA?) {}
    }

    /**
     * Stores the callback without answering it. JsShareListener answers it later, and each call
     * replaces the previous callback.
     */
    private fun onShareSuccess(params: String?, function: CallBackFunction?) {
        shareCallback = function
    }

    private fun goMap(params: String?, function: CallBackFunction?) {

    }

    /**
     * Opens the /main/main route and passes the current tab index from BusinessStateManager. The
     * request data is ignored and the page gets no answer.
     */
    private fun goRoot(params: String?, function: CallBackFunction?) {
        ARouter.getInstance().build("/main/main")
            .withInt(
                "first_navigation_position",
                BusinessStateManager.currentPosition
            )
            .navigation()
    }

    /**
     * Navigation is left entirely to the fragment, and the page gets no answer.
     */
    private fun goBack(params: String?, function: CallBackFunction?) {
        webViewFragment.goBackUntilFinish()
    }

    /**
     * When the user is already logged in, nothing happens and the callback never fires. Otherwise
     * the three lambdas answer {"state":"success"}, {"state":"failed"} and {"state":"cancel"}
     * respectively, using getLoginJson codes 1, 3 and 2.
     */
    private fun goLogin(params: String?, function: CallBackFunction?) {
        if (!UserCache.getInstance().isLogin()) {
            ARouterUtils.goLoginWithResult(
                context,
                {
                    function?.onCallBack(getLoginJson(1))
                    // After a successful login the page is first answered and then the web view
                    // reloads. Any JavaScript state from before the reload is lost.
                    webViewFragment.webView!!.reload()
                },
                { function?.onCallBack(getLoginJson(3)) },
                { function?.onCallBack(getLoginJson(2)) }
            )
        }
    }

    private fun goUcenter(params: String?, function: CallBackFunction?) {
        ARouterUtils.goUserCenter(context)
    }

    /**
     * Reads XhJsMakeMsmBean from the data. Empty data, or null fields, become empty strings before
     * they reach PhoneUtils.sendSms. The callback is never used.
     */
    private fun sendSMS(listener: String?, callBackFunction: CallBackFunction?) {
        var messageBody: String? = ""
        var sms: String? = ""
        if (!TextUtils.isEmpty(listener)) {
            val smsBean = Gson().fromJson<XhJsMakeMsmBean>(
                listener,
                object : TypeToken<XhJsMakeMsmBean>() {}.type
            )
            sms = smsBean.sms
            messageBody = smsBean.messageBody
        }
        PhoneUtils.sendSms(sms ?: "", messageBody ?: "")

    }

    /**
     * Reads recipient, subject and body from XhJsSendMailBean. ACTION_SENDTO with a mailto: URI is
     * matched by email apps, and subject and body travel as the standard extras. The page gets no
     * answer.
     */
    private fun sendMail(listener: String?, callBackFunction: CallBackFunction?) {
        var mailto: String? = ""
        var subject: String? = ""
        var messageBody: String? = ""
        if (!TextUtils.isEmpty(listener)) {
            val emailBean = Gson().fromJson<XhJsSendMailBean>(
                listener,
                object : TypeToken<XhJsSendMailBean>() {}.type
            )
            mailto = emailBean.mailto
            subject = emailBean.subject
            messageBody = emailBean.messageBody
        }
        val data = Uri.parse("mailto:$mailto")
        val intent = Intent(Intent.ACTION_SENDTO, data)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, messageBody)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            HToast.showFormatted("无可用应用")
        }
    }

    private fun playVoice(params: String?, function: CallBackFunction?) {
    }

    /**
     * Requires data with an integer "count". getInt throws when it is missing or not numeric. It
     * opens the same image-only, multi-select, no-camera picker as chooseImage. The result goes
     * through handleMediaFromCamera, which answers only with the first selected item's path and
     * Base64 data.
     */
    private fun pauseVoice(params: String?, function: CallBackFunction?) {
        if (params != null) {
            JSONObject(params).apply {
                val maxNum = getInt("count")
                // The picker configuration is built first and the activity is launched separately
                // afterwards. Keep that order if either step changes.
                PictureSelector.create(activity)
                    // 只加载图片
                    .openGallery(PictureMimeType.ofImage())
                    // 最多选择张数
                    .maxSelectNum(maxNum)
                    //最小选择张数
                    .minSelectNum(1)
                    // 每行显示的个数
                    .imageSpanCount(4)
                    // 多选
                    .selectionMode(PictureConfig.MULTIPLE)
                    // 预览图片
                    .previewImage(true)
                    // 预览视频
                    .previewVideo(true)
                    // 预览声音
                    .enablePreviewAudio(true)
                    // 是否可拍照
                    .isCamera(false)
                    // 图片列表动画效果
                    .isZoomAnim(true)
                    // 图片裁剪
                    .enableCrop(false)
                    // 压缩
                    .compress(true)
                    // 压缩同步、异步
                    .synOrAsy(true)
                    // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .glideOverride(160, 160)
                    // 是否隐藏 uCrop 工具栏
                    .hideBottomControls(true)
                    // 是否显示gif
                    .isGif(false)
                    // 图片裁剪框是否可拖拽
                    .freeStyleCropEnabled(true)
                    .selectionMedia(ArrayList())
                    .previewEggs(true)
                    // 最小压缩大小
                    .minimumCompressSize(1000)
                    // 录制时长
                    .recordVideoSecond(60)
            }
            // startActivityBack is one slot on the fragment. Registering a new lambda replaces any
            // earlier one, so a second picker request made before the first returns takes over the
            // result.
            webViewFragment.startActivityBack = { handleMediaFromCamera(it, function) }
            val intent = Intent(context, PictureSelectorActivity::class.java)
            webViewFragment.startActivityLauncher.launch(intent, null)
        }
    }

    /**
     * Null data does nothing and never answers. Otherwise "count" must be an integer, because
     * getInt throws on a missing or non-numeric value. The picker shows images only, allows
     * selecting from 1 up to count items, has no camera and compresses results. handleMedia
     * answers with every selected item.
     */
    private fun chooseImage(params: String?, function: CallBackFunction?) {
        if (params != null) {
            JSONObject(params).apply {
                val maxNum = getInt("count")
                PictureSelector.create(activity)
                    // 只加载图片
                    .openGallery(PictureMimeType.ofImage())
                    // 最多选择张数
                    .maxSelectNum(maxNum)
                    //最小选择张数
                    .minSelectNum(1)
                    // 每行显示的个数
                    .imageSpanCount(4)
                    // 多选
                    .selectionMode(PictureConfig.MULTIPLE)
                    // 预览图片
                    .previewImage(true)
                    // 预览视频
                    .previewVideo(true)
                    // 预览声音
                    .enablePreviewAudio(true)
                    // 是否可拍照
                    .isCamera(false)
                    // 图片列表动画效果
                    .isZoomAnim(true)
                    // 图片裁剪
                    .enableCrop(false)
                    // 压缩
                    .compress(true)
                    // 压缩同步、异步
                    .synOrAsy(true)
                    // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .glideOverride(160, 160)
                    // 是否隐藏 uCrop 工具栏
                    .hideBottomControls(true)
                    // 是否显示gif
                    .isGif(false)
                    // 图片裁剪框是否可拖拽
                    .freeStyleCropEnabled(true)
                    .selectionMedia(ArrayList())
                    .previewEggs(true)
                    // 最小压缩大小
                    .minimumCompressSize(1000)
                    // 录制时长
                    .recordVideoSecond(60)
            }

            webViewFragment.startActivityBack = { handleMedia(it, function) }
            val intent = Intent(context, PictureSelectorActivity::class.java)
            webViewFragment.startActivityLauncher.launch(intent, null)
        }
    }

    private fun getVideoFile(config: LocalMedia): JsVideoFile {
        if (PictureMimeType.isContent(config.path)) {
            config.path = UriUtils.uri2File(Uri.parse(config.path))?.path ?: return JsVideoFile(null)
        }
        return JsVideoFile(
            FileToBase64.fileToBase64(config.path, config.pictureType),
            FileUtils.getLength(File(config.path))
        )
    }

    /**
     * The "count" field is optional and the default is 1. The data is parsed only when the raw
     * string contains "count" anywhere, and optInt falls back to 1 for non-numeric values. Unlike
     * the image picker, this one allows recording with the camera.
     */
    private fun chooseVideo(params: String?, function: CallBackFunction?) {
        var maxNum = 1
        if (params != null && params.contains("count")) {
            JSONObject(params).apply {
                maxNum = optInt("count",1)
            }
        }
        PictureSelector.create(activity)
            // 只加载视频
            .openGallery(PictureMimeType.ofVideo())
            // 最多选择个数
            .maxSelectNum(maxNum)
            //最小选择张数
            .minSelectNum(1)
            // 每行显示的个数
            .imageSpanCount(4)
            // 多选
            .selectionMode(PictureConfig.MULTIPLE)
            // 预览图片
            .previewImage(true)
            // 预览视频
            .previewVideo(true)
            // 预览声音
            .enablePreviewAudio(true)
            // 是否可拍摄
            .isCamera(true)
            // 图片列表动画效果
            .isZoomAnim(true)
            // 图片裁剪
            .enableCrop(false)
            // 压缩
            .compress(true)
            // 压缩同步、异步
            .synOrAsy(true)
            // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .glideOverride(160, 160)
            // 是否隐藏 uCrop 工具栏
            .hideBottomControls(true)
            // 是否显示gif
            .isGif(false)
            // 图片裁剪框是否可拖拽
            .freeStyleCropEnabled(true)
            .selectionMedia(ArrayList())
            .previewEggs(true)
            // 最小压缩大小
            .minimumCompressSize(1000)
            // 录制时长
            .recordVideoSecond(60)

        // Uses the same shared result slot as the other pickers. handleVideo converts what comes
        // back.
        webViewFragment.startActivityBack = { handleVideo(it, function) }
        val intent = Intent(context, PictureSelectorActivity::class.java)
        webViewFragment.startActivityLauncher.launch(intent, null)
    }

    /**
     * Expects {"urls":[...], "index":n}. The URLs are joined with commas and the trailing comma is
     * cut, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg". urls must hold at least one entry, because
     * with none, substring(0, -1) throws.
     */
    private fun previewImage(params: String?, function: CallBackFunction?) {
        if (TextUtils.isEmpty(params)) {
            return
        }
        val xhJsPreviewImageBean = Gson().fromJson<XhJsPreviewImageBean>(
            params,
            object : TypeToken<XhJsPreviewImageBean>() {}.type
        )
        val stringBuilder = StringBuilder()
        for (str in xhJsPreviewImageBean.urls) {
            stringBuilder.append(str).append(",")
        }
        ARouter.getInstance().build("/news/photoDetail")
            .withString(
                "picString",
                stringBuilder.substring(0, stringBuilder.length - 1)
            )
            .withInt("photo_index", xhJsPreviewImageBean.index)
            .navigation()
    }

    /**
     * The scan result comes back as {"scanSuccess":"1","resultStr":s}. An empty result string sets
     * scanSuccess to "0" and still sends the empty resultStr.
     */
    private fun scanQRCode(params: String?, function: CallBackFunction?) {
        ScanUtils.requestPermissionWith(webViewFragment) { s: String ->
            val jsonObject = JSONObject()
            jsonObject.put("scanSuccess", if (TextUtils.isEmpty(s)) "0" else "1")
            jsonObject.put("resultStr", s)
            function?.onCallBack(jsonObject.toString())
        }
    }

    /**
     * Opens the camera for one compressed image. The reply goes through handleMedia, so the page
     * receives the same array format as chooseImage, not the single-object format that pauseVoice
     * uses.
     */
    private fun goToCamera(params: String?, function: CallBackFunction?) {
        PictureSelector
            .create(activity)
            .openCamera(PictureMimeType.ofImage())
            .compress(true)
        webViewFragment.startActivityBack = { handleMedia(it, function) }
        val intent = Intent(context, PictureSelectorActivity::class.java)
        webViewFragment.startActivityLauncher.launch(intent, null)
    }

    /**
     * Closes the hosting activity through the fragment, and the page gets no answer.
     */
    private fun goAbort(params: String?, function: CallBackFunction?) {
        webViewFragment.finishActivity()
    }

    /**
     * There are three outcomes. A logged-out user goes to login and then to the phone-binding
     * check. A logged-in user without a bound phone goes straight to binding. A logged-in user
     * with a bound phone sees nothing. The page never gets an answer.
     */
    private fun goBind(params: String?, function: CallBackFunction?) {
        if (!UserCache.getInstance().isLogin()) {
            ARouterUtils.goLoginThen(context) { ARouterUtils.checkBindPhone() }
        } else if (!UserCache.getInstance().isBindPhone()) {
            ARouterUtils.goBindPhone()
        }
    }

    /**
     * Reads "tel" from XhJsMakeCallBean and shows it in a confirmation dialog that neither back
     * nor an outside touch can dismiss, so the user must pick a button. Confirming opens the
     * dialer with the number filled in. ACTION_DIAL needs no call permission and the user still
     * places the call.
     */
    private fun makeCall(params: String?, function: CallBackFunction?) {
        var number: String? = ""
        if (!TextUtils.isEmpty(params)) {
            val xhJsMakeCallBean = Gson().fromJson<XhJsMakeCallBean>(
                params,
                object : TypeToken<XhJsMakeCallBean>() {}.type
            )
            number = xhJsMakeCallBean.tel
        }
        // The context cast to Activity is required by CommonDialog.Builder and throws when the
        // context is not an activity.
        val mDialog =
            CommonDialog.Builder(context as Activity)
                .setTitle("拨打电话").setTitleMargins(40, 40, 40, 40)
                .setContent(number)
                .setCancelText("取消").setConfirmText("拨打").apply { dialog.cancelable = false }
                .apply { dialog.cancelOnTouchOutside = false }
                .setOnDialogClickListener(object : CommonDialog.OnDialogClickListener {
                    override fun onCancelClick() {
                    }

                    override fun onContentInput(content: String) {
                    }

                    override fun onConfirmClick() {
                        // 跳转到拨号界面
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                        // The activity is started from the application context, and Android
                        // requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                        // non-activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        Utils.getApp().startActivity(intent)
                    }
                })
                .showDialog()
    }

    private fun getRequestHeader(params: String?, function: CallBackFunction?) {
    }

    /**
     * Reads "url", loads it as a bitmap and passes it to BitmapUtils.saveImage once it is ready.
     * Empty data returns immediately. No path reports success or failure to the page.
     */
    private fun saveImage(params: String?, function: CallBackFunction?) {
        if (TextUtils.isEmpty(params)) return
        val xhJsImageBean = Gson().fromJson<XhJsImageBean>(
            params,
            object : TypeToken<XhJsImageBean>() {}.type
        )
        val url = xhJsImageBean.url
        val target: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                BitmapUtils.saveImage(context, resource, null)
            }
        }
        ImageLoaderUtils.loadBitmap(context, url, target)
    }

    /**
     * Expects {"url", "aspect_ratio", "left", "right", "top"}, with margins in dp. Width is the
     * screen width minus both margins in px, and height is width × ratio truncated. For example,
     * on a 1080 px screen at density 3 with 10 dp margins, width = 1080−30−30 = 1020, and a ratio
     * of 0.5625 gives height 573.
     */
    private fun embedVideoPlayer(params: String?, function: CallBackFunction?) {

        try {
            val jsonObject = params?.let {
                JSONObject(it)
            }
            val url = jsonObject?.optString("url")
            val scaleStr = jsonObject?.optString("aspect_ratio")
            // aspect_ratio arrives as a string. A missing value gives "", and toFloat then throws;
            // the catch below absorbs it, so no player is shown.
            val scale = scaleStr?.toFloat()
            val left = jsonObject?.optInt("left", 0)?.toFloat()
            val right = jsonObject?.optInt("right", 0)?.toFloat()
            val top = jsonObject?.optInt("top", 0)?.toFloat()
            val rightPx = SizeUtils.dp2px(right!!)
            val leftPx = SizeUtils.dp2px(left!!)
            val topPx = SizeUtils.dp2px(top!!)
            val screenWidth = ScreenUtils.getScreenWidth()
            val physicalWidth = screenWidth - rightPx - leftPx

            // The left margin becomes the x position and top becomes the y position, both in px.
            JsVideoPlay.getInstance().play(
                webViewFragment.webView,
                url,
                leftPx, topPx, physicalWidth, (physicalWidth * scale!!).toInt()
            )
        } catch (e: Exception) {
            // Null data, bad numbers and player errors all end here, and the page gets no answer.
            e.printStackTrace()
        }
    }

    /**
     * Releases the single shared player that embedVideoPlayer started.
     */
    private fun destroyVideoPlayer(params: String?, function: CallBackFunction?) {
        JsVideoPlay.getInstance().release()
    }


    /**
     * Both parameters are non-null, so the registered lambda's !! throws before this point when
     * the page sends no data or no callback. A logged-in user gets user info with errorCode "0".
     * Otherwise the page gets {"errorCode":"-1","errorMessage":""}.
     */
    private fun getUserInfo(params: String, function: CallBackFunction) {
        if (UserCache.getInstance().isLogin()) {
            callbackUserInfo(function)
        } else {
            callbackError(function)
        }
    }

    /**
     * Fills several aliases from one source. id, userid and m2ouid all take m2oId, or the account
     * id when m2oId is empty. When userInfo is null, an empty bean is still sent with errorCode
     * "0". The bean is nested inside XhJsUserParam before serialisation.
     */
    private fun callbackUserInfo(function: CallBackFunction?) {
        val xhJsUserInfoBean = XhJsUserInfoBean()
        val userInfo = UserCache.getInstance().userInfo
        if (userInfo != null) {
            xhJsUserInfoBean.setId(if (TextUtils.isEmpty(userInfo.m2oId)) userInfo.id else userInfo.m2oId)
            xhJsUserInfoBean.setUserid(if (TextUtils.isEmpty(userInfo.m2oId)) userInfo.id else userInfo.m2oId)
            xhJsUserInfoBean.setPicurl(userInfo.headimgAudited)
            xhJsUserInfoBean.setMember_avatar(userInfo.headimgAudited)
            xhJsUserInfoBean.setMember_mobile(userInfo.phone)
            xhJsUserInfoBean.setMember_nickname(userInfo.usernameAudited)
            xhJsUserInfoBean.setMember_name(userInfo.realname)
            xhJsUserInfoBean.setMember_status(userInfo.verifyState.toString())
            xhJsUserInfoBean.setUsername(userInfo.usernameAudited)
            xhJsUserInfoBean.setTelephone(userInfo.phone)
            xhJsUserInfoBean.setReal_name(userInfo.realname)
            xhJsUserInfoBean.setM2ouid(if (TextUtils.isEmpty(userInfo.m2oId)) userInfo.id else userInfo.m2oId)
            xhJsUserInfoBean.setReal_name_certificate(userInfo.verifyState.toString())
            // A token is built through HZHttpConstants on every call and handed to the page.
            xhJsUserInfoBean.setUserTokenKey(HZHttpConstants.buildEncryptedToken())
            xhJsUserInfoBean.setUser_identification("")
        }
        val xhJsUserParam = XhJsUserParam()
        xhJsUserParam.setUserInfo(xhJsUserInfoBean)
        callbackSuccess(xhJsUserParam, function)
    }

    /**
     * Expects {"packageName", "mainActivity", "params"}. Nothing happens when the package is not
     * installed or has no launch intent, and the page never gets an answer. The outer JSONObject
     * is built before the try, so only a malformed inner params string is caught.
     */
    private fun openApp(params: String?, function: CallBackFunction?) {
        params?.let {
            JSONObject(it).apply {
                try {
                    val packageName = optString("packageName")
                    val mainActivity = optString("mainActivity")
                    val appParams = optString("params")
                    if (AppUtils.isAppInstalled(packageName)) {
                        IntentUtils.getLaunchAppIntent(packageName)?.apply {
                            // A non-empty mainActivity replaces the launch intent's target with
                            // that class inside the same package.
                            if (mainActivity.isNotEmpty()) {
                                component = ComponentName(packageName, mainActivity)
                            }
                            // Each top-level key of params becomes a string extra. For example,
                            // {"id":5} adds extra "id" with value "5".
                            if (appParams.isNotEmpty()) {
                                val jsonObject = JSONObject(appParams)
                                val keys: Iterator<*> = jsonObject.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next() as String
                                    val param: String = jsonObject.optString(key)
                                    putExtra(key, param)
                                }
                            }

                            Utils.getApp().startActivity(this)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Inserts the device info unquoted into {"deviceInfo":...}. The value therefore has to be JSON
     * text already for the page to parse the reply.
     */
    private fun getSystemInfo(params: String?, function: CallBackFunction?) {
        // 默认取0
        val result = String.format(
            "{\"deviceInfo\":%s}",
            GetSystemInfo.getDeviceInfo(
                context,
                "0",
                "0",
                "0"
            )
        )
        function?.onCallBack(result)
    }

    /**
     * Handles three mutually exclusive cases, in order. A non-empty showShareButton toggles the
     * share button ("1" shows it) and stops. Otherwise updateShareData "1" only updates the
     * activity's share data. Anything else opens the share sheet. Empty data returns with nothing
     * done.
     */
    private fun shareTo(params: String?, function: CallBackFunction?) {
        if (TextUtils.isEmpty(params)) {
            return
        }
        val shareToBean = Gson().fromJson<SmartJsShareBean>(
            params,
            object : TypeToken<SmartJsShareBean>() {}.type
        )

        val showShareButton = shareToBean.showShareButton
        if (!TextUtils.isEmpty(showShareButton)) {
            this.showShareButton(context, showShareButton!!)
            return
        }
        val shareInfo = ShareInfo().apply {
            shareUrl = shareToBean.contentURL
            shareTitle = shareToBean.title
            shareSummary = shareToBean.brief
            sharePic = shareToBean.imageLink
        }
        val updateShare = TextUtils.equals("1", shareToBean.updateShareData)
        if (updateShare) {
            updateShareData(context, shareInfo)
        } else {
            showShareMenu(context, shareInfo)
        }

    }

    /**
     * Throws when the context is not a BaseActivity. A null context is skipped.
     */
    private fun showShareButton(context: Context?, showShareButton: String) {
        if (context != null) {
            (context as BaseActivity<*>).showShareButton(TextUtils.equals("1", showShareButton))
        }
    }

    /**
     * The listener is set on the shared ShareUtil instance before the sheet opens, so it replaces
     * whatever listener was there.
     */
    private fun showShareMenu(context: Context?, shareInfo: ShareInfo) {
        if (context != null) {
            ShareUtil.getInstance().shareListener = JsShareListener(shareCallback)
            ShareUtil.getInstance().showPosterShareSheet(context as BaseActivity<*>, shareInfo, false, true)
        }
    }

    /**
     * Stores the share data on the activity without showing any UI.
     */
    private fun updateShareData(context: Context?, shareInfo: ShareInfo) {
        if (context != null) {
            (context as BaseActivity<*>).updateShareData(shareInfo)
        }
    }

    /**
     * Opens the same photo route as previewImage but with a single URL at index 0.
     */
    private fun clickImage(params: String?, function: CallBackFunction?) {
        if (TextUtils.isEmpty(params)) {
            return
        }
        val xhJsImageBean = Gson().fromJson<XhJsImageBean>(
            params,
            object : TypeToken<XhJsImageBean>() {}.type
        )
        val url = xhJsImageBean.url
        ARouter.getInstance()
        ARouter.getInstance().build("/news/photoDetail")
            .withString("picString", url)
            .withInt("photo_index", 0)
            .navigation()
    }

    private fun startRecord(params: String?, function: CallBackFunction?) {
    }

    private fun stopRecord(params: String?, function: CallBackFunction?) {
    }

    /**
     * Serialises the object with Gson and adds "errorCode":"0". For example, a location bean
     * becomes {"longitude":"...",...,"errorCode":"0"}. The object must serialise to a JSON object,
     * because JSONObject rejects other values such as a null.
     */
    private fun callbackSuccess(o: Any?, function: CallBackFunction?) {
        val obj = JSONObject(Gson().toJson(o))
        obj.put("errorCode", "0")
        function?.onCallBack(obj.toString())
    }

    /**
     * The defaults are code "-1" and an empty message.
     */
    private fun callbackError(function: CallBackFunction?) {
        callbackError(function, "-1")
    }

    private fun callbackError(function: CallBackFunction?, errorCode: String) {
        callbackError(function, errorCode, "")
    }

    /**
     * The JSON is built by string insertion without escaping, so the code and message must not
     * contain quotes or backslashes. Called with the defaults, it sends
     * {"errorCode":"-1","errorMessage":""}.
     */
    private fun callbackError(function: CallBackFunction?, errorCode: String, errorMessage: String) {
        function?.onCallBack("{\"errorCode\":\"$errorCode\",\"errorMessage\":\"$errorMessage\"}")
    }

    private fun interactivePopDisabled(params: String?, function: CallBackFunction?) {

    }

    /**
     * innerLink wins, and outlink is used only when innerLink is empty. Each link is first offered
     * to ParseUrl.parse, and Go2Util.goTo opens it only when parse returns false. Malformed JSON
     * throws, and the page gets no answer.
     */
    private fun linkTo(params: String?, function: CallBackFunction?) {
        params?.apply {
            val innerLink = JSONObject(params).optString("innerLink")
            val outlink = JSONObject(params).optString("outlink")
            if (!TextUtils.isEmpty(innerLink)) {
                if (!ParseUrl.parse(context, innerLink)) {
                    Go2Util.goTo(context, "", innerLink, "", null)
                }
            } else {
                if (!TextUtils.isEmpty(outlink)) {
                    if (!ParseUrl.parse(context, outlink)) {
                        Go2Util.goTo(context, "", outlink, "", null)
                    }
                }
            }
        }
    }

    /**
     * An empty innerLink shows a "not yet available" toast. A link that does not start with "http"
     * is ignored without notice; "https" links pass the check. Other links open through
     * Go2Util.goTo.
     */
    private fun linkToSubApp(params: String?, function: CallBackFunction?) {
        params?.let {
            JSONObject(it).apply {
                val innerLink = optString("innerLink")
                if (innerLink.isNullOrEmpty()) {
                    HToast.showFormatted("暂未开通")
                } else {
                    if (!innerLink.startsWith("http")) {
                        // This only leaves the apply block, which also ends the method.
                        return@apply
                    }
                    Go2Util.goTo(context, "", innerLink, "", null)
                }
            }
        }
    }

    /**
     * Reads "isShow", which defaults to 0 when missing or when the data is null. It passes true to
     * hideTitleBar exactly when isShow is 1. Both the hosting BaseActivity, when the context is
     * one, and the fragment receive the same flag.
     */
    private fun hideTopView(params: String?, function: CallBackFunction?) {
        val isShow = params?.let {
            JSONObject(params).optInt("isShow", 0)
        } ?: 0

        if (context is BaseActivity<*>) {
            val baseActivity = context as BaseActivity<*>
            baseActivity.hideTitleBar(isShow == 1)
        }
        webViewFragment.hideTitleBar(isShow == 1)
    }

    /**
     * Takes the raw data string, not JSON: "warning" vibrates for 300 ms, "error" for 600 ms and
     * any other non-empty value for 100 ms. Empty data does nothing. VibrateUtils needs the
     * VIBRATE permission.
     */
    private fun vibrateFeedback(params: String?, function: CallBackFunction?) {
        if (params.isNullOrEmpty()) return
        val sec = when (params) {
            "warning" -> 300L
            "error" -> 600L
            else -> 100L //success
        }
        VibrateUtils.vibrate(sec)
    }

    /**
     * Gson returns null for null data, which ends the call. The fragment's back dialog shows text,
     * sureText and cancelText, and the Int it reports is sent to the page as a string, with a null
     * result becoming "null".
     */
    private fun stopUnload(params: String?, function: CallBackFunction?) {
        val bean =
            Gson().fromJson(params, XhJsStopUnloadBean::class.java) ?: return
        webViewFragment.showBackDialog(
            bean.text,
            bean.sureText, bean.cancelText
        ) { result: Int? ->
            function?.onCallBack(result.toString())
            null
        }
    }

    /**
     * Clears the web view's back-forward list, so later back navigation cannot return to pages
     * loaded before this call.
     */
    private fun clearHistory(params: String?, function: CallBackFunction?) {
        webViewFragment.webView!!.clearHistory()
    }

    private fun goUniWallet(params: String?, function: CallBackFunction?) {
        try {
            if (!params.isNullOrEmpty() && params.startsWith("dcep://uniwallet")) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(wrapUniWalletScheme(params))))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 支持数字人民币APP从钱包进入带参数的H5页面
     */
    private fun wrapUniWalletScheme(scheme: String): String {
        val stringBuilder = StringBuilder(scheme)
        try {
            val sourceAppInfo = ("exampleapp://" + Utils.getApp().packageName + "/" + "webpage_exampleapp")
            val encodeUrl = URLEncoder.encode(sourceAppInfo, "UTF-8")
            if (TextUtils.equals(scheme, "dcep://uniwallet")) {
                stringBuilder.append("?")
            } else {
                stringBuilder.append("/")
            }
            stringBuilder.append("sourceApplication=")
            stringBuilder.append(encodeUrl)
        } catch (e: UnsupportedEncodingException) {
            LogUtil.e("exception occurred in encodeUrl | " + e.message)
        }
        return stringBuilder.toString()
    }

    /**
     * When ThrottlePermissionUtils reports a throttle, the call ends with no answer. A latitude or
     * longitude of exactly 0.0 is treated as failure and answered with errorCode "-1". Otherwise
     * the coordinates go out as strings. Province, city, district and address come from
     * GetLocation.addressInfo, and missing parts become empty strings.
     */
    private fun getLocation(params: String?, function: CallBackFunction?) {
        if (ThrottlePermissionUtils.isThrottled()) {
            return
        }
        GetLocation.getLocationDefault(activity) { latitude, longitude, addressInfo ->
            val bean = XhJsLocationBean()
            if (latitude == 0.0 || longitude == 0.0) {
                callbackError(function)
            } else {
                val xhJsLocationBean = XhJsLocationBean()
                xhJsLocationBean.setLongitude(longitude.toString())
                xhJsLocationBean.setLatitude(latitude.toString())
                xhJsLocationBean.setProvinces(GetLocation.addressInfo?.province ?: "")
                xhJsLocationBean.setCity(GetLocation.addressInfo?.city ?: "")
                xhJsLocationBean.setArea(GetLocation.addressInfo?.district ?: "")
                xhJsLocationBean.setAddress(GetLocation.addressInfo?.address ?: "")
                xhJsLocationBean.setParameter("")
                callbackSuccess(xhJsLocationBean, function)
            }
        }
    }

    /**
     * Maps 1 to success, 2 to cancel and 3 to failed, each as {"state":...}. Any other number
     * gives an empty string.
     */
    private fun getLoginJson(type: Int): String {
        return when (type) {
            1 -> {
                "{\"state\":\"success\"}"
            }
            2 -> {
                "{\"state\":\"cancel\"}"
            }
            3 -> {
                "{\"state\":\"failed\"}"
            }
            else -> {
                ""
            }
        }
    }


    /**
     * An empty selection, for example when the user backs out, returns without answering.
     * Otherwise the page receives a JSON array with one object per item: filePath, name, size,
     * type and imageData, which is Base64 text or "" when encoding yields null.
     */
    private fun handleMedia(it: ActivityResult, function: CallBackFunction?) {
        val selectList = PictureSelector.obtainMultipleResult(it.data) as ArrayList<LocalMedia>
        if (selectList.isEmpty()) return
        val list = ArrayList<HashMap<String, Any>>()
        for (localMedia in selectList) {
            val usefulPath: String? = localMedia.usefulPath
            // 取路径中最后一个分隔符之后的文件名
            val fileName = if (StringUtils.isSpace(usefulPath)) {
                ""
            } else {
                val lastIndex = usefulPath!!.lastIndexOf(File.separator)
                if (lastIndex != -1) usefulPath.substring(lastIndex + 1) else usefulPath
            }
            list.add(HashMap<String, Any>().apply {
                put("filePath", localMedia.usefulPath)
                put("name", fileName)
                put("size", FileUtils.getLength(localMedia.usefulPath))
                put("type", localMedia.pictureType)
                put("imageData", FileToBase64.fileToBase64(localMedia.usefulPath, localMedia.pictureType) ?: "")
            })
        }
        function?.onCallBack(Gson().toJson(list))
    }

    /**
     * Answers with the first selected item only, as {"imagePath":..., "imageData":...}. An empty
     * selection sends nothing.
     */
    private fun handleMediaFromCamera(it: ActivityResult, function: CallBackFunction?) {
        val selectList = PictureSelector.obtainMultipleResult(it.data) as ArrayList<LocalMedia>
        if (selectList.isEmpty()) return
        selectList[0].apply {
            function?.onCallBack(Gson().toJson(
                HashMap<String, Any?>().apply {
                    put("imagePath", usefulPath)
                    put("imageData",FileToBase64.fileToBase64(usefulPath, pictureType) ?: "")
                }
            ))
        }
    }

    /**
     * The reply has two shapes. One video is sent as a bare JsVideoFile object, and two or more
     * are wrapped in JsList. The page has to accept both.
     */
    private fun handleVideo(it: ActivityResult, function: CallBackFunction?) {
        val selectList = PictureSelector.obtainMultipleResult(it.data) as ArrayList<LocalMedia>
        if (selectList.isEmpty()) return
        val jsVideoList = mutableListOf<JsVideoFile>()
        selectList.forEach { video ->
            jsVideoList.add(getVideoFile(video))
        }
        if (jsVideoList.size == 1) {
            function?.onCallBack(Gson().toJson(jsVideoList[0]))
        } else {
            val jsList = JsList(jsVideoList)
            function?.onCallBack(Gson().toJson(jsList))
        }
    }

    /**
     * Null data or an empty outLink_android ends the call; the return leaves the whole method
     * because apply is inline. The icon is loaded with Glide bound to this context's lifecycle,
     * and the shortcut is requested only once the bitmap arrives. A failed load requests nothing,
     * and the page never gets an answer.
     */
    private fun createShortCut(params: String?, function: CallBackFunction?) {
        val bean = Gson().fromJson(params, XhJsShortcutInfoBean::class.java)
        bean?.apply {
            if (bean.outLink_android.isNullOrEmpty()) return
            val builder = Glide.with(context)
                .asBitmap().load(iconUrl);
            builder.into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        createShortCut(bean, resource);
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    /**
     * The shortcut id is the MD5 of the name, so two requests with the same name share one id. The
     * intent targets the activity class behind the /main/main route and carries the link as
     * redirect_url. The action object handles the permission prompt and the create and update
     * results.
     */
    private fun createShortCut(bean: XhJsShortcutInfoBean, resource: Bitmap) {
        Shortcut.requestPinShortcut(
            context,
            ShortcutInfoCompat.Builder(
                context,
                MD5Utils.md5(bean.name)
            ).setViewIntent(
                Intent(
                    context,
                    ARouterUtils.buildGreenPostcard(
                        null,
                        "/main/main"
                    )?.destination
                ).apply {
                    // outLink_android is inserted without encoding, so any '&' or '#' inside it
                    // becomes part of the outer URI's query or fragment.
                    data = Uri.parse("examplemedia://h5?redirect_url=${bean.outLink_android}")
                }
            ).setIcon(IconCompat.createWithBitmap(resource)).setShortLabel(
                bean.name
            ).setLongLived(true).build(),
            object : ShortcutAction {
                override fun showPermissionDialog(
                    context: Context,
                    code: Int,
                    executor: Executor
                ) {
                    // This dialog shows only when the shortcut helper reports missing permission.
                    // Confirming opens this app's details page in system settings, where the user
                    // can enable the permission.
                    CommonDialog.Builder(activity)
                        .setTitle("快捷方式未开启").setContent("检测到权限未开启，请前往系统设置，为此应用打开\"创建桌面快捷方式\"的权限。")
                        .setCancelText("取消").setConfirmText("前往设置")
                        .setOnDialogClickListener(object : CommonDialog.OnDialogClickListener {
                            override fun onCancelClick() {
                            }

                            override fun onContentInput(content: String) {
                            }

                            override fun onConfirmClick() {
                                // 打开应用详情设置页
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + context.packageName)
                                )
                                context.startActivity(intent)
                            }
                        }).showDialog()
                }

                // true shows "created". false shows a failure message that tells the user to check
                // the shortcut permission in settings.
                override fun onCreateAction(code: Boolean, type: Int, executor: Executor) {
                    HToast.showFormatted(
                        if (code) "创建成功" else
                            "创建失败，请前往设置检查应用快捷方式权限是否开启"
                    )
                }

                override fun onUpdateAction(code: Boolean) {
                    HToast.showFormatted("更新成功")
                }
            })
    }

    /**
     * Public as well as registered. It stores the callback without answering it, and each call
     * replaces the previous one. changeState is what uses it later.
     */
    fun applicationState(params: String?, stateCallback: CallBackFunction?) {
        this.stateCallback = stateCallback
    }

    //状态
    private var isServicePageStart = false

    /**
     * "service" reports a third-party service with its name and id as channel_id. "service_page"
     * toggles the stay-duration report. Any other or null type, and null data, are ignored, and
     * the page never gets an answer.
     */
    private fun getServicePage(bean: String?, function: CallBackFunction?) {
        val stringBean = Gson().fromJson(bean, XhJsServicePageBean::class.java) ?: return
        if (stringBean.serviceType.equals("service")) {
            AppStatisticUtils.getInstance().thirdService(hashMapOf<String, String>().also {
                it["name"] = stringBean.service_name
                it["channel_id"] = stringBean.service_id
            })
        } else if (stringBean.serviceType.equals("service_page")) {
            AppStatisticUtils.getInstance().serviceStayDuration(!isServicePageStart)
            isServicePageStart = !isServicePageStart
        }
    }

    /**
     * Every handler is stored under its page-visible name, wrapped in SmartHandler. The web view
     * must exist, because webView!! throws otherwise.
     */
    private fun reg(handlerName: String, handler: BridgeHandler) {
        val webView: X5BridgeWebView = webViewFragment.webView!!
        webView.messageHandlers.put(handlerName, SmartHandler(handler))
    }

    /**
     * Runs once, from init. The string is the exact name a page uses to call a handler, so
     * renaming one breaks pages that already use it. Only getUserInfo asserts non-null data and
     * callback; every other handler accepts nulls.
     */
    private fun registerHandlers() {
        //Handler 调用 App --->
        reg("getUserInfo") { data, function -> getUserInfo(data!!, function!!) }
        reg("getSystemInfo") { data, function -> getSystemInfo(data, function) }
        reg("linkTo") { data, function -> linkTo(data, function) }
        reg("goLogin") { data, function -> goLogin(data, function) }
        reg("goBind") { data, function -> goBind(data, function) }
        reg("makeCall") { data, function -> makeCall(data, function) }
        reg("getLocation") { data, function -> getLocation(data, function) }
        reg("sendMail") { data, function -> sendMail(data, function) }
        reg("sendSMS") { data, function -> sendSMS(data, function) }
        reg("goUcenter") { data, function -> goUcenter(data, function) }
        reg("goBack") { data, function -> goBack(data, function) }
        reg("goRoot") { data, function -> goRoot(data, function) }
        reg("goMap") { data, function -> goMap(data, function) }
        reg("shareTo") { data, function -> shareTo(data, function) }
        reg("openApp") { data, function -> openApp(data, function) }
        reg("hideTopView") { data, function -> hideTopView(data, function) }
        reg("clickImage") { data, function -> clickImage(data, function) }
        reg("saveImage") { data, function -> saveImage(data, function) }
        reg("clearHistory") { data, function -> clearHistory(data, function) }
        reg("getRequestHeader") { data, function -> getRequestHeader(data, function) }
        reg("startRecord") { data, function -> startRecord(data, function) }
        reg("stopRecord") { data, function -> stopRecord(data, function) }
        reg("playVoice") { data, function -> playVoice(data, function) }
        reg("pauseVoice") { data, function -> pauseVoice(data, function) }
        reg("chooseImage") { data, function -> chooseImage(data, function) }
        reg("chooseVideo") { data, function -> chooseVideo(data, function) }
        reg("previewImage") { data, function -> previewImage(data, function) }
        reg("scanQRCode") { data, function -> scanQRCode(data, function) }
        reg("goToCamera") { data, function -> goToCamera(data, function) }
        reg("goAbort") { data, function -> goAbort(data, function) }
        reg("requestApi") { data, function -> requestApi(data, function) }
        reg("linkToSubApp") { data, function -> linkToSubApp(data, function) }
        reg("embedVideoPlayer") { data, function -> embedVideoPlayer(data, function) }
        reg("destroyVideoPlayer") { data, function -> destroyVideoPlayer(data, function) }
        reg("onShareSuccess") { data, function -> onShareSuccess(data, function) }
        reg("uploadFile") { data, function -> uploadFile(data, function) }  //上传文件
        reg("getServicePage") { data, function -> getServicePage(data, function) }
        reg("stopUnload") { data, function -> stopUnload(data, function) }
        reg("createShortCut") { data, function -> createShortCut(data, function) }
        reg("vibrateFeedback") { data, function -> vibrateFeedback(data, function) }

        reg("applicationState") { data, function -> applicationState(data, function) }
        reg("creditRulesUpdate") { data, function -> creditRulesUpdate(data, function) }
        reg("goUniWallet") { data, function -> goUniWallet(data, function) }
        reg("interactivePopDisabled") { data, function -> interactivePopDisabled(data, function) }
    }

    /**
     * Posts UpdateIntegralEvent with the score parsed as an integer, so "120" posts 120. A
     * non-integer value such as "12.5" makes toInt throw.
     */
    private fun creditRulesUpdate(params: String?, function: CallBackFunction?) {
        // 用户登录，并且availableScore 有数据返回时，才执行
        if (UserCache.getInstance().isLogin() && !params.isNullOrEmpty()) {
            val availableScore = JSONObject(params).optString("availableScore")
            if (availableScore.isNotEmpty()) {
                EventBus.getDefault().post(UpdateIntegralEvent(availableScore.toInt()))
            }
        }
    }

    // Entry points of the handler, task and result classes of this package (BridgeDispatcherA/B,
    // SmartBridgeTask0, ActivityResultDispatcher, ValueCallbackAdapter, AddressInfoFunction): each
    // does what the matching registered lambda above does.
    companion object {
        @JvmStatic
        fun routeGoMap(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.goMap(data, function)

        @JvmStatic
        fun routeShareTo(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.shareTo(data, function)

        @JvmStatic
        fun routeOpenApp(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.openApp(data, function)

        @JvmStatic
        fun routeHideTopView(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.hideTopView(data, function)

        @JvmStatic
        fun routeClickImage(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.clickImage(data, function)

        @JvmStatic
        fun routeSaveImage(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.saveImage(data, function)

        @JvmStatic
        fun routeClearHistory(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.clearHistory(data, function)

        @JvmStatic
        fun routeGetRequestHeader(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.getRequestHeader(data, function)

        @JvmStatic
        fun routeGetSystemInfo(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.getSystemInfo(data, function)

        @JvmStatic
        fun routeStartRecord(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.startRecord(data, function)

        @JvmStatic
        fun routeStopRecord(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.stopRecord(data, function)

        @JvmStatic
        fun routePlayVoice(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.playVoice(data, function)

        @JvmStatic
        fun routePauseVoice(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.pauseVoice(data, function)

        @JvmStatic
        fun routeChooseImage(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.chooseImage(data, function)

        @JvmStatic
        fun routeChooseVideo(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.chooseVideo(data, function)

        @JvmStatic
        fun routePreviewImage(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.previewImage(data, function)

        @JvmStatic
        fun routeScanQRCode(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.scanQRCode(data, function)

        @JvmStatic
        fun routeGoToCamera(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.goToCamera(data, function)

        @JvmStatic
        fun routeGoAbort(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.goAbort(data, function)

        @JvmStatic
        fun routeLinkTo(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.linkTo(data, function)

        @JvmStatic
        fun routeRequestApi(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.requestApi(data, function)

        @JvmStatic
        fun routeLinkToSubApp(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.linkToSubApp(data, function)

        @JvmStatic
        fun routeEmbedVideoPlayer(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.embedVideoPlayer(data, function)

        @JvmStatic
        fun routeDestroyVideoPlayer(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.destroyVideoPlayer(data, function)

        @JvmStatic
        fun routeOnShareSuccess(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.onShareSuccess(data, function)

        @JvmStatic
        fun routeUploadFile(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.uploadFile(data, function)

        @JvmStatic
        fun routeGetServicePage(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.getServicePage(data, function)

        @JvmStatic
        fun routeStopUnload(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.stopUnload(data, function)

        @JvmStatic
        fun routeCreateShortCut(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.createShortCut(data, function)

        @JvmStatic
        fun routeVibrateFeedback(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.vibrateFeedback(data, function)

        @JvmStatic
        fun routeGoLogin(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.goLogin(data, function)

        @JvmStatic
        fun routeApplicationState(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.applicationState(data, function)

        @JvmStatic
        fun routeCreditRulesUpdate(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.creditRulesUpdate(data, function)

        @JvmStatic
        fun routeGoUniWallet(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.goUniWallet(data, function)

        @JvmStatic
        fun routeInteractivePopDisabled(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.interactivePopDisabled(data, function)

        @JvmStatic
        fun routeGoBind(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.goBind(data, function)

        @JvmStatic
        fun routeMakeCall(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.makeCall(data, function)

        @JvmStatic
        fun routeGetLocation(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.getLocation(data, function)

        @JvmStatic
        fun routeSendMail(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.sendMail(data, function)

        @JvmStatic
        fun routeSendSMS(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.sendSMS(data, function)

        @JvmStatic
        fun routeGoUcenter(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.goUcenter(data, function)

        @JvmStatic
        fun routeGoBack(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.goBack(data, function)

        @JvmStatic
        fun routeGoRoot(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) = bridge.goRoot(data, function)

        /**
         * Same non-null assertions as the registered getUserInfo lambda.
         */
        @JvmStatic
        fun routeGetUserInfo(bridge: SmartWebViewJavascriptBridge, data: String?, function: CallBackFunction?) =
            bridge.getUserInfo(data!!, function!!)

        /**
         * Matches goLogin's success path: the page is answered first and the web view reloads
         * afterwards.
         */
        @JvmStatic
        fun onLoginSuccess(function: CallBackFunction?, bridge: SmartWebViewJavascriptBridge) {
            function?.onCallBack(bridge.getLoginJson(1))
            bridge.webViewFragment.webView!!.reload()
        }

        @JvmStatic
        fun onLoginFailed(function: CallBackFunction?, bridge: SmartWebViewJavascriptBridge) =
            function?.onCallBack(bridge.getLoginJson(3))

        @JvmStatic
        fun onLoginCancelled(function: CallBackFunction?, bridge: SmartWebViewJavascriptBridge) =
            function?.onCallBack(bridge.getLoginJson(2))

        /**
         * Only the first selected item is returned, in the imagePath/imageData format.
         */
        @JvmStatic
        fun onCameraResult(bridge: SmartWebViewJavascriptBridge, function: CallBackFunction?, result: ActivityResult) =
            bridge.handleMediaFromCamera(result, function)

        /**
         * Both this result path and the next produce handleMedia's full array format.
         */
        @JvmStatic
        fun onPictureSelectResult(bridge: SmartWebViewJavascriptBridge, function: CallBackFunction?, result: ActivityResult) =
            bridge.handleMedia(result, function)

        @JvmStatic
        fun onChooseImageResult(bridge: SmartWebViewJavascriptBridge, function: CallBackFunction?, result: ActivityResult) =
            bridge.handleMedia(result, function)

        @JvmStatic
        fun onChooseVideoResult(bridge: SmartWebViewJavascriptBridge, function: CallBackFunction?, result: ActivityResult) =
            bridge.handleVideo(result, function)

        /**
         * A null result is sent as the text "null".
         */
        @JvmStatic
        fun onUnloadResult(function: CallBackFunction?, result: Int?) = function?.onCallBack(result.toString())

        /**
         * Produces the same JSON as scanQRCode's callback: an empty scan text gives scanSuccess
         * "0".
         */
        @JvmStatic
        fun onScanResult(function: CallBackFunction?, s: String) {
            val jsonObject = JSONObject()
            jsonObject.put("scanSuccess", if (TextUtils.isEmpty(s)) "0" else "1")
            jsonObject.put("resultStr", s)
            function?.onCallBack(jsonObject.toString())
        }

        /**
         * Follows getLocation's callback exactly. 0.0 in either coordinate means failure, and the
         * address parts are read from GetLocation.addressInfo.
         */
        @JvmStatic
        fun onLocationResult(
            bridge: SmartWebViewJavascriptBridge, function: CallBackFunction?,
            latitude: Double, longitude: Double, addressInfo: AddressInfo?
        ) {
            if (latitude == 0.0 || longitude == 0.0) {
                bridge.callbackError(function)
            } else {
                val xhJsLocationBean = XhJsLocationBean()
                xhJsLocationBean.setLongitude(longitude.toString())
                xhJsLocationBean.setLatitude(latitude.toString())
                xhJsLocationBean.setProvinces(GetLocation.addressInfo?.province ?: "")
                xhJsLocationBean.setCity(GetLocation.addressInfo?.city ?: "")
                xhJsLocationBean.setArea(GetLocation.addressInfo?.district ?: "")
                xhJsLocationBean.setAddress(GetLocation.addressInfo?.address ?: "")
                xhJsLocationBean.setParameter("")
                bridge.callbackSuccess(xhJsLocationBean, function)
            }
        }
    }
}
