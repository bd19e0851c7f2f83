package net.dravator.topics.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import net.dravator.topics.base.Result

/**
 * Result callbacks of [ScPostDetailActivity], chosen by [kind].
 */
class ScPostDetailCallback(val activity: ScPostDetailActivity, val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 1, 2 and 3 cast p1 to Result. Any other kind casts it to ActivityResult; a mismatched
     * argument throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> activity.onPostDetailResult(p1 as Result<*>)
        2 -> {
            val rr = p1 as Result<*>
            if (rr is Result.Success<*>) {
                val data = activity.postData
                // On success the local share count grows by one, for example from 7 to 8, before
                // statistics are redrawn. Here editPost receives false.
                data.shareCount = data.shareCount + 1
                activity.initStatistics()
                activity.editPost(false)
            }
            Unit
        }
        3 -> {
            val resource = p1 as Result<*>
            if (resource is Result.Success<*>) {
                // Code 66 is set before finish() so the caller sees it.
                activity.setResult(66)
                activity.finish()
            }
            Unit
        }
        else -> {
            val r = p1 as ActivityResult
            if (r.resultCode == Activity.RESULT_OK) activity.getPostDetail()
            Unit
        }
    }
}
