/*
 * Wraps a no-argument action as a one-argument function. Kind 0 needs a non-null Boolean and kind
 * 1 a non-null Intent, or the cast throws.
 */
package com.dravator.basic.core.js.tools

import android.content.Intent

/**
 * 按 kind 分派到对应的回调；其余 kind 忽略参数，直接执行 obj。
 * */
class TaggedFunction1(private val obj: () -> Unit, private val kind: Int) : ((Any?) -> Any) {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            ParseUrl.invokeIfVerified(obj, p1 as Boolean)
        }
        1 -> {
            ParseUrl.runDelayed(obj, p1 as Intent)
        }
        else -> {
            obj()
        }
    }
}
