/*
 * Turns a dialog dismissal into one of three actions chosen by mode: 0 resumes a flow callback
 * with Success, 1 finishes a UniLocationActivity, and any other value counts down a
 * MiniProgramWebView's readyLatch.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.DialogInterface
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.uni.UniLocationActivity
import net.dravator.miniprogram.core.MiniProgramWebView

/**
 * The runtime type of target must match mode, because a mismatch throws at the cast when the
 * dialog is dismissed.
 */
class DismissAction(
    private val mode: Int,
    private val target: Any,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val resume = target as (FlowResult) -> Unit
                resume.invoke(FlowResult.Success)
            }
            1 -> {
                val activity = target as UniLocationActivity
                activity.finish()
            }
            else -> {
                val view = target as MiniProgramWebView
                view.readyLatch?.countDown()
            }
        }
    }
}
