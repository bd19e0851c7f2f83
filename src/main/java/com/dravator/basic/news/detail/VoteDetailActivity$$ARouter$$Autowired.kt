/*
 * Copies launch extras from a VoteDetailActivity's Intent into its routed fields. inject looks up
 * a SerializationService through ARouter and casts the target, throwing IllegalStateException for
 * any other type. It then reads the Intent's extras once for each field. The string fields change
 * only when their key is present with a non-null value. A null Intent or null extras leaves all
 * three fields unchanged.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoteDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = `object` as? VoteDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be VoteDetailActivity, please check your code!")
        val contentIdIntent: Intent?
        contentIdIntent = substitute.intent
        if (null != contentIdIntent) {
            val bundle = contentIdIntent.extras
            if (null != bundle) {
                if (bundle.containsKey("contentId")) {
                    val contentId = bundle.getString("contentId")
                    if (null != contentId) {
                        substitute.contentId = contentId
                    }
                }
            }
        }
        val contentTypeIntent: Intent?
        contentTypeIntent = substitute.intent
        if (null != contentTypeIntent) {
            val bundle = contentTypeIntent.extras
            if (null != bundle) {
                // The current value is the fallback, so a missing "contentType" keeps 0.
                substitute.contentType = bundle.getInt("contentType", substitute.contentType)
            }
        }
        val webUrlIntent: Intent?
        webUrlIntent = substitute.intent
        if (null != webUrlIntent) {
            val bundle = webUrlIntent.extras
            if (null != bundle) {
                // A missing or null "webUrl" keeps the default "".
                if (bundle.containsKey("webUrl")) {
                    val webUrl = bundle.getString("webUrl")
                    if (null != webUrl) {
                        substitute.webUrl = webUrl
                    }
                }
            }
        }
    }
}
