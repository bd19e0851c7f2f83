/*
 * Copies navigation arguments into a TopicBWithoutChannelFragment when inject is called with it.
 * The topicDetail and topicDetailJsonResponse parcelables and the channelId and channelName
 * strings come from its arguments Bundle. A missing key or a null value keeps the field's current
 * value, and a null Bundle leaves all four fields untouched.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicBWithoutChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: TopicBWithoutChannelFragment? = `object` as? TopicBWithoutChannelFragment
        // Any object that is not a TopicBWithoutChannelFragment, including null, fails here with
        // IllegalStateException before any field is touched.
        target ?: throw IllegalStateException("The target that needs to be injected must be TopicBWithoutChannelFragment, please check your code!")
        target.arguments?.let {
            target.topicDetail = it.getParcelable<TopicDetailResult>("topicDetail") ?: target.topicDetail
        }
        target.arguments?.let {
            target.topicDetailJsonResponse = it.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse") ?: target.topicDetailJsonResponse
        }
        target.arguments?.let {
            // String fields are assigned only when the key exists; a key holding null falls back
            // to the current value.
            if (it.containsKey("channelId")) {
                target.channelId = it.getString("channelId") ?: target.channelId as? String
            }
        }
        target.arguments?.let {
            if (it.containsKey("channelName")) {
                target.channelName = it.getString("channelName") ?: target.channelName as? String
            }
        }
    }
}
