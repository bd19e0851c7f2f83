/*
 * Copies the routing extras of LiveActivity's starting intent into its fields when ARouter injects
 * it. The string extras contentId, detailJsonPath, channelId and channelName are each assigned
 * only when the key exists and the value is non-null. Absent keys keep the field's current value.
 */
package com.dravator.basic.news.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routing extras of the starting intent into [LiveActivity].
 */
class `LiveActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? LiveActivity
    // Fails fast when inject is called with anything other than a LiveActivity.
    if (substitute == null) {
      throw IllegalStateException("The target that needs to be injected must be LiveActivity, please check your code!")
    }
    substitute.intent?.extras?.let {
      if (it.containsKey("contentId")) {
        it.getString("contentId")?.let {
          substitute.contentId = it
        }
      }
    }
    substitute.intent?.extras?.let {
      if (it.containsKey("detailJsonPath")) {
        it.getString("detailJsonPath")?.let {
          substitute.detailJsonPath = it
        }
      }
    }
    substitute.intent?.extras?.let {
      // liveState is read with its current value as the default, so a missing key keeps that value
      // without a containsKey check.
      substitute.liveState = it.getInt("liveState", substitute.liveState)
    }
    substitute.intent?.extras?.let {
      if (it.containsKey("channelId")) {
        it.getString("channelId")?.let {
          substitute.channelId = it
        }
      }
    }
    substitute.intent?.extras?.let {
      if (it.containsKey("channelName")) {
        it.getString("channelName")?.let {
          substitute.channelName = it
        }
      }
    }
  }

}
