/*
 * Declares the bridge operations a business module supplies, each taking the caller's context, raw
 * JSON arguments and a BridgeCallback for reporting back.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 业务模块桥接处理接口
 */
interface BusinessActionHandler {
    fun openBindPhonePage(context: Context, args: JsonElement?, callback: BridgeCallback)
    fun shareInfo(context: Context, args: JsonElement?, callback: BridgeCallback)
    fun openLoginPage(context: Context, args: JsonElement?, callback: BridgeCallback)
    fun openWeChatMiniProgram(context: Context, args: JsonElement?, callback: BridgeCallback)
    fun openRealNamePage(context: Context, args: JsonElement?, callback: BridgeCallback)
    /**
     * These three have empty default bodies, so an implementation that does not override them
     * leaves the callback unanswered.
     */
    fun decodeQRCode(context: Context, args: JsonElement?, callback: BridgeCallback) {}
    fun scan(context: Context, args: JsonElement?, callback: BridgeCallback) {}
    fun appHandleEvent(context: Context, args: JsonElement?, callback: BridgeCallback) {}
}
