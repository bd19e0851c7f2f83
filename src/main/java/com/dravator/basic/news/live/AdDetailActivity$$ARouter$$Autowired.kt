/*
 * Fills AdDetailActivity.response from the starting intent when ARouter injects that activity. A
 * target of any other type throws IllegalStateException. The parcelable under the key
 * "ADDetailResponse" is copied only when it is present.
 */
package com.dravator.basic.news.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.live.ADDetailResponse
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routing extras of the starting intent into [AdDetailActivity].
 */
class `AdDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? AdDetailActivity
    if (substitute == null) {
      throw IllegalStateException("The target that needs to be injected must be AdDetailActivity, please check your code!")
    }
    substitute.intent?.let {
      // A missing extra, or no intent at all, leaves response unchanged.
      it.getParcelableExtra<ADDetailResponse>("ADDetailResponse")?.let {
        substitute.response = it
      }
    }
  }

}
