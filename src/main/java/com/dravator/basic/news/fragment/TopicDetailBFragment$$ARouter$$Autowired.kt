/*
 * Copies routing arguments from a TopicDetailBFragment's arguments Bundle into its annotated
 * fields when ARouter injection runs. inject first casts the target and then reads each key
 * separately from fragment.arguments. A key that is absent, or that holds null, leaves that
 * field's current value unchanged. The int isChild is read with the field's own value as its
 * default, and the two parcelable entries are cast to their topic model types.
 */
package com.dravator.basic.news.fragment

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailBFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, including null, makes error throw IllegalStateException before
        // any field is assigned.
        val fragment = target as? TopicDetailBFragment
            ?: error(
                "The target that needs to be injected must be " +
                        "TopicDetailBFragment" + ", please check your code!"
            )
        val isChildBundle = fragment.arguments
        if (isChildBundle != null) {
            // Passing the field's current value as the default means that a missing "isChild" key
            // keeps the preset -1, or whatever value was set before.
            fragment.isChild = isChildBundle.getInt("isChild", fragment.isChild)
        }
        val longTitleBundle = fragment.arguments
        // A string field is overwritten only when the key exists and its value is non-null, so a
        // key mapped to null never clears an earlier value.
        if (longTitleBundle != null && longTitleBundle.containsKey("longTitle")) {
            val it = longTitleBundle.getString("longTitle")
            if (it != null) {
                fragment.longTitle = it as String
            }
        }
        val channelIdBundle = fragment.arguments
        if (channelIdBundle != null && channelIdBundle.containsKey("channelId")) {
            val it = channelIdBundle.getString("channelId")
            if (it != null) {
                fragment.channelId = it as String
            }
        }
        val channelNameBundle = fragment.arguments
        if (channelNameBundle != null && channelNameBundle.containsKey("channelName")) {
            val it = channelNameBundle.getString("channelName")
            if (it != null) {
                fragment.channelName = it as String
            }
        }
        val topicDetailBundle = fragment.arguments
        if (topicDetailBundle != null) {
            // The entry is read as a plain Parcelable and cast afterwards, so a Parcelable of
            // another type under this key throws ClassCastException here.
            val it = topicDetailBundle.getParcelable<Parcelable>("topicDetail")
            if (it != null) {
                fragment.topicDetail = it as TopicDetailResult?
            }
        }
        val topicDetailJsonBundle = fragment.arguments
        if (topicDetailJsonBundle != null) {
            val it = topicDetailJsonBundle.getParcelable<Parcelable>("topicDetailJsonResponse")
            if (it != null) {
                fragment.topicDetailJsonResponse = it as TopicDetailJsonResponse?
            }
        }
    }
}
