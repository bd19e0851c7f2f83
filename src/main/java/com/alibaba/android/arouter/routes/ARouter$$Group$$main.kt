/*
 * Fills a caller-supplied map, keyed by path string, with the routes of the "main" group, each
 * pointing a path at an activity or fragment class. Most routes are written directly with
 * atlas[key] = RouteMeta.build(...), and every build call here passes group "main", -1 and
 * Int.MIN_VALUE. Routes with parameters sit in run blocks, where RouteRegistry.putRouteEntry
 * receives the map, a key, a RouteMeta, an integer and a name. The pair it returns becomes the
 * first entry of the parameter map of the route written after it, so each block is a chain that
 * must keep its written order. Nothing is kept between calls, and every effect lands in the map
 * passed in.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.main.RouteRegistry
import com.dravator.basic.main.activity.AQLeaderDetailActivity
import com.dravator.basic.main.activity.AlreadyPraiseVideoActivity
import com.dravator.basic.main.activity.BasicFunctionsActivity
import com.dravator.basic.main.activity.ClassifySearchActivity
import com.dravator.basic.main.activity.DGServiceSearchActivity
import com.dravator.basic.main.activity.EerDuoSiSearchActivity
import com.dravator.basic.main.activity.ElderEditionMainActivity
import com.dravator.basic.main.activity.FlyCardActivity
import com.dravator.basic.main.activity.InnerModule46ChannelActivity
import com.dravator.basic.main.activity.InstitutionsActivity
import com.dravator.basic.main.activity.JYQHElderEditionMainActivity
import com.dravator.basic.main.activity.LabelNewsActivity
import com.dravator.basic.main.activity.LeaderDetailActivity
import com.dravator.basic.main.activity.LeaderListActivity
import com.dravator.basic.main.activity.LeaderMoreActivity
import com.dravator.basic.main.activity.LiveReportActivity
import com.dravator.basic.main.activity.LocalSearchActivity
import com.dravator.basic.main.activity.MASRadioActivity
import com.dravator.basic.main.activity.NewsActivity
import com.dravator.basic.main.activity.PagingCapsuleActivity
import com.dravator.basic.main.activity.QinLaiNavigationActivity
import com.dravator.basic.main.activity.ReadNewsActivity
import com.dravator.basic.main.activity.SearchActivity
import com.dravator.basic.main.activity.SearchAnQingActivity
import com.dravator.basic.main.activity.SearchHuiZhouActivity
import com.dravator.basic.main.activity.SelectChannelActivity
import com.dravator.basic.main.activity.SelectFirstActivity
import com.dravator.basic.main.activity.SelectLocationActivity
import com.dravator.basic.main.activity.SelectedNewsPaperActivity
import com.dravator.basic.main.activity.ServiceActivity
import com.dravator.basic.main.activity.ServiceManageActivity
import com.dravator.basic.main.activity.SmartRobotActivity
import com.dravator.basic.main.activity.StyleCardMoreActivity
import com.dravator.basic.main.activity.SubstationActivity
import com.dravator.basic.main.activity.SubstationDetailActivity
import com.dravator.basic.main.fragment.ChildChannelFragment
import com.dravator.basic.main.fragment.ChildChannelJiaYuanFragment
import com.dravator.basic.main.fragment.ChildTopBackgroundChannelFragment
import com.dravator.basic.main.fragment.DGServiceFragment
import com.dravator.basic.main.fragment.EmptyChannelFragment
import com.dravator.basic.main.fragment.GnhQuXianFragment
import com.dravator.basic.main.fragment.GovernmentServiceFragment
import com.dravator.basic.main.fragment.HjServiceFragment
import com.dravator.basic.main.fragment.LeaderHomeFragment
import com.dravator.basic.main.fragment.LeaderHomeNthhFragment
import com.dravator.basic.main.fragment.LeaderListNthhFragment
import com.dravator.basic.main.fragment.LeaderListStyle4Fragment
import com.dravator.basic.main.fragment.LeaderNewsContentFragment
import com.dravator.basic.main.fragment.LeaderParentFragment
import com.dravator.basic.main.fragment.LiveExplorationShopFragment
import com.dravator.basic.main.fragment.LiveFullscreenFragment
import com.dravator.basic.main.fragment.MainAQFragment
import com.dravator.basic.main.fragment.MainAiYiWuFragment
import com.dravator.basic.main.fragment.MainBSGCFragment
import com.dravator.basic.main.fragment.MainBeiHaiFragment
import com.dravator.basic.main.fragment.MainBinZhouFragment
import com.dravator.basic.main.fragment.MainCQLJFragment
import com.dravator.basic.main.fragment.MainCanKaoFragment
import com.dravator.basic.main.fragment.MainCollapseFragment
import com.dravator.basic.main.fragment.MainDGFragment
import com.dravator.basic.main.fragment.MainDeQingFragment
import com.dravator.basic.main.fragment.MainEerDuoSiFragment
import com.dravator.basic.main.fragment.MainFNBFragment
import com.dravator.basic.main.fragment.MainFragment
import com.dravator.basic.main.fragment.MainGNHFragment
import com.dravator.basic.main.fragment.MainGSHFragment
import com.dravator.basic.main.fragment.MainHLWDFragment
import com.dravator.basic.main.fragment.MainHeYiFragment
import com.dravator.basic.main.fragment.MainHouJieFragment
import com.dravator.basic.main.fragment.MainHuiZhouFragment
import com.dravator.basic.main.fragment.MainJNHFragment
import com.dravator.basic.main.fragment.MainJXNMFragment
import com.dravator.basic.main.fragment.MainJXXW2Fragment
import com.dravator.basic.main.fragment.MainJXXWFragment
import com.dravator.basic.main.fragment.MainJYQHFragment
import com.dravator.basic.main.fragment.MainJiYunFragment
import com.dravator.basic.main.fragment.MainJiaXiuFragment
import com.dravator.basic.main.fragment.MainJingMenFragment
import com.dravator.basic.main.fragment.MainLvLiangFragment
import com.dravator.basic.main.fragment.MainMASFragment
import com.dravator.basic.main.fragment.MainNMZXFragment
import com.dravator.basic.main.fragment.MainNTHFragment
import com.dravator.basic.main.fragment.MainNewsBeiHaiFragment
import com.dravator.basic.main.fragment.MainNewsGNHFragment
import com.dravator.basic.main.fragment.MainNewsHuiZhouFragment
import com.dravator.basic.main.fragment.MainNewsQinLaiFragment
import com.dravator.basic.main.fragment.MainPZHFragment
import com.dravator.basic.main.fragment.MainQinLaiFragment
import com.dravator.basic.main.fragment.MainSanMenFragment
import com.dravator.basic.main.fragment.MainSgyFragment
import com.dravator.basic.main.fragment.MainSongJiangFragment
import com.dravator.basic.main.fragment.MainTCFBFragment
import com.dravator.basic.main.fragment.MainWAXCFragment
import com.dravator.basic.main.fragment.MainWDXCFragment
import com.dravator.basic.main.fragment.MainWXSJZFragment
import com.dravator.basic.main.fragment.MainWZFragment
import com.dravator.basic.main.fragment.MainYunChengNewsFragment
import com.dravator.basic.main.fragment.MainYunChengParentFragment
import com.dravator.basic.main.fragment.MainZJJFragment
import com.dravator.basic.main.fragment.MainZWFragment
import com.dravator.basic.main.fragment.MainZZGYFragment
import com.dravator.basic.main.fragment.MainZhuoZhouFragment
import com.dravator.basic.main.fragment.NewsShortVideoFragment
import com.dravator.basic.main.fragment.NuanRongRongFragment
import com.dravator.basic.main.fragment.PagingCapsuleFragment
import com.dravator.basic.main.fragment.ReadNewsFragment
import com.dravator.basic.main.fragment.ServiceContentFragment
import com.dravator.basic.main.fragment.ServiceListFragment
import com.dravator.basic.main.fragment.ServiceOtherLinkFragment
import com.dravator.basic.main.fragment.ServiceRecommendFragment
import com.dravator.basic.main.fragment.SixShuangFragment
import com.dravator.basic.main.fragment.SjServiceFragment
import com.dravator.basic.main.fragment.SubstationDetailFragment
import com.dravator.basic.main.fragment.SubstationFragment
import com.dravator.basic.main.fragment.UrlChannelFragment
import com.dravator.basic.main.fragment.UrlChannelOrdosBroadcastFragment
import com.dravator.basic.main.fragment.UrlFragment
import com.dravator.basic.main.fragment.VerticalShortVideoFragment
import com.dravator.basic.main.fragment.VideoLiveListFragment
import com.dravator.basic.main.fragment.YunChengChildChannelFragment
import com.dravator.basic.main.guide.GuideActivity
import com.dravator.basic.main.guide.UrlActivity
import com.dravator.basic.main.launch.SplashMainActivity
import com.dravator.basic.main.search.fragment.SearchProgramFragment
import com.dravator.basic.main.shortvideo.ShortVideoChannelHomeActivity
import com.dravator.basic.main.shortvideo.ShortVideoDetailActivity
import com.dravator.basic.main.shortvideo.ShortVideoFullscreenFragment
import com.dravator.basic.main.shortvideo.ShortVideoListFragment
import com.dravator.basic.main.shortvideo.ShortVideoSingleDetailActivity

/**
 * Implements ARouter's IRouteGroup and holds no fields, so one instance can fill any number of
 * maps. Calling it twice on one map writes the same keys again, and each write replaces the
 * earlier value.
 */
class `ARouter$$Group$$main` : IRouteGroup {
    /**
     * Each value is a RouteMeta holding the route type, the target class, a lower-cased copy of
     * the path, the group name, an optional parameter map and the two trailing numbers shared by
     * every route here. Writing a key that is already present replaces its value, so if two writes
     * ever used one key, the later one would win.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        // With a null map there is nothing to fill, so the method returns at once and registers no
        // route. After this smart cast, every later line can use atlas as non-null.
        atlas ?: return
        // Plain routes pass null as their parameter map. The key keeps its mixed case, but the
        // path handed to RouteMeta is all lower case, for example /main/AQLeaderDetailActivity
        // against /main/aqleaderdetailactivity. A lookup by plain string equality matches only the
        // mixed-case key.
        atlas["/main/AQLeaderDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, AQLeaderDetailActivity::class.java, "/main/aqleaderdetailactivity", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/AlreadyPraiseVideoActivity"] = RouteMeta.build(RouteType.ACTIVITY, AlreadyPraiseVideoActivity::class.java, "/main/alreadypraisevideoactivity", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/BasicFunctionsActivity"] = RouteMeta.build(RouteType.ACTIVITY, BasicFunctionsActivity::class.java, "/main/basicfunctionsactivity", "main", null, -1, Int.MIN_VALUE)
        // RouteType.FRAGMENT is stored on the RouteMeta in place of RouteType.ACTIVITY, so
        // whatever reads the route can tell that its target is a fragment class rather than an
        // activity.
        atlas["/main/DGServiceFragment"] = RouteMeta.build(RouteType.FRAGMENT, DGServiceFragment::class.java, "/main/dgservicefragment", "main", null, -1, Int.MIN_VALUE)
        // putRouteEntry stores the route and returns the first parameter pair of the next route
        run {
            // The array holds the pair returned by putRouteEntry first, then four literal pairs:
            // is_home_news to 0, type to 3, toolType to 8 and channelId to 8. With distinct keys,
            // linkedMapOf(*temp) gives five entries in that order. If the returned pair shared a
            // key with a later pair, the map would keep the first position with the later value,
            // leaving four entries. DGServiceSearchActivity itself is built with null parameters.
            val temp = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/DGServiceSearchActivity", RouteMeta.build(RouteType.ACTIVITY, DGServiceSearchActivity::class.java, "/main/dgservicesearchactivity", "main", null, -1, Int.MIN_VALUE), 8, "search_key"), "is_home_news" to 0, "type" to 3, "toolType" to 8, "channelId" to 8)
            // linkedMapOf takes vararg pairs, hence the spread. It keeps insertion order, so this
            // parameter map lists its entries in array order. It is a fresh map used by this one
            // route only.
            atlas["/main/EerDuoSiSearchActivity"] = RouteMeta.build(RouteType.ACTIVITY, EerDuoSiSearchActivity::class.java, "/main/eerduosisearchactivity", "main", linkedMapOf(*temp), -1, Int.MIN_VALUE)
        }
        // A plain, parameterless route. Lines like this do not depend on their neighbours and can
        // be moved or removed one at a time.
        atlas["/main/ElderEditionMainActivity"] = RouteMeta.build(RouteType.ACTIVITY, ElderEditionMainActivity::class.java, "/main/eldereditionmainactivity", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/EmptyChannelFragment"] = RouteMeta.build(RouteType.FRAGMENT, EmptyChannelFragment::class.java, "/main/emptychannelfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/FlyCardActivity"] = RouteMeta.build(RouteType.ACTIVITY, FlyCardActivity::class.java, "/main/flycardactivity", "main", null, -1, Int.MIN_VALUE)
        run {
            // This block is a one-link chain with a single-element array. GnhQuXianFragment is
            // built with null parameters, and the pair its call returns, given 8 and tabName, is
            // GovernmentServiceFragment's only parameter entry.
            val temp = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/GnhQuXianFragment", RouteMeta.build(RouteType.FRAGMENT, GnhQuXianFragment::class.java, "/main/gnhquxianfragment", "main", null, -1, Int.MIN_VALUE), 8, "tabName"))
            atlas["/main/GovernmentServiceFragment"] = RouteMeta.build(RouteType.FRAGMENT, GovernmentServiceFragment::class.java, "/main/governmentservicefragment", "main", linkedMapOf(*temp), -1, Int.MIN_VALUE)
        }
        // The key says GovernmentServiceSearchActivity, but the target class is
        // LocalSearchActivity. The map is keyed by this path string, not by the class, so callers
        // must pass this exact key.
        atlas["/main/GovernmentServiceSearchActivity"] = RouteMeta.build(RouteType.ACTIVITY, LocalSearchActivity::class.java, "/main/governmentservicesearchactivity", "main", null, -1, Int.MIN_VALUE)
        run {
            // This block is a two-link chain. guideParams, from the GuideActivity call, becomes
            // the parameter map of HJServiceListFragment. That route's own call then yields
            // hjParams for InnerModule46ChannelActivity. Each val is read only by the line after
            // it, so reordering these lines either hands parameters to the wrong route or fails to
            // compile.
            val guideParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity::class.java, "/main/guideactivity", "main", null, -1, Int.MIN_VALUE), 8, "tabName"))
            // The key HJServiceListFragment differs from its class HjServiceFragment in both case
            // and wording. The route carries the single pair returned by the GuideActivity call,
            // and its own call is given 8 and channelCode.
            val hjParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/HJServiceListFragment", RouteMeta.build(RouteType.FRAGMENT, HjServiceFragment::class.java, "/main/hjservicelistfragment", "main", linkedMapOf(*guideParams), -1, Int.MIN_VALUE), 8, "channelCode"))
            // The chain ends with a direct write. Its parameter map holds only the pair returned
            // by the HJServiceListFragment call.
            atlas["/main/InnerModule46ChannelActivity"] = RouteMeta.build(RouteType.ACTIVITY, InnerModule46ChannelActivity::class.java, "/main/innermodule46channelactivity", "main", linkedMapOf(*hjParams), -1, Int.MIN_VALUE)
        }
        run {
            // JYQHElderEditionMainActivity itself gets no parameters. The pair from its call,
            // given 8 and KEY_NEWS_LABEL, is the only parameter of LabelNewsActivity.
            val temp = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/JYQHElderEditionMainActivity", RouteMeta.build(RouteType.ACTIVITY, JYQHElderEditionMainActivity::class.java, "/main/jyqheldereditionmainactivity", "main", null, -1, Int.MIN_VALUE), 8, "KEY_NEWS_LABEL"))
            atlas["/main/LabelNewsActivity"] = RouteMeta.build(RouteType.ACTIVITY, LabelNewsActivity::class.java, "/main/labelnewsactivity", "main", linkedMapOf(*temp), -1, Int.MIN_VALUE)
        }
        // These are plain leader routes. The Nthh variants are separate keys with separate
        // classes, not aliases of the plain ones.
        atlas["/main/LeaderDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, LeaderDetailActivity::class.java, "/main/leaderdetailactivity", "main", null, -1, Int.MIN_VALUE)
        // Two keys cross over here. /main/LeaderFragment targets LeaderParentFragment, while
        // /main/LeaderParentFragment further down targets LeaderHomeFragment. The key that carries
        // a class's name does not open that class.
        atlas["/main/LeaderFragment"] = RouteMeta.build(RouteType.FRAGMENT, LeaderParentFragment::class.java, "/main/leaderfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/LeaderHomeNthhFragment"] = RouteMeta.build(RouteType.FRAGMENT, LeaderHomeNthhFragment::class.java, "/main/leaderhomenthhfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/LeaderListActivity"] = RouteMeta.build(RouteType.ACTIVITY, LeaderListActivity::class.java, "/main/leaderlistactivity", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/LeaderListNthhFragment"] = RouteMeta.build(RouteType.FRAGMENT, LeaderListNthhFragment::class.java, "/main/leaderlistnthhfragment", "main", null, -1, Int.MIN_VALUE)
        run {
            // LeaderListStyle4Fragment takes no parameters. The pair its call returns, given 8 and
            // title, is the one parameter entry of LeaderMoreActivity.
            val temp = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/LeaderListStyle4Fragment", RouteMeta.build(RouteType.FRAGMENT, LeaderListStyle4Fragment::class.java, "/main/leaderliststyle4fragment", "main", null, -1, Int.MIN_VALUE), 8, "title"))
            atlas["/main/LeaderMoreActivity"] = RouteMeta.build(RouteType.ACTIVITY, LeaderMoreActivity::class.java, "/main/leadermoreactivity", "main", linkedMapOf(*temp), -1, Int.MIN_VALUE)
        }
        atlas["/main/LeaderNewsContentFragment"] = RouteMeta.build(RouteType.FRAGMENT, LeaderNewsContentFragment::class.java, "/main/leadernewscontentfragment", "main", null, -1, Int.MIN_VALUE)
        // This key opens LeaderHomeFragment, not the class its name matches.
        atlas["/main/LeaderParentFragment"] = RouteMeta.build(RouteType.FRAGMENT, LeaderHomeFragment::class.java, "/main/leaderparentfragment", "main", null, -1, Int.MIN_VALUE)
        // LinkChannelFragment is a key for UrlChannelFragment. UrlChannelOrdosBroadcastFragment
        // and UrlFragment are registered under their own keys further down.
        atlas["/main/LinkChannelFragment"] = RouteMeta.build(RouteType.FRAGMENT, UrlChannelFragment::class.java, "/main/linkchannelfragment", "main", null, -1, Int.MIN_VALUE)
        run {
            // Three routes are chained here. shopParams, from the call given 10 and channel,
            // becomes LiveFullscreenFragment's parameter map. That route's call, given 8 and
            // contentId, returns the pair that heads fullscreenParams.
            val shopParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/LiveExplorationShopFragment", RouteMeta.build(RouteType.FRAGMENT, LiveExplorationShopFragment::class.java, "/main/liveexplorationshopfragment", "main", null, -1, Int.MIN_VALUE), 10, "channel"))
            // fullscreenParams is the returned pair followed by title to 8, mediaId to 8 and
            // contentType to 3. With distinct keys, LiveReportActivity therefore gets four
            // parameter entries in that order.
            val fullscreenParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/LiveFullscreenFragment", RouteMeta.build(RouteType.FRAGMENT, LiveFullscreenFragment::class.java, "/main/livefullscreenfragment", "main", linkedMapOf(*shopParams), -1, Int.MIN_VALUE), 8, "contentId"), "title" to 8, "mediaId" to 8, "contentType" to 3)
            // The chain ends here with a direct write that uses the array built just above.
            atlas["/main/LiveReportActivity"] = RouteMeta.build(RouteType.ACTIVITY, LiveReportActivity::class.java, "/main/livereportactivity", "main", linkedMapOf(*fullscreenParams), -1, Int.MIN_VALUE)
        }
        // From here through MainZZGYFragment, each line is an independent, parameterless fragment
        // route. Each key is the class name under /main/, and its path is that key lower-cased.
        atlas["/main/MainAQFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainAQFragment::class.java, "/main/mainaqfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainBSGCFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainBSGCFragment::class.java, "/main/mainbsgcfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainBeiHaiFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainBeiHaiFragment::class.java, "/main/mainbeihaifragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainBinZhouFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainBinZhouFragment::class.java, "/main/mainbinzhoufragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainCQLJFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainCQLJFragment::class.java, "/main/maincqljfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainCanKaoFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainCanKaoFragment::class.java, "/main/maincankaofragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainCollapseFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainCollapseFragment::class.java, "/main/maincollapsefragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainDGFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainDGFragment::class.java, "/main/maindgfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainDeQingFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainDeQingFragment::class.java, "/main/maindeqingfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainEerDuoSiFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainEerDuoSiFragment::class.java, "/main/maineerduosifragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainFNBFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainFNBFragment::class.java, "/main/mainfnbfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainFragment::class.java, "/main/mainfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainGNHFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainGNHFragment::class.java, "/main/maingnhfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainGSHFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainGSHFragment::class.java, "/main/maingshfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainHLWDFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainHLWDFragment::class.java, "/main/mainhlwdfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainHeYiFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainHeYiFragment::class.java, "/main/mainheyifragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainHouJieFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainHouJieFragment::class.java, "/main/mainhoujiefragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainHuiZhouFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainHuiZhouFragment::class.java, "/main/mainhuizhoufragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainJNHFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainJNHFragment::class.java, "/main/mainjnhfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainJXNMFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainJXNMFragment::class.java, "/main/mainjxnmfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainJXXW2Fragment"] = RouteMeta.build(RouteType.FRAGMENT, MainJXXW2Fragment::class.java, "/main/mainjxxw2fragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainJXXWFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainJXXWFragment::class.java, "/main/mainjxxwfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainJYQHFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainJYQHFragment::class.java, "/main/mainjyqhfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainJiYunFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainJiYunFragment::class.java, "/main/mainjiyunfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainJiaXiuFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainJiaXiuFragment::class.java, "/main/mainjiaxiufragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainJingMenFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainJingMenFragment::class.java, "/main/mainjingmenfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainLvLiangFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainLvLiangFragment::class.java, "/main/mainlvliangfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainMASFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainMASFragment::class.java, "/main/mainmasfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainNMZXFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainNMZXFragment::class.java, "/main/mainnmzxfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainNTHFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainNTHFragment::class.java, "/main/mainnthfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainNewsBeiHaiFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainNewsBeiHaiFragment::class.java, "/main/mainnewsbeihaifragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainNewsGNHFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainNewsGNHFragment::class.java, "/main/mainnewsgnhfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainNewsHuiZhouFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainNewsHuiZhouFragment::class.java, "/main/mainnewshuizhoufragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainNewsQinLaiFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainNewsQinLaiFragment::class.java, "/main/mainnewsqinlaifragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainPZHFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainPZHFragment::class.java, "/main/mainpzhfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainQinLaiFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainQinLaiFragment::class.java, "/main/mainqinlaifragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainSanMenFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainSanMenFragment::class.java, "/main/mainsanmenfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainSgyFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainSgyFragment::class.java, "/main/mainsgyfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainSongJiangFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainSongJiangFragment::class.java, "/main/mainsongjiangfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainTCFBFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainTCFBFragment::class.java, "/main/maintcfbfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainWAXCFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainWAXCFragment::class.java, "/main/mainwaxcfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainWDXCFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainWDXCFragment::class.java, "/main/mainwdxcfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainWXSJZFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainWXSJZFragment::class.java, "/main/mainwxsjzfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainWZFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainWZFragment::class.java, "/main/mainwzfragment", "main", null, -1, Int.MIN_VALUE)
        // The key MainYiWuFragment targets MainAiYiWuFragment. Callers must pass the key's
        // spelling, not one derived from the class name.
        atlas["/main/MainYiWuFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainAiYiWuFragment::class.java, "/main/mainyiwufragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainYunChengNewsFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainYunChengNewsFragment::class.java, "/main/mainyunchengnewsfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainYunChengParentFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainYunChengParentFragment::class.java, "/main/mainyunchengparentfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainZJJFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainZJJFragment::class.java, "/main/mainzjjfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainZWFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainZWFragment::class.java, "/main/mainzwfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/MainZZGYFragment"] = RouteMeta.build(RouteType.FRAGMENT, MainZZGYFragment::class.java, "/main/mainzzgyfragment", "main", null, -1, Int.MIN_VALUE)
        run {
            // zhuoZhouParams is the returned pair followed by channelName, channelId and
            // channelCode, each paired with 8. MasRadioActivity receives it, so with distinct keys
            // that route has four entries.
            val zhuoZhouParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/MainZhuoZhouFragment", RouteMeta.build(RouteType.FRAGMENT, MainZhuoZhouFragment::class.java, "/main/mainzhuozhoufragment", "main", null, -1, Int.MIN_VALUE), 10, "channel"), "channelName" to 8, "channelId" to 8, "channelCode" to 8)
            // The key and path spell MasRadioActivity while the class is MASRadioActivity.
            // radioParams repeats the same three literal pairs after the pair from this call,
            // which is given 10 and channel, and goes to NewsActivity.
            val radioParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/MasRadioActivity", RouteMeta.build(RouteType.ACTIVITY, MASRadioActivity::class.java, "/main/masradioactivity", "main", linkedMapOf(*zhuoZhouParams), -1, Int.MIN_VALUE), 10, "channel"), "channelName" to 8, "channelId" to 8, "channelCode" to 8)
            // NewsActivity closes the chain with a four-entry map built the same way as
            // MasRadioActivity's.
            atlas["/main/NewsActivity"] = RouteMeta.build(RouteType.ACTIVITY, NewsActivity::class.java, "/main/newsactivity", "main", linkedMapOf(*radioParams), -1, Int.MIN_VALUE)
        }
        atlas["/main/NewsShortVideoFragment"] = RouteMeta.build(RouteType.FRAGMENT, NewsShortVideoFragment::class.java, "/main/newsshortvideofragment", "main", null, -1, Int.MIN_VALUE)
        // PagingCapsuleActivity and PagingCapsuleFragment are separate keys with different route
        // types, and both are parameterless.
        atlas["/main/PagingCapsuleActivity"] = RouteMeta.build(RouteType.ACTIVITY, PagingCapsuleActivity::class.java, "/main/pagingcapsuleactivity", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/PagingCapsuleFragment"] = RouteMeta.build(RouteType.FRAGMENT, PagingCapsuleFragment::class.java, "/main/pagingcapsulefragment", "main", null, -1, Int.MIN_VALUE)
        run {
            // The key and path keep the spelling QinLaiNagivationActivity while the class is
            // QinLaiNavigationActivity. navigationParams is the returned pair plus search_key,
            // is_home_news, type, toolType and channelId, which makes six entries for
            // SearchAnQingActivity when keys are distinct. This call is given 3 and pageType.
            val navigationParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/QinLaiNagivationActivity", RouteMeta.build(RouteType.ACTIVITY, QinLaiNavigationActivity::class.java, "/main/qinlainagivationactivity", "main", null, -1, Int.MIN_VALUE), 3, "pageType"), "search_key" to 8, "is_home_news" to 0, "type" to 3, "toolType" to 8, "channelId" to 8)
            // anQingParams repeats the same five literal pairs after the pair from the
            // SearchAnQingActivity call. Across the file each literal key always carries the same
            // integer: type is always 3, channelId and search_key are always 8, and is_home_news
            // is always 0.
            val anQingParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/SearchAnQingActivity", RouteMeta.build(RouteType.ACTIVITY, SearchAnQingActivity::class.java, "/main/searchanqingactivity", "main", linkedMapOf(*navigationParams), -1, Int.MIN_VALUE), 3, "pageType"), "search_key" to 8, "is_home_news" to 0, "type" to 3, "toolType" to 8, "channelId" to 8)
            // SearchHuiZhouActivity ends the chain and gets the six-entry map built just above.
            atlas["/main/SearchHuiZhouActivity"] = RouteMeta.build(RouteType.ACTIVITY, SearchHuiZhouActivity::class.java, "/main/searchhuizhouactivity", "main", linkedMapOf(*anQingParams), -1, Int.MIN_VALUE)
        }
        // A plain fragment route. It is the only one here whose class comes from the
        // search.fragment package, but it still sits in group main.
        atlas["/main/SearchProgramFragment"] = RouteMeta.build(RouteType.FRAGMENT, SearchProgramFragment::class.java, "/main/searchprogramfragment", "main", null, -1, Int.MIN_VALUE)
        run {
            // SelectFirstActivity's call is given 0 and openList. The returned pair is the whole
            // parameter map of SelectedNewsPaperActivity.
            val temp = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/SelectFirstActivity", RouteMeta.build(RouteType.ACTIVITY, SelectFirstActivity::class.java, "/main/selectfirstactivity", "main", null, -1, Int.MIN_VALUE), 0, "openList"))
            atlas["/main/SelectedNewsPaperActivity"] = RouteMeta.build(RouteType.ACTIVITY, SelectedNewsPaperActivity::class.java, "/main/selectednewspaperactivity", "main", linkedMapOf(*temp), -1, Int.MIN_VALUE)
        }
        atlas["/main/ServiceContentFragment"] = RouteMeta.build(RouteType.FRAGMENT, ServiceContentFragment::class.java, "/main/servicecontentfragment", "main", null, -1, Int.MIN_VALUE)
        // The service routes here are parameterless and independent of each other, unlike the
        // service routes that are chained elsewhere.
        atlas["/main/ServiceManageActivity"] = RouteMeta.build(RouteType.ACTIVITY, ServiceManageActivity::class.java, "/main/servicemanageactivity", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/ServiceRecommendFragment"] = RouteMeta.build(RouteType.FRAGMENT, ServiceRecommendFragment::class.java, "/main/servicerecommendfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/ShortVideoChannelHomeActivity"] = RouteMeta.build(RouteType.ACTIVITY, ShortVideoChannelHomeActivity::class.java, "/main/shortvideochannelhomeactivity", "main", null, -1, Int.MIN_VALUE)
        run {
            // ShortVideoDetailActivity has no parameters here. The pair from its call, given 10
            // and channel, becomes the single parameter of ShortVideoFullscreenFragment. A chain
            // can link an activity route to a fragment route, because the RouteType is set per
            // RouteMeta.
            val temp = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/ShortVideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShortVideoDetailActivity::class.java, "/main/shortvideodetailactivity", "main", null, -1, Int.MIN_VALUE), 10, "channel"))
            atlas["/main/ShortVideoFullscreenFragment"] = RouteMeta.build(RouteType.FRAGMENT, ShortVideoFullscreenFragment::class.java, "/main/shortvideofullscreenfragment", "main", linkedMapOf(*temp), -1, Int.MIN_VALUE)
        }
        atlas["/main/ShortVideoListFragment"] = RouteMeta.build(RouteType.FRAGMENT, ShortVideoListFragment::class.java, "/main/shortvideolistfragment", "main", null, -1, Int.MIN_VALUE)
        run {
            // SixShuangFragment's call is given 8 and tabName. SjServiceFragment receives the
            // returned pair as its only parameter.
            val temp = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/SixShuangFragment", RouteMeta.build(RouteType.FRAGMENT, SixShuangFragment::class.java, "/main/sixshuangfragment", "main", null, -1, Int.MIN_VALUE), 8, "tabName"))
            atlas["/main/SjServiceFragment"] = RouteMeta.build(RouteType.FRAGMENT, SjServiceFragment::class.java, "/main/sjservicefragment", "main", linkedMapOf(*temp), -1, Int.MIN_VALUE)
        }
        atlas["/main/SmartRobotActivity"] = RouteMeta.build(RouteType.ACTIVITY, SmartRobotActivity::class.java, "/main/smartrobotactivity", "main", null, -1, Int.MIN_VALUE)
        // From here to VideoLiveListFragment the routes are plain again. Each one passes null
        // parameters and can be reordered freely.
        atlas["/main/SubstationActivity"] = RouteMeta.build(RouteType.ACTIVITY, SubstationActivity::class.java, "/main/substationactivity", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/SubstationDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, SubstationDetailActivity::class.java, "/main/substationdetailactivity", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/SubstationDetailFragment"] = RouteMeta.build(RouteType.FRAGMENT, SubstationDetailFragment::class.java, "/main/substationdetailfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/SubstationFragment"] = RouteMeta.build(RouteType.FRAGMENT, SubstationFragment::class.java, "/main/substationfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/UrlChannelOrdosBroadcastFragment"] = RouteMeta.build(RouteType.FRAGMENT, UrlChannelOrdosBroadcastFragment::class.java, "/main/urlchannelordosbroadcastfragment", "main", null, -1, Int.MIN_VALUE)
        // UrlFragment is a fragment route, while /main/url further down is a separate activity
        // route. The two keys differ, so neither overwrites the other.
        atlas["/main/UrlFragment"] = RouteMeta.build(RouteType.FRAGMENT, UrlFragment::class.java, "/main/urlfragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/VerticalShortVideoFragment"] = RouteMeta.build(RouteType.FRAGMENT, VerticalShortVideoFragment::class.java, "/main/verticalshortvideofragment", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/VideoLiveListFragment"] = RouteMeta.build(RouteType.FRAGMENT, VideoLiveListFragment::class.java, "/main/videolivelistfragment", "main", null, -1, Int.MIN_VALUE)
        run {
            // These keys gain an extra /activity/ segment, and the lower-cased path keeps it, as
            // in /main/activity/institutionsactivity. The group stays main. InstitutionsActivity's
            // call is given 10 and newsItemBean, and ServiceActivity takes the returned pair.
            val temp = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/activity/InstitutionsActivity", RouteMeta.build(RouteType.ACTIVITY, InstitutionsActivity::class.java, "/main/activity/institutionsactivity", "main", null, -1, Int.MIN_VALUE), 10, "newsItemBean"))
            atlas["/main/activity/ServiceActivity"] = RouteMeta.build(RouteType.ACTIVITY, ServiceActivity::class.java, "/main/activity/serviceactivity", "main", linkedMapOf(*temp), -1, Int.MIN_VALUE)
        }
        run {
            // This is the longest chain, seven routes deep. Each val is passed as the parameter
            // map of the next RouteMeta, ending at /main/ljSearchActivity.
            // ServiceOtherLinkFragment sits under an /activity/ segment although its type is
            // FRAGMENT, because the path segment and RouteType are set independently.
            val otherLinkParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/activity/ServiceOtherLinkFragment", RouteMeta.build(RouteType.FRAGMENT, ServiceOtherLinkFragment::class.java, "/main/activity/serviceotherlinkfragment", "main", null, -1, Int.MIN_VALUE), 10, "lastPeriod"))
            // /main/epaperActivity opens ReadNewsActivity and receives otherLinkParams, the pair
            // from the call given 10 and lastPeriod.
            val epaperParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/epaperActivity", RouteMeta.build(RouteType.ACTIVITY, ReadNewsActivity::class.java, "/main/epaperactivity", "main", linkedMapOf(*otherLinkParams), -1, Int.MIN_VALUE), 10, "channel"))
            // In these four fragment links, each call is given 10 and channel and passes its
            // returned pair to the next fragment. ChildChannelJiaYuanFragment,
            // ChildTopBackgroundChannelFragment, NuanRongRongFragment and
            // YunChengChildChannelFragment each end up with a one-entry map.
            val childChannelParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/fragment/ChildChannelFragment", RouteMeta.build(RouteType.FRAGMENT, ChildChannelFragment::class.java, "/main/fragment/childchannelfragment", "main", linkedMapOf(*epaperParams), -1, Int.MIN_VALUE), 10, "channel"))
            val jiaYuanParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/fragment/ChildChannelJiaYuanFragment", RouteMeta.build(RouteType.FRAGMENT, ChildChannelJiaYuanFragment::class.java, "/main/fragment/childchanneljiayuanfragment", "main", linkedMapOf(*childChannelParams), -1, Int.MIN_VALUE), 10, "channel"))
            val topBackgroundParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/fragment/ChildTopBackgroundChannelFragment", RouteMeta.build(RouteType.FRAGMENT, ChildTopBackgroundChannelFragment::class.java, "/main/fragment/childtopbackgroundchannelfragment", "main", linkedMapOf(*jiaYuanParams), -1, Int.MIN_VALUE), 10, "channel"))
            val nuanRongRongParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/fragment/NuanRongRongFragment", RouteMeta.build(RouteType.FRAGMENT, NuanRongRongFragment::class.java, "/main/fragment/nuanrongrongfragment", "main", linkedMapOf(*topBackgroundParams), -1, Int.MIN_VALUE), 10, "channel"))
            // yunChengParams adds toolType to 8 after the returned pair from the call given 8 and
            // search_key. With distinct keys, the search route below gets two entries.
            val yunChengParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/fragment/YunChengChildChannelFragment", RouteMeta.build(RouteType.FRAGMENT, YunChengChildChannelFragment::class.java, "/main/fragment/yunchengchildchannelfragment", "main", linkedMapOf(*nuanRongRongParams), -1, Int.MIN_VALUE), 8, "search_key"), "toolType" to 8)
            // /main/ljSearchActivity opens ClassifySearchActivity. As the last link, it is written
            // directly rather than through putRouteEntry.
            atlas["/main/ljSearchActivity"] = RouteMeta.build(RouteType.ACTIVITY, ClassifySearchActivity::class.java, "/main/ljsearchactivity", "main", linkedMapOf(*yunChengParams), -1, Int.MIN_VALUE)
        }
        // The short key /main/main points at SplashMainActivity. Here the path equals the key,
        // since the key is already all lower case.
        atlas["/main/main"] = RouteMeta.build(RouteType.ACTIVITY, SplashMainActivity::class.java, "/main/main", "main", null, -1, Int.MIN_VALUE)
        run {
            // paperFragment opens ReadNewsFragment without parameters. Its returned pair plus the
            // same four literal pairs used for EerDuoSiSearchActivity form searchActivity's map,
            // five entries when keys are distinct.
            val temp = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/paperFragment", RouteMeta.build(RouteType.FRAGMENT, ReadNewsFragment::class.java, "/main/paperfragment", "main", null, -1, Int.MIN_VALUE), 8, "search_key"), "is_home_news" to 0, "type" to 3, "toolType" to 8, "channelId" to 8)
            atlas["/main/searchActivity"] = RouteMeta.build(RouteType.ACTIVITY, SearchActivity::class.java, "/main/searchactivity", "main", linkedMapOf(*temp), -1, Int.MIN_VALUE)
        }
        // A plain route whose key starts with a lower-case letter after /main/. Keys are matched
        // as written, so this casing must be kept.
        atlas["/main/selectChannelActivity"] = RouteMeta.build(RouteType.ACTIVITY, SelectChannelActivity::class.java, "/main/selectchannelactivity", "main", null, -1, Int.MIN_VALUE)
        run {
            // A five-route chain closes the method: SelectLocationActivity, ServiceListFragment,
            // ShortVideoSingleDetailActivity, StyleCardMoreActivity and UrlActivity. Each later
            // route is built from the val of the call before it. locationParams is the returned
            // pair plus serviceTitle to 8.
            val locationParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/selectLocationActivity", RouteMeta.build(RouteType.ACTIVITY, SelectLocationActivity::class.java, "/main/selectlocationactivity", "main", null, -1, Int.MIN_VALUE), 8, "tabName"), "serviceTitle" to 8)
            // ServiceListFragment gets locationParams. The pair from its own call, given 8 and
            // contentId, plus contentType to 3 forms serviceListParams for the next route.
            val serviceListParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/serviceListFragment", RouteMeta.build(RouteType.FRAGMENT, ServiceListFragment::class.java, "/main/servicelistfragment", "main", linkedMapOf(*locationParams), -1, Int.MIN_VALUE), 8, "contentId"), "contentType" to 3)
            // The key shortVideoSingleDetail drops the Activity suffix of
            // ShortVideoSingleDetailActivity. Its call is given 10 and styleCardBean, and the
            // single-element result goes to StyleCardMoreActivity.
            val singleDetailParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/shortVideoSingleDetail", RouteMeta.build(RouteType.ACTIVITY, ShortVideoSingleDetailActivity::class.java, "/main/shortvideosingledetail", "main", linkedMapOf(*serviceListParams), -1, Int.MIN_VALUE), 10, "styleCardBean"))
            // styleCardParams is the returned pair followed by web_url, webBean, page_info,
            // STYLE_CARD_TRACK_NAME and title. With distinct keys, /main/url ends up with six
            // parameter entries: webBean and page_info are paired with 10, and the other literal
            // ones with 8. This call is given 0 and getHtmlTitle.
            val styleCardParams = arrayOf(RouteRegistry.putRouteEntry(atlas, "/main/styleCardMoreActivity", RouteMeta.build(RouteType.ACTIVITY, StyleCardMoreActivity::class.java, "/main/stylecardmoreactivity", "main", linkedMapOf(*singleDetailParams), -1, Int.MIN_VALUE), 0, "getHtmlTitle"), "web_url" to 8, "webBean" to 10, "page_info" to 10, "STYLE_CARD_TRACK_NAME" to 8, "title" to 8)
            // /main/url opens UrlActivity and is the last write. It is the only end of a chain
            // here that carries six or more entries built from a five-pair literal tail.
            atlas["/main/url"] = RouteMeta.build(RouteType.ACTIVITY, UrlActivity::class.java, "/main/url", "main", linkedMapOf(*styleCardParams), -1, Int.MIN_VALUE)
        }
    }

}
