/*
 * Copies routed arguments from a TopicBChannelFragment's arguments Bundle into its four autowired
 * fields when ARouter injects the fragment. inject first looks up a SerializationService, then
 * casts the target and reads each key in turn. A key that is missing or holds null leaves the
 * field's current value in place.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

import org.jetbrains.annotations.Nullable

class `TopicBChannelFragment$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any target that is not a TopicBChannelFragment, including null, throws
        // IllegalStateException instead of being skipped.
        val substitute = target as? TopicBChannelFragment
            ?: throw IllegalStateException("The target that needs to be injected must be TopicBChannelFragment, please check your code!")

        substitute.topicDetail =
            substitute.arguments?.getParcelable<TopicDetailResult>("topicDetail") ?: substitute.topicDetail


        substitute.topicDetailJsonResponse =
            substitute.arguments?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")
                ?: substitute.topicDetailJsonResponse


        val channelIdInfo = substitute.arguments
        // The string fields are written only when the key is present, and a present key holding
        // null still falls back to the existing value.
        if (channelIdInfo != null && channelIdInfo.containsKey("channelId")) {
            substitute.channelId =
                substitute.arguments?.getString("channelId") ?: substitute.channelId
        }
        val channelNameInfo = substitute.arguments
        if (channelNameInfo != null && channelNameInfo.containsKey("channelName")) {
            substitute.channelName =
                substitute.arguments?.getString("channelName") ?: substitute.channelName
        }
    }
}
