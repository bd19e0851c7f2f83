/*
 * Copies navigation arguments from a TopicDetailWithChannelFragment's arguments Bundle into its
 * four @Autowired fields when inject is called. The two Parcelables are read directly. The two
 * strings are read only when their key is present. A missing Bundle, key or null value leaves the
 * field as it was.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

import com.alibaba.android.arouter.launcher.ARouter

class `TopicDetailWithChannelFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Throws IllegalStateException when target is null or of another type, so nothing is assigned
   * then.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?

    val substitute = target as? TopicDetailWithChannelFragment
      ?: throw IllegalStateException(
        "The target that needs to be injected must be TopicDetailWithChannelFragment, please check your code!"
      )

    substitute.arguments?.getParcelable<TopicDetailResult>("topicDetail")?.let {
      substitute.topicDetail = it
    }

    substitute.arguments?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")?.let {
      substitute.topicDetailJsonResponse = it
    }

    // The containsKey guard plus the null-safe let mean a key mapped to null also leaves channelId
    // untouched.
    substitute.arguments?.takeIf { args ->
      args.containsKey("channelId")
    }?.getString("channelId")?.let {
      substitute.channelId = it
    }

    substitute.arguments?.takeIf { args ->
      args.containsKey("channelName")
    }?.getString("channelName")?.let {
      substitute.channelName = it
    }
  }
}
