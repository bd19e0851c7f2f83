/*
 * Copies route arguments into a MediaFragment: the int "type", which keeps its current value as
 * the default, and the parcelable ChannelBean "channel".
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean
import com.alibaba.android.arouter.launcher.ARouter

class `MediaFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? MediaFragment
            ?: throw IllegalStateException("The target that needs to be injected must be MediaFragment, please check your code!")
        substitute.arguments?.let { substitute.type = it.getInt("type", substitute.type) }
        // A missing channel leaves mChannel unchanged rather than setting it to null.
        substitute.arguments?.getParcelable<ChannelBean>("channel")?.let { substitute.mChannel = it }
    }
}
