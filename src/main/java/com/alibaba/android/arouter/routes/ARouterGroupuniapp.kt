/*
 * Registers the three routes of the "uniapp" group, two fragments and one provider, into the map
 * given to loadInto, and returns at once if that map is null.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.uni.LivelihoodTrainFragment
import com.dravator.uni.SmallWishFragment
import com.dravator.uni.UniServiceImpl

class `ARouter$$Group$$uniapp` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
    atlas ?: return
    // Both fragment routes pass a parameter map that declares "channel" with type code 10. The
    // provider passes null and declares no parameters.
    atlas["/uniapp/LivelihoodTrainFragment"] = RouteMeta.build(RouteType.FRAGMENT, LivelihoodTrainFragment::class.java, "/uniapp/livelihoodtrainfragment", "uniapp", mapOf("channel" to 10), -1, Int.MIN_VALUE)
    atlas["/uniapp/SmallWishFragment"] = RouteMeta.build(RouteType.FRAGMENT, SmallWishFragment::class.java, "/uniapp/smallwishfragment", "uniapp", mapOf("channel" to 10), -1, Int.MIN_VALUE)
    atlas["/uniapp/UniService"] = RouteMeta.build(RouteType.PROVIDER, UniServiceImpl::class.java, "/uniapp/uniservice", "uniapp", null, -1, Int.MIN_VALUE)
  }
}
