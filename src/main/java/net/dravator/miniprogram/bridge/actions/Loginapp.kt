/*
 * Hands login to the loginapp method of the MPZWService from ServiceLoaderUtil, forwarding
 * context, parameter and callback. With no service available, the call is skipped.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.ServiceLoaderUtil
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.services.MPZWService

/**
 * 登录
 *
 */
object Loginapp : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        ServiceLoaderUtil.getService(MPZWService::class.java)?.loginapp(context,param,callback)
    }
}
