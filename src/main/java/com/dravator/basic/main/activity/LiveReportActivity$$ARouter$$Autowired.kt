/*
 * Copies launch extras into a LiveReportActivity's fields when ARouter injects it. inject first
 * resolves a SerializationService through ARouter, then casts the target and reads the title,
 * mediaId and contentId strings and the contentType int from the activity's intent extras.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Fails fast with IllegalStateException when the target is not a LiveReportActivity, before
     * any field is touched.
     */
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as? LiveReportActivity
            ?: throw IllegalStateException("The target that needs to be injected must be LiveReportActivity, please check your code!")
        // A string field is overwritten only when its key is present and its value is non-null, so
        // a missing extra leaves the field's current value, null by default.
        val titleExtras = substitute.intent?.extras
        if (titleExtras != null && titleExtras.containsKey("title")) {
            val title = titleExtras.getString("title")
            if (title != null) {
                substitute.title = title
            }
        }
        val mediaIdExtras = substitute.intent?.extras
        if (mediaIdExtras != null && mediaIdExtras.containsKey("mediaId")) {
            val mediaId = mediaIdExtras.getString("mediaId")
            if (mediaId != null) {
                substitute.mediaId = mediaId
            }
        }
        val contentIdExtras = substitute.intent?.extras
        if (contentIdExtras != null && contentIdExtras.containsKey("contentId")) {
            val contentId = contentIdExtras.getString("contentId")
            if (contentId != null) {
                substitute.contentId = contentId
            }
        }
        val contentTypeExtras = substitute.intent?.extras
        // getInt falls back to the field's current value, so with no contentType extra the field
        // stays 0.
        if (contentTypeExtras != null) {
            substitute.contentType =
                contentTypeExtras.getInt("contentType", substitute.contentType)
        }
    }
}
