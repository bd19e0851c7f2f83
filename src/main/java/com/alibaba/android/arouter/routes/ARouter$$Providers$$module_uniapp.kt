/*
 * Registers UniServiceImpl with ARouter as the provider for the UniService interface name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.dravator.uni.UniServiceImpl

public class `ARouter$$Providers$$module_uniapp` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    // Group "uniapp" is the same name the uniapp Root loader maps to its group class.
    providers?.put("com.dravator.basic.common.service.UniService", RouteMeta.build(RouteType.PROVIDER, UniServiceImpl::class.java, "/uniapp/UniService", "uniapp", null, -1, Int.MIN_VALUE))
  }
}
