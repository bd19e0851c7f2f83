package net.dravator.miniprogram

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.actions.*
import net.dravator.miniprogram.user.IUserProvider

/** The mini programs' entry point: opens a mini program and holds the settings its pages read. */
object CCMPSDK {

    /** True in the debug environment; request headers and signatures carry it. */
    var isDebug = false

    /** The app's theme colour, which tints a mini program's loading bar. */
    val appThemeColor: Int
        get() = AppThemeInstance.getInstance().appThemeColor

    /**
     * Hands the mini programs the app's context and signed-in user and registers the bridge actions
     * every page answers: the SDK's own and those the app answers through [handler]. Each page adds
     * the actions bound to it (ClickHandler).
     */
    fun init(context: Context, handler: BusinessActionHandler, userProvider: IUserProvider) {
        UserSessionManager.context = context.applicationContext
        UserSessionManager.userProvider = userProvider
        // the host the packages' app.json is read from, before any page opens a mini program
        AppUrls.APP_HOST = RetrofitManager.baseUrl()
        val actions = listOf(
            AppHandleEvent, CanIUse, CheckAppInstalled, CloseWindow, GetApiUnParams, GetBrightness,
            GetClientSign, GetSystemInfo, GetTicket, GetToken, GetUserInfo, GoMapNavigation,
            LivenessFaceAuth, LivenessFaceAuthWithFaceToken, Loginapp, MakeCall, OnMenuSharePlatform,
            OnMenuShareQQ, OnMenuShareQZone, OnMenuShareWechatSession, OnMenuShareWeibo,
            OpenAppSystemSetting, OpenMiniApp, OpenOutWindow, OpenWindow, PlayVoice, PreviewImage,
            RequestApi, ScanQRCode, SetBrightness, ShowShareMenu, StopRecord, UpdateTimelineShareData,
            VibrateFeedback, VoiceToText, ShareAction2(handler)
        ) + BusinessHandlerAction.NAMES.map { BusinessHandlerAction(it, handler) }
        actions.forEach { BridgeActions.actions[it.getName()] = it }
    }

    /** Opens the mini program [appId] (an app id or a page URL) on the mini program screen. */
    fun open(context: Context, appId: String) {
        // the app's sign, site and host that the mini program's requests and client sign carry
        val theme = AppThemeInstance.getInstance().appTheme
        AppUrls.APP_SIGN = theme.apiSign
        AppUrls.APP_SITE = theme.siteId
        AppUrls.APP_HOST = RetrofitManager.baseUrl()
        val intent = Intent().setClassName(context, "net.dravator.miniprogram.core.MiniProgramActivity")
            .putExtra("appId", appId)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
