/*
 * Registers the single provider route of the payali group, whose target class is
 * AlipayServiceImpl, in the route table passed to loadInto.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.pay.ali.AlipayServiceImpl

/**
 * ************************
 * @Package: com.alibaba.android.arouter.routes
 * @Description: 路由注册
 * ************************
 */
class `ARouter$$Group$$payali` : IRouteGroup {
    override fun loadInto(atlas:MutableMap<String, RouteMeta>?){
        if (atlas == null) return
        // Any entry already stored under this key is replaced, because map assignment overwrites
        // it.
        atlas!!["/payali/PayAliService"] = RouteMeta.build(RouteType.PROVIDER,
                AlipayServiceImpl::class.java, "/payali/payaliservice", "payali", null, -1, Int.MIN_VALUE)
    }
}
