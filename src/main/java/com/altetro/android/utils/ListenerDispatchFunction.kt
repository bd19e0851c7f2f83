/*
 * Adapts values from activity results, permission maps, progress reports and download or launch
 * failures into calls on a single listener. Most actions pass the value through unchanged. Action
 * 5 moves the call onto the Android main thread. Actions 6 and 7 and the fallback wrap the value
 * in a FlowResult or a DownloadResult first.
 */
package com.altetro.android.utils

import android.view.View
import androidx.activity.result.ActivityResult
import com.dravator.basic.common.download.DownloadResult
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.core.widget.web.microapp.ProgressRunnable
import com.dravator.basic.main.launch.task.FlowResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import zlc.season.rxdownload4.Progress

// Shared callback body: action picks how the value is handed to the listener.
class ListenerDispatchFunction(private val listener: Function1<Any?, Any?>, private val action: Int): Function1<Any?,Any?> {
    /**
     * The type of p1 depends on the action, and a mismatch throws ClassCastException. Every action
     * returns Unit; actions above 7 take a Progress.
     */
    override fun invoke(p1: Any?): Any? {
        // No action 1 branch exists, so action 1 and negative actions fall into the else branch
        // and must also receive a Progress.
        return when (action) {
            0 -> {
                val item = p1 as View
                listener.invoke(item)
                Unit
            }
            2 -> {
                val data = p1 as ActivityResult
                listener.invoke(data)
                Unit
            }
            3 -> {
                val data = p1 as ActivityResult
                listener.invoke(data)
                Unit
            }
            4 -> {
                val data = p1 as Map<*, *>
                listener.invoke(data)
                Unit
            }
            5 -> {
                val details = p1 as Double
                // ProgressRunnable is posted with scheduleDirect, so the listener runs later on
                // the main thread and not on the caller's thread.
                AndroidSchedulers.mainThread().scheduleDirect(ProgressRunnable(listener, details))
                Unit
            }
            6 -> {
                val e = p1 as Throwable
                e.printStackTrace()
                // A failure here is only printed, and the listener still receives
                // FlowResult.Success, so the flow goes on as if nothing failed.
                listener.invoke(FlowResult.Success)
                Unit
            }
            7 -> {
                val e = p1 as Throwable
                // The listener is told of the failure before the message is logged, and it
                // receives the original Throwable inside DownloadResult.Error.
                listener.invoke(DownloadResult.Error(e))
                Logger.logDefault("下载失败: ${e.message}")
                Unit
            }
            else -> {
                // percent() converts the Progress into the value that is wrapped in
                // DownloadResult.Progress.
                val p = (p1 as Progress).percent()
                listener.invoke(DownloadResult.Progress(p))
                Logger.logInfo("下载进度：$p")
                Unit
            }
        }
    }
}
