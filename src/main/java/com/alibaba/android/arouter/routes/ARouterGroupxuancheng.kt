/*
 * Fills the caller's route map with the six routes of the "xuancheng" group: two fragments, three
 * activities and one provider. Each route is keyed by a mixed-case path and stored with the
 * lowercased form of that path. A null map makes loadInto return without writing anything, and
 * repeated calls overwrite the same six keys.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.altetro.android.ui.ElectronicSocialCardActivity
import com.altetro.android.ui.account.VerifyActivity
import com.altetro.android.ui.appicons.ServiceMoreActivity
import com.altetro.android.ui.home.HomeFragment
import com.altetro.android.ui.home.HomeOldFragment
import com.altetro.android.utils.XuanChengServiceImpl

class `ARouter$$Group$$xuancheng` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
    atlas ?: return
    atlas["/xuancheng/ElectronicSocialCardActivity"] = RouteMeta.build(RouteType.ACTIVITY, ElectronicSocialCardActivity::class.java, "/xuancheng/electronicsocialcardactivity", "xuancheng", null, -1, Int.MIN_VALUE)
    atlas["/xuancheng/HomeFragment"] = RouteMeta.build(RouteType.FRAGMENT, HomeFragment::class.java, "/xuancheng/homefragment", "xuancheng", null, -1, Int.MIN_VALUE)
    atlas["/xuancheng/HomeOldFragment"] = RouteMeta.build(RouteType.FRAGMENT, HomeOldFragment::class.java, "/xuancheng/homeoldfragment", "xuancheng", null, -1, Int.MIN_VALUE)
    atlas["/xuancheng/ServiceMoreActivity"] = RouteMeta.build(RouteType.ACTIVITY, ServiceMoreActivity::class.java, "/xuancheng/servicemoreactivity", "xuancheng", null, -1, Int.MIN_VALUE)
    atlas["/xuancheng/VerifyActivity"] = RouteMeta.build(RouteType.ACTIVITY, VerifyActivity::class.java, "/xuancheng/verifyactivity", "xuancheng", null, -1, Int.MIN_VALUE)
    // The provider key ends with the implementation class name "XuanChengServiceImpl" rather than
    // an interface-style name. Code that resolves it by path must use exactly
    // "/xuancheng/XuanChengServiceImpl".
    atlas["/xuancheng/XuanChengServiceImpl"] = RouteMeta.build(RouteType.PROVIDER, XuanChengServiceImpl::class.java, "/xuancheng/xuanchengserviceimpl", "xuancheng", null, -1, Int.MIN_VALUE)
  }
}
