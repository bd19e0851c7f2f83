/*
 * Registers the four provider routes of the dao group, one config service and three statistic
 * services, into the route table ARouter passes to loadInto. Each call writes the same four keys,
 * so running it again replaces those entries with freshly built RouteMeta objects rather than
 * adding copies.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.dao.appConfig.ConfigServiceImpl
import com.dravator.basic.dao.appConfig.IntegralStatisticServiceImpl
import com.dravator.basic.dao.appConfig.OtherStatisticServiceImpl
import com.dravator.basic.dao.appConfig.XYCloudCoinStatisticServiceImpl

/**
 * ************************
 * @Package: com.alibaba.android.arouter.routes
 * @Description: 路由注册
 * ************************
 */
class `ARouter$$Group$$dao` : IRouteGroup {
    override fun loadInto(atlas:MutableMap<String, RouteMeta>?){
        // With a null table the method returns at once and registers none of the four services.
        if (atlas == null) return
        atlas!!["/dao/ConfigService"] = RouteMeta.build(RouteType.PROVIDER,
                ConfigServiceImpl::class.java, "/dao/configservice", "dao", null, -1, Int.MIN_VALUE)
        // Lookup uses this key string exactly as written, mixed case included, not the lowercase
        // path stored inside the RouteMeta.
        atlas!!["/dao/statistic/IntegralStatisticsService"] = RouteMeta.build(RouteType.PROVIDER,
                IntegralStatisticServiceImpl::class.java, "/dao/statistic/integralstatisticsservice", "dao", null, -1, Int.MIN_VALUE)
        atlas!!["/dao/statistic/OtherStatisticsService"] = RouteMeta.build(RouteType.PROVIDER,
                OtherStatisticServiceImpl::class.java, "/dao/statistic/otherstatisticsservice", "dao", null, -1, Int.MIN_VALUE)
        atlas!!["/dao/statistic/XYCloudCoinStatisticService"] = RouteMeta.build(RouteType.PROVIDER,
                XYCloudCoinStatisticServiceImpl::class.java, "/dao/statistic/xycloudcoinstatisticservice", "dao", null, -1, Int.MIN_VALUE)
    }
}
