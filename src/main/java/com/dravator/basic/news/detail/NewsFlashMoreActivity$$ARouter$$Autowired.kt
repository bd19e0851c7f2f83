/*
 * Copies launch extras from a NewsFlashMoreActivity's intent into its contentId and styleCardBean
 * fields when ARouter injects it. Each field is written only when its extra is present and
 * non-null, so a missing or null extra leaves the field's current value in place.
 */
package com.dravator.basic.news.detail

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.StyleCardBean

class `NewsFlashMoreActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Throws IllegalStateException for any target that is not a NewsFlashMoreActivity, before any
   * extra is read.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
    val substitute = target as? NewsFlashMoreActivity
      ?: throw IllegalStateException("The target that needs to be injected must be NewsFlashMoreActivity, please check your code!")
    
    run {
      var intent = substitute?.intent

      if (intent != null) {
        var bundle: Bundle? = intent.extras
        if (bundle != null) {
          if (bundle.containsKey("contentId")) {
             var data = bundle.getString("contentId")

            if (null != data) {
              substitute?.contentId = data
            }
          }
        }
      }
    }

    run {
      var intent = substitute?.intent

      if (intent != null) {
          var data = intent.getParcelableExtra<StyleCardBean>("styleCardBean")

          if (null != data) {
            substitute?.styleCardBean = data
          }
      }
    }
  }
}
