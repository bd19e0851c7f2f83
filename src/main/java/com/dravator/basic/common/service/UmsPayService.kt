package com.dravator.basic.common.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider. pay is a suspend function, so it must be called from a coroutine.
 */
interface UmsPayService : IProvider {

    fun isAvailable(): Boolean

    /**
     * @param tradeNo 订单号
     * @param payMode 支付渠道
     * @return 支付之后的状态
     */
    suspend fun pay(activity: Activity, tradeNo: String, payMode: String): String

}
