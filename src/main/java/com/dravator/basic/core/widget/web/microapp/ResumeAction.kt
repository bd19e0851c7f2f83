/*
 * Wraps a FlowResult callback as a no-argument action whose kind decides how and with which result
 * it finishes.
 */
package com.dravator.basic.core.widget.web.microapp

import com.dravator.basic.main.launch.task.FlowResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ResumeAction(
    val resume: (FlowResult) -> Unit,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // 切到主线程执行回调
            0 -> AndroidSchedulers.mainThread().scheduleDirect(MainThreadCallback(resume, 0))
            // Kinds 1 and 2 report Success on the calling thread, and any kind other than 0, 1 or
            // 2 reports Blocked.
            1, 2 -> resume(FlowResult.Success)
            else -> resume(FlowResult.Blocked)
        }
    }
}
