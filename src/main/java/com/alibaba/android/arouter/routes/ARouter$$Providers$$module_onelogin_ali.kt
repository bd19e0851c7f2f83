/*
 * Registers OneLoginAliServiceImpl with ARouter as the provider for the OneLoginAliService
 * interface name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.dravator.alionelogin.OneLoginAliServiceImpl

public class `ARouter$$Providers$$module_onelogin_ali` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    // The key is a plain string, so renaming the interface does not update it; group
    // "onelogin_ali" is the same key the onelogin_ali Root loader adds.
    providers?.put("com.dravator.basic.common.service.OneLoginAliService", RouteMeta.build(RouteType.PROVIDER, OneLoginAliServiceImpl::class.java, "/onelogin_ali/OneLoginAliServiceImpl", "onelogin_ali", null, -1, Int.MIN_VALUE))
  }
}
