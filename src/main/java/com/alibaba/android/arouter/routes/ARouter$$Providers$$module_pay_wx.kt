/*
 * Registers WXPayServiceImpl with ARouter as the provider for the PayWXService interface name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.pay.wx.WXPayServiceImpl

public class `ARouter$$Providers$$module_pay_wx` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    // If another loader later puts the same key, Map.put replaces this entry, so the last
    // registration loaded wins.
    providers?.put("com.dravator.basic.common.service.PayWXService", RouteMeta.build(RouteType.PROVIDER, WXPayServiceImpl::class.java, "/paywx/PayWXService", "paywx", null, -1, Int.MIN_VALUE))
  }
}
