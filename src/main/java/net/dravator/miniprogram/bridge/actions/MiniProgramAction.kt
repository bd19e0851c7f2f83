package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * One bridge call a mini program can make: [BridgeActions][net.dravator.miniprogram.bridge.BridgeActions]
 * keys each action by its name and runs [execute] with the call's JSON arguments.
 */
interface MiniProgramAction {

    /** The name the action answers to; by default its class's simple name. */
    fun getName(): String = javaClass.simpleName

    /** Runs the call and reports its outcome through [callback]. */
    fun execute(context: Context, params: JsonElement?, callback: BridgeCallback)
}
