/*
 * Copies the topicBean parcelable extra into a TopicChannelListActivity's topicBean field when
 * ARouter injects it. The field is left unchanged when the intent or the extra is null.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.NewsTopicBean

class `TopicChannelListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Any other target type throws IllegalStateException before the intent is read.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
    val substitute = target as? TopicChannelListActivity
      ?: throw IllegalStateException("The target that needs to be injected must be TopicChannelListActivity, please check your code!")
    

    run {
      var intent = substitute?.intent

      if (intent != null) {
          var data = intent.getParcelableExtra<NewsTopicBean>("topicBean")

          if (null != data) {
            substitute?.topicBean = data
          }
      }
    }
  }
}
