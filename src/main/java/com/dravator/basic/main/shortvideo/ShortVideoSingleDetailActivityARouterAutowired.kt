/*
 * Copies the routing extras from the activity's intent into its contentId and contentType fields
 * when ARouter injects it. Any target that is not that activity throws IllegalStateException.
 */
package com.dravator.basic.main.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired helper for ShortVideoSingleDetailActivity
 */
class `ShortVideoSingleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val activity = target as? ShortVideoSingleDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be ShortVideoSingleDetailActivity, please check your code!")

        // Extra
        activity.intent?.extras?.let { extras ->
            if (extras.containsKey("contentId")) {
                // Assigned only when the key exists and holds a non-null string, so the field
                // otherwise keeps its value.
                extras.getString("contentId")?.let { activity.contentId = it }
            }
        }

        // Extra (primitive)
        activity.intent?.extras?.let { extras ->
            activity.contentType = extras.getInt("contentType", activity.contentType)
        }
    }
}
