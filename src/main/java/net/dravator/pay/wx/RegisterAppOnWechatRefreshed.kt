package net.dravator.pay.wx

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.dravator.basic.common.utils.Utils

/**
 * 收到广播时，使用已记录的 IWXAPI 重新注册微信 APPID。
 */
internal object RegisterAppOnWechatRefreshed {
    val application = Utils.getApp() as Application

    data class Registered(
        val wxapi: IWXAPI,
        val appId: String
    )

    var registered: Registered? = null

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            registered?.run { this.wxapi.registerApp(appId) }
        }
    }

    /**
     * Registers appId with WeChat through wxapi and keeps it: WeChat's refresh broadcast registers
     * it again.
     */
    operator fun get(wxapi: IWXAPI, appId: String, supportAPI: Long): Boolean {
        val result = wxapi.registerApp(appId, supportAPI)
        if (registered == null) {
            ContextCompat.registerReceiver(application, receiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED)
        }
        registered = Registered(wxapi, appId)
        return result
    }

    /** Unregisters the recorded app from WeChat and stops listening for the refresh broadcast. */
    fun unregisterApp() {
        registered?.run {
            wxapi.unregisterApp()
            application.unregisterReceiver(receiver)
        }
        registered = null
    }

}
