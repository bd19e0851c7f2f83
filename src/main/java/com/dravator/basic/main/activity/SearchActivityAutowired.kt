/*
 * Copies launch extras into a SearchActivity's routed fields when ARouter injects it, and rejects
 * any other target with IllegalStateException. toolType, channelId and searchKey (from
 * "search_key") change only when their key exists with a non-null string, so absent keys keep the
 * current values. type and isHomeNews are read whenever extras exist.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: SearchActivity? = target as? SearchActivity
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be SearchActivity, please check your code!")
        }
        val intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey("toolType")) {
                val string = bundle.getString("toolType")
                if (string != null) substitute.toolType = string
            }
        }
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey("channelId")) {
                val string = bundle.getString("channelId")
                if (string != null) substitute.channelId = string
            }
        }
        if (intent != null) {
            val bundle = intent.extras
            // The field's own value is the default, so extras without "type" leave it at 0;
            // "is_home_news" below works the same way and falls back to false.
            if (bundle != null) substitute.type = bundle.getInt("type", substitute.type)
        }
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) substitute.isHomeNews =
                bundle.getBoolean("is_home_news", substitute.isHomeNews)
        }
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey("search_key")) {
                val string = bundle.getString("search_key")
                if (string != null) substitute.searchKey = string
            }
        }
    }
}
