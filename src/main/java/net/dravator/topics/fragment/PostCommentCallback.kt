/*
 * Sends callback values into PostCommentFragment by type. Types 0 and 1 pass a completion or a
 * generic Result to handleResult, and any other type treats the value as an ActivityResult holding
 * a praise-count map.
 */
package net.dravator.topics.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import net.dravator.topics.base.Result
import java.util.HashMap

class PostCommentCallback(private val fragment: PostCommentFragment, private val type: Int) :
    Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                fragment.handleResult(p1 as Result.Completion);

            }
            1 -> {
                fragment.handleResult(p1 as Result<*>)
            }
            else -> {
                val mapResult = p1 as ActivityResult
                // Results other than RESULT_OK are ignored, so a cancelled screen leaves the
                // counts as they were.
                if (mapResult.resultCode == Activity.RESULT_OK) {
                    val i = mapResult.data
                    val map = i?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>
                    // The map pairs string keys with Long praise counts.
                    fragment.updatePraiseCounts(map)
                }
            }


        }
        return Unit
    }
}
