/*
 * Contract for one launch step: priority orders it, shouldRun gates it, and isBlocking decides
 * whether a non-Success result halts later steps.
 */
package com.dravator.basic.main.launch.task

import android.content.Context

interface LaunchFlowTask {
    val priority: Int

    fun shouldRun(context: Context): Boolean

    fun isBlocking(): Boolean

    suspend fun execute(context: Context): FlowResult
}
