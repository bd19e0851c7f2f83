/*
 * Wraps a BridgeCallback as a one-argument Kotlin function, so code that takes an (Any?) -> Any?
 * lambda can answer a mini program. The integer branch, fixed at construction, picks how the
 * argument is cast and what reaches the callback. XYMPActionHandler uses branch 0 for scan text
 * and branch 1 for real-name auth.
 */
package com.dravator.basic.core.miniprogram

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dravator.basic.core.base.RunnableDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback
import com.zlw.main.recorderlib.RecordManager
import net.dravator.miniprogram.beans.MPVoiceBean

class CallbackFunction(private val callback: BridgeCallback, private val branch: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        when (branch) {
            0 -> {
                val scanResult = data as String
                callback.success(scanResult)
                return Unit
            }
            1 -> {
                // The Intent is only cast and never read, so a non-Intent argument throws
                // ClassCastException.
                data as Intent
                // Waits 500 ms on the main thread before RunnableDispatcher(1, callback) runs.
                Handler(Looper.getMainLooper()).postDelayed(
                    RunnableDispatcher(1, callback),
                    500
                )
                return Unit
            }
            2 -> {
                val success = data as Boolean
                if (success) {
                    callback.success(true)
                } else {
                    callback.success(false)
                }
                return Unit
            }
            3 -> {
                val authResult = data as String
                return callback.success(authResult)
            }
            else -> {
                // Every branch other than 0 to 3 lands here. For example, branch 4 with true
                // starts RecordManager recording, and with false it answers MPVoiceBean(success =
                // false).
                val granted = data as Boolean
                return if (granted) RecordManager.getInstance().start() else callback.success(MPVoiceBean(success = false))
            }
        }
    }
}
