/*
 * Runnable wrapper: kind 0 hands the action to ParseUrl.checkVerifyAndRun, and any other kind runs
 * it directly.
 */
package com.dravator.basic.core.js.tools

class TaggedRunnable(private val obj: () -> Unit, private val kind: Int) : java.lang.Runnable {
    override fun run() = obj.run {
        when (kind) {
            0 -> ParseUrl.checkVerifyAndRun(this)
            else -> this()
        }
    }
}
