/*
 * Copies the "code" argument of a JiaXiuMediaFragment into its code field; any other target type
 * makes inject throw IllegalStateException.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JiaXiuMediaFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? JiaXiuMediaFragment ?: throw IllegalStateException(
            "The target that needs to be injected must be JiaXiuMediaFragment, please check your code!"
        )
        substitute.let {
            // The field is written only when arguments exist, hold the key and give a non-null
            // string; otherwise it keeps its previous value.
            if (null != it.arguments
                && it.arguments?.containsKey("code") ?: false
            ) {
                val code = it.arguments?.getString("code")
                if (code != null) {
                    it.code = code
                }
            }
        }
    }


}
