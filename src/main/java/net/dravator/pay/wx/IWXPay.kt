package net.dravator.pay.wx

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog
import com.tencent.mm.opensdk.utils.Log
import com.dravator.basic.common.utils.Logger

/**
 * 微信支付和分享的API
 *
 *  1. 通过 [IWXPay.create] 来构建实例
 *  2. 如需使用默认 appId，可以在 [Application] 的 [Application.onCreate] 方法中调用 [IWXPay.setAppId] 初始化
 *  3. 在 [Activity.onCreate] 和 [Activity.onNewIntent] 方法中调用 [IWXPay.handleIntent] 方法来处理微信返回的intent
 *  4. 在调用支付接口之前调用 [IWXPay.registerApp] 函数来向微信终端注册app
 *  5. 调用 [IWXPay.unregisterApp] 向微信终端注销当前app的注册
 */
interface IWXPay {
    /**
     * 微信APP ID, 可以为空字符串
     */
    val appId: String

    /**
     * 微信终端支持的 API 版本
     */
    val wechatSupportAPI: Int

    /**
     * 从给定的 Intent 中处理微信返回的消息
     *
     * 该方法需要在使用微信支付的Activity的 [Activity.onCreate] 和 [Activity.onNewIntent] 中都调用，
     * 如果需要自行处理微信的回调，可以使用 [handleIntent(intent, handler)]
     *
     * @param intent 从Activity获取的 Intent
     *
     * @return 是否成功处理微信返回的消息
     */
    fun handleIntent(intent: Intent?): Boolean

    /**
     * 从给定的 Intent 中处理微信返回的消息
     *
     * 该方法需要在Activity的 [Activity.onCreate] 和 [Activity.onNewIntent] 中都调用，
     * 回调会先交给 handler 处理，支付结果仍会分发给 [sendReq] 注册的回调
     *
     * @param intent 从Activity获取的 Intent
     * @param handler 微信回调的处理器
     *
     * @return 是否成功处理微信返回的消息
     */
    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean

    /**
     * 检测是否安装了微信
     *
     * @return 是否已安装
     */
    fun isWechatInstalled(): Boolean

    /**
     * 打开微信APP
     *
     * @return 是否成功打开
     */
    fun openWechat(): Boolean

    /**
     * 向微信终端注册并开启当前app的支持
     *
     * 建议在调用支付接口之前执行，或者在其他不依赖微信终端支持的接口调用之前执行
     *
     * @return 是否注册成功
     */
    fun registerApp(): Boolean

    /**
     * 向微信终端注册并开启当前 app 的支持
     *
     * 建议在调用支付接口之前执行，或者在其他不依赖微信终端支持的接口调用之前执行
     *
     * @param supportAPI 注册时传给微信SDK的参数
     *
     * @return 是否注册成功
     */
    fun registerApp(supportAPI: Long): Boolean

    /**
     * 向微信终端发送请求
     *
     * @return 是否发送请求成功
     */
    fun sendReq(req: BaseReq): Boolean

    /**
     * 向微信终端发送请求，并注册一个请求结果的回调
     *
     * @param req 请求
     * @param reqCallback 支付结果的回调，仅对带有 prepayId 的请求生效
     *
     * @return 是否调用成功，如果发送失败将不会注册回调
     */
    fun sendReq(req: BaseReq, reqCallback: ReqCallback?): Boolean

    /**
     * 向微信终端发送响应
     *
     * @param resp 响应
     *
     * @return 是否发送成功
     */
    fun sendResp(resp: BaseResp): Boolean

    /**
     * 向微信终端注销当前 app 的注册状态
     */
    fun unregisterApp()

    /**
     * 释放链接等依赖资源
     */
    fun destroy()

    /**
     * 从微信终端得到响应的数据处理回调
     */
    interface ReqCallback {
        /**
         * 处理微信终端返回的消息
         *
         * @param resp 微信终端返回的支付响应
         */
        fun onPayResult(resp: PayResp)
    }

    /**
     * 空事件处理器
     */
    class EmptyWXAPIEventHandler : IWXAPIEventHandler {
        /**
         * Passing this to handleIntent(intent, handler) ignores the callbacks, but pay results
         * still reach callbacks registered through sendReq.
         */
        override fun onReq(req: BaseReq?) {
        }

        override fun onResp(resp: BaseResp?) {
        }
    }

    /**
     * Every create overload ends in WXPayFactory.create; the single-context forms fall back to the
     * default appId below.
     */
    companion object {
        /**
         * Default appId for create(context) and create(context, check); it stays empty until
         * setAppId is called.
         */
        private var appId: String = ""

        /**
         * 创建一个微信API
         *
         * @param context 上下文对象
         *
         * @return 微信API对象
         */
        @JvmStatic
        fun create(context: Context): IWXPay = createDefault(context)

        @JvmStatic
        fun isAvailable(): Boolean = WXPayFactory.wxPayConstructor != null

        @JvmStatic
        fun setAppId(appId: String) {
            IWXPay.appId = appId
        }

        @JvmStatic
        fun setLogImpl(log: ILog?) {
            // The log implementation is applied only when that constructor exists; otherwise the
            // call does nothing.
            if (WXPayFactory.wxPayConstructor != null) Log.setLogImpl(log)
        }

        @JvmStatic
        fun create(context: Context, appId: String): IWXPay = WXPayFactory.create(context, appId, true)

        @JvmStatic
        fun create(context: Context, appId: String, check: Boolean): IWXPay = WXPayFactory.create(context, appId, check)

        @JvmStatic
        fun create(context: Context, check: Boolean): IWXPay = createDefault(context, check)

        private fun createDefault(context: Context, check: Boolean = true): IWXPay {
            // An empty default appId is only logged, not rejected; the empty string still reaches
            // the factory.
            if (appId.isEmpty()) {
                Logger.logInfo("WechatAPI", "未设置默认微信 APP_ID，请检查是否调用 setAppId")
            }
            return WXPayFactory.create(context, appId, check)
        }
    }
}
