/*
 * Adapts a Boolean consumer to a flow callback, so true resumes with Blocked and false resumes
 * with Success.
 */
package com.dravator.basic.main.launch.task.flows

import androidx.core.util.Consumer
import com.dravator.basic.main.launch.task.FlowResult

class ResumeConsumer(
    private val resume: (FlowResult) -> Unit,
) : Consumer<Boolean> {

    override fun accept(value: Boolean) {
        if (value) {
            resume(FlowResult.Blocked)
        } else {
            resume(FlowResult.Success)
        }
    }
}
