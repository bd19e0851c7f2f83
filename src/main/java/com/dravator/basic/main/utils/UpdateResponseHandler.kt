/*
 * Answers the update library's callbacks at two points in the update flow, and the public
 * constructors pick which one. Kind 0 takes the version response and runs an UpdateCheckTask on
 * it. Kind 1 runs when a download is subscribed: it tells the file callback that the download
 * begins, then invokes the ResumeAction held by UpdateAppUtil.
 */
package com.dravator.basic.main.utils

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.vector.update_app.HttpManager
import com.dravator.basic.dao.model.response.main.VersionUpdateResponse
import kotlinx.coroutines.launch
import org.reactivestreams.Subscription

class UpdateResponseHandler private constructor(
    kind: Int,
    val updateUtil: UpdateAppUtil,
    val target: Any
) : (Any?) -> Unit {
    constructor(callback: HttpManager.FileCallback, updateUtil: UpdateAppUtil) : this(
        1,
        updateUtil,
        callback
    )

    constructor(updateUtil: UpdateAppUtil, callback: HttpManager.Callback) : this(
        0,
        updateUtil,
        callback
    )

    val kind = kind

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val versionUpdateResponse = p1 as VersionUpdateResponse
                val callback = target as HttpManager.Callback
                var updateCheckTask = UpdateCheckTask(
                    versionUpdateResponse,
                    updateUtil,
                    callback,
                    0
                )
                val activity = updateUtil.activity
                if (activity != null) {
                    // Defers the check until the activity is at least resumed; if the activity is
                    // destroyed first, the check never runs and the callback is never answered.
                    activity.lifecycleScope.launch {
                        activity.lifecycle.withResumed { updateCheckTask.invoke() }
                    }
                } else {
                    updateCheckTask.invoke()
                }

            }
            else -> {
                val subscription = p1 as Subscription
                val fileCallback = target as HttpManager.FileCallback
                fileCallback.onBefore()
                updateUtil.callback.invoke()
            }
        }
    }
}
