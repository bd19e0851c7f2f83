/*
 * Registers four provider implementations under the fully qualified names of their service
 * interfaces. A lookup by interface type then finds the implementation class, its path and the
 * "dao" group. loadInto writes into the map it receives and returns early on null. It keeps no
 * state, and a second call overwrites the same four keys.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.dravator.basic.dao.appConfig.ConfigServiceImpl
import com.dravator.basic.dao.appConfig.IntegralStatisticServiceImpl
import com.dravator.basic.dao.appConfig.OtherStatisticServiceImpl
import com.dravator.basic.dao.appConfig.XYCloudCoinStatisticServiceImpl

class `ARouter$$Providers$$module_dao` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    providers ?: return
    // Keys name com.dravator.basic.common.service interfaces, while the implementations live in
    // the dao package. Renaming an interface without updating its key breaks lookup by type.
    providers["com.dravator.basic.common.service.ConfigService"] = RouteMeta.build(RouteType.PROVIDER, ConfigServiceImpl::class.java, "/dao/ConfigService", "dao", null, -1, Int.MIN_VALUE)
    // The three statistic services share the "/dao/statistic/" path prefix, while their keys sit
    // under the service.statistic package. The key and the stored path are separate literal
    // strings; neither is derived from the other.
    providers["com.dravator.basic.common.service.statistic.IntegralStatisticService"] = RouteMeta.build(RouteType.PROVIDER, IntegralStatisticServiceImpl::class.java, "/dao/statistic/IntegralStatisticsService", "dao", null, -1, Int.MIN_VALUE)
    providers["com.dravator.basic.common.service.statistic.OtherStatisticService"] = RouteMeta.build(RouteType.PROVIDER, OtherStatisticServiceImpl::class.java, "/dao/statistic/OtherStatisticsService", "dao", null, -1, Int.MIN_VALUE)
    providers["com.dravator.basic.common.service.statistic.XYCloudCoinStatisticService"] = RouteMeta.build(RouteType.PROVIDER, XYCloudCoinStatisticServiceImpl::class.java, "/dao/statistic/XYCloudCoinStatisticService", "dao", null, -1, Int.MIN_VALUE)
  }
}
