/*
 * Copies launch extras from a VideoSingleActivity's Intent into its routed fields. inject first
 * looks up a SerializationService through ARouter. It then casts the target, throwing
 * IllegalStateException for any other type. After that it reads the Intent's extras bundle once
 * for each field. If the Intent or its extras are null, every field keeps its current value, so
 * this must run after the Intent is attached.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoSingleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = `object` as? VideoSingleActivity
            ?: throw IllegalStateException("The target that needs to be injected must be VideoSingleActivity, please check your code!")
        val videoUrlIntent: Intent?
        videoUrlIntent = substitute.intent
        if (null != videoUrlIntent) {
            val bundle = videoUrlIntent.extras
            if (null != bundle) {
                // The key has to be present and its value non-null before the field is
                // overwritten, so a missing or null "videoUrl" leaves the default "" in place.
                if (bundle.containsKey("videoUrl")) {
                    val videoUrl = bundle.getString("videoUrl")
                    if (null != videoUrl) {
                        substitute.videoUrl = videoUrl
                    }
                }
            }
        }
        val videoImgIntent: Intent?
        videoImgIntent = substitute.intent
        if (null != videoImgIntent) {
            val bundle = videoImgIntent.extras
            if (null != bundle) {
                if (bundle.containsKey("videoImg")) {
                    val videoImg = bundle.getString("videoImg")
                    if (null != videoImg) {
                        substitute.videoImg = videoImg
                    }
                }
            }
        }
        val showSmallIntent: Intent?
        showSmallIntent = substitute.intent
        if (null != showSmallIntent) {
            val bundle = showSmallIntent.extras
            if (null != bundle) {
                // The current field value is the fallback, so an absent "showSmall" keeps false.
                substitute.showSmall = bundle.getBoolean("showSmall", substitute.showSmall)
            }
        }
    }
}
