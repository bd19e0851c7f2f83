/*
 * Registers the only route of the nuiali group, a provider backed by NuiAliServiceImpl, into the
 * table passed to loadInto. A null table leaves nothing registered.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.nuiali.NuiAliServiceImpl

/**
 * ************************
 * @Package: com.alibaba.android.arouter.routes
 * @Description: 路由注册
 * ************************
 */
class `ARouter$$Group$$nuiali` : IRouteGroup {
    override fun loadInto(atlas:MutableMap<String, RouteMeta>?){
        if (atlas == null) return
        // Lookups must use this mixed-case key. The RouteMeta stores only the lowercase form.
        atlas!!["/nuiali/NuiALiService"] = RouteMeta.build(RouteType.PROVIDER,
                NuiAliServiceImpl::class.java, "/nuiali/nuialiservice", "nuiali", null, -1, Int.MIN_VALUE)
    }
}
