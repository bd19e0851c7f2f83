/*
 * Registers the single provider route of the paywx group, whose target class is WXPayServiceImpl,
 * in the route table passed to loadInto.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.pay.wx.WXPayServiceImpl

/**
 * ************************
 * @Package: com.alibaba.android.arouter.routes
 * @Description: 路由注册
 * ************************
 */
class `ARouter$$Group$$paywx` : IRouteGroup {
    override fun loadInto(atlas:MutableMap<String, RouteMeta>?){
        // A null table makes the method return without registering the WXPayServiceImpl route.
        if (atlas == null) return
        atlas!!["/paywx/PayWXService"] = RouteMeta.build(RouteType.PROVIDER,
                WXPayServiceImpl::class.java, "/paywx/paywxservice", "paywx", null, -1, Int.MIN_VALUE)
    }
}
