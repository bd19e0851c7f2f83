/*
 * Forwards a callback value to TopicOfConvListFragment.handleResult. It casts the value to a
 * Result of TopicConvListResponse when type is 0 and to Result.Completion otherwise, and always
 * returns Unit.
 */
package net.dravator.topics.fragment

import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import net.dravator.topics.base.Result

class TopicOfConvListCallback(private val fragment: TopicOfConvListFragment, private val type: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                fragment.handleResult(p1 as Result<TopicConvListResponse>)
            }
            else -> {
                fragment.handleResult(p1 as Result.Completion)
            }
        }
        return Unit
    }
}
