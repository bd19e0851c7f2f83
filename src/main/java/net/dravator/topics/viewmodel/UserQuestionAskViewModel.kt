/*
 * Fetches one page of topic content for a user, searched under the fixed code "wenda", and returns
 * the result as LiveData.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result
import net.dravator.topics.base.StraitCircleViewModel

class UserQuestionAskViewModel : StraitCircleViewModel() {
    fun requestTopicList(pageNum: Int, userId: String): LiveData<Result<PostListResponse>> {
        return requestNoCheck {
            val baseParam = BaseListParam(pageNum)
            val map = baseParam.map
            // No loginUserId is sent here, and any userId from BaseListParam is replaced by the
            // requested user's id.
            map.remove("userId")
            map["code"] = "wenda"
            map["userId"] = userId
            api.searchTopicContentByCode(map)
        }.asLiveData()
    }
}
