/*
 * Copies values from the fragment's arguments bundle into its autowired fields when ARouter
 * injects it. Each key is read in its own step. A field is overwritten only when the bundle holds
 * a non-null value for it, so values already set on the fragment remain when a key is missing.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

import org.jetbrains.annotations.Nullable

class `TopicDetailWithoutChannelFragment$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TopicDetailWithoutChannelFragment? = (target as? TopicDetailWithoutChannelFragment)
        if (substitute == null) {
            // A null target, or an object of any other type, fails at once rather than being
            // skipped silently.
            throw IllegalStateException("The target that needs to be injected must be TopicDetailWithoutChannelFragment, please check your code!")
        }
        substitute.arguments?.let { args ->
            args.getParcelable<TopicDetailResult>("topicDetail")?.let { value ->
                substitute.topicDetail = value
            }
        }
        substitute.arguments?.let { args ->
            args.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")?.let { value ->
                substitute.topicDetailJsonResponse = value
            }
        }
        substitute.arguments?.let { args ->
            substitute.eedsBox = args.getInt("eedsBox", substitute.eedsBox)
        }
        substitute.arguments?.let { args ->
            if (args.containsKey("channelId")) {
                args.getString("channelId")?.let { value ->
                    substitute.channelId = value
                }
            }
        }
        substitute.arguments?.let { args ->
            if (args.containsKey("channelName")) {
                args.getString("channelName")?.let { value ->
                    substitute.channelName = value
                }
            }
        }
    }
}
