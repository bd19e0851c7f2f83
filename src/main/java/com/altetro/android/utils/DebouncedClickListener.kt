/*
 * Wraps a click listener so that a click arriving within intervalMillis of the last accepted click
 * is logged and dropped.
 */
package com.altetro.android.utils

import android.view.View
import com.dravator.basic.common.utils.Logger

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val listener: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The timestamp lives in Ext rather than in this instance, so an accepted click on one
        // debounced view also blocks every other view that uses it. With an interval of 500, a
        // second click 300 ms later is ignored.
        val exc = System.currentTimeMillis() - Ext.lastClickTime
        if (exc < intervalMillis) {
            Logger.logDefault("防连点:${exc}")
            return
        }; Ext.lastClickTime = System.currentTimeMillis(); listener(v)
    }
}
