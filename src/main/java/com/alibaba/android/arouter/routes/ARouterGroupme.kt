/*
 * Registers the routes of the "me" group into a caller-supplied table, keyed by path string, each
 * value a RouteMeta that names the activity or fragment class to open, its kind, and any declared
 * parameters. The one class implements IRouteGroup, so the router calls its single method,
 * loadInto, and hands it a mutable map to fill. The class keeps no state, so calls may repeat in
 * any order. Each record carries the class, a lowercased copy of the path, the group name "me", an
 * optional map from parameter names to type codes, and the same two trailing values, -1 and
 * Int.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.me.activity.AboutUsActivity
import com.dravator.basic.me.activity.AnswerActivity
import com.dravator.basic.me.activity.BeansDetailActivity
import com.dravator.basic.me.activity.BindOrModifyPhoneActivity
import com.dravator.basic.me.activity.BindingCottageActivity
import com.dravator.basic.me.activity.BindingStreetActivity
import com.dravator.basic.me.activity.BroadcastSettingActivity
import com.dravator.basic.me.activity.BurstDetailActivity
import com.dravator.basic.me.activity.BurstListActivity
import com.dravator.basic.me.activity.BurstSubmitActivity
import com.dravator.basic.me.activity.CheckUserLoginActivity
import com.dravator.basic.me.activity.ExaminationActivity
import com.dravator.basic.me.activity.ExaminationListActivity
import com.dravator.basic.me.activity.FeedBackActivity
import com.dravator.basic.me.activity.FeedBackDetailActivity
import com.dravator.basic.me.activity.FeedBackListActivity
import com.dravator.basic.me.activity.FindPwdActivity
import com.dravator.basic.me.activity.FontSizeSettingActivity
import com.dravator.basic.me.activity.HistoryActivity
import com.dravator.basic.me.activity.IdCardLastFourVerifyActivity
import com.dravator.basic.me.activity.IntegralDetailActivity
import com.dravator.basic.me.activity.IntegralRuleActivity
import com.dravator.basic.me.activity.InviteCodeActivity
import com.dravator.basic.me.activity.LeaveMessageActivity
import com.dravator.basic.me.activity.LightHouseActivity
import com.dravator.basic.me.activity.LiveAppointmentActivity
import com.dravator.basic.me.activity.LiveNewAppointmentActivity
import com.dravator.basic.me.activity.LoginByPhoneActivity
import com.dravator.basic.me.activity.MeActivity
import com.dravator.basic.me.activity.ModifyInfoActivity
import com.dravator.basic.me.activity.ModifyPwdActivity
import com.dravator.basic.me.activity.MyCKXXMsgActivity
import com.dravator.basic.me.activity.MyCKXXMsgDetailActivity
import com.dravator.basic.me.activity.MyCollectActivity
import com.dravator.basic.me.activity.MyEntryActivity
import com.dravator.basic.me.activity.PromotionActivity
import com.dravator.basic.me.activity.PushDetailActivity
import com.dravator.basic.me.activity.PushListActivity
import com.dravator.basic.me.activity.RealNameAuthenticationActivity
import com.dravator.basic.me.activity.ReceivedCommentActivity
import com.dravator.basic.me.activity.SetPassActivity
import com.dravator.basic.me.activity.SettingActivity
import com.dravator.basic.me.activity.SlidingVerifyActivity
import com.dravator.basic.me.activity.XuanChengModifyPwdActivity
import com.dravator.basic.me.fragment.AnswerFragment
import com.dravator.basic.me.fragment.BurstDetailFragment
import com.dravator.basic.me.fragment.BurstListFragment
import com.dravator.basic.me.fragment.CollectionFragment
import com.dravator.basic.me.fragment.CollectionMediaFragment
import com.dravator.basic.me.fragment.ExaminationListFragment
import com.dravator.basic.me.fragment.IntegralDaysTaskFragment
import com.dravator.basic.me.fragment.IntegralFragment
import com.dravator.basic.me.fragment.LeaveMessageFragment
import com.dravator.basic.me.fragment.LiveAppointmentFragment
import com.dravator.basic.me.fragment.LiveNewAppointmentFragment
import com.dravator.basic.me.fragment.MeFragment
import com.dravator.basic.me.fragment.MeHuiZhouFragment
import com.dravator.basic.me.fragment.MeStyle2Fragment
import com.dravator.basic.me.fragment.MeStyle3Fragment
import com.dravator.basic.me.fragment.MeStyleBSGCFragment
import com.dravator.basic.me.fragment.MeStyleWDXCFragment
import com.dravator.basic.me.fragment.MediaCommentFragment
import com.dravator.basic.me.fragment.MyMessageFragment
import com.dravator.basic.me.fragment.NewsCommentFragment
import com.dravator.basic.me.fragment.StraitCircleCommentFragment
import com.dravator.basic.me.fragment.TranslationMessageFragment
import com.dravator.basic.me.shot.ShotDetailsActivity
import com.dravator.basic.me.shot.VideoListFragment

/**
 * Has no fields or constructor logic, so an instance is only useful for calling loadInto. Calling
 * it again on the same map rewrites the same keys with new but equivalent records.
 */
class `ARouter$$Group$$me` : IRouteGroup {
  /**
   * Writes 68 distinct keys with indexed assignment, which replaces any value already stored under
   * the same key. The map may already hold entries from other groups, and it keeps them unless a
   * key here matches one. Nothing is read back or returned.
   */
  override fun loadInto(routes: MutableMap<String, RouteMeta>?) {
    // With a null map the method registers nothing and throws nothing, so the caller sees an
    // unchanged, absent table.
    if (routes == null) return
    // Argument layout shared by every entry: kind, class, lowercased path, group "me", parameter
    // map or null, then -1 and Int.MIN_VALUE. The map key keeps its original case while the stored
    // path is lowercased. Map lookup is case-sensitive, so "/me/aboutusactivity" as a key would
    // not find this record; only "/me/AboutUsActivity" does.
    routes["/me/AboutUsActivity"] = RouteMeta.build(
      RouteType.ACTIVITY, AboutUsActivity::class.java, "/me/aboutusactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/AnswerActivity"] = RouteMeta.build(RouteType.ACTIVITY, AnswerActivity::class.java,
      "/me/answeractivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/BroadcastSettingActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      BroadcastSettingActivity::class.java, "/me/broadcastsettingactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/BurstDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      BurstDetailActivity::class.java, "/me/burstdetailactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/BurstSubmitActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      BurstSubmitActivity::class.java, "/me/burstsubmitactivity", "me", null, -1, Int.MIN_VALUE)
    // The key is written in capitals and does not follow the class name CheckUserLoginActivity.
    // Renaming the class would leave this key unchanged, and callers depend on the literal
    // "/me/CHECK_USER_LOGIN".
    routes["/me/CHECK_USER_LOGIN"] = RouteMeta.build(RouteType.ACTIVITY,
      CheckUserLoginActivity::class.java, "/me/check_user_login", "me", null, -1, Int.MIN_VALUE)
    routes["/me/FeedBackActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      FeedBackActivity::class.java, "/me/feedbackactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/FeedBackDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      FeedBackDetailActivity::class.java, "/me/feedbackdetailactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/FeedBackListActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      FeedBackListActivity::class.java, "/me/feedbacklistactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/FindPwdActivity"] = RouteMeta.build(RouteType.ACTIVITY, FindPwdActivity::class.java,
      "/me/findpwdactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/FontSizeSettingActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      FontSizeSettingActivity::class.java, "/me/fontsizesettingactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/HistoryActivity"] = RouteMeta.build(RouteType.ACTIVITY, HistoryActivity::class.java,
      "/me/historyactivity", "me", null, -1, Int.MIN_VALUE)
    // This is the first FRAGMENT entry. RouteType tells the router whether the destination is
    // launched as an activity or built as a fragment, so the kind must match the class's real base
    // type. The key's last segment does not decide it.
    routes["/me/IntegralDaysTaskFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      IntegralDaysTaskFragment::class.java, "/me/integraldaystaskfragment", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/LeaveMessageActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      LeaveMessageActivity::class.java, "/me/leavemessageactivity", "me", null, -1, Int.MIN_VALUE)
    // The key says MeBSGCFragment but the class is MeStyleBSGCFragment. Searching by class name
    // will not find this key.
    routes["/me/MeBSGCFragment"] = RouteMeta.build(RouteType.FRAGMENT, MeStyleBSGCFragment::class.java,
      "/me/mebsgcfragment", "me", null, -1, Int.MIN_VALUE)
    routes["/me/MeHuiZhouFragment"] = RouteMeta.build(RouteType.FRAGMENT, MeHuiZhouFragment::class.java,
      "/me/mehuizhoufragment", "me", null, -1, Int.MIN_VALUE)
    // Declares no parameters, unlike "/me/meFragment" and "/me/meStyle2Fragment" further down,
    // which both declare FROM_ACTIVITY.
    routes["/me/MeStyle3Fragment"] = RouteMeta.build(RouteType.FRAGMENT, MeStyle3Fragment::class.java,
      "/me/mestyle3fragment", "me", null, -1, Int.MIN_VALUE)
    routes["/me/ModifyInfoActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      ModifyInfoActivity::class.java, "/me/modifyinfoactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/ModifyPwdActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      ModifyPwdActivity::class.java, "/me/modifypwdactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/MyCKXXMsgActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      MyCKXXMsgActivity::class.java, "/me/myckxxmsgactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/MyCKXXMsgDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      MyCKXXMsgDetailActivity::class.java, "/me/myckxxmsgdetailactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/MyCollectActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      MyCollectActivity::class.java, "/me/mycollectactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/MyEntryActivity"] = RouteMeta.build(RouteType.ACTIVITY, MyEntryActivity::class.java,
      "/me/myentryactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/MyMessageFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      MyMessageFragment::class.java, "/me/mymessagefragment", "me", null, -1, Int.MIN_VALUE)
    // The key "/me/MyMsgActivity" points at PushListActivity. PushListActivity has no key of its
    // own in this group, so this is its only route here.
    routes["/me/MyMsgActivity"] = RouteMeta.build(RouteType.ACTIVITY, PushListActivity::class.java,
      "/me/mymsgactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/PromotionActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      PromotionActivity::class.java, "/me/promotionactivity", "me", null, -1, Int.MIN_VALUE)
    // PushDetailActivity keeps a key matching its class name, unlike its list screen above.
    routes["/me/PushDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      PushDetailActivity::class.java, "/me/pushdetailactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/RealNameAuthenticationActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      RealNameAuthenticationActivity::class.java, "/me/realnameauthenticationactivity", "me", null,
      -1, Int.MIN_VALUE)
    routes["/me/ReceivedCommentActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      ReceivedCommentActivity::class.java, "/me/receivedcommentactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/SetPassActivity"] = RouteMeta.build(RouteType.ACTIVITY, SetPassActivity::class.java,
      "/me/setpassactivity", "me", null, -1, Int.MIN_VALUE)
    // The key is singular, "ShotDetail", while the class is ShotDetailsActivity. It is the only
    // route here that declares SHOT_ID, using code 8, the same code given to "user_id" and "us"
    // further down.
    routes["/me/ShotDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      ShotDetailsActivity::class.java, "/me/shotdetailactivity", "me", mapOf(Pair("SHOT_ID", 8)),
      -1, Int.MIN_VALUE)
    routes["/me/TranslationMessageFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      TranslationMessageFragment::class.java, "/me/translationmessagefragment", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/XuanChengModifyPwdActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      XuanChengModifyPwdActivity::class.java, "/me/xuanchengmodifypwdactivity", "me", null, -1,
      Int.MIN_VALUE)
    // From here, keys with the "/me/activity/" prefix follow. They include fragments such as
    // AnswerFragment, so that segment says nothing about the route's kind. The group argument
    // stays "me" because every entry passes it literally. Entries are listed with
    // uppercase-initial names before "activity" and lowercase names, but position has no effect on
    // lookup.
    routes["/me/activity/AnswerFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      AnswerFragment::class.java, "/me/activity/answerfragment", "me", null, -1, Int.MIN_VALUE)
    routes["/me/activity/BeansDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      BeansDetailActivity::class.java, "/me/activity/beansdetailactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/BindingCottageActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      BindingCottageActivity::class.java, "/me/activity/bindingcottageactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/BindingStreetActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      BindingStreetActivity::class.java, "/me/activity/bindingstreetactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/BurstDetailFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      BurstDetailFragment::class.java, "/me/activity/burstdetailfragment", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/CollectionFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      CollectionFragment::class.java, "/me/activity/collectionfragment", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/CollectionMediaFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      CollectionMediaFragment::class.java, "/me/activity/collectionmediafragment", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/ExaminationActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      ExaminationActivity::class.java, "/me/activity/examinationactivity", "me", null, -1,
      Int.MIN_VALUE)
    // Declares one parameter, "type", with code 3.
    routes["/me/activity/ExaminationListActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      ExaminationListActivity::class.java, "/me/activity/examinationlistactivity", "me",
      mapOf(Pair("type", 3)), -1, Int.MIN_VALUE)
    // Declares the same "type" parameter and code 3 as the ExaminationListActivity route above.
    // The activity and fragment routes therefore describe the same argument shape for two
    // destination kinds.
    routes["/me/activity/ExaminationListFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      ExaminationListFragment::class.java, "/me/activity/examinationlistfragment", "me",
      mapOf(Pair("type", 3)), -1, Int.MIN_VALUE)
    // The only route here with two parameters. Both "user_id" and "us" carry code 8. mapOf keeps
    // insertion order, but parameters are matched by name, so their order here does not matter.
    routes["/me/activity/IdCardLastFourVerifyActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      IdCardLastFourVerifyActivity::class.java, "/me/activity/idcardlastfourverifyactivity", "me",
      mapOf(Pair("user_id", 8), Pair("us", 8)), -1, Int.MIN_VALUE)
    routes["/me/activity/IntegralDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      IntegralDetailActivity::class.java, "/me/activity/integraldetailactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/IntegralFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      IntegralFragment::class.java, "/me/activity/integralfragment", "me", null, -1, Int.MIN_VALUE)
    routes["/me/activity/IntegralRuleActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      IntegralRuleActivity::class.java, "/me/activity/integralruleactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/InviteCodeActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      InviteCodeActivity::class.java, "/me/activity/invitecodeactivity", "me", null, -1,
      Int.MIN_VALUE)
    // LeaveMessageFragment sits under "/me/activity/", while LeaveMessageActivity uses the shorter
    // "/me/LeaveMessageActivity". The two related screens do not share a prefix.
    routes["/me/activity/LeaveMessageFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      LeaveMessageFragment::class.java, "/me/activity/leavemessagefragment", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/LightHouseActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      LightHouseActivity::class.java, "/me/activity/lighthouseactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/LiveAppointmentActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      LiveAppointmentActivity::class.java, "/me/activity/liveappointmentactivity", "me", null, -1,
      Int.MIN_VALUE)
    // Pairs with "/me/fragment/LiveNewAppointmentFragment" below, which uses a different middle
    // segment, "fragment", than this activity.
    routes["/me/activity/LiveNewAppointmentActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      LiveNewAppointmentActivity::class.java, "/me/activity/livenewappointmentactivity", "me",
      null, -1, Int.MIN_VALUE)
    routes["/me/activity/MediaCommentFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      MediaCommentFragment::class.java, "/me/activity/mediacommentfragment", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/NewsCommentFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      NewsCommentFragment::class.java, "/me/activity/newscommentfragment", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/SettingActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      SettingActivity::class.java, "/me/activity/settingactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/activity/SlidingVerifyActivity"] = RouteMeta.build(RouteType.ACTIVITY,
      SlidingVerifyActivity::class.java, "/me/activity/slidingverifyactivity", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/activity/StraitCircleCommentFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      StraitCircleCommentFragment::class.java, "/me/activity/straitcirclecommentfragment", "me",
      null, -1, Int.MIN_VALUE)
    // Short lowercase-style key for BindOrModifyPhoneActivity. The stored path becomes
    // "/me/bindphone", while lookups use "/me/bindPhone" exactly.
    routes["/me/bindPhone"] = RouteMeta.build(RouteType.ACTIVITY,
      BindOrModifyPhoneActivity::class.java, "/me/bindphone", "me", null, -1, Int.MIN_VALUE)
    // "/me/burstActivity" and "/me/burstFragment" name the list screens, while the detail screens
    // use "/me/BurstDetailActivity" and "/me/activity/BurstDetailFragment". The four burst routes
    // follow three different key patterns.
    routes["/me/burstActivity"] = RouteMeta.build(RouteType.ACTIVITY, BurstListActivity::class.java,
      "/me/burstactivity", "me", null, -1, Int.MIN_VALUE)
    routes["/me/burstFragment"] = RouteMeta.build(RouteType.FRAGMENT, BurstListFragment::class.java,
      "/me/burstfragment", "me", null, -1, Int.MIN_VALUE)
    // The only two keys with a "/me/fragment/" prefix are this one and the next. Both are FRAGMENT
    // routes with no parameters.
    routes["/me/fragment/LiveAppointmentFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      LiveAppointmentFragment::class.java, "/me/fragment/liveappointmentfragment", "me", null, -1,
      Int.MIN_VALUE)
    routes["/me/fragment/LiveNewAppointmentFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      LiveNewAppointmentFragment::class.java, "/me/fragment/livenewappointmentfragment", "me", null,
      -1, Int.MIN_VALUE)
    // Declares ONE_LOGIN with code 0, the same code used for FROM_ACTIVITY on the two fragment
    // routes below.
    routes["/me/loginByPhone"] = RouteMeta.build(RouteType.ACTIVITY,
      LoginByPhoneActivity::class.java, "/me/loginbyphone", "me", mapOf(Pair("ONE_LOGIN", 0)), -1,
      Int.MIN_VALUE)
    // MeActivity declares no parameters, while "/me/meFragment" below declares FROM_ACTIVITY.
    routes["/me/meActivity"] = RouteMeta.build(RouteType.ACTIVITY, MeActivity::class.java,
      "/me/meactivity", "me", null, -1, Int.MIN_VALUE)
    // Declares FROM_ACTIVITY with code 0.
    routes["/me/meFragment"] = RouteMeta.build(RouteType.FRAGMENT, MeFragment::class.java,
      "/me/mefragment", "me", mapOf(Pair("FROM_ACTIVITY", 0)), -1, Int.MIN_VALUE)
    // Same single FROM_ACTIVITY parameter and code as "/me/meFragment". Among the style fragments,
    // only this one declares it; the 3, HuiZhou, BSGC and WDXC variants pass null.
    routes["/me/meStyle2Fragment"] = RouteMeta.build(RouteType.FRAGMENT, MeStyle2Fragment::class.java,
      "/me/mestyle2fragment", "me", mapOf(Pair("FROM_ACTIVITY", 0)), -1, Int.MIN_VALUE)
    // Registered with no parameter map, so no named arguments are declared for this fragment.
    routes["/me/meStyleWDXCFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      MeStyleWDXCFragment::class.java, "/me/mestylewdxcfragment", "me", null, -1, Int.MIN_VALUE)
    // The last entry and the only one using code 10, for its "channel" parameter.
    // VideoListFragment comes from the "shot" package, like ShotDetailsActivity, yet both are
    // still registered in group "me".
    routes["/me/videoListFragment"] = RouteMeta.build(RouteType.FRAGMENT,
      VideoListFragment::class.java, "/me/videolistfragment", "me", mapOf(Pair("channel", 10)), -1,
      Int.MIN_VALUE)
  }
}
