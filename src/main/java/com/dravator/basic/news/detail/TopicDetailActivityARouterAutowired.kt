/*
 * Copies the routed extras from TopicDetailActivity's intent into its @Autowired fields, one field
 * at a time in declaration order. A string field is set only when its key is present and the
 * stored string is non-null, so an absent key keeps the field's current value. The two Int fields
 * read getInt with the current value as the fallback. ARouter's inject runs this, and initData
 * calls inject before reading longTitle and starting the request.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's inject finds this class by its name, which is the target class name followed by
 * $$ARouter$$Autowired.
 */
class `TopicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? TopicDetailActivity ?: throw IllegalStateException("The target that needs to be injected must be TopicDetailActivity, please check your code!")
        // The intent is read again before each field, and a null intent or null extras skips only
        // that field.
        var intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Checking both the key and the value means a key mapped to null leaves contentId
                // unchanged.
                if (bundle.containsKey("contentId")) {
                    val resultString0 = bundle.getString("contentId",)
                    if (resultString0 != null) {
                        substitute.contentId = resultString0
                    }
                }
            }
        }

        intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("topicContentId")) {
                    val resultString1 = bundle.getString("topicContentId",)
                    if (resultString1 != null) {
                        substitute.topicContentId = resultString1
                    }
                }
            }
        }

        intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("detailJsonPath")) {
                    val resultString2 = bundle.getString("detailJsonPath",)
                    if (resultString2 != null) {
                        substitute.detailJsonPath = resultString2
                    }
                }
            }
        }

        intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Falls back to the current isChild, which is -1 unless already changed. A missing
                // key or a non-Int value also gives the fallback.
                substitute.isChild = bundle.getInt("isChild", substitute.isChild)
            }
        }

        intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("title")) {
                    val resultString3 = bundle.getString("title",)
                    if (resultString3 != null) {
                        substitute.title = resultString3
                    }
                }
            }
        }

        intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("longTitle")) {
                    val resultString4 = bundle.getString("longTitle",)
                    if (resultString4 != null) {
                        substitute.longTitle = resultString4
                    }
                }
            }
        }

        intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("url")) {
                    val resultString5 = bundle.getString("url",)
                    if (resultString5 != null) {
                        substitute.url = resultString5
                    }
                }
            }
        }

        intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("channelId")) {
                    val resultString6 = bundle.getString("channelId",)
                    if (resultString6 != null) {
                        substitute.channelId = resultString6
                    }
                }
            }
        }

        intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("channelName")) {
                    val resultString7 = bundle.getString("channelName",)
                    if (resultString7 != null) {
                        substitute.channelName = resultString7
                    }
                }
            }
        }

        intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // The key differs from the field name because the field's @Autowired annotation
                // names it STYLE_CARD_TRACK_NAME.
                if (bundle.containsKey("STYLE_CARD_TRACK_NAME")) {
                    val resultString8 = bundle.getString("STYLE_CARD_TRACK_NAME",)
                    if (resultString8 != null) {
                        substitute.styleCardTrackName = resultString8
                    }
                }
            }
        }

        intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Same fallback rule as isChild; eedsBox stays 0 unless the extra holds an Int.
                substitute.eedsBox = bundle.getInt("eedsBox", substitute.eedsBox)
            }
        }
    }
}
