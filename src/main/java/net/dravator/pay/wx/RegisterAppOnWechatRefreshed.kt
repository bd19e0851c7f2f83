package net.dravator.pay.wx

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.dravator.basic.common.utils.Utils

/**
 * 收到广播时，使用已记录的 IWXAPI 重新注册微信 APPID。
 */
internal object RegisterAppOnWechatRefreshed {
    val application = Utils.c() as Application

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

}
