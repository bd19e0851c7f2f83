/*
 * Runs one WeChat payment as a suspending call. The order string is parsed into a parameter map,
 * then an IWXPay is created and registered. The install check and the API-level check can each
 * return early with an errCode map; otherwise a PayReq is sent and the coroutine waits for its
 * result. wxPay is kept after pay, so registerApp, unregisterApp and handleIntent delegate to it,
 * and they do nothing before the first pay. isPaying is true only while a sent request is waiting
 * for its answer.
 */
package net.dravator.pay.wx

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.dravator.basic.common.service.PayWXService
import java.net.URLDecoder
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets

@Route(path = "/paywx/PayWXService")
class WXPayServiceImpl : PayWXService {

    var wxPay: IWXPay? = null
    @Volatile
    private var isPaying = false

    override fun isPaying(): Boolean {
        return isPaying
    }

    override fun init(context: Context?) {

    }

    /**
     * Parses a query string such as "appId=a&sign=x%3Dy&bad" into {appId=a, sign=x=y}. Pieces
     * without '=' are dropped, the split limit keeps any later '=' in the value, and a repeated
     * key keeps its last value.
     */
    private fun splitWXPayParams(query: String): Map<String, String> {
        val ret = ArrayMap<String, String>()
        val pairs = query.split("&")
        for (pair in pairs) {
            val `val` = pair.split("=", limit = 2)
            if (`val`.size >= 2) {
                val key = urlDecode(`val`[0])
                val value = urlDecode(`val`[1])
                ret[key] = value
            }
        }
        return ret
    }

    /**
     * 对URL进行解码，失败时返回原值
     */
    private fun urlDecode(value: String, charset: Charset = Charsets.UTF_8): String =
        runCatching {
            // URLDecoder also turns '+' into a space, so "a+b" becomes "a b".
            URLDecoder.decode(value, charset.name())
        }.getOrDefault(value)

    override suspend fun pay(activity: Activity, appId: String, orderParam: String): Any? {
        val params = splitWXPayParams(orderParam)
        @Suppress("LocalVariableName") val _orderParams = params["prepayId"]
        @Suppress("LocalVariableName") val _partnerId = params["partnerId"]
        @Suppress("LocalVariableName") val _appId = params["appId"]

        _orderParams.toString()
        _partnerId.toString()
        _appId.toString()

        // This check runs before wxPay is created, so with no constructor pay returns -13 even
        // when appId is empty and IWXPay.create would have been used.
        if (WXPayFactory.wxPayConstructor == null) {
            return mapOf("errCode" to "-13")
        }

        wxPay = (appId.isEmpty()).let {
            if (it)
                IWXPay.create(activity, true)
            else
                WXPayFactory.create(activity, appId, true)
        }

        wxPay!!.registerApp()

        if (!wxPay!!.isWechatInstalled()) {
            return mapOf("errCode" to "-11")
        }

        if (wxPay!!.wechatSupportAPI < Build.PAY_SUPPORTED_SDK_INT) {
            wxPay!!.wechatSupportAPI
            return mapOf("errCode" to "-14")
        }

        val req = PayReq()
        //的微信分配的公众账号ID
        req.appId = params["appId"]
        //微信支付分配的商户号
        req.partnerId = params["partnerId"]
        //微信返回的支付交易会话ID
        req.prepayId = params["prepayId"]
        //扩展字段
        req.packageValue = params["package"]
        //随机字符串
        req.nonceStr = params["nonceStr"]
        //时间戳
        req.timeStamp = params["timeStamp"]
        //签名，sign 为空时使用 paySign
        req.sign = (params["sign"] ?: "").ifEmpty { params["paySign"] }

        // Suspends until onPayResult resumes with the PayResp, or resumes at once with errCode -12
        // when sendReq returns false; in both cases isPaying is cleared before resuming.
        val result = suspendCoroutine<Any?> { continuation ->
            isPaying = true
            val result = wxPay!!.sendReq(req, object : IWXPay.ReqCallback {
                override fun onPayResult(baseResp: PayResp) {
                    isPaying = false
                    continuation.resume(baseResp)
                }
            })

            if (!result) {
                isPaying = false
                continuation.resume(mapOf("errCode" to "-12"))
            }
        }

        return result
    }

    override fun registerApp() {
        wxPay?.registerApp()
    }

    fun unregisterApp() {
        wxPay?.unregisterApp()
    }

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean {
        return wxPay?.handleIntent(intent, handler) ?: false
    }
}
