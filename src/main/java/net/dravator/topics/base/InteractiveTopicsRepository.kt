/*
 * Builds parameter maps for topic and channel requests and sends them through an
 * InteractiveTopicsApi that Retrofit creates for each repository instance.
 */
package net.dravator.topics.base

import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.ext.copyParams
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.params.BaseParam
import net.dravator.topics.api.InteractiveTopicsApi

class InteractiveTopicsRepository {

    val api: InteractiveTopicsApi =
        RetrofitManager.getInstance().retrofit.create(InteractiveTopicsApi::class.java)

    /**
     * also returns this same map, so entries copyParams adds go out with plateCode, null or not.
     */
    suspend fun loadTopicList(page: Int, plateCode: String?) = api.getTopicList(hashMapOf("plateCode" to plateCode).also {
        BaseListParam(page).copyParams(it)
    })

    suspend fun loadCommunityChannelList(plateId: String?) = api.requestCommunityChannelList(hashMapOf("plateId" to plateId).also {
        BaseParam().copyParams(it)
    })

}
