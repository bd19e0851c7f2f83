/*
 * Rate-limits requests: a call is throttled within 500 ms of the last accepted one.
 */
package com.dravator.basic.common.utils

object ThrottlePermissionUtils {
    private var lastRequestTime: Long = 0
    private const val DELAY = 500L

    fun isThrottled(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Rejected calls don't reset the clock, so with calls at 1000, 1300 and 1500 ms only the
        // 1300 call is throttled.
        return if (currentTime - lastRequestTime >= DELAY) {
            lastRequestTime = currentTime
            false
        } else {
            true
        }
    }
}
