/*
 * Copies launch extras from a VideoDetailActivity's intent into five of its fields when ARouter
 * injects it. contentId, channelName, channelId and styleCardTrackName are each set only when
 * their string extra exists and is non-null; otherwise the field keeps its current value.
 * contentType is read as an int, with the field's current value as the default.
 */
package com.dravator.basic.news.detail

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Throws IllegalStateException when the target is not a VideoDetailActivity.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
    val substitute = target as? VideoDetailActivity
      ?: throw IllegalStateException("The target that needs to be injected must be VideoDetailActivity, please check your code!")
    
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
        var bundle: Bundle? = intent.extras
        if (bundle != null) {
           // With no contentType key, the current value is written back unchanged: a field of 5
           // with no extra stays 5. The lookup is skipped entirely when the intent has no extras.
           var data = bundle.getInt("contentType", substitute?.contentType!!)
            substitute?.contentType = data
        }
      }
    }

    run {
      var intent = substitute?.intent

      if (intent != null) {
        var bundle: Bundle? = intent.extras
        if (bundle != null) {
          if (bundle.containsKey("channelName")) {
             var data = bundle.getString("channelName")

            if (null != data) {
              substitute?.channelName = data
            }
          }
        }
      }
    }

    run {
      var intent = substitute?.intent

      if (intent != null) {
        var bundle: Bundle? = intent.extras
        if (bundle != null) {
          if (bundle.containsKey("channelId")) {
             var data = bundle.getString("channelId")

            if (null != data) {
              substitute?.channelId = data
            }
          }
        }
      }
    }

    run {
      var intent = substitute?.intent

      if (intent != null) {
        var bundle: Bundle? = intent.extras
        if (bundle != null) {
          // The extra key here is STYLE_CARD_TRACK_NAME, not the field's name.
          if (bundle.containsKey("STYLE_CARD_TRACK_NAME")) {
             var data = bundle.getString("STYLE_CARD_TRACK_NAME")

            if (null != data) {
              substitute?.styleCardTrackName = data
            }
          }
        }
      }
    }
  }
}
