/*
 * Copies intent extras into NewsFlashActivity's autowired fields: contentId and channelCode from
 * string extras, and styleCardBean as a Parcelable extra. A field is set only when its extra is
 * present and non-null, so otherwise it keeps its current value. ARouter runs inject for the
 * activity, and NewsFlashActivity triggers it from initData.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.alibaba.android.arouter.launcher.ARouter

class `NewsFlashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * A target that is not a NewsFlashActivity throws IllegalStateException before any field is
     * read.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? NewsFlashActivity
            ?: throw IllegalStateException("The target that needs to be injected must be NewsFlashActivity, please check your code!")
        // The intent is fetched once per field, and a null intent leaves that field untouched.
        val intent: Intent? = substitute.intent
        if (intent != null) {
            val extras: BaseBundle? = intent.extras
            if (extras != null && extras.containsKey("contentId")) {
                val attr = extras.getString("contentId")
                if (attr != null) {
                    substitute.contentId = attr
                }
            }
        }
        val styleIntent: Intent? = substitute.intent
        if (styleIntent != null) {
            // Read directly as a Parcelable extra, without the containsKey check used for the
            // string fields.
            val styleCard = styleIntent.getParcelableExtra<StyleCardBean>("styleCardBean")
            if (styleCard != null) {
                substitute.styleCardBean = styleCard
            }
        }
        val channelIntent: Intent? = substitute.intent
        if (channelIntent != null) {
            val extra: BaseBundle? = channelIntent.extras
            if (extra != null && extra.containsKey("channelCode")) {
                val attr1 = extra.getString("channelCode")
                if (attr1 != null) {
                    substitute.channelCode = attr1
                }
            }
        }
    }
}
