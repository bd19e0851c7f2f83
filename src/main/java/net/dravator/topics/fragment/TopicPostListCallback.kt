/*
 * Feeds TopicPostListFragment.handleResult: type 0 treats the value as a Result of a nullable
 * PostListResponse, every other type as Result.Completion, and Unit is returned either way.
 */
package net.dravator.topics.fragment

import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result

class TopicPostListCallback(private val fragment: TopicPostListFragment, private val type: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> fragment.handleResult(p1 as Result<PostListResponse?>)
            else -> {
                fragment.handleResult(p1 as Result.Completion)
            }
        }
        return Unit
    }
}
