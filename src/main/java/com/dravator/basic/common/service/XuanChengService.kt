/*
 * Declares the ARouter-provided entry points of a city-services module: setting it up from a
 * context, shutting it down, paying an order by wallet, and opening its screens.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of the Xuancheng city-services module.
 */
interface XuanChengService : IProvider {
    fun closeSDK()

    fun initModule(context: Context)

    fun initUniModule(appContext: Context)

    fun payOrderByWallet(context: Context, orderType: String?, userId: String?, orderUserId: String?)

    fun startDetail(context: Context, data: Any?)

    fun startRealName(context: Context?)
}
