/*
 * Registers TtsServiceImpl with ARouter as the provider for the TtsService interface name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.tts.TtsServiceImpl

public class `ARouter$$Providers$$module_tts` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    // Each call adds one entry, and calling loadInto twice on the same map overwrites it with a
    // fresh RouteMeta holding the same values.
    providers?.put("com.dravator.basic.common.service.TtsService", RouteMeta.build(RouteType.PROVIDER, TtsServiceImpl::class.java, "/tts/TtsService", "tts", null, -1, Int.MIN_VALUE))
  }
}
