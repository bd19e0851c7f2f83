/*
 * Binds the AMapLocationService interface name to AMapLocationServiceImpl. The stored group "amap"
 * matches the path's first segment, not the module name in the class name. A null map registers
 * nothing.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.amap.AMapLocationServiceImpl

class `ARouter$$Providers$$module_location_amap` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    providers ?: return
    providers["com.dravator.basic.common.service.AMapLocationService"] = RouteMeta.build(RouteType.PROVIDER, AMapLocationServiceImpl::class.java, "/amap/service/AMapLocationService", "amap", null, -1, Int.MIN_VALUE)
  }
}
