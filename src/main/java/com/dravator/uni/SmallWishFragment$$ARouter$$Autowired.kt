/*
 * Copies the "channel" Parcelable from a SmallWishFragment's arguments into its mChannel field, so
 * it must run after the arguments are set and before mChannel is read.
 */
package com.dravator.uni

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean
import com.alibaba.android.arouter.launcher.ARouter

/**

@功能: SmallWishFragment自动注入类

 */
class `SmallWishFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?

        val target = `object` as? SmallWishFragment
            ?: throw IllegalStateException("The target that needs to be injected must be SmallWishFragment, please check your code!")

        // A null or wrongly typed object has already ended the call with IllegalStateException.
        val arguments = target.arguments
        if (arguments != null) {
            val channelBean = arguments.getParcelable<ChannelBean>("channel")
            // A missing entry, or no arguments at all, leaves mChannel as it was.
            if (channelBean != null) {
                target.mChannel = channelBean
            }
        }
    }
}
