/*
 * Declares the WeChat payment calls: pay suspends until an outcome that may be null, and
 * handleIntent takes an incoming intent with an SDK event handler and returns a Boolean.
 */
package com.dravator.basic.common.service

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * ARouter provider of WeChat payments.
 */
interface PayWXService : IProvider {
    fun isPaying(): Boolean

    suspend fun pay(activity: Activity, appId: String, orderParam: String): Any?

    fun registerApp()

    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean
}
