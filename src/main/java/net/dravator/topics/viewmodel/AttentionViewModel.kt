/*
 * Exposes three follow-related queries for one user as LiveData. Each builds a parameter map from
 * the user id, calls the matching api method inside the inherited request block, and converts that
 * result with asLiveData.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.response.strait.FollowUserListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import net.dravator.topics.base.Result
import net.dravator.topics.base.StraitCircleViewModel

class AttentionViewModel : StraitCircleViewModel() {

    /**
     * 我的关注列表
     */
    fun getMyAttentionTopic(userId: Int): LiveData<Result<TopicConvListResponse>> =
        request {
            // The parameter map comes from BaseListParam built with userId, and the other two
            // queries build theirs the same way.
            val params: HashMap<String, String> = BaseListParam(userId).map

            api.getMyAttentionTopic(params)
        }.asLiveData()


    /**
     * 我的关注用户列表
     */
    fun getMyAttentionUser(userId: Int): LiveData<Result<FollowUserListResponse>> =
        request {
            val params: HashMap<String, String> = BaseListParam(userId).map

            api.getMyAttentionUser(params)
        }.asLiveData()

    /**
     * 根据用户id获取订阅媒体列表
     */
    fun getMediaListByUserId(userId: Int) =
        request {
            val params: HashMap<String, String> = BaseListParam(userId).map
            // The return type is inferred from this api call, unlike the explicitly typed
            // siblings.
            api.getMediaListByUserId(params)
        }.asLiveData()
}
