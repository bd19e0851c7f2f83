package com.dravator.basic.news.detail

import android.content.Intent
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies launch extras into VideoSingleActivity fields; a missing key or null string keeps the
 * field's "" default.
 */
class `VideoSingleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = `object` as? VideoSingleActivity
            ?: throw IllegalStateException("The target that needs to be injected must be VideoSingleActivity, please check your code!")
        val intent: Intent?
        intent = substitute.intent
        if (null != intent) {
            val bundle = intent.extras
            if (null != bundle) {
                // The key must be present and its value non-null before the field is overwritten.
                if (bundle.containsKey("videoUrl")) {
                    val videoUrl = bundle.getString("videoUrl")
                    if (null != videoUrl) {
                        substitute.videoUrl = videoUrl
                    }
                }
            }
        }
        val intent1: Intent?
        intent1 = substitute.intent
        if (null != intent1) {
            val bundle = intent1.extras
            if (null != bundle) {
                if (bundle.containsKey("videoImg")) {
                    val videoImg = bundle.getString("videoImg")
                    if (null != videoImg) {
                        substitute.videoImg = videoImg
                    }
                }
            }
        }
        val intent2: Intent?
        intent2 = substitute.intent
        if (null != intent2) {
            val bundle = intent2.extras
            if (null != bundle) {
                // A missing showSmall key, or a value that is not a boolean, keeps the field's
                // current value.
                substitute.showSmall = bundle.getBoolean("showSmall", substitute.showSmall)
            }
        }
    }
}
