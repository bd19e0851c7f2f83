/*
 * Copies a TopicTimeChannelFragment's arguments Bundle into its four @Autowired fields when
 * ARouter calls inject with that fragment. The two Parcelable topic objects and the two channel
 * strings are each read on their own. A missing key leaves that field as it was, so defaults and
 * earlier values survive. Any target that is not the fragment, including null, ends in an
 * IllegalStateException.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicTimeChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? =
        null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)

        (target as? TopicTimeChannelFragment).also {
            // `as?` yields null both for a null target and for a target of another type, so both
            // cases reach the throwing else branch.
            if (it != null) {

                // getArguments is read again for every key, so each field is handled on its own; a
                // null Bundle skips all four assignments.
                val extras = it.getArguments()
                extras?.let {
                    // When the key is absent or holds null, getParcelable returns null and the
                    // ?.also block is skipped, so topicDetail keeps its current value instead of
                    // being cleared.
                    it.getParcelable<com.dravator.basic.dao.model.response.topic.TopicDetailResult>(
                        "topicDetail"
                    )
                        ?.also {
                            (target as TopicTimeChannelFragment).topicDetail =
                                it as com.dravator.basic.dao.model.response.topic.TopicDetailResult
                        }
                }

                val extras3 = it.getArguments()
                extras3?.let {
                    it.getParcelable<com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse>(
                        "topicDetailJsonResponse"
                    )
                        ?.also {
                            (target as TopicTimeChannelFragment).topicDetailJsonResponse =
                                it as com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
                        }
                }

                val extras4 = it.getArguments()
                // The two String keys are checked with containsKey first, but a key that is
                // present and mapped to null still leaves channelId unchanged because of the
                // ?.also on getString.
                extras4?.takeIf { it.containsKey("channelId") }
                    ?.also {
                        it.getString("channelId")?.also {
                            (target as TopicTimeChannelFragment).channelId =
                                it as kotlin.String
                        }
                    }

                val extras5 = it.getArguments()
                extras5?.takeIf { it.containsKey("channelName") }
                    ?.also {
                        it.getString("channelName")?.also {
                            (target as TopicTimeChannelFragment).channelName =
                                it as kotlin.String
                        }
                    }

            } else {
                throw IllegalStateException("The target that needs to be injected must be TopicTimeChannelFragment, please check your code!")
            }
        }
    }
}
