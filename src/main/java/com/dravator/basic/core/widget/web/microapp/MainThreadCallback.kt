package com.dravator.basic.core.widget.web.microapp

import com.dravator.basic.main.launch.task.FlowResult

/**
 * Runs a flow step's resume callback on the thread it is scheduled on. Kind 0: the step went
 * through, so it resumes with Success.
 */
class MainThreadCallback(private val resume: (FlowResult) -> Unit, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> resume(FlowResult.Success)
        }
    }
}
