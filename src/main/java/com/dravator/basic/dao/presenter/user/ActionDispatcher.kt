/*
 * Runs one of four fixed actions when invoked as an RxJava Action, choosing by type and casting
 * target to the kind that action needs.
 */
package com.dravator.basic.dao.presenter.user

import android.graphics.Bitmap
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.uni.UniLocationActivity
import io.reactivex.functions.Action

/**
 * 按 type 执行对应的回调动作
 *
 */
class ActionDispatcher(private val type: Int, private val target: Any?) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Type 0 hides the presenter's loading view, 1 reports FlowResult.Success to a callback, 2
        // finishes the activity, and any other value recycles a Bitmap. A null target or one of
        // the wrong kind throws at the cast.
        when (type) {
            0 -> {
                ((target as PushMessagePresenter).view as PushMessageWrapper.View).hideLoading()
            }
            1 -> {
                (target as (FlowResult) -> Unit).invoke(FlowResult.Success)
            }
            2 -> {
                (target as UniLocationActivity).finish()
            }
            else -> {
                (target as Bitmap).recycle()
            }
        }
    }
}
