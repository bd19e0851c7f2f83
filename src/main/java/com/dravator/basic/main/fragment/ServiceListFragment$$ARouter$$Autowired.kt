/*
 * Copies the "tabName" and "serviceTitle" string arguments of a ServiceListFragment into its
 * matching fields when inject runs. A field is overwritten only when its key is present and its
 * value is non-null.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ServiceListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, including null, throws IllegalStateException before any field is
        // touched.
        val substitute = target as? ServiceListFragment
            ?: throw IllegalStateException("The target that needs to be injected must be ServiceListFragment, please check your code!")
    
        // An explicit null stored under the key still leaves the field at its previous value.
        if (substitute.arguments != null && substitute.arguments!!.containsKey("tabName")) {
            val targetField = substitute.arguments!!.getString("tabName")
            if (targetField != null) {
                substitute.tabName = targetField
            }
        }
    
        if (substitute.arguments != null && substitute.arguments!!.containsKey("serviceTitle")) {
            val targetField = substitute.arguments!!.getString("serviceTitle")
            if (targetField != null) {
                substitute.serviceTitle = targetField
            }
        }
    }
}
