/*
 * Copies the Parcelable ChannelBean stored under "channel" in a VideoListFragment's arguments into
 * its mChannel field.
 */
package com.dravator.basic.me.shot

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `VideoListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws IllegalStateException for a null target or any target that is not a
        // VideoListFragment.
        val substitute = target as? VideoListFragment
            ?: throw IllegalStateException("The target that needs to be injected must be VideoListFragment, please check your code!")
        val bundle = substitute.arguments
        // With no arguments, or with no channel entry, mChannel is left unchanged.
        if (bundle != null) {
            bundle.getParcelable<ChannelBean>("channel")?.let { substitute.mChannel = it }
        }
    }
}
