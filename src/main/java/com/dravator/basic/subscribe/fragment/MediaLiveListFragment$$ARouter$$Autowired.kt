/*
 * Copies the optional mChannelCode and searchKey string arguments from a MediaLiveListFragment's
 * argument Bundle into the matching fields. ARouter's inject(this) runs it;
 * MediaLiveListFragment.initData makes that call before loading.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MediaLiveListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other target type, including null, fails with IllegalStateException rather than
        // being skipped.
        val substitute = target as? MediaLiveListFragment
            ?: throw IllegalStateException("The target that needs to be injected must be MediaLiveListFragment, please check your code!")

        val channelCodeArgs = substitute.arguments
        if (null != channelCodeArgs && channelCodeArgs.containsKey("mChannelCode")) {
            val channelCode = channelCodeArgs.getString("mChannelCode")
            // A key that is absent or maps to null leaves the field at its current value, so an
            // earlier value is never cleared.
            if (null != channelCode) substitute.mChannelCode = channelCode
        }
        val searchKeyArgs = substitute.arguments
        if (null != searchKeyArgs && searchKeyArgs.containsKey("searchKey")) {
            val searchKey = searchKeyArgs.getString("searchKey")
            if (null != searchKey) substitute.searchKey = searchKey
        }
    }
}
