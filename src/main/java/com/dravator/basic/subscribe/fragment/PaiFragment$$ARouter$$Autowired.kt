/*
 * Copies the Parcelable stored under "channel" in a PaiFragment's arguments into its mChannel
 * field when ARouter injects the fragment. A target of any other type throws
 * IllegalStateException.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

import org.jetbrains.annotations.Nullable

class `PaiFragment$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        // The SerializationService is looked up from ARouter first, and only then is the target
        // type checked.
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as? PaiFragment
            ?: throw IllegalStateException(
                "The target that needs to be injected must be PaiFragment, please check your code!"
            )
        val extras = substitute.arguments
        if (extras != null) {
            val excitation = extras.getParcelable<ChannelBean?>("channel")
            // If the arguments or the value are missing, mChannel keeps its current value.
            if (excitation != null) {
                substitute.mChannel = excitation
            }
        }
    }
}
