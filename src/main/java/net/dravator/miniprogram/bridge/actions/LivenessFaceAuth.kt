/*
 * Delegates liveness face authentication to whatever MPZWService ServiceLoaderUtil returns,
 * passing context, parameter and callback straight through. If no service is found, nothing runs.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.ServiceLoaderUtil
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.services.MPZWService

/**
 * 活体认证
 *
 */
object LivenessFaceAuth : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        ServiceLoaderUtil.getService(MPZWService::class.java)?.livenessFaceAuth(context,param,callback)
    }
}
