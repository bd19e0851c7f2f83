/*
 * Copies launch extras from an UrlActivity's Intent into its routed fields when ARouter injection
 * runs. Each field is read under its own key and only overwrites the field when the extra is
 * present and non-null, so defaults survive missing extras. getHtmlTitle is the exception: it is
 * read whenever the extras bundle exists, with the current value as the default. Passing any other
 * target throws IllegalStateException.
 */
package com.dravator.basic.main.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.module_uar.bean.param.PageInfoBean
import com.alibaba.android.arouter.launcher.ARouter

class `UrlActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looked up on every inject call; none of the six fields below read it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? UrlActivity
            ?: throw IllegalStateException("The target that needs to be injected must be UrlActivity, please check your code!")
        var intent = substitute.intent
        if (null != intent) {
            // Read under "webBean", which differs from the "web_bean" key that startAction writes
            // and initData falls back to.
            val webBean = intent.getParcelableExtra<WebBean>("webBean")
            if (null != webBean) {
                substitute.webBean = webBean
            }
        }
        intent = substitute.intent
        if (null != intent) {
            val bundle = intent.extras
            // containsKey plus the null check means an absent or null "web_url" leaves the current
            // url unchanged.
            if (null != bundle && bundle.containsKey("web_url")) {
                val url = bundle.getString("web_url")
                if (null != url) {
                    substitute.url = url
                }
            }
        }
        intent = substitute.intent
        if (null != intent) {
            val bundle = intent.extras
            if (null != bundle && bundle.containsKey("title")) {
                val title = bundle.getString("title")
                if (null != title) {
                    substitute.title = title
                }
            }
        }
        intent = substitute.intent
        if (null != intent) {
            val bundle = intent.extras
            if (null != bundle) {
                // A missing "getHtmlTitle" key keeps the field's current value, false by default,
                // instead of forcing false.
                substitute.getHtmlTitle = bundle.getBoolean("getHtmlTitle", substitute.getHtmlTitle)
            }
        }
        intent = substitute.intent
        if (null != intent) {
            val pageInfoBean = intent.getParcelableExtra<PageInfoBean>("page_info")
            if (null != pageInfoBean) {
                substitute.pageInfoBean = pageInfoBean
            }
        }
        intent = substitute.intent
        if (null != intent) {
            val bundle = intent.extras
            if (null != bundle && bundle.containsKey("STYLE_CARD_TRACK_NAME")) {
                val styleCardTrackName = bundle.getString("STYLE_CARD_TRACK_NAME")
                if (null != styleCardTrackName) {
                    substitute.styleCardTrackName = styleCardTrackName
                }
            }
        }
    }
}
