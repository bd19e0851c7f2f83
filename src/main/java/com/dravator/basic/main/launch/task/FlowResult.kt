/*
 * Outcomes a launch task reports to the executor. Only Success lets a blocking task continue the
 * chain.
 */
package com.dravator.basic.main.launch.task

sealed class FlowResult {
    object Success : FlowResult()
    /** 阻塞结果，阻塞型任务返回时中止后续启动链 */
    object Blocked : FlowResult()
    /** 任务跳过（无需执行） */
    object Skip : FlowResult()
    /** 执行异常，由 Executor 统一捕获 */
    data class Error(val throwable: Exception) : FlowResult()
}
