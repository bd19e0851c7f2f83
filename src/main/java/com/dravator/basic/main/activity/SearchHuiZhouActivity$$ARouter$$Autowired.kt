/*
 * Copies launch-intent extras into the @Autowired fields of SearchHuiZhouActivity when ARouter
 * injects it. A field keeps its current value when its key or the whole extras bundle is missing.
 * A target of any other type throws IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchHuiZhouActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val target = `object` as? SearchHuiZhouActivity
            ?: throw IllegalStateException("The target that needs to be injected must be SearchHuiZhouActivity, please check your code!")
        target.toolType = target.intent?.extras?.getString("toolType") ?: target.toolType
        target.channelId = target.intent?.extras?.getString("channelId") ?: target.channelId
        // For int and boolean keys, the current field value is passed as the Bundle default, so a
        // missing key keeps it. String keys rely on the elvis fallback, because getString returns
        // null.
        target.type = target.intent?.extras?.getInt("type", target.type) ?: target.type
        target.isHomeNews = target.intent?.extras?.getBoolean("is_home_news", target.isHomeNews) ?: target.isHomeNews
        target.searchKey = target.intent?.extras?.getString("search_key") ?: target.searchKey
        target.pageType = target.intent?.extras?.getInt("pageType", target.pageType) ?: target.pageType

    }
}
