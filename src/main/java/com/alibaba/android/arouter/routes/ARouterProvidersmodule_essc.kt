/*
 * Maps the interface name com.dravator.basic.common.service.EsscService to EsscServiceImpl as a
 * PROVIDER in group "essc", so the router can resolve the service by type. A null map is ignored.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.essc.EsscServiceImpl

class `ARouter$$Providers$$module_essc` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    providers ?: return
    providers["com.dravator.basic.common.service.EsscService"] = RouteMeta.build(RouteType.PROVIDER, EsscServiceImpl::class.java, "/essc/service/EsscService", "essc", null, -1, Int.MIN_VALUE)
  }
}
