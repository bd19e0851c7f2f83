package net.dravator.topics.activity

import androidx.activity.result.ActivityResult
import com.chad.library.adapter.base.BaseQuickAdapter

/** Handles an [ActivityResult] for the item at [position] of [adapter]; [kind] selects
 *  the handling. Kinds 1 and 2 remove the item when the result code is 100. */
class ActivityResultCallback2(
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Every kind needs an ActivityResult, so the cast throws for any other argument.
        val rr = p1 as ActivityResult
        return when (kind) {
            0 -> MyReleaseActivity.onItemResult(adapter, position, rr)
            1 -> {
                // Kind 1 and every other value above 0 behave alike: result code 100 removes the
                // item at position, and any other code keeps it.
                if (rr.resultCode == 100) adapter.removeAt(position)
                Unit
            }
            else -> {
                if (rr.resultCode == 100) adapter.removeAt(position)
                Unit
            }
        }
    }
}
