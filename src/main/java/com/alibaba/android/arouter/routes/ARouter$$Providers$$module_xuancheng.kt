/*
 * Registers two ARouter providers, XcPayServiceImpl for XcPayService and XuanChengServiceImpl for
 * XuanChengService, each in its own group.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.altetro.android.pay.XcPayServiceImpl
import com.altetro.android.utils.XuanChengServiceImpl

public class `ARouter$$Providers$$module_xuancheng` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    // Group "xc" differs from the module name and matches the "xc" key that the xuancheng Root
    // loader adds.
    providers?.put("com.dravator.basic.common.service.XcPayService", RouteMeta.build(RouteType.PROVIDER, XcPayServiceImpl::class.java, "/xc/pay/service/XcPayService", "xc", null, -1, Int.MIN_VALUE))
    // The second entry uses group "xuancheng", and because the two puts use different keys,
    // neither replaces the other.
    providers?.put("com.dravator.basic.common.service.XuanChengService", RouteMeta.build(RouteType.PROVIDER, XuanChengServiceImpl::class.java, "/xuancheng/XuanChengServiceImpl", "xuancheng", null, -1, Int.MIN_VALUE))
  }
}
