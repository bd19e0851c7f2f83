/*
 * Registers one PROVIDER, XcPayServiceImpl, in the "xc" group, and returns early on a null map.
 * Its key "/xc/pay/service/XcPayService" has three segments after the group, and the stored path
 * is the same string lowercased.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.altetro.android.pay.XcPayServiceImpl

class `ARouter$$Group$$xc` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
    atlas ?: return
    atlas["/xc/pay/service/XcPayService"] = RouteMeta.build(RouteType.PROVIDER, XcPayServiceImpl::class.java, "/xc/pay/service/xcpayservice", "xc", null, -1, Int.MIN_VALUE)
  }
}
