/*
 * Either passes a scan string to ScanUtils or runs a one-off security check before resuming a
 * pending flow. In the check mode the argument is a FlowResult consumer, wrapped into three
 * ResumeAction objects for a new SecurityCheckUtil. The check stops early if the host activity is
 * gone and reports a debuggable app directly. Otherwise it queues the util's check task and
 * resumes the flow at once when checkTracerPid finds nothing. Any non-zero tracer detection is
 * reported last.
 */
package com.dravator.basic.core.utils

import android.app.Activity
import android.content.pm.ApplicationInfo
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.web.microapp.ResumeAction

/**
 * 扫码结果处理及安全检测回调 lambda 的合并
 *
 * - [ACTION_SCAN_RESULT_HANDLER]（0）：处理扫码结果
 * - [ACTION_FIRST_CALLBACK]（1）：执行安全检测，通过后继续原操作
 *
 */

class SecurityCheckCallback(
    private val activity: Activity,
    private val mode: Int
) : (Any?) -> Unit {

    companion object {
        /** ScanUtils.handleScanResult(activity, result) — 扫码结果处理 */
        const val ACTION_SCAN_RESULT_HANDLER = 0

        /** 安全检测，通过后继续原操作 */
        const val ACTION_FIRST_CALLBACK = 1
    }

    override fun invoke(arg: Any?) {
        when (mode) {
            ACTION_SCAN_RESULT_HANDLER -> {
                val result = arg as String
                ScanUtils.handleScanResult(activity, result)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val resume = arg as (com.dravator.basic.main.launch.task.FlowResult) -> Unit
                // The same resume consumer backs all three ResumeAction arguments, which differ
                // only by their number.
                val util = SecurityCheckUtil(
                    activity,
                    ResumeAction(resume, 1),
                    ResumeAction(resume, 2),
                    ResumeAction(resume, 3)
                )

                val hostActivity = util.activityRef.get()
                // If the activity held by the util is no longer alive, the util is released and
                // nothing is reported or resumed.
                if (!SecurityCheckUtil.isActivityAlive(hostActivity)) {
                    util.release()
                    return
                }

                // A failure reading applicationInfo counts as not debuggable, so the check task is
                // still queued.
                val isDebuggable = try {
                    val isDebug = (hostActivity!!.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    Logger.logDebug("isDebuggable: $isDebug")
                    isDebug
                } catch (e: Exception) {
                    false
                }

                // checkTracerPid runs in both branches. In a debuggable app, a non-zero result
                // leads to a second report after the debuggable one.
                val detection = SecurityCheckUtil.checkTracerPid()
                if (isDebuggable) {
                    util.reportDetection(
                        SecurityCheckUtil.newDetection(R.string.safe_reason_debuggable, null)
                    )
                } else {
                    // Removing before posting leaves a single check task queued; it runs at once.
                    // When no tracer is found, the original action continues, and the cancel and
                    // confirm callbacks are dropped.
                    util.rechecking = true
                    val handler = util.handler
                    val checkTask = util.checkTask
                    handler.removeCallbacks(checkTask)
                    handler.postDelayed(checkTask, 0L)
                    if (detection.reasonCode == 0) {
                        util.firstCallback?.invoke()
                        util.cancelCallback = null
                        util.confirmCallback = null
                    }
                }

                if (detection.reasonCode != 0) {
                    util.reportDetection(detection)
                }
            }
        }
    }
}
