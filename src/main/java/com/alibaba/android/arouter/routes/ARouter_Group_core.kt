/*
 * Adds the three routes of the core group, one fragment and two activities, to the route table
 * passed to loadInto. Each entry maps a mixed-case path key to a RouteMeta that holds the route
 * kind, the target class, the lowercase path and the group name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.core.activity.VideoCoverSelectActivity
import com.dravator.basic.core.o2o.O2OClientActivity
import com.dravator.basic.core.widget.TestFragment

/**
 * ************************
 * @Package: com.alibaba.android.arouter.routes
 * @Description: 路由注册
 * ************************
 */
class `ARouter$$Group$$core` : IRouteGroup {
    override fun loadInto(atlas:MutableMap<String, RouteMeta>?){
        if (atlas == null) return
        atlas!!["/core/TestFragment"] = RouteMeta.build(RouteType.FRAGMENT,
                TestFragment::class.java, "/core/testfragment", "core", null, -1, Int.MIN_VALUE)
        // Only the O2O client route declares parameters. The anonymous HashMap maps each parameter
        // name to an integer type code, and a new map is built on every loadInto call.
        atlas!!["/core/activity/O2OClientActivity"] = RouteMeta.build(RouteType.ACTIVITY,
                O2OClientActivity::class.java, "/core/activity/o2oclientactivity", "core", object : HashMap<String, Int>() {
            init {
                put("KEY_O2O_URL", 8)
                put("page_info", 10)
                put("KEY_JUDGE", 0)
            }
        }, -1, Int.MIN_VALUE)
        atlas!!["/core/activity/VideoCoverSelectActivity"] = RouteMeta.build(RouteType.ACTIVITY,
                VideoCoverSelectActivity::class.java, "/core/activity/videocoverselectactivity", "core", null, -1, Int.MIN_VALUE)
    }
}
