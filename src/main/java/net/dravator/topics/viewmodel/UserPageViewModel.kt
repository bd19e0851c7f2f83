/*
 * Builds parameter maps for a user's profile page and sends them through the shared api inside
 * requestNoCheck. Each flow is turned into LiveData of Result. Every call starts from a fresh
 * BaseParam map, so no parameter carries over from one request to the next.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import net.dravator.topics.base.Result
import net.dravator.topics.base.StraitCircleViewModel

class UserPageViewModel : StraitCircleViewModel() {
    fun requestUserInfo(userId: String): LiveData<Result<UserPageResponse>> {
        return requestNoCheck {
            val baseParam = BaseParam()
            val map = baseParam.map
            // The viewer's id is added only when the cached id is neither null nor empty.
            // Otherwise the request carries userId alone.
            val loginUserId = UserCache.getInstance().userId
            if (!loginUserId.isNullOrEmpty()) {
                map["loginUserId"] = loginUserId
            }
            map["userId"] = userId
            api.getUserAttentionCount(map)
        }.asLiveData()
    }

    fun editIsShow(isShow: Int): LiveData<Result<BaseResponse>> {
        // Unlike requestUserInfo, which uses requestNoCheck's default, this call and attentionUser
        // pass false.
        return requestNoCheck(false) {
            val baseParam = BaseParam()
            val map = baseParam.map
            // The value is converted with toString, so 1 is sent as "1".
            map["isShow"] = isShow.toString()
            api.editIsShow(map)
        }.asLiveData()
    }

    fun attentionUser(userId: String, attention: Boolean): LiveData<Result<BaseResponse>> {
        return requestNoCheck(false) {
            val baseParam = BaseParam()
            val map = baseParam.map
            map["targetUserId"] = userId
            // Both branches send the same map with only targetUserId set; the flag picks the
            // endpoint, follow on true and unfollow on false.
            if (attention) {// 关注
                api.attentionUser(map)
            } else {// 取关
                api.cancelAttentionUser(map)
            }
        }.asLiveData()
    }
}
