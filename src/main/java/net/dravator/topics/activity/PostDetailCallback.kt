package net.dravator.topics.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import net.dravator.topics.base.Result

/**
 * Result callbacks of [PostDetailActivity], chosen by [kind].
 */
class PostDetailCallback(val activity: PostDetailActivity, val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 0, 2, 3 and 4 cast p1 to Result. Kind 1 and any value from 5 up cast it to
     * ActivityResult, so a wrong argument type throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> PostDetailActivity.onDeleteResult(activity, p1 as Result<*>)
        1 -> PostDetailActivity.onCommentResult(activity, p1 as ActivityResult)
        2 -> PostDetailActivity.onPostDetailResult(activity, p1 as Result<*>)
        3 -> {
            val rr = p1 as Result<*>
            if (rr is Result.Success<*>) {
                val data = activity.postData
                // The local share count rises by one only on success, for example from 4 to 5,
                // before initStatistics redraws it.
                data.shareCount = data.shareCount + 1
                activity.initStatistics()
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
            if (r.getResultCode() == Activity.RESULT_OK) activity.getPostDetail()
            Unit
        }
    }
}
