/*
 * Passes the request unchanged to the livenessFaceAuthWithFaceToken method of the MPZWService
 * located by ServiceLoaderUtil. The safe call skips it entirely when no service is found.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.ServiceLoaderUtil
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.services.MPZWService

/**
 * 带 faceToken 的活体认证
 *
 */
object LivenessFaceAuthWithFaceToken : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        ServiceLoaderUtil.getService(MPZWService::class.java)?.livenessFaceAuthWithFaceToken(context,param,callback)
    }
}
