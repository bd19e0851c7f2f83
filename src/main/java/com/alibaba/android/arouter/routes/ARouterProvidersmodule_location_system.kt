/*
 * Binds the SystemLocationService interface name to SystemLocationServiceImpl as a provider in
 * group "system". The group matches the first path segment rather than the "location_system"
 * module name, and a null map is skipped.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.location.sys.SystemLocationServiceImpl

class `ARouter$$Providers$$module_location_system` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    providers ?: return
    providers["com.dravator.basic.common.service.SystemLocationService"] = RouteMeta.build(RouteType.PROVIDER, SystemLocationServiceImpl::class.java, "/system/service/SystemLocationService", "system", null, -1, Int.MIN_VALUE)
  }
}
