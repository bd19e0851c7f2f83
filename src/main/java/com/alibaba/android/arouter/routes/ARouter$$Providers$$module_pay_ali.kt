/*
 * Registers AlipayServiceImpl with ARouter as the provider for the PayAliService interface name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.pay.ali.AlipayServiceImpl

public class `ARouter$$Providers$$module_pay_ali` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    // The RouteMeta.build arguments are type, class, path, group, no parameter map, priority -1
    // and extra Int.MIN_VALUE; group "payali" repeats the path's first segment.
    providers?.put("com.dravator.basic.common.service.PayAliService", RouteMeta.build(RouteType.PROVIDER, AlipayServiceImpl::class.java, "/payali/PayAliService", "payali", null, -1, Int.MIN_VALUE))
  }
}
