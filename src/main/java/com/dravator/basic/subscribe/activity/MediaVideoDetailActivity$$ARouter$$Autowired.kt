/*
 * Copies navigation extras from a MediaVideoDetailActivity's intent into its fields when ARouter
 * injects it. The parcelable under "live_media_bean" goes to mediaBean, and the strings under
 * "cId" and "STYLE_CARD_TRACK_NAME" go to cId and styleCardTrackName. A target of any other type
 * throws IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import android.content.Intent
import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.alibaba.android.arouter.launcher.ARouter

class `MediaVideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? MediaVideoDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be MediaVideoDetailActivity, please check your code!")
        var intent: Intent? = substitute.intent
        if (intent != null) {
            val mediaBean = intent.getParcelableExtra<MediaBean>("live_media_bean")
            if (mediaBean != null) {
                substitute.mediaBean = mediaBean
            }
        }
        intent = substitute.intent
        if (intent != null) {
            val bundle: BaseBundle? = intent.extras
            // containsKey is checked first and a null string is skipped by let, so the field keeps
            // its current value when the extra is absent or null.
            if (null != bundle && bundle.containsKey("cId")) {
                bundle.getString("cId")?.let { substitute.cId = it }
            }
        }
        intent = substitute.intent
        if (intent != null) {
            val bundle: BaseBundle? = intent.extras
            if (null != bundle && bundle.containsKey("STYLE_CARD_TRACK_NAME")) {
                bundle.getString("STYLE_CARD_TRACK_NAME")?.let { substitute.styleCardTrackName = it }
            }
        }
    }
}
