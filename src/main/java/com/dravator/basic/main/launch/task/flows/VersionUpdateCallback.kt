package com.dravator.basic.main.launch.task.flows

import com.vector.update_app.UpdateCallback
import com.dravator.basic.main.launch.task.FlowResult

/**
 * Turns the update library's onAfter() callback into a Success result.
 */
class VersionUpdateCallback(private val callback: (FlowResult) -> Unit) : UpdateCallback() {

    override fun onAfter() {
        callback(FlowResult.Success)
    }
}
