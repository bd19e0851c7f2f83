/*
 * Copies the "toolType" and "search_key" extras from a ClassifySearchActivity's launching intent
 * into its fields. A field keeps its current value when the bundle, the key or the string is
 * missing, and any other target type throws IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClassifySearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? ClassifySearchActivity
            ?: throw IllegalStateException("The target that needs to be injected must be ClassifySearchActivity, please check your code!")
        substitute.toolType = substitute.intent?.extras?.let { if (it.containsKey("toolType")) it.getString("toolType") else null } ?: substitute.toolType
        substitute.searchKey = substitute.intent?.extras?.let { if (it.containsKey("search_key")) it.getString("search_key") else null } ?: substitute.searchKey
    }
}
