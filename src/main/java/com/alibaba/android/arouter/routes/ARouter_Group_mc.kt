/*
 * Registers the twelve routes of the mc group, seven activities and five fragments, into the route
 * table passed to loadInto. Each entry binds a mixed-case path key to a RouteMeta that carries the
 * route kind, the target class, the same path in lowercase and the group name mc. No route here
 * declares parameters, so every params map is null, and all of them share priority -1 and extra
 * Int.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.certification.activity.AuthGroupActivity
import com.dravator.certification.activity.AuthInfoActivity
import com.dravator.certification.activity.AuthInfoDetailActivity
import com.dravator.certification.activity.AuthPermissionListActivity
import com.dravator.certification.activity.LetterOfResidenceActivity
import com.dravator.certification.activity.MCertificationActivity
import com.dravator.certification.activity.RegisterCertificationActivity
import com.dravator.certification.fragment.AuthInfoFragment
import com.dravator.certification.fragment.AuthPermissionListFragment
import com.dravator.certification.fragment.McCompanyFragment
import com.dravator.certification.fragment.McGovernmentFragment
import com.dravator.certification.fragment.McPersonalFragment

/**
 * ************************
 * @Package: com.alibaba.android.arouter.routes
 * @Description: 路由注册
 * ************************
 */
class `ARouter$$Group$$mc` : IRouteGroup {
    override fun loadInto(atlas:MutableMap<String, RouteMeta>?){
        // If the table is null nothing is added. Otherwise all twelve puts run in turn, and none
        // of them depends on another.
        if (atlas == null) return
        // Entries are written in key order, with MCertification before McCompany because uppercase
        // letters sort first. A lookup by key does not depend on this order.
        atlas!!["/mc/activity/AuthGroupActivity"] = RouteMeta.build(RouteType.ACTIVITY,
                AuthGroupActivity::class.java, "/mc/activity/authgroupactivity", "mc", null, -1, Int.MIN_VALUE)
        atlas!!["/mc/activity/AuthInfoActivity"] = RouteMeta.build(RouteType.ACTIVITY,
                AuthInfoActivity::class.java, "/mc/activity/authinfoactivity", "mc", null, -1, Int.MIN_VALUE)
        atlas!!["/mc/activity/AuthInfoDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY,
                AuthInfoDetailActivity::class.java, "/mc/activity/authinfodetailactivity", "mc", null, -1, Int.MIN_VALUE)
        // Fragment routes also sit under the /mc/activity/ prefix. The route kind comes from
        // RouteType.FRAGMENT, not from the path text.
        atlas!!["/mc/activity/AuthInfoFragment"] = RouteMeta.build(RouteType.FRAGMENT,
                AuthInfoFragment::class.java, "/mc/activity/authinfofragment", "mc", null, -1, Int.MIN_VALUE)
        atlas!!["/mc/activity/AuthPermissionListActivity"] = RouteMeta.build(RouteType.ACTIVITY,
                AuthPermissionListActivity::class.java, "/mc/activity/authpermissionlistactivity", "mc", null, -1, Int.MIN_VALUE)
        atlas!!["/mc/activity/AuthPermissionListFragment"] = RouteMeta.build(RouteType.FRAGMENT,
                AuthPermissionListFragment::class.java, "/mc/activity/authpermissionlistfragment", "mc", null, -1, Int.MIN_VALUE)
        atlas!!["/mc/activity/LetterOfResidenceActivity"] = RouteMeta.build(RouteType.ACTIVITY,
                LetterOfResidenceActivity::class.java, "/mc/activity/letterofresidenceactivity", "mc", null, -1, Int.MIN_VALUE)
        // MCertificationActivity and McCompanyFragment differ only in letter case at the start.
        // Their keys stay separate because String keys are compared case-sensitively.
        atlas!!["/mc/activity/MCertificationActivity"] = RouteMeta.build(RouteType.ACTIVITY,
                MCertificationActivity::class.java, "/mc/activity/mcertificationactivity", "mc", null, -1, Int.MIN_VALUE)
        atlas!!["/mc/activity/McCompanyFragment"] = RouteMeta.build(RouteType.FRAGMENT,
                McCompanyFragment::class.java, "/mc/activity/mccompanyfragment", "mc", null, -1, Int.MIN_VALUE)
        atlas!!["/mc/activity/McGovernmentFragment"] = RouteMeta.build(RouteType.FRAGMENT,
                McGovernmentFragment::class.java, "/mc/activity/mcgovernmentfragment", "mc", null, -1, Int.MIN_VALUE)
        atlas!!["/mc/activity/McPersonalFragment"] = RouteMeta.build(RouteType.FRAGMENT,
                McPersonalFragment::class.java, "/mc/activity/mcpersonalfragment", "mc", null, -1, Int.MIN_VALUE)
        // Writing the same key twice into one table keeps only the later RouteMeta.
        atlas!!["/mc/activity/RegisterCertificationActivity"] = RouteMeta.build(RouteType.ACTIVITY,
                RegisterCertificationActivity::class.java, "/mc/activity/registercertificationactivity", "mc", null, -1, Int.MIN_VALUE)
    }
}
