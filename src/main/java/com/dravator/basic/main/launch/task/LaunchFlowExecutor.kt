/*
 * Runs the registered tasks in descending priority order and skips any whose shouldRun returns
 * false. Exceptions become Error results, while coroutine cancellation propagates.
 */
package com.dravator.basic.main.launch.task

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException

open class LaunchFlowExecutor(
    @JvmField val context: Context
) {
    @JvmField
    val tasks = ArrayList<LaunchFlowTask>()

    suspend fun start() {
        // The sort is stable, so tasks with equal priority keep their insertion order; for
        // example, two priority-0 tasks run as added.
        val sortedTasks = tasks.sortedByDescending { it.priority }
        for (task in sortedTasks) {
            if (!task.shouldRun(context)) continue

            val result = try {
                task.execute(context)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FlowResult.Error(e)
            }

            // 阻塞型任务未返回 Success 时中止后续任务
            if (task.isBlocking() && result != FlowResult.Success) {
                break
            }
        }
    }
}
