package net.dravator.topics.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import net.dravator.topics.base.Result

/**
 * Result callbacks of [PostDetailActivity], chosen by [kind].
 */
class PostDetailCallback(val activity: PostDetailActivity, val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 3 and 4 cast p1 to Result. Any other kind casts it to ActivityResult, so a wrong
     * argument type throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            val rr = p1 as Result<*>
            if (rr is Result.Success<*>) {
                val data = activity.postData
                // The local share count rises by one only on success, for example from 4 to 5,
                // before initStatistics redraws it.
                data.shareCount = data.shareCount + 1
                activity.initStatistics(true)
                activity.editPost()
            }
            Unit
        }
        4 -> {
            val resource = p1 as Result<*>
            if (resource is Result.Success<*>) {
                // Result code 66 is set before finish() so the launching screen receives it.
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
