/*
 * Registers SpeechToTextImpl with ARouter as the provider for the SttService interface name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.stt.SpeechToTextImpl

public class `ARouter$$Providers$$module_stt` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    // The ?. call turns a null map into a silent no-op rather than an error, and the path
    // "/stt/SttService" sits in group "stt".
    providers?.put("com.dravator.basic.common.service.SttService", RouteMeta.build(RouteType.PROVIDER, SpeechToTextImpl::class.java, "/stt/SttService", "stt", null, -1, Int.MIN_VALUE))
  }
}
