/*
 * Loads one page of posts for a topic as LiveData, sending page, type and topicId through the base
 * view model's request flow to getContentByTopic.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.core.ext.copyParams
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result
import net.dravator.topics.base.StraitCircleViewModel

class TopicPostListViewModel : StraitCircleViewModel() {
    fun requestPostList(
        page: Int,
        type: Int,
        topicId: String
    ): LiveData<Result<PostListResponse?>> = request(false) {
        val param = BaseListParam(page)
        // The map mixes a String id and an Int type, so its values are typed as Any.
        val map = hashMapOf<String, Any>("topicId" to topicId, "type" to type)
        param.copyParams(map)
        api.getContentByTopic(map)
    }.asLiveData()
}
