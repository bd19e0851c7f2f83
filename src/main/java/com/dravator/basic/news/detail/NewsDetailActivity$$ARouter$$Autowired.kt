/*
 * Fills a NewsDetailActivity's routed fields from its launching Intent extras when ARouter injects
 * it, throwing IllegalStateException for any other target type. Each string field is overwritten
 * only when its key is present and holds a non-null value; contentType is read with its current
 * value as the default.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as? NewsDetailActivity ?: throw IllegalStateException("The target that needs to be injected must be NewsDetailActivity, please check your code!")


        // The containsKey check plus the elvis fallback means a key mapped to null, like a missing
        // key, keeps the field's existing value.
        substitute.intent?.extras?.takeIf { it.containsKey("contentId") }?.let {
            substitute.contentId = it.getString("contentId") ?: substitute.contentId
        }

        substitute.intent?.extras?.getInt("contentType", substitute.contentType)?.let {
            substitute.contentType = it
        }

        substitute.intent?.extras?.takeIf { it.containsKey("channelId") }?.let {
            substitute.channelId = it.getString("channelId") ?: substitute.channelId
        }

        substitute.intent?.extras?.takeIf { it.containsKey("channelName") }?.let {
            substitute.channelName = it.getString("channelName") ?: substitute.channelName
        }

        substitute.intent?.extras?.takeIf { it.containsKey("STYLE_CARD_TRACK_NAME") }?.let {
            substitute.styleCardTrackName = it.getString("STYLE_CARD_TRACK_NAME") ?: substitute.styleCardTrackName
        }
    }
}
