/*
 * Copies a RadioMASFragment's route arguments into it when ARouter injects it: the "type" int and
 * the "channel" parcelable.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `RadioMASFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other target type throws IllegalStateException.
        val substitute = target as? RadioMASFragment
            ?: throw IllegalStateException("The target that needs to be injected must be RadioMASFragment, please check your code!")
        var bundle: Bundle? = null
        bundle = substitute.arguments
        if (null != bundle) {
            // A missing key keeps type's current value.
            substitute.type = bundle.getInt("type", substitute.type)
        }
        bundle = substitute.arguments
        if (null != bundle) {
            val mChannel_object =
                bundle.getParcelable<ChannelBean?>("channel")
            // A missing or null channel leaves mChannel unchanged.
            if (null != mChannel_object) {
                substitute.mChannel = mChannel_object
            }
        }
    }
}
