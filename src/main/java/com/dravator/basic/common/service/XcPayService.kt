/*
 * Declares ARouter-provided entry points that each take a Context and a nullable pay-info string
 * and start one payment flow.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of the Xuancheng module's payments.
 */
interface XcPayService : IProvider {
    fun goAliPay(context: Context, payInfo: String?)

    fun goWeChatPay(context: Context, payInfo: String?)

    fun goUPPay(context: Context, payInfo: String?)
}
