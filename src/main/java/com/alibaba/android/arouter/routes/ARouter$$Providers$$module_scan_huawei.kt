/*
 * Registers ScanServiceImpl with ARouter as the provider for the ScanService interface name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.scan.ScanServiceImpl

public class `ARouter$$Providers$$module_scan_huawei` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    // Only the class object is stored, so this call creates no ScanServiceImpl instance.
    providers?.put("com.dravator.basic.common.service.ScanService", RouteMeta.build(RouteType.PROVIDER, ScanServiceImpl::class.java, "/scan/ScanService", "scan", null, -1, Int.MIN_VALUE))
  }
}
