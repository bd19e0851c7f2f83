/*
 * Reads a ShortVideoFullscreenFragment's channel out of its arguments Bundle when inject is called
 * on it, so inject has to run after the fragment's arguments are set.
 */
package com.dravator.basic.main.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

/**
 * Copies ShortVideoFullscreenFragment's `channel` from its arguments; a missing "channel" keeps the
 * field's current value. Any target other than ShortVideoFullscreenFragment throws.
 */
class `ShortVideoFullscreenFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // as? gives null both for a null object and for another type, so either one reaches the
        // throw before any argument is read.
        val target: ShortVideoFullscreenFragment = `object` as? ShortVideoFullscreenFragment
            ?: throw IllegalStateException("The target that needs to be injected must be ShortVideoFullscreenFragment, please check your code!")
        target.arguments?.getParcelable<ChannelBean>("channel")?.let {
            target.channel = it
        }
    }
}
