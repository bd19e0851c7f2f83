/*
 * Forwards a token request, with its data and callback unchanged, to the MPZWService that
 * ServiceLoaderUtil finds.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ServiceLoaderUtil
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.services.MPZWService

object GetToken : MiniProgramAction {
    override fun execute(context: Context, data: JsonElement?, callback: BridgeCallback) {
        val service = ServiceLoaderUtil.getService(MPZWService::class.java)
        // If no service is found, nothing calls the callback.
        service?.getToken(context, data, callback)
    }
}
