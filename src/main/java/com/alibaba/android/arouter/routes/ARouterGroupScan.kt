package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.scan.ScanServiceImpl

/**
 * Route table of the "scan" group; the class name is the one ARouter resolves. */
class `ARouter$$Group$$scan` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
    if(atlas==null)return

    // This PROVIDER route resolves to the service object ScanServiceImpl rather than a screen,
    // reached by this path.
    atlas.put("/scan/ScanService", RouteMeta.build(RouteType.PROVIDER, ScanServiceImpl::class.java, "/scan/scanservice", "scan", null, -1, Int.MIN_VALUE))

  }
}
