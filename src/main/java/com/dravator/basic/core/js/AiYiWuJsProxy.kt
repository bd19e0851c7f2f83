/*
 * Lets the page in the web view call native features and get answers back. The page calls invoke
 * with a method key, JSON args and the name of a JavaScript callback function. invoke posts the
 * call to the web view's thread, and a handler sends its reply through callbackH5, which runs
 * `name(JSON.stringify(result))` in the page. A later listenAppEvent call sets eventList and
 * eventListenerCallback, and these decide which pushes reach the page: the back key, EventBus
 * login and share events, network changes and SubscriptionManager events. The constructor
 * registers with EventBus, and destroy undoes that registration and stops the network listener.
 */
package com.dravator.basic.core.js

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.event.ShareEvent
import com.dravator.basic.core.listener.NetStateChangeListener
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.NetStateUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.subscription.Event
import com.dravator.basic.core.utils.subscription.EventListener
import com.dravator.basic.core.utils.subscription.SubscriptionManager
import com.dravator.basic.core.widget.web.X5WebView
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.utils.BitmapUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Date

/**
 * JS 与原生(Android 客户端) 互调相关
 */
class AiYiWuJsProxy(
    private val context: Context,
    private val webViewFragment: BaseWebViewFragment,
    private val webView: X5WebView
) : NetStateChangeListener {

    /**
     * Name of the page function that receives every pushed app event. It is set by listenAppEvent.
     * While it is null or empty, callbackH5 drops every push.
     */
    var eventListenerCallback: String? = null
    /**
     * Tracks whether the back callback is attached to the dispatcher, so it is never added twice
     * and only removed when it was added.
     */
    private var isCallbackAdded = false
    /**
     * Set by updateAppShareData before its args are checked, so even a call that is otherwise
     * ignored changes where onShareEvent sends share results.
     */
    var setShareListenerCallback: String? = null
    /**
     * Latest content from updateAppShareData. For an http image it changes only after the image
     * has loaded. When the load fails, it keeps its previous value.
     */
    var shareInfo: ShareInfo? = null
    /**
     * Event names from the page's latest listenAppEvent call. Each call replaces the whole list,
     * so an event left out of the newest list stops being delivered.
     */
    var eventList: List<String>

    /**
     * Subscribed in handleListenAppEvent. For any SubscriptionManager event it sends the literal
     * null once for each entry in eventList. For example, ["network","back"] gives two calls, and
     * an empty list sends nothing.
     */
    val eventListener: EventListener = object : EventListener {
        override fun onEvent(event: Event<*>) {
            for(eventStr in eventList) {
                callbackH5(eventListenerCallback, "null")
            }
        }
    }

    init {
        // From here on, onLoginChangedEvent and onShareEvent receive EventBus posts until destroy
        // unregisters this object.
        EventBus.getDefault().register(this)
        // Starts empty, so no push reaches the page until listenAppEvent runs.
        eventList = ArrayList()
    }

    // 返回键回调，监听了 back 事件时通知 H5
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so while attached it takes every back press in place of
        // the activity's default handling. It is attached only while "back" is in eventList, and
        // then the page gets {"code":1,"data":{"back":1}}.
        override fun handleOnBackPressed() {
            if (eventList.contains(EVENT_TYPE_BACK)) {
                val backObject = JSONObject()
                backObject.put("back", 1)
                val data = JSONObject()
                data.put("code", 1)
                data.put("data", backObject)
                callbackH5(eventListenerCallback, data.toString())
            }
        }
    }

    private fun handleDefineMenu(args: String?, callbackName: String?) {
        try {
            // This throws for args that are not a JSON object, and the catch below logs it without
            // replying. Missing keys read as 0 through optInt.
            val argsObject = JSONObject(args)
            val navigationBar = argsObject.optInt("navigationBar")
            val statusBar = argsObject.optInt("statusBar")
            val shareBtn = argsObject.optInt("shareBtn")
            val slide = argsObject.optInt("slide")

            // When the context is not an Activity, the status bar is left alone, but the title bar
            // and share button are still applied and success is still returned.
            if (context is Activity) {
                // The value 2 means transparent with dark icons and 3 means transparent with light
                // icons. Any other value, including a missing key (0), gives a white bar with dark
                // icons.
                when (statusBar) {
                    // 应用程序沉浸式状态栏
                    2 -> {
                        BarUtils.setStatusBarColor(context as Activity, Color.TRANSPARENT)
                        BarUtils.setStatusBarLightMode(context as Activity, true)
                    }
                    // 白色文字状态栏
                    3 -> {
                        BarUtils.setStatusBarColor(context as Activity, Color.TRANSPARENT)
                        BarUtils.setStatusBarLightMode(context as Activity, false)
                    }
                    // 黑色文字状态栏(默认)
                    else -> {
                        BarUtils.setStatusBarColor(context as Activity, Color.WHITE)
                        BarUtils.setStatusBarLightMode(context as Activity, true)
                    }
                }
            }
            // Only navigationBar == 1 hides the title bar, and only shareBtn == 1 shows the share
            // button. Every other value passes false.
            webViewFragment.hideTitleBar(navigationBar == 1)
            webViewFragment.showShareButton(shareBtn == 1)
            val data = JSONObject()
            // Reply is {"code":1}.
            data.put("code", CODE_SUCCESS)
            val resultStr = data.toString()
            callbackH5(callbackName, resultStr)
        } catch (e: Exception) {
            Logger.logDefault(e.message)
        }

    }

    private fun handleLogin(args: String?, callbackName: String?) {
        // A logged-in user gets the login payload at once. Otherwise the login flow starts: the
        // first lambda posts the success reply 200 ms later on the web view, and the second and
        // third lambdas both send the failure reply.
        if (UserCache.getInstance().isLogin) {
            callbackH5LoginSuccess(callbackName)
        } else {
            ARouterUtils.loginThenWithCallbacks(context, {
                webView.postDelayed({ callbackH5LoginSuccess(callbackName) }, 200L)
            }, {
                callbackH5LoginFailed(callbackName)
            }, {
                callbackH5LoginFailed(callbackName)
            })
        }
    }

    private fun handleUserInfo(args: String?, callbackName: String?) {
        // Same path as handleLogin, so getUserInfo also starts the login flow when nobody is
        // logged in, and it answers with the same login payload.
        if (UserCache.getInstance().isLogin) {
            callbackH5LoginSuccess(callbackName)
        } else {
            ARouterUtils.loginThenWithCallbacks(context, {
                webView.postDelayed({ callbackH5LoginSuccess(callbackName) }, 200L)
            }, {
                callbackH5LoginFailed(callbackName)
            }, {
                callbackH5LoginFailed(callbackName)
            })
        }
    }

    /**
     * close web view
     */
    private fun handleCloseWindow(args: String?, callbackName: String?) {
        // Ends the hosting screen and sends no reply to the page.
        webViewFragment.finishActivity()
    }

    /**
     * app 回调 H5
     */
    private fun callbackH5(callbackName: String?, resultStr: String) {
        // A null or empty name turns the reply into a no-op, so handlers can call this whether or
        // not the page passed a callback.
        if (callbackName == null || callbackName.isEmpty()) return
        // The result is pasted in as script source, so it must be a valid JavaScript expression,
        // and the page receives its JSON string. For example, name "onMenu" with {"code":1} gives
        // onMenu(JSON.stringify({"code":1})).
        val format = String.format("%1s(JSON.stringify(%2s))", callbackName, resultStr)
        Logger.logDebug(TAG, "Calling H5: $format")
        // The post moves the call onto the web view's thread, because callers include EventBus,
        // image-load and network callbacks. The script's return value is discarded.
        webView.post { webView.evaluateJavascript(format) { } }
    }

    private fun callbackH5LoginSuccess(callbackName: String?) {
        // Reply shape is {"code":1,"data":{...}}, where data is the object built by
        // getLoginSuccessJsonObject.
        val loginObject = getLoginSuccessJsonObject()
        val sendObj = JSONObject()
        sendObj.put("code", CODE_SUCCESS)
        sendObj.put("data", loginObject)
        val sendResult = sendObj.toString()
        callbackH5(callbackName, sendResult)
    }

    private fun callbackH5LoginFailed(callbackName: String?) {
        val loginObject = JSONObject()
        loginObject.put("login", 0)
        val loginData = loginObject.toString()
        val sendObj = JSONObject()
        sendObj.put("code", CODE_FAILED)
        // data is put in as a string, so the page gets {"code":0,"data":"{\"login\":0}"} with data
        // as a string rather than an object.
        sendObj.put("data", loginData)
        val sendResult = sendObj.toString()
        callbackH5(callbackName, sendResult)
    }

    /**
     * Reads the cached user. Callers reach this after a login check, or after a login event with a
     * non-empty userId.
     */
    @Throws(JSONException::class)
    private fun getLoginSuccessJsonObject(): JSONObject {
        val userInfo = UserCache.getInstance().userInfo
        val userObject = JSONObject()
        userObject.put("realName", userInfo.realname)
        userObject.put("image_url", userInfo.headimg)
        userObject.put("nick_name", userInfo.username)
        userObject.put("is_face_verify", userInfo.getVerifyState())
        // idcard, signature and sessionId are always empty strings here.
        userObject.put("idcard", "")
        userObject.put("id", userInfo.id)
        // mobile is 1 when the cached phone is non-empty and 0 otherwise. timestamp is the current
        // time in milliseconds.
        val hasPhone = !TextUtils.isEmpty(userInfo.phone)
        val data = JSONObject()
        data.put("mobile", if(hasPhone) 1 else 0)
        data.put("accountId", userInfo.id)
        data.put("user", userObject)
        data.put("signature", "")
        data.put("sessionId", "")
        data.put("timestamp", Date().time)
        data.put("login", 1)
        return data
    }

    /**
     * 开启 APP 分享面板
     */
    private fun handleOpenAppShareMenu(args: String?, callbackName: String?) {
        // Outside an Activity this returns without replying.
        if (context !is Activity) {
            return
        }
        try {
            val param = JSONObject(args)
            // 分享标题
            val title = param.optString("title")
            // 分享描述
            val desc = param.optString("desc")
            // 分享地址
            val link = param.optString("link")
            // 分享图地址
            val imgUrl = param.optString("imgUrl")
            // 非 0 时加载分享图用于分享
            val onlyImageShare = param.optInt("onlyImageShare")
            // 执行分享的类型
            /**
             * 1:微信
             * 2:钉钉
             * 3:朋友圈
             * 4: QQ
             * 5: 新浪
             * 6: qq空间
             */
            val shareTo = param.optInt("shareTo")

            // shareTo 1 to 6 picks a platform. Any other value, including a missing key (0),
            // leaves null, which opens the poster share sheet so the user can choose.
            var shareParam: SHARE_MEDIA? = null
            when (shareTo) {
                1 -> shareParam = SHARE_MEDIA.WEIXIN
                2 -> shareParam = SHARE_MEDIA.DINGTALK
                3 -> shareParam = SHARE_MEDIA.WEIXIN_CIRCLE
                4 -> shareParam = SHARE_MEDIA.QQ
                5 -> shareParam = SHARE_MEDIA.SINA
                6 -> shareParam = SHARE_MEDIA.QZONE
                else -> shareParam = null
            }

            val shareInfo = ShareInfo()

            shareInfo.setShareTitle(title)
            shareInfo.setShareSummary(desc)
            shareInfo.setShareUrl(link)
            shareInfo.setSharePic(imgUrl)

            // With 0 or a missing key, the content is shared at once. Any other value first gets a
            // bitmap from imgUrl.
            if (onlyImageShare == 0) {  // 图文分享
                if (shareParam == null) {
                    // A null platform opens the share sheet. Otherwise the content is shared
                    // straight to the chosen platform.
                    ShareUtil.getInstance().showPosterShareSheet(context as Activity, shareInfo, false, false)
                } else {
                    ShareUtil.getInstance().shareInfoToPlatform(context as Activity, shareInfo, shareParam)
                }
                return
            } else {
                // http? base64?
                if (imgUrl.startsWith("http")) {
                    ImageLoaderUtils.loadBitmap(context, imgUrl, object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // This is the only place the handler replies. The success paths send
                            // nothing to callbackName.
                            callbackH5(callbackName, JSONObject().put("code", CODE_FAILED).toString())
                        }
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val bitmap = Bitmap.createBitmap(resource)
                            shareInfo.setBitmap(bitmap)
                            if (shareParam == null) {
                                ShareUtil.getInstance().showPosterShareSheet(context as Activity, shareInfo, false, false)
                            } else {
                                ShareUtil.getInstance().shareInfoToPlatform(context as Activity, shareInfo, shareParam)
                            }
                        }
                    })
                } else {
                    val bitmap = BitmapUtils.decodeBase64(imgUrl)
                    shareInfo.setBitmap(bitmap)
                    if (shareParam == null) {
                        ShareUtil.getInstance().showPosterShareSheet(context as Activity, shareInfo, false, false)
                    } else {
                        ShareUtil.getInstance().shareInfoToPlatform(context as Activity, shareInfo, shareParam)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logDefault(e.message)
        }
    }

    /**
     * 更新 APP 分享内容
     */
    private fun handleSetShare(args: String?, setShareListenerCallback: String?) {
        // Stored before the Activity check and the JSON parse, so it takes effect even when the
        // rest of the call returns early or throws.
        this@AiYiWuJsProxy.setShareListenerCallback = setShareListenerCallback
        if (context !is Activity) {
            return
        }
        try {
            val param = JSONObject(args)

            // 分享标题
            val title = param.optString("title")
            // 分享描述
            val desc = param.optString("desc")
            // 分享地址
            val link = param.optString("link")
            // 分享图地址
            val imgUrl = param.optString("imgUrl")
            // 非 0 时加载分享图, `imgUrl` 为 `http` 地址或 base64 数据
            val onlyImageShare = param.optInt("onlyImageShare")

            // A fresh ShareInfo is built, and the field switches to it only once it is complete.
            val shareInfo = ShareInfo()

            shareInfo.setShareTitle(title)
            shareInfo.setShareSummary(desc)
            shareInfo.setShareUrl(link)
            shareInfo.setSharePic(imgUrl)

            if (onlyImageShare == 0) {  // 图文分享
                // With no image needed, the new content takes effect at once.
                this.shareInfo = shareInfo
                return
            } else {
                // http? base64?
                if (imgUrl.startsWith("http")) {
                    // The field keeps its old content until the image arrives. If the load fails,
                    // the old content stays and the page is not told.
                    ImageLoaderUtils.loadBitmap(context, imgUrl, object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                        }
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val bitmap = Bitmap.createBitmap(resource)
                            shareInfo.setBitmap(bitmap)
                            this@AiYiWuJsProxy.shareInfo = shareInfo
                        }
                    })
                } else {
                    val bitmap = BitmapUtils.decodeBase64(imgUrl)
                    shareInfo.setBitmap(bitmap)
                    this.shareInfo = shareInfo
                }
            }
        } catch (e: Exception) {
            Logger.logDefault(e.message)
        }
    }

    /**
     *  添加 js 返回键按钮点击监听事件
     */
    fun addBackPressedCallback() {
        // An AppCompatActivity is a LifecycleOwner, so the dispatcher drops the callback when the
        // activity is destroyed. The flag stops a second add when listenAppEvent repeats "back".
        if (context is AppCompatActivity && !isCallbackAdded) {
            (context as AppCompatActivity).onBackPressedDispatcher.addCallback(context as LifecycleOwner, callback)
            isCallbackAdded = true
        }
    }

    /**
     *  移除 js 返回键按钮点击监听事件
     */
    fun removeBackPressedCallback() {
        if (context is AppCompatActivity && isCallbackAdded) {
            // remove() detaches the callback from the dispatcher. Clearing the flag lets a later
            // addBackPressedCallback attach it again.
            callback.remove()
            isCallbackAdded = false
        }
    }

    /**
     * 保存图片到相册
     */
    private fun handleSaveImage(args: String?, callbackName: String?) {
        try {
            // Reads the "url" key. A failed load replies {"code":0}, while a successful load saves
            // the image through BitmapUtils and sends no reply.
            val argsObject = JSONObject(args)
            val imgUrl = argsObject.optString("url")

            ImageLoaderUtils.loadBitmap(context, imgUrl, object : SimpleTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callbackH5(callbackName, JSONObject().put("code", CODE_FAILED).toString())
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmap = Bitmap.createBitmap(resource)
                    BitmapUtils.saveImage(context, bitmap, null)
                }
            })
        } catch (e: Exception) {
            Logger.logDefault(e.message)
        }

    }

    /**
     * Turns the app icon into base64 JPEG text. A BitmapDrawable's bitmap is used as is. Any other
     * drawable is drawn onto a new bitmap of its intrinsic size, with 96 used for a width or
     * height that is not positive; for example, a drawable with no intrinsic size becomes 96x96.
     */
    private val appLogoBase64: String?
        private get() {
            var drawable = context.getDrawable(R.mipmap.icon)
            var bitmap: Bitmap? = null
            if (drawable == null) {
                return null
            } else if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
            } else {
                if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                    drawable.setBounds(0, 0, 1, 1)
                }
                var w: Int = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 96
                var h: Int = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 96
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
            // 压缩图片并得到BASE64码
            if (bitmap == null) {
                return null
            }
            val outputStream = ByteArrayOutputStream()
            try {
                // Quality 100 keeps the most detail, but JPEG stores no transparency.
                // Base64.DEFAULT breaks the output into lines.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Reached only when compression or encoding threw.
            return null
        }

    /**
     *  js 与 native 的相互调用
     *
     *  @param methodKey: js 调用 native 的API, 如 defineMenu, openAppShareMenu
     *  @param args: js 调用 native 的参数
     *  @param callbackName: js向 native 注册的回调名称,
     */
    // js 调用， 必须添加这个注解，否则失效，这个注解表示：允许JavaScript脚本调用此方法
    // 这个invoke是给h5调用的，必须加上注解
    @JavascriptInterface
    fun invoke(methodKey: String?, args: String?, callbackName: String?) {
        // Logs the raw args and callback name for each call.
        Logger.logDebug(TAG, "H5 调用 Native: methodKey=$methodKey, args=$args, callback=$callbackName")
        // 在 WebView 线程分发 H5 调用
        webView.post {
            when (methodKey) {
                "defineMenu" -> handleDefineMenu(args, callbackName)
                "openAppShareMenu" -> handleOpenAppShareMenu(args, callbackName)
                "updateAppShareData" -> handleSetShare(args, callbackName)
                "login" -> handleLogin(args, callbackName)
                "saveImage" -> handleSaveImage(args, callbackName)
                "closeWindow" -> handleCloseWindow(args, callbackName)
                "listenAppEvent" -> handleListenAppEvent(args, callbackName)
                "getUserInfo" -> handleUserInfo(args, callbackName)
            }
        }
    }

    /**
     * Call when the page is done. It stops EventBus delivery, the SubscriptionManager listener and
     * the network listener set up by init and handleListenAppEvent.
     */
    fun destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        SubscriptionManager.getInstance().unsubscribe(eventListener)
        NetStateUtils.getInstance(context).unregister()
        NetStateUtils.getInstance(context).release()
    }

    /**
     * Runs on the main thread, and only when the page listens for userStatus. An empty userId
     * sends {"code":0,"data":"{\"login\":0}"}. Any other id sends code 1 with the full login
     * payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        if (event != null && eventList.contains(EVENT_TYPE_USER_STATUS)) {
            // 用户退出登录
            if (TextUtils.isEmpty(event.userId)) {
                val data = JSONObject()
                data.put("login", 0)
                val loginStr=data.toString()
                val resultData = JSONObject()
                resultData.put("code", 0)
                resultData.put("data", loginStr)
                callbackH5(eventListenerCallback, resultData.toString())
                return
            }
            val loginSuccessJsonObject = getLoginSuccessJsonObject()
            val data = JSONObject()
            data.put("code", 1)
            data.put("data", loginSuccessJsonObject)

            callbackH5(eventListenerCallback, data.toString())
        }
    }

    // 1.监听用户状态的变更
    // 2.监听视图大小的变化(半屏或全屏变化)
    // 3.监听网络状态的变化
    // 4.监听全局分享事件
    // 5. 返回键监听
    private fun handleListenAppEvent(args: String?, callbackName: String?) {
        // A missing "callback" key gives an empty name, so callbackH5 drops every push. A missing
        // "event" array gives an empty list, which turns off every event that eventList gates.
        try {
            val data = JSONObject(args)
            val callback = data.optString("callback")
            // The new list is built completely before it replaces the field.
            val eventList = ArrayList<String>()
            val eventArray = data.optJSONArray("event")
            if (eventArray != null) {
                val len = eventArray.length()
                for (i in 0 until len) {
                    eventList.add(eventArray.optString(i))
                }
            }
            this.eventList = eventList
            this.eventListenerCallback = callback
            // 如果监听了网络的变化
            if (eventList.contains(EVENT_TYPE_NETWORK)) {
                NetStateUtils.getInstance(context).setNetStateChangeListener(this)
                NetStateUtils.getInstance(context).register()
            } else {
                NetStateUtils.getInstance(context).unregister()
                NetStateUtils.getInstance(context).release()
            }
            // The back callback is attached only while "back" is in the list.
            if (eventList.contains(EVENT_TYPE_BACK)) {
                addBackPressedCallback()
            } else {
                removeBackPressedCallback()
            }
            // eventListener is subscribed on each successful call, whatever events are listed.
            SubscriptionManager.getInstance().subscribe(eventListener)
        } catch (e: Exception) {
            Logger.logDefault(e.message)
        }
    }

    override fun onNetStateChange(netState: Int) {
        var state: String = ""
        // Codes 1, 2 and 3 map to names, and any other code maps to "unknow". For example, 2 sends
        // {"code":1,"data":{"network":"wifi"}}, but only while eventList holds network.
        when (netState) {
            1 -> state = "unavailable"
            2 -> state = "wifi"
            3 -> state = "mobile"
            else -> state = "unknow"
        }
        val networkObject = JSONObject()
        networkObject.put("network", state)
        val data = JSONObject()
        data.put("code", 1)
        data.put("data", networkObject)
        if (eventList.contains(EVENT_TYPE_NETWORK)) {
            callbackH5(eventListenerCallback, data.toString())
        }
    }

    /**
     * Runs on the main thread. The event content is inserted into the script unchanged. It goes to
     * eventListenerCallback when the page listens for share, and it also goes to the
     * updateAppShareData callback when one was set, so one event can reach the page twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent?) {
        if (event != null) {
            val content = event.content
            if (eventList.contains(EVENT_TYPE_SHARE)) {
                callbackH5(eventListenerCallback, content)
            }
            // 设置了 socialListener
            if (setShareListenerCallback != null) {
                callbackH5(setShareListenerCallback, content)
            }
        }
    }

    companion object {

        /**
         * Tag for the debug logs in invoke and callbackH5.
         */
        private val TAG = "AiYiWuJsProxy"
        // 与 js native 交互的 接口名称
        const val JS_INTERFACE_APP = "JSBridgeNative"
        /**
         * These values go into the "code" field of replies. Some payloads write the same 1 and 0
         * as literals.
         */
        private val CODE_SUCCESS = 1
        private val CODE_FAILED = 0

        // 事件类型 status
        const val EVENT_TYPE_USER_STATUS = "userStatus"
        const val EVENT_TYPE_VIEW_SIZE = "viewSize"
        const val EVENT_TYPE_NETWORK = "network"
        const val EVENT_TYPE_SHARE = "share"
        const val EVENT_TYPE_BACK = "back"

        // Entry points of ProxyRunnable and ProxySupplier: each does what the matching login or
        // callback lambda above does (the delayed ones post the success callback 200 ms later).
        @JvmStatic
        fun notifyLoginSuccess(proxy: AiYiWuJsProxy, callbackName: String?) = proxy.callbackH5LoginSuccess(callbackName)

        @JvmStatic
        fun notifyUserInfoSuccess(proxy: AiYiWuJsProxy, callbackName: String?) = proxy.callbackH5LoginSuccess(callbackName)

        /**
         * Unlike callbackH5, this evaluates the script on the calling thread without posting, and
         * ignores the result.
         */
        @JvmStatic
        fun evaluateJs(proxy: AiYiWuJsProxy, script: String) = proxy.webView.evaluateJavascript(script) { }

        @JvmStatic
        fun loginSuccessAction(proxy: AiYiWuJsProxy, callbackName: String?) = proxy.callbackH5LoginSuccess(callbackName)

        @JvmStatic
        fun userInfoLoginSuccessAction(proxy: AiYiWuJsProxy, callbackName: String?) = proxy.callbackH5LoginSuccess(callbackName)

        @JvmStatic
        fun loginSuccessDelayed(proxy: AiYiWuJsProxy, callbackName: String?) =
            proxy.webView.postDelayed({ proxy.callbackH5LoginSuccess(callbackName) }, 200L)

        @JvmStatic
        fun userInfoSuccessDelayed(proxy: AiYiWuJsProxy, callbackName: String?) =
            proxy.webView.postDelayed({ proxy.callbackH5LoginSuccess(callbackName) }, 200L)

        @JvmStatic
        fun loginFailedAction(proxy: AiYiWuJsProxy, callbackName: String?) = proxy.callbackH5LoginFailed(callbackName)

        @JvmStatic
        fun loginFailedCallback(proxy: AiYiWuJsProxy, callbackName: String?) = proxy.callbackH5LoginFailed(callbackName)

        @JvmStatic
        fun userInfoFailedAction(proxy: AiYiWuJsProxy, callbackName: String?) = proxy.callbackH5LoginFailed(callbackName)

        @JvmStatic
        fun userInfoLoginFailedAction(proxy: AiYiWuJsProxy, callbackName: String?) = proxy.callbackH5LoginFailed(callbackName)

        // 将分享平台转换为回传给 H5 的分享结果
        fun getShareToResult(share_media: SHARE_MEDIA): String {
            // Converts a platform into a result for the page: WEIXIN 1, WEIXIN_CIRCLE 2, DINGTALK
            // 3, QQ 4, SINA 5, QZONE 6, and 0 for any other. For example, QQ gives
            // {"code":1,"data":{"shareTo":4}}.
            val shareTo = when (share_media) {
                SHARE_MEDIA.WEIXIN -> 1
                SHARE_MEDIA.WEIXIN_CIRCLE -> 2
                SHARE_MEDIA.DINGTALK -> 3
                SHARE_MEDIA.QQ -> 4
                SHARE_MEDIA.SINA -> 5
                SHARE_MEDIA.QZONE -> 6
                else -> 0
            }
            val shareObject = JSONObject()
            shareObject.put("shareTo", shareTo)
            val data = JSONObject()
            data.put("code", 1)
            data.put("data", shareObject)
            return data.toString()
        }

        /** The page's answer to a script call whose result the proxy does not use. */
        @JvmStatic
        fun ignoreJsResult(result: String?) {
        }
    }
}
