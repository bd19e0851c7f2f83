/*
 * Copies values from a TopicDetailWithChannel2Fragment's arguments Bundle into its four autowired
 * fields. Each field is written only when its value is present and non-null, so the defaults stay
 * in place when an argument is missing.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

import com.alibaba.android.arouter.launcher.ARouter

class `TopicDetailWithChannel2Fragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
    val substitute: TopicDetailWithChannel2Fragment? = target as? TopicDetailWithChannel2Fragment
    // Any target that is not this fragment type causes an IllegalStateException instead of
    // silently skipping injection.
    if (substitute == null) {
      throw IllegalStateException("The target that needs to be injected must be TopicDetailWithChannel2Fragment, please check your code!")
    }
    // With a null arguments Bundle, all four fields keep their current values.
    substitute.arguments?.let {
      val topicDetail: TopicDetailResult? = it.getParcelable("topicDetail")
      if(topicDetail != null) {
        substitute.topicDetail = topicDetail
      }
    }
    substitute.arguments?.let {
      val topicDetailJsonResponse: TopicDetailJsonResponse? = it.getParcelable("topicDetailJsonResponse")
      if(topicDetailJsonResponse != null) {
        substitute.topicDetailJsonResponse = topicDetailJsonResponse
      }
    }
    // Both the key check and the null check must pass; a missing key or a null string leaves the
    // field unchanged.
    if (substitute.arguments?.containsKey("channelId") == true) {
        val channelId = substitute.arguments?.getString("channelId")
        if (channelId != null) {
            substitute.channelId = channelId
        }
    }
    if (substitute.arguments?.containsKey("channelName") == true) {
        val channelName = substitute.arguments?.getString("channelName")
        if (channelName != null) {
            substitute.channelName = channelName
        }
    }
  }
}
