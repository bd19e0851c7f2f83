package net.dravator.miniprogram

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.appConfig.AppThemeInstance

/** The mini programs' entry point: opens a mini program and holds the settings its pages read. */
object CCMPSDK {

    /** True in the debug environment; request headers and signatures carry it. */
    var isDebug = false

    /** The app's theme colour, which tints a mini program's loading bar. */
    val appThemeColor: Int
        get() = AppThemeInstance.getInstance().appThemeColor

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
