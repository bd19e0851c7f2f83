/*
 * Copies the boolean "openList" extra into SelectedNewsPaperActivity.openList when ARouter injects
 * it. The current value is the default, so it stays unchanged when the key or extras are missing.
 * Any other target type throws IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectedNewsPaperActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val target = `object` as? SelectedNewsPaperActivity
            ?: throw IllegalStateException("The target that needs to be injected must be SelectedNewsPaperActivity, please check your code!")
        target.openList = target.intent?.extras?.getBoolean("openList", target.openList) ?: target.openList

    }
}
