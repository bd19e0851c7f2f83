/*
 * Backs IWXPay with the WeChat OpenSDK for one appId. sendReq sends a request and, on success,
 * files the caller's ReqCallback under the PayReq's prepayId; a later handleIntent feeds WeChat's
 * reply through WechatAPIEventCallbacksDispatcher, which finds that callback by the response's
 * prepayId and hands it the PayResp. App registration and unregistration go through
 * RegisterAppOnWechatRefreshed rather than the api object.
 */
package net.dravator.pay.wx

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import net.dravator.pay.wx.IWXPay.ReqCallback

class IWXPayImpl(context: Context, override val appId: String, check: Boolean) : IWXPay {

    /** 微信SDK的API对象 */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, check)

    override val wechatSupportAPI: Int
        get() = api.wxAppSupportAPI

    override fun isWechatInstalled(): Boolean = api.isWXAppInstalled

    override fun unregisterApp() {
        RegisterAppOnWechatRefreshed.unregisterApp()
    }

    override fun destroy() {
        api.detach()
    }

    override fun openWechat(): Boolean = api.openWXApp()

    override fun registerApp(): Boolean = registerApp(0L)

    override fun registerApp(supportAPI: Long): Boolean {
        return RegisterAppOnWechatRefreshed[api, appId, supportAPI]
    }

    override fun handleIntent(intent: Intent?): Boolean {
        // A null intent returns false without reaching the SDK.
        intent ?: return false
        return api.handleIntent(intent, WechatAPIEventCallbacksDispatcher)
    }

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean {
        intent ?: return false
        // Wrapping keeps pay callbacks working when the caller supplies its own handler.
        return api.handleIntent(intent, HandlerTransfer(handler))
    }

    override fun sendReq(req: BaseReq): Boolean {
        return sendReq(req, null)
    }

    override fun sendReq(req: BaseReq, callback: ReqCallback?): Boolean {
        val transaction = req.transaction
        // Null or empty transactions get a generated id from the monotonic clock in milliseconds,
        // e.g. nanoTime 5_000_123_456_789 gives "wxreqt5000123".
        if (transaction.isNullOrEmpty()) {
            req.transaction = "wxreqt" + (System.nanoTime() / 1000000)
        }
        // Read before sending; non-pay requests yield an empty key.
        val prepayId = if (req is PayReq) req.prepayId.orEmpty() else ""
        val sendResult = api.sendReq(req)

        // A failed send leaves no callback registered.
        if (sendResult && callback != null) {
            WXPayEventCallbacks.register(prepayId, callback)
        }
        return sendResult
    }

    override fun sendResp(resp: BaseResp): Boolean {
        return api.sendResp(resp)
    }

    class HandlerTransfer(private val delegate: IWXAPIEventHandler): IWXAPIEventHandler {
        override fun onReq(req: BaseReq?) {
            delegate.onReq(req)
        }

        override fun onResp(resp: BaseResp?) {
            // Inside with, onResp resolves to the dispatcher, so the caller's handler sees the
            // response first and the stored pay callback fires after it.
            with(WechatAPIEventCallbacksDispatcher) {
                delegate.onResp(resp)
                onResp(resp)
            }
        }
    }

    object WechatAPIEventCallbacksDispatcher : IWXAPIEventHandler {
        override fun onReq(req: BaseReq?) {
        }

        override fun onResp(resp: BaseResp?) {
            if (resp is PayResp) {
                val prepayId = resp.prepayId
                var callback: IWXPay.ReqCallback? = null
                // Responses with a null or empty prepayId reach no callback.
                if (!prepayId.isNullOrEmpty()) {
                    callback = WXPayEventCallbacks.remove(prepayId)
                }
                callback?.onPayResult(resp)
            }
        }

    }
}
