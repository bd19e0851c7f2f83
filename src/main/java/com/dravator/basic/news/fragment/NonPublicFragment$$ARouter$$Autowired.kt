/*
 * Copies route arguments into a NonPublicFragment after looking up the serialization service, and
 * throws IllegalStateException for any other target. otherSite is set from the "otherSite" string
 * only when that key exists and holds a non-null value. type is read as an int.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NonPublicFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: NonPublicFragment? = null
        val name: String?
        if (target is NonPublicFragment) {
            substitute = target
        }
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be NonPublicFragment, please check your code!")
        } else {
            val arguments = substitute.arguments
            if (arguments != null && arguments.containsKey("otherSite")) {
                name = arguments.getString("otherSite")
                name?.let {
                    substitute.otherSite = it
                }
            }

            substitute.arguments?.let {
                // Passing the current value as the default keeps type at 0, or at whatever was set
                // earlier, when there is no "type" argument.
                substitute.type = it.getInt("type", substitute.type)
            }

        }
    }
}
