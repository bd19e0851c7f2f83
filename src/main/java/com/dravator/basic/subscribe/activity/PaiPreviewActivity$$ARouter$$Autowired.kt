/*
 * Copies the "videoPath" and "coverPath" string extras into a PaiPreviewActivity. Each is assigned
 * only when its key is present and its value non-null, so an absent extra leaves its field null. A
 * target of any other type throws IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaiPreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? PaiPreviewActivity
        ?: throw IllegalStateException("The target that needs to be injected must be PaiPreviewActivity, please check your code!")
    substitute.intent?.extras?.run {
      if (containsKey("videoPath")) {
        getString("videoPath")?.let { substitute.videoPath = it }
      }
    }
    substitute.intent?.extras?.run {
      if (containsKey("coverPath")) {
        getString("coverPath")?.let { substitute.coverPath = it }
      }
    }
  }
}
