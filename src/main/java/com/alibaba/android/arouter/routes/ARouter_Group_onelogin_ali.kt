/*
 * Registers the single provider route of the onelogin_ali group, backed by OneLoginAliServiceImpl,
 * in the route table passed to loadInto.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.alionelogin.OneLoginAliServiceImpl

/**
 * ************************
 * @Package: com.alibaba.android.arouter.routes
 * @Description: 路由注册
 * ************************
 */
class `ARouter$$Group$$onelogin_ali` : IRouteGroup {
    override fun loadInto(atlas:MutableMap<String, RouteMeta>?){
        if (atlas == null) return
        // The underscore appears alike in the key, the stored path and the group argument. The key
        // ends with the implementation class's own name.
        atlas!!["/onelogin_ali/OneLoginAliServiceImpl"] = RouteMeta.build(RouteType.PROVIDER,
                OneLoginAliServiceImpl::class.java, "/onelogin_ali/oneloginaliserviceimpl", "onelogin_ali", null, -1, Int.MIN_VALUE)
    }
}
