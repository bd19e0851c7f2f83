/*
 * Provides a do-nothing IWXPay: every query reports false, zero or an empty appId, and no call
 * reaches WeChat; the single shared instance comes from the companion because the constructor is
 * private.
 */
package net.dravator.pay.wx

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import net.dravator.pay.wx.IWXPay.ReqCallback

internal class IWXPayEmptyImpl private constructor() : IWXPay {
    override val wechatSupportAPI: Int
        get() = 0
    override val appId: String
        get() = ""

    override fun unregisterApp() {}

    override fun destroy() {}

    override fun isWechatInstalled(): Boolean = false

    override fun openWechat(): Boolean = false

    override fun handleIntent(intent: Intent?): Boolean = false

    override fun registerApp(): Boolean = false

    /**
     * Forwards to the two-argument overload, which also returns false, so no callback is ever
     * registered.
     */
    override fun sendReq(req: BaseReq): Boolean {
        sendReq(req, callback = null)
        return false
    }

    override fun sendResp(resp: BaseResp): Boolean = false

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean = false

    override fun registerApp(supportAPI: Long): Boolean = false

    override fun sendReq(req: BaseReq, callback: ReqCallback?): Boolean = false

    companion object {
        /**
         * Eagerly created once when the companion is initialised.
         */
        val instance = IWXPayEmptyImpl()
    }
}
