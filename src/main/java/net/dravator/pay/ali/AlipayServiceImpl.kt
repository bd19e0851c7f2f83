/*
 * Registers an Alipay PayAliService for routing; its pay answers with a fixed message instead of
 * paying, and createPayTask supplies the AliPayer that performs real payments.
 */
package net.dravator.pay.ali

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.PayAliService
import net.dravator.pay.ali.core.AliPayer
import net.dravator.pay.ali.core.PayTask

@Route(path = "/payali/PayAliService")
class AlipayServiceImpl : PayAliService {

    override fun init(context: Context?) {
    }

    override suspend fun pay(activity: Activity, orderInfo: String): Any {
        return "未接入支付宝支付渠道"
    }

    companion object {
        @JvmStatic
        fun createPayTask(activity: Activity?): PayTask {
            // A null activity throws NullPointerException here.
            return AliPayer(activity!!)
        }
    }
}
