/*
 * Registers SubscribeServiceImp with ARouter as the provider for the SubscribeModuleService
 * interface name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.dravator.basic.subscribe.service.SubscribeServiceImp

public class `ARouter$$Providers$$module_subscribe` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    // The path ends in "mediaService" while the key names SubscribeModuleService, so a lookup by
    // interface uses the key and a lookup by path uses "/subscribe/mediaService".
    providers?.put("com.dravator.basic.common.service.SubscribeModuleService", RouteMeta.build(RouteType.PROVIDER, SubscribeServiceImp::class.java, "/subscribe/mediaService", "subscribe", null, -1, Int.MIN_VALUE))
  }
}
