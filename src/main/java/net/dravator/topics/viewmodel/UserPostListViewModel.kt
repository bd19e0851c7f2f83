/*
 * Loads one page of a given user's posts and returns it as LiveData. It builds the paged map from
 * BaseListParam and calls the api inside requestNoCheck.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result
import net.dravator.topics.base.StraitCircleViewModel

class UserPostListViewModel : StraitCircleViewModel() {
    fun requestPostList(pageNum: Int, userId: String): LiveData<Result<PostListResponse>> {
        return requestNoCheck {
            val baseParam = BaseListParam(pageNum)
            val map = baseParam.map
            // Any userId that BaseListParam already put in the map is dropped first, so the
            // requested user's id is the one sent.
            map.remove("userId")
            map["userId"] = userId
            // As on the profile page, loginUserId goes in only for a non-empty cached id.
            val loginUserId = UserCache.getInstance().userId
            if (!loginUserId.isNullOrEmpty()) {
                map["loginUserId"] = loginUserId
            }
            api.getUserBBSContentList(map)
        }.asLiveData()
    }
}
