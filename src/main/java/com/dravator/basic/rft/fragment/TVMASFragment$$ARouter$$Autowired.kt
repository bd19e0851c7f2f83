/*
 * Copies a TVMASFragment's navigation arguments into its fields, and throws IllegalStateException
 * if the target is any other type. Reads "type" as an int and "channel" as a parcelable
 * ChannelBean.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean
import com.alibaba.android.arouter.launcher.ARouter

class `TVMASFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        ) as SerializationService?
        val substitute = target as? TVMASFragment
            ?: throw IllegalStateException("The target that needs to be injected must be TVMASFragment, please check your code!")
        // With null arguments or no "type" key, the field keeps its current value, which is 0
        // unless set earlier.
        substitute.type = substitute.arguments?.getInt("type", substitute.type) ?: substitute.type
        val channel = substitute.arguments?.getParcelable<ChannelBean>("channel")
        // mChannel is only overwritten when a channel was passed, so an earlier value survives a
        // missing key.
        if (null != channel) {
            substitute.mChannel = channel
        }
    }
}
