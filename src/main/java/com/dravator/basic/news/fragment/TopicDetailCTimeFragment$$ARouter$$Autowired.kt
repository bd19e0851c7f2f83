/*
 * Copies route arguments from the fragment's arguments Bundle into its autowired fields. Each
 * field keeps its current value when the key is missing or maps to null, so the field initializers
 * act as defaults.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailCTimeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target or any other type aborts injection with an exception before any field is
        // touched.
        val substitute = target as? TopicDetailCTimeFragment ?: throw IllegalStateException("The target that needs to be injected must be TopicDetailCTimeFragment, please check your code!")
        // If the fragment has no arguments Bundle, every field stays unchanged.
        substitute.arguments?.run {
            // The current value is passed as the default, so a missing key leaves isChild at -1
            // unless it was already set.
            substitute.isChild = getInt("isChild", substitute.isChild);
            // The default only applies when the key is absent; a key stored with a null value
            // returns null, and the elvis operator then restores the current value.
            substitute.longTitle = getString("longTitle", substitute.longTitle) ?: substitute.longTitle;
            substitute.channelId = getString("channelId", substitute.channelId) ?: substitute.channelId;
            substitute.channelName = getString("channelName", substitute.channelName) ?: substitute.channelName;
            // getParcelable has no default argument here, so the elvis operator alone keeps the
            // existing object when the key is missing.
            substitute.mTopicDetail = getParcelable<TopicDetailResult>("mTopicDetail") ?: substitute.mTopicDetail
            substitute.mTopicDetailJsonResponse = getParcelable<TopicDetailJsonResponse>("mTopicDetailJsonResponse") ?: substitute.mTopicDetailJsonResponse
        }
    }
}
