/*
 * Injects the tabName argument into a GovernmentServiceFragment. inject rejects any other target
 * with IllegalStateException, then assigns tabName from the fragment's arguments only when the
 * "tabName" key exists and holds a non-null string, so any value already set survives otherwise.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `GovernmentServiceFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? GovernmentServiceFragment ?: throw IllegalStateException(
            "The target that needs to be injected must be GovernmentServiceFragment, "
                    + "please check your code!"
        )
        val bundle = substitute.arguments
        if (bundle != null && bundle.containsKey("tabName")) {
            val value = bundle.getString("tabName")
            if (value != null) {
                substitute.tabName = value
            }
        }
    }
}
