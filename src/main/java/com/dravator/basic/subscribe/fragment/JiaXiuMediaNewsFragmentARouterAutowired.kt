/*
 * Copies the "code" and "type" arguments of a JiaXiuMediaNewsFragment into its fields, throwing
 * IllegalStateException for any other target.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JiaXiuMediaNewsFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? JiaXiuMediaNewsFragment ?: throw IllegalStateException(
            "The target that needs to be injected must be JiaXiuMediaNewsFragment, please check your code!"
        )
        substitute.let {
            if (null != it.arguments
                && it.arguments?.containsKey("code") ?: false
            ) {
                val code = it.arguments?.getString("code")
                if (code != null) {
                    it.code = code
                }
            }
            val bundle = it.arguments
            // The current type serves as the default twice: a missing key or missing arguments
            // leave it unchanged, so with no arguments it stays 0.
            it.type = bundle?.getInt("type", it.type) ?: it.type

        }
    }


}
