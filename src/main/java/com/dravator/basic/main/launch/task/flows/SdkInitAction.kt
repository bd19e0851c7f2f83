/*
 * Starts one third-party SDK per instance, chosen by mode, always against the Application context,
 * and returns Unit once the calls finish. Credentials come from MetaDataUtils.getMetaData, and
 * some branches skip a platform when its values are empty rather than failing. Within each branch,
 * settings are applied before the SDK's init call. Mode 1 also writes the static IWXAPIUtils.api,
 * which outlives this call.
 */
package com.dravator.basic.main.launch.task.flows

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.statistics.common.DeviceConfig
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.service.FunnyLifeService
import com.dravator.basic.common.utils.IWXAPIUtils
import com.dravator.basic.common.utils.MetaDataUtils
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.launch.SplashCrashHandleCallback

/**
 * Delayed SDK start-up steps: mode 0 sets up Bugly, 1 Umeng and the share platforms,
 * 2 Getui push, any other mode the funny-life service.
 */
internal class SdkInitAction(
    private val application: Application,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        val value: Context = application

        when (mode) {
            0 -> {
                // The strategy carries the device id, the model and the splash crash callback, and
                // is complete before initCrashReport, which gets false as its debug flag; the user
                // id is attached only afterwards.
                val userStrategy = CrashReport.UserStrategy(value)
                userStrategy.setDeviceID(DeviceConfig.getDeviceIdForGeneral(value))
                userStrategy.setDeviceModel(Build.MODEL)
                userStrategy.setCrashHandleCallback(SplashCrashHandleCallback(value))
                CrashReport.initCrashReport(value, "YOUR_BUGLY_APP_ID", false, userStrategy)
                CrashReport.setUserId(UserCache.getInstance().userId)
            }
            1 -> {
                // Smart mode and logging are switched off, and preInit runs with the same key and
                // channel before the full init for a phone device.
                UMShareAPI.setSmartEnable(false)
                UMConfigure.setLogEnabled(false)
                // One authority, the package name plus ".fileProvider", is given to the QQ, WeChat
                // and Weibo file-provider settings even when their keys are missing.
                val authority = "${value.packageName}.fileProvider"
                UMConfigure.preInit(
                    value,
                    MetaDataUtils.getMetaData("UMENG_APPKEY"),
                    MetaDataUtils.getMetaData("UMENG_CHANNEL")
                )
                UMConfigure.init(
                    value,
                    MetaDataUtils.getMetaData("UMENG_APPKEY"),
                    MetaDataUtils.getMetaData("UMENG_CHANNEL"),
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                val qqAppId = MetaDataUtils.getMetaData("QQ_APPID")
                val qqAppKey = MetaDataUtils.getMetaData("QQ_APPKEY")
                // QQ is registered only when both the id and the key are present, and the
                // permission flag is set before the zone.
                if (!TextUtils.isEmpty(qqAppId) && !TextUtils.isEmpty(qqAppKey)) {
                    Tencent.setIsPermissionGranted(true)
                    PlatformConfig.setQQZone(qqAppId, qqAppKey)
                }
                PlatformConfig.setQQFileProvider(authority)
                val wxAppId = MetaDataUtils.getMetaData("WECHAT_APPID")
                val wxAppKey = MetaDataUtils.getMetaData("WECHAT_APPKEY")
                // The WeChat API object is created and registered whenever an app id exists, but
                // the share platform is configured only when the key is also present.
                if (!TextUtils.isEmpty(wxAppId)) {
                    IWXAPIUtils.api = WXAPIFactory.createWXAPI(value.applicationContext, wxAppId, true)
                    IWXAPIUtils.api.registerApp(wxAppId)
                    if (!TextUtils.isEmpty(wxAppKey)) {
                        PlatformConfig.setWeixin(wxAppId, wxAppKey)
                    }
                }
                PlatformConfig.setWXFileProvider(authority)
                val wbAppKey = MetaDataUtils.getMetaData("WEIBO_APPKEY")
                val wbAppSecret = MetaDataUtils.getMetaData("WEIBO_APPSECRET")
                // Weibo needs both a key and a secret; the redirect URL is passed without a check
                // of its own.
                if (!TextUtils.isEmpty(wbAppKey) && !TextUtils.isEmpty(wbAppSecret)) {
                    PlatformConfig.setSinaWeibo(
                        wbAppKey,
                        wbAppSecret,
                        MetaDataUtils.getMetaData("WEIBO_REDIRECTURL")
                    )
                }
                PlatformConfig.setSinaFileProvider(authority)
            }
            2 -> {
                // Every identifier-collection and push-feature switch is turned off before
                // initialize runs.
                PushManager.getInstance().setIccIdEnable(value, false)
                PushManager.getInstance().setMacEnable(value, false)
                PushManager.getInstance().setImeiEnable(value, false)
                PushManager.getInstance().setImsiEnable(value, false)
                PushManager.getInstance().setSerialNumberEnable(value, false)
                PushManager.getInstance().setCellInfoEnable(value, false)
                PushManager.getInstance().setAdvertisingIdEnable(value, false)
                PushManager.getInstance().setLinkMerge(value, false)
                PushManager.getInstance().setIndividuationPush(value, false)
                PushManager.getInstance().setScenePush(value, false)
                PushManager.getInstance().setEmergencyPush(value, false)
                PushManager.getInstance().initialize(value)
                // PUSH_SWITCH works inversely: a stored true turns push off and false turns it on,
                // and this is applied again on every run.
                if (SPUtils.getBoolean(value, "PUSH_SWITCH")) {
                    PushManager.getInstance().turnOffPush(value)
                } else {
                    PushManager.getInstance().turnOnPush(value)
                }
            }
            else -> {
                // The service is looked up through ARouter; if navigation yields null nothing more
                // happens, otherwise enterFunnyLife is called.
                val service: FunnyLifeService? = ARouter.getInstance().navigation(FunnyLifeService::class.java)
                service?.let {
                    MetaDataUtils.getMetaData("AMAP_API_KEY")
                    MetaDataUtils.getMetaData("WECHAT_APPID")
                    it.enterFunnyLife()
                }
            }
        }
        return Unit
    }
}
