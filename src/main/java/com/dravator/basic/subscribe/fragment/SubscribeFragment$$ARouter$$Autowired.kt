/*
 * Sets SubscribeFragment.type from the int "type" argument. SubscribeFragment.loadData triggers
 * this through ARouter's inject before it builds its layout.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target that is not a SubscribeFragment throws IllegalStateException.
        val substitute = target as? SubscribeFragment
            ?: throw IllegalStateException("The target that needs to be injected must be SubscribeFragment, please check your code!")

        val bundle = substitute.arguments
        if (null != bundle) {
            // The current value is the fallback, so a missing key leaves type at 0.
            substitute.type = bundle.getInt("type", substitute.type)
        }
    }
}
