package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

/**
 * "channel" is copied to mChannel only when present. Any target other than
 * RtfListenerRadioMASFragment throws IllegalStateException.
 */
class `RtfListenerRadioMASFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: RtfListenerRadioMASFragment = `object` as? RtfListenerRadioMASFragment
            ?: throw IllegalStateException("The target that needs to be injected must be RtfListenerRadioMASFragment, please check your code!")
        target.arguments?.getParcelable<ChannelBean>("channel")?.let {
            target.mChannel = it
        }
    }
}
