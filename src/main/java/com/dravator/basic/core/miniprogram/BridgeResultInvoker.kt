/*
 * Wraps a bridge callback and an integer flag into a no-argument function that reports a boolean
 * through the callback's success method when invoked.
 */
package com.dravator.basic.core.miniprogram

import net.dravator.miniprogram.bridge.BridgeCallback

// flag 为 0 时回调 true，其它情况回调 false
class BridgeResultInvoker(private val it: BridgeCallback, private val flag: Int) : () -> Unit {
    override fun invoke() {
        when (flag) {
            0 -> {
                it.success(true)
            }
            1 -> {
                it.success(false)
            }
            else -> {
                it.success(false)
            }
        }
    }

}
