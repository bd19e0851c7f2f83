/*
 * Starts a QR scan through an MPScanService found by ServiceLoaderUtil; when none is found, it
 * forwards the call with the same params and callback to the Scan bridge action.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.ServiceLoaderUtil
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.services.MPScanService

object ScanQRCode : MiniProgramAction {
    /**
     * The lookup runs once on first use and its result is cached, including null, so later calls
     * skip the service search.
     */
    private val scanService: MPScanService? by lazy {
        findScanService()
    }
    private fun findScanService(): MPScanService? {
        return ServiceLoaderUtil.getService(MPScanService::class.java)
    }

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        val paramsObject = if (params != null && params.isJsonObject) {
            params.asJsonObject
        } else null

        // needResult is true only when the field exists and reads as the number 1; any other
        // value, or params that are not an object, gives false.
        val needResult = (paramsObject != null &&
                paramsObject.has("needResult") &&
                paramsObject.get("needResult").asInt == 1)

        if (scanService != null) {
            scanService?.scan(context, needResult) { result ->
                callback.success(result)
            }
        } else {
            // 使用 BridgeActions 来调用 "Scan" action
            BridgeActions.dispatch(context, "Scan", params, callback)
        }
    }
}
