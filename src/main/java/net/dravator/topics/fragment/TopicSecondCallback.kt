/*
 * For type 0 the argument is ignored and only finishRefreshLayout runs on TopicSecondFragment.
 * Other types pass the value as a PostListResponse Result to the static onPostListResult.
 */
package net.dravator.topics.fragment

import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result

class TopicSecondCallback(private val fragment: TopicSecondFragment, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                fragment.finishRefreshLayout()
            }
            else -> {
                TopicSecondFragment.onPostListResult(fragment, p1 as Result<PostListResponse>)
            }
        }
        return Unit
    }
}
