/*
 * Answers the bridge actions that mini programs call on the host app, each handed a context,
 * optional JSON arguments and a BridgeCallback for the reply. Login and phone binding first check
 * UserCache and reply success(true) at once when the state already holds. Otherwise they open the
 * matching page and reply after it returns. Sharing, QR decoding and WeChat mini program launch
 * reject arguments that are not a JSON object through callback.error. Scanning and real-name auth
 * hand their results to helper callbacks, with CallbackFunction turning a plain function result
 * into a bridge reply.
 */
package com.dravator.basic.core.miniprogram

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.ghost.Ghost
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.common.service.ScanService
import com.dravator.basic.core.base.requestCameraPermission
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.CarouselScanCallback
import com.dravator.basic.core.utils.SecurityCheckCallback
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.others.ShareInfo
import net.dravator.miniprogram.ShareData
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler

/**
 * A singleton, so XYMPManager can pass this same instance to CCMPSDK.init.
 */
object XYMPActionHandler : BusinessActionHandler {

    override fun appHandleEvent(context: Context, data: JsonElement?, callback: BridgeCallback) {
        super.appHandleEvent(context, data, callback)
    }

    override fun openLoginPage(context: Context, data: JsonElement?, callback: BridgeCallback) {
        if (UserCache.getInstance().isLogin) {
            callback.success(true)
            return
        }
        // The completion lambda replies true, while cancel and failure both reply false, so the
        // mini program cannot tell those two apart.
        ARouterUtils.loginThenWithCallbacks(context, { result ->
            callback.success(true)
        }, { cancelled ->
            callback.success(false)
        }, { failed ->
            callback.success(false)
        })
    }

    override fun openBindPhonePage(context: Context, data: JsonElement?, callback: BridgeCallback) {
        if (UserCache.getInstance().isBindPhone) {
            callback.success(true)
            return
        }
        val postcard = ARouterUtils.buildPostcard(null, "/me/bindPhone")
        val intent = Intent(context, postcard.destination)
        // This cast throws if the context is not a FragmentActivity.
        val fragmentManager = (context as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // A GhostFragment with no UI is added by tag and carries the intent, request code and
        // result callback for the bind-phone page.
        val fragment = GhostFragment().apply {
            intent.putExtra("GHOST_REQUEST_FLAG", true)
            // Increments Ghost's shared counter and then reads it back, so each launch gets a new
            // code; for example, a counter at 5 becomes 6 and this fragment uses 6.
            Ghost.setRequestCode(Ghost.requestCounter + 1)
            this.requestCode = Ghost.requestCounter
            this.intent = intent
            // The result code and data are ignored. The outcome is read again from UserCache, and
            // the fragment then removes itself.
            this.callback = { _, _ ->
                val isBound = UserCache.getInstance().isBindPhone
                if (isBound) {
                    callback.success(true)
                } else {
                    callback.success(false)
                }
                fragmentManager.beginTransaction().let {
                    it.remove(this)
                    it.commit()
                }
            }
        }
        fragmentManager.beginTransaction().let {
            it.add(fragment, "GhostFragment")
            it.commit()
        }
    }

    override fun openRealNamePage(context: Context, data: JsonElement?, callback: BridgeCallback) {
        // With branch 1, the reply reaches the bridge 500 ms after the real-name flow reports
        // back, through RunnableDispatcher on the main thread.
        ARouterUtils.openRealNameAuth(context, CallbackFunction(callback, 1))
    }

    override fun shareInfo(context: Context, data: JsonElement?, callback: BridgeCallback) {
        if (data == null || !data.isJsonObject) {
            callback.error("分享参数格式错误")
            return
        }

        // The share sheet and platform sharing need an Activity, not just any Context.
        val activity = context as? Activity
        if (activity == null) {
            callback.error("分享上下文环境错误")
            return
        }

        try {
            val shareData = Gson().fromJson(data, ShareData::class.java)
            val shareInfo = ShareInfo.getShareInfo(shareData)

            // No branch calls callback.success, so a share that goes through gets no reply. A
            // missing platform and ShareTypes.All both open the poster sheet but differ in the
            // third argument.
            when (shareData.platform) {
                null -> {
                    // 无 platform 参数
                    ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, true, true)
                }
                ShareTypes.All -> {
                    ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
                }
                ShareTypes.WeiXin -> {
                    ShareUtil.getInstance().shareInfoToPlatform(activity, shareInfo, SHARE_MEDIA.WEIXIN)
                }
                ShareTypes.WXCircle -> {
                    ShareUtil.getInstance().shareInfoToPlatform(activity, shareInfo, SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                ShareTypes.QQ -> {
                    ShareUtil.getInstance().shareInfoToPlatform(activity, shareInfo, SHARE_MEDIA.QQ)
                }
                ShareTypes.QQCircle -> {
                    ShareUtil.getInstance().shareInfoToPlatform(activity, shareInfo, SHARE_MEDIA.QZONE)
                }
                ShareTypes.WeiBo -> {
                    ShareUtil.getInstance().shareInfoToPlatform(activity, shareInfo, SHARE_MEDIA.SINA)
                }
            }
        } catch (e: Exception) {
            // Gson parse errors and exceptions from ShareUtil both end here and reply with the
            // exception message.
            e.printStackTrace()
            callback.error("解析分享参数失败: ${e.message}")
        }
    }

    override fun decodeQRCode(context: Context, data: JsonElement?, callback: BridgeCallback) {
        if (data == null || !data.isJsonObject) {
            callback.error("参数格式错误")
            return
        }

        val params = data.asJsonObject
        val imageUrl = params.get("imageUrl")?.asString
        if (imageUrl.isNullOrEmpty()) {
            callback.error("imageUrl is empty")
            return
        }

        // Glide loads the bitmap asynchronously, so the reply comes later from this target's
        // callbacks.
        Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    // ScanService is looked up through ARouter; if it is missing, the result is
                    // null and the reply is an error.
                    val scanService = ARouter.getInstance().navigation(ScanService::class.java)
                    val result = scanService?.analyse(context, resource)
                    if (!result.isNullOrEmpty()) {
                        callback.success(result)
                    } else {
                        callback.error("无法识别二维码")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.error("二维码解析失败: ${e.message}")
                }
            }

            // Placeholders are ignored because no view shows the image.
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.error("图片加载失败")
            }
        })
    }

    override fun scan(context: Context, data: JsonElement?, callback: BridgeCallback) {
        var needResult = false
        val params = data?.takeIf { it.isJsonObject }?.asJsonObject
        // needResult is set only for the integer 1. For example, {"needResult":1} gives true,
        // while 0 or a missing key gives false.
        if (params != null && params.has("needResult") && params.get("needResult").asInt == 1) {
            needResult = true
        }

        val activity = context as? Activity
        if (activity == null) {
            callback.error("上下文环境错误")
            return
        }

        // With needResult, the decoded text goes back through CallbackFunction branch 0. Otherwise
        // SecurityCheckCallback takes the result and this bridge callback is not called.
        if (needResult) {
            val cb = CallbackFunction(callback,0)
            requestCameraPermission(activity, CarouselScanCallback(activity, cb, 1))
        } else {
            requestCameraPermission(activity, CarouselScanCallback(activity, SecurityCheckCallback(activity, 0), 1))
        }
    }

    override fun openWeChatMiniProgram(context: Context, data: JsonElement?, callback: BridgeCallback) {
        if (data == null || !data.isJsonObject) {
            callback.error("参数格式错误")
            return
        }

        try {
            val params = data.asJsonObject
            val userName = params.get("userName")?.asString.orEmpty()
            val path = params.get("path")?.asString.orEmpty()
            // When miniprogramType is absent, 0 is used.
            val miniprogramType = params.get("miniprogramType")?.asInt?: 0
            ParseUrl.openMiniProgram(context, "2", userName, path, miniprogramType)
            // Replies success as soon as the launch request is made, without waiting for the mini
            // program to open.
            callback.success()
        } catch (e: Exception) {
            e.printStackTrace()
            callback.error("打开小程序失败: ${e.message}")
        }
    }
}
