package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

/**
 * A missing "type" keeps the field's current value, and "channel" is overwritten only when
 * present. Any target other than RtfAYWFragment throws IllegalStateException.
 */
class `RtfAYWFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: RtfAYWFragment = `object` as? RtfAYWFragment
            ?: throw IllegalStateException("The target that needs to be injected must be RtfAYWFragment, please check your code!")
        target.arguments?.let {
            target.type = it.getInt("type", target.type)
        }
        target.arguments?.getParcelable<ChannelBean>("channel")?.let {
            target.mChannel = it
        }
    }
}
