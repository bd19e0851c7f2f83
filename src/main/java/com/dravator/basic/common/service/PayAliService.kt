package com.dravator.basic.common.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of Alipay payments: pay returns the payment result.
 */
interface PayAliService : IProvider {
    suspend fun pay(activity: Activity, orderInfo: String): Any
}
