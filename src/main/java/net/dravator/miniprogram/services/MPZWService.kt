package net.dravator.miniprogram.services

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * The government-services account of the host app (ticket, token, login, face liveness checks), found through
 * ServiceLoaderUtil; each call answers the page through [BridgeCallback] itself.
 */
interface MPZWService {
    fun getTicket(context: Context, data: JsonElement?, callback: BridgeCallback)

    fun getToken(context: Context, data: JsonElement?, callback: BridgeCallback)

    fun loginapp(context: Context, data: JsonElement?, callback: BridgeCallback)

    fun livenessFaceAuth(context: Context, data: JsonElement?, callback: BridgeCallback)

    fun livenessFaceAuthWithFaceToken(context: Context, data: JsonElement?, callback: BridgeCallback)
}
