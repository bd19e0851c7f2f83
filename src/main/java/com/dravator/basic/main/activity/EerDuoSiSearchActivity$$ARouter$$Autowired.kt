/*
 * Copies routed Intent extras into an EerDuoSiSearchActivity when ARouter injects it. A field
 * keeps its current value when the extras bundle is missing or, for the string fields, when its
 * key is absent.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `EerDuoSiSearchActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? EerDuoSiSearchActivity
            ?: error("The target that needs to be injected must be EerDuoSiSearchActivity, please check your code!")

        substitute.toolType = substitute.intent?.extras?.getString("toolType") ?: substitute.toolType
        substitute.channelId = substitute.intent?.extras?.getString("channelId") ?: substitute.channelId
        // For type and is_home_news, the current field value is also the getInt/getBoolean
        // default. A missing key therefore leaves 0, false or any earlier value unchanged.
        substitute.type = substitute.intent?.extras?.getInt("type", substitute.type) ?: substitute.type
        substitute.isHomeNews = substitute.intent?.extras?.getBoolean("is_home_news", substitute.isHomeNews) ?: substitute.isHomeNews
        substitute.searchKey = substitute.intent?.extras?.getString("search_key") ?: substitute.searchKey
    }
}
