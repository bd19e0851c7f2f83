/*
 * Exposes topic requests to observers: each function runs its API call inside request and turns
 * the resulting flow into LiveData with asLiveData.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.core.ext.copyParams
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import net.dravator.topics.base.Result
import net.dravator.topics.base.StraitCircleViewModel

class QuestionAskViewModel : StraitCircleViewModel() {
    
    /**
     * A true isAttention follows the topic through attentionTopic, and false cancels it through
     * cancelAttentionTopic; both send the same map.
     */
    fun attentionTopic(topicId: String?, isAttention: Boolean) = request {
        // The values are typed Any?, so a null topicId is still stored under its key.
        val map = hashMapOf<String, Any?>("topicId" to topicId)
        BaseParam().copyParams(map)
        if (isAttention) {
            api.attentionTopic(map)
        } else {
            api.cancelAttentionTopic(map)
        }
    }.asLiveData()
    
    fun getTopicInfo(topicId: String) = request {
        val map = hashMapOf<String, Any>("topicId" to topicId)
        BaseParam().copyParams(map)
        api.getTopicInfo(map)
    }.asLiveData()
    
    fun getPersonalIntegral() = request {
        // Only BaseParam's own map is sent here; no topicId is added.
        BaseParam().map.run { api.getPersonalIntegral(this) }
    }.asLiveData()

    fun requestTopicList(
        page: Int): LiveData<Result<TopicConvListResponse>> = request {
        // The page is passed along with the fixed string wenda.
        loadTopicList(page, "wenda")
    }.asLiveData()
}
