/*
 * Implements ARouter's ISyringe for RFTFragment. inject() reads the fragment's arguments and
 * copies the "type" int and the "channel" ChannelBean into its fields, keeping current values when
 * the arguments or a key are absent. Any other target class makes it throw IllegalStateException.
 */
package com.dravator.basic.rft.fragment

import android.os.BaseBundle
import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean

import com.alibaba.android.arouter.launcher.ARouter

class `RFTFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val fragment: RFTFragment? = if (target is RFTFragment) target else null
        if (fragment == null) {
            throw IllegalStateException("The target that needs to be injected must be RFTFragment, please check your code!")
        }
        val arguments: BaseBundle? = fragment.arguments
        if (arguments != null) {
            // getInt falls back to the field's current value, so a missing key keeps whatever type
            // already holds.
            fragment.type = arguments.getInt("type", fragment.type)
        }
        val arguments1: Bundle? = fragment.arguments
        if (arguments1 != null) {
            val parcelable = arguments1.getParcelable<ChannelBean>("channel")
            if (parcelable != null) {
                fragment.mChannel = parcelable
            }
        }
    }
}
