package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.essc.EsscServiceImpl

/**
 * ************************
 * @Package: com.alibaba.android.arouter.routes
 * @Description: 路由注册
 * ************************
 */
class `ARouter$$Group$$essc` : IRouteGroup {
    override fun loadInto(atlas:MutableMap<String, RouteMeta>?){
        if (atlas == null) return
        // A null params map declares no typed extras; -1 and Int.MIN_VALUE are
        // passed as priority and extra for every route here.
        atlas!!["/essc/service/EsscService"] = RouteMeta.build(RouteType.PROVIDER,
                EsscServiceImpl::class.java, "/essc/service/esscservice", "essc", null, -1, Int.MIN_VALUE)
    }
}
