/*
 * Argument injector for ChildChannelFragment. inject throws IllegalStateException for any target
 * of another type. Otherwise it copies the "channel" parcelable from the fragment's arguments into
 * mChannel.
 */
package com.dravator.basic.main.fragment

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean

import com.alibaba.android.arouter.launcher.ARouter

class `ChildChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute: ChildChannelFragment =
                target as? ChildChannelFragment
                        ?: throw IllegalStateException("The target that needs to be injected must be ChildChannelFragment, please check your code!")
        val bundle: Bundle? = substitute.arguments
        if (bundle != null) {
            val mChannel0 = bundle.getParcelable<ChannelBean?>("channel")
            // A missing or null value leaves whatever mChannel already holds, so injection never
            // clears it.
            if (mChannel0 != null) {
                substitute.mChannel = mChannel0
            }
        }
    }
}
