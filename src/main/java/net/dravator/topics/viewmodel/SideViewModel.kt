/*
 * Exposes channel, topic-list and plate-content requests to the UI as LiveData. Each method runs
 * its call inside the base view model's request block and converts the resulting flow with
 * asLiveData, so the call runs once the LiveData is observed. The home-data method runs three
 * requests and merges them into one InteractionTopicHomeBean. The post and home lists build a
 * BaseListParam from the page number and pass it with a code map to copyParams before the API
 * call.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.core.ext.copyParams
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.community.InteractionTopicHomeBean
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import kotlinx.coroutines.flow.combine
import net.dravator.topics.base.Result
import net.dravator.topics.base.StraitCircleViewModel

class SideViewModel : StraitCircleViewModel() {

    /**
     * 请求栏目
     */
    fun requestCommunityChannelList(plateId: String): LiveData<Result<CommunityChannelBean>> =
        request {
            loadCommunityChannelList(plateId)
        }.asLiveData()

    fun requestInteractionTopicHomeData(): LiveData<Result<InteractionTopicHomeBean>> {
        // combine emits only after all three flows have emitted at least once, and again whenever
        // any of them emits, so the home bean can be rebuilt more than once.
        return combine(
            request(false, false) { loadCommunityChannelList("root") },
            request(false, false) {
                loadTopicList(1, "")
            },
            request(false, false) {
                val param = BaseListParam(1)
                val map = hashMapOf<String, Any>("code" to "")
                param.copyParams(map)
                api.getPlateContentList(map)
            }
        ) { result1, result2, result3 ->
            val bean = InteractionTopicHomeBean()
            // A part is stored only if it succeeded. For example, if the channel and post requests
            // fail but the topic list succeeds, the bean carries only topicConvListResponse and is
            // still emitted as Success.
            if (result1 is Result.Success) {
                bean.plateResponse = result1.data
            }
            if (result2 is Result.Success) {
                bean.topicConvListResponse = result2.data
            }
            if (result3 is Result.Success) {
                bean.postListResponse = result3.data
            }
            // Completion is posted every time the combine lambda runs, before the merged result is
            // returned.
            resultLiveData.postValue(Result.Completion)
            // Only fail when every part of the home data failed
            if (result1 is Result.Error && result2 is Result.Error && result3 is Result.Error) {
                Result.Error()
            } else {
                Result.Success(bean)
            }
        }
            .asLiveData()
    }

    /**
     * Uses the same plate content endpoint as the home data's third part, but with a caller-chosen
     * page and code.
     */
    fun requestPostList(
        page: Int,
        code: String,
    ): LiveData<Result<PostListResponse>> = request {
        val param = BaseListParam(page)
        val map = hashMapOf<String, Any>("code" to code)
        param.copyParams(map)
        api.getPlateContentList(map)
    }.asLiveData()


    /**
     * 请求话题列表
     */
    fun requestTopicList(
        page: Int,
        plateCode: String,
        withLoading: Boolean
    ): LiveData<Result<TopicConvListResponse>> =
        request(withLoading) {
            loadTopicList(page, plateCode)
        }.asLiveData()


}
