/*
 * Closes the wakeup dialog on click by running its MotionLayout back to the start state, which the
 * dialog's transition listener turns into hiding it, and then calls registerEventBus on the
 * dialog.
 */
package com.dravator.basic.common.base

import android.view.View
import com.dravator.basic.main.widget.wakeup.WakeupDialog

class WakeupClickListener(private val dialog: WakeupDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> dialog.run {
                motionLayout.transitionToStart()
                registerEventBus()
            }
            else -> dialog.run {
                motionLayout.transitionToStart()
                registerEventBus()
            }
        }
    }
}
