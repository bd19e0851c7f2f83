package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies mChannelCode and searchKey from arguments stored under keys equal to the field names. A
 * missing key or null value leaves the field as it was. Any other target type throws.
 */
class `MediaLiveListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as? MediaLiveListFragment
            ?: throw IllegalStateException("The target that needs to be injected must be MediaLiveListFragment, please check your code!")

        val bundle = substitute.arguments
        if (null != bundle && bundle.containsKey("mChannelCode")) {
            val data = bundle.getString("mChannelCode")
            if (null != data) substitute.mChannelCode = data
        }
        val bundle2 = substitute.arguments
        if (null != bundle2 && bundle2.containsKey("searchKey")) {
            val data2 = bundle2.getString("searchKey")
            if (null != data2) substitute.searchKey = data2
        }
    }
}
