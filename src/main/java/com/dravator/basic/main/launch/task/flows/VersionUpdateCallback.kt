package com.dravator.basic.main.launch.task.flows

import com.vector.update_app.UpdateCallback
import com.dravator.basic.main.launch.task.FlowResult

/**
 * Turns the update library's a() callback into a Success result.
 */
class VersionUpdateCallback(private val callback: (FlowResult) -> Unit) : UpdateCallback() {

    override fun a() {
        callback(FlowResult.Success)
    }
}
