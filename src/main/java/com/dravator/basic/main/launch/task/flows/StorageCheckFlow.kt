/*
 * Non-blocking launch step at priority 50 that always runs and suspends until StartupFlow(context,
 * 5) reports back.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.basic.main.launch.task.suspendUI

class StorageCheckFlow : LaunchFlowTask {
    override val priority: Int = 50
    override fun isBlocking() = false
    override fun shouldRun(context: Context) = true

    override suspend fun execute(context: Context) = suspendUI(StartupFlow(context, 5))
}
