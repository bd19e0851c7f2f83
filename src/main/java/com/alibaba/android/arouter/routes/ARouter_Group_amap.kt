/*
 * Registers the single provider route of the amap group: when ARouter passes this group its route
 * table, loadInto maps the location-service path to a RouteMeta naming AMapLocationServiceImpl.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.amap.AMapLocationServiceImpl

/**
 * ************************
 * @Package: com.alibaba.android.arouter.routes
 * @Description: 路由注册
 * ************************
 */
class `ARouter$$Group$$amap` : IRouteGroup {
    override fun loadInto(atlas:MutableMap<String, RouteMeta>?){
        // A null table gets nothing registered, and no exception is thrown.
        if (atlas == null) return
        atlas!!["/amap/service/AMapLocationService"] = RouteMeta.build(RouteType.PROVIDER,
                AMapLocationServiceImpl::class.java, "/amap/service/amaplocationservice", "amap", null, -1, Int.MIN_VALUE)
    }
}
