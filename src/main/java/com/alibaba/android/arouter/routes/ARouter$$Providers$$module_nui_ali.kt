/*
 * Registers NuiAliServiceImpl with ARouter as the provider behind the NuiAliService interface
 * name, so a lookup by that name finds its RouteMeta.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.nuiali.NuiAliServiceImpl

public class `ARouter$$Providers$$module_nui_ali` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    // A null map is skipped by the ?. call, and group "nuiali" repeats the path's first segment.
    providers?.put("com.dravator.basic.common.service.NuiAliService", RouteMeta.build(RouteType.PROVIDER, NuiAliServiceImpl::class.java, "/nuiali/NuiALiService", "nuiali", null, -1, Int.MIN_VALUE))
  }
}
