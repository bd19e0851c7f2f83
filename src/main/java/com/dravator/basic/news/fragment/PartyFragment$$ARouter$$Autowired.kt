/*
 * Copies the "channel" Parcelable from a PartyFragment's arguments into its channel field when
 * ARouter injects that fragment, after first looking up the SerializationService. Any other target
 * type throws IllegalStateException. A missing bundle or a missing value leaves channel unchanged.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `PartyFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as? PartyFragment
            ?: throw IllegalStateException("The target that needs to be injected must be PartyFragment, please check your code!")

        val bundle = target.getArguments()
        if (null != bundle) {
            val tempO = bundle.getParcelable<ChannelBean>("channel")
            if (null != tempO) {
                target.channel = tempO
            }
        }
    }
}
