/*
 * Injects the activity's ARouter @Autowired fields from its launch intent. A present, non-null
 * "mediaId" extra overwrites mediaId, and a missing one leaves it unchanged. "sourceType" is read
 * whenever extras exist, with the field's current value as the default.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MediaDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than MediaDetailActivity throws IllegalStateException.
    val substitute = target as? MediaDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be MediaDetailActivity, please check your code!")
    val mediaIdIntent = substitute.intent
    if (null != mediaIdIntent) {
      val extras = mediaIdIntent.extras
      if (extras != null && extras.containsKey("mediaId")) {
        val mediaId = extras.getString("mediaId")
        if (mediaId != null) {
          substitute.mediaId = mediaId
        }
      }
    }
    val sourceTypeIntent = substitute.intent
    if (null != sourceTypeIntent) {
      val extras = sourceTypeIntent.extras
      if (extras != null) {
        substitute.sourceType = extras.getInt("sourceType", substitute.sourceType)
      }
    }
  }
}
