/*
 * Sends post-related requests for one content item or user. Each method builds a parameter map
 * around a single id, calls one api endpoint inside emitSourceNetWork(false), and returns the
 * result as LiveData. The two toggle methods use their boolean to choose between a paired add and
 * remove endpoint.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.asLiveData
import com.dravator.basic.core.ext.copyParams
import com.dravator.basic.dao.model.params.BaseParam
import net.dravator.topics.base.StraitCircleViewModel

class PostViewModel : StraitCircleViewModel() {

    fun getPostDetail(contentId: String) = emitSourceNetWork(false) {
        val map = hashMapOf<String, Any>("contentId" to contentId)
        // The id map is passed to BaseParam().copyParams before the api call, so the request
        // carries whatever that step adds as well as contentId.
        BaseParam().copyParams(map)
        api.getPostDetail(map)
    }.asLiveData()

    fun attentionUser(userId: String, attention: Boolean) = emitSourceNetWork(false) {
        // True follows the user and false unfollows; both endpoints receive the same targetUserId
        // key.
        if (attention) {
            api.attentionUser(BaseParam().map.apply {
                this["targetUserId"] = userId
            })

        } else {
            api.cancelAttentionUser(BaseParam().map.apply {
                this["targetUserId"] = userId
            })
        }
    }.asLiveData()

    fun addShareCount(contentId: String) = emitSourceNetWork(false) {
        val map = hashMapOf<String, Any>("contentId" to contentId)
        BaseParam().copyParams(map)
        api.addShareCount(map)
    }.asLiveData()

    fun deleteDetail(contentId: String) = emitSourceNetWork(false) {
        // This endpoint takes the id under "id", while deletePost sends it under "contentId".
        val map = hashMapOf<String, Any>("id" to contentId)
        BaseParam().copyParams(map)
        api.deleteDetail(map)
    }.asLiveData()

    fun deletePost(contentId: String) = emitSourceNetWork(false) {
        val map = hashMapOf<String, Any>("contentId" to contentId)
        BaseParam().copyParams(map)
        api.deletePost(map)
    }.asLiveData()

    fun praise(contentId: String, praise: Boolean) = emitSourceNetWork(false) {
        // True adds a praise and false removes it, with contentId as the only added key.
        if (praise) {
            api.addPraise(BaseParam().map.apply {
                this["contentId"] = contentId
            })

        } else {
            api.delPraise(BaseParam().map.apply {
                this["contentId"] = contentId
            })
        }
    }.asLiveData()
}
