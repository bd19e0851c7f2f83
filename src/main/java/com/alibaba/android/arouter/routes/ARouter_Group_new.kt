/*
 * Registers the single fragment route of the new group, PartyFragment, whose RouteMeta declares
 * exactly one parameter.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.news.fragment.PartyFragment

/**
 * ************************
 * @Package: com.alibaba.android.arouter.routes
 * @Description: 路由注册
 * ************************
 */
class `ARouter$$Group$$new` : IRouteGroup {
    override fun loadInto(atlas:MutableMap<String, RouteMeta>?){
        if (atlas == null) return
        atlas!!["/new/PartyFragment"] = RouteMeta.build(RouteType.FRAGMENT,
                PartyFragment::class.java, "/new/partyfragment", "new", object : HashMap<String, Int>() {
            init {
                put("channel", 10)
            }
        }, -1, Int.MIN_VALUE)
    }
}
