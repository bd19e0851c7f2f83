/*
 * Registers the "rft" navigation group with ARouter by filling a route map that the library hands
 * in. Each entry pairs a path key with a RouteMeta that records whether the target is an activity
 * or a fragment, the target class, a lowercase copy of the path, the group name and, for some
 * fragments, a map from argument name to a numeric type code. The same -1 and Int.MIN_VALUE values
 * are passed as the last two arguments of every entry. The map is the only shared state, and
 * nothing is read back from it here.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.rft.activity.RftLiveDetailActivity
import com.dravator.basic.rft.activity.RftProgramMoreActivity
import com.dravator.basic.rft.activity.RftVodDetailActivity
import com.dravator.basic.rft.activity.RftVodDetailHaveCommentActivity
import com.dravator.basic.rft.activity.RftVodMoreActivity
import com.dravator.basic.rft.activity.RftWithOutLiveActivity
import com.dravator.basic.rft.activity.RtfBroadcastDetailActivity
import com.dravator.basic.rft.activity.RtfRadioVodDetailActivity
import com.dravator.basic.rft.fragment.EPGFragment
import com.dravator.basic.rft.fragment.RFTFragment
import com.dravator.basic.rft.fragment.RadioMASFragment
import com.dravator.basic.rft.fragment.RftChatFragment
import com.dravator.basic.rft.fragment.RftProgramCommentFragment
import com.dravator.basic.rft.fragment.RftProgramVodListFragment
import com.dravator.basic.rft.fragment.RftProgramVodListHorFragment
import com.dravator.basic.rft.fragment.RftSearchFragment
import com.dravator.basic.rft.fragment.RftVodDetailHaveCommentFragment
import com.dravator.basic.rft.fragment.RftVodListFragment
import com.dravator.basic.rft.fragment.RtfAYWFragment
import com.dravator.basic.rft.fragment.RtfBroadcastFragment
import com.dravator.basic.rft.fragment.RtfEEDuoSFragment
import com.dravator.basic.rft.fragment.RtfListenerRadioFragment
import com.dravator.basic.rft.fragment.RtfListenerRadioMASFragment
import com.dravator.basic.rft.fragment.TVMASFragment

/**
 * Route table of the "rft" group; the class name is the one ARouter resolves. */
class `ARouter$$Group$$rft` : IRouteGroup {
  /**
   * Adds 24 routes to atlas: 8 activities and 16 fragments. The first argument of each put is the
   * lookup key, and the third, lowercased string is only stored inside the RouteMeta. Putting a
   * key that is already present replaces its entry, and no two keys here are the same.
   */
  override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
    // A null map makes the call a silent no-op, so no rft route is registered and no error is
    // raised.
    if(atlas==null)return

    // A null parameter map means that this route declares no typed arguments for the library to
    // inject.
    atlas.put("/rft/EPGFragment", RouteMeta.build(RouteType.FRAGMENT, EPGFragment::class.java, "/rft/epgfragment", "rft", null, -1, Int.MIN_VALUE))

    // The map declares the arguments "channel" and "type" together with their type codes. The same
    // pair, with codes 10 and 3, is repeated on the other MAS, AYW, EEDS, rft and listener
    // fragments.
    atlas.put("/rft/RadioMASFragment", RouteMeta.build(RouteType.FRAGMENT, RadioMASFragment::class.java, "/rft/radiomasfragment", "rft", hashMapOf(
      "channel" to 10,
      "type" to 3
    ), -1, Int.MIN_VALUE))

    atlas.put("/rft/RftChatFragment", RouteMeta.build(RouteType.FRAGMENT, RftChatFragment::class.java, "/rft/rftchatfragment", "rft", null, -1, Int.MIN_VALUE))

    // Activity routes use RouteType.ACTIVITY, which the library launches as a screen rather than
    // returning an instance as it does for fragment routes.
    atlas.put("/rft/RftLiveDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RftLiveDetailActivity::class.java, "/rft/rftlivedetailactivity", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RftProgramCommentFragment", RouteMeta.build(RouteType.FRAGMENT, RftProgramCommentFragment::class.java, "/rft/rftprogramcommentfragment", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RftProgramMoreActivity", RouteMeta.build(RouteType.ACTIVITY, RftProgramMoreActivity::class.java, "/rft/rftprogrammoreactivity", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RftProgramVodListFragment", RouteMeta.build(RouteType.FRAGMENT, RftProgramVodListFragment::class.java, "/rft/rftprogramvodlistfragment", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RftProgramVodListHorFragment", RouteMeta.build(RouteType.FRAGMENT, RftProgramVodListHorFragment::class.java, "/rft/rftprogramvodlisthorfragment", "rft", null, -1, Int.MIN_VALUE))

    // The key is spelled "Rft" while the target class is spelled "Rtf". Callers must pass the key
    // exactly as written here; the class name will not work.
    atlas.put("/rft/RftRadioVodDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RtfRadioVodDetailActivity::class.java, "/rft/rftradiovoddetailactivity", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RftVodDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RftVodDetailActivity::class.java, "/rft/rftvoddetailactivity", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RftVodDetailHaveCommentActivity", RouteMeta.build(RouteType.ACTIVITY, RftVodDetailHaveCommentActivity::class.java, "/rft/rftvoddetailhavecommentactivity", "rft", null, -1, Int.MIN_VALUE))

    // The activity and the fragment that share the stem VodDetailHaveComment are told apart only
    // by their suffix, so each keeps its own key.
    atlas.put("/rft/RftVodDetailHaveCommentFragment", RouteMeta.build(RouteType.FRAGMENT, RftVodDetailHaveCommentFragment::class.java, "/rft/rftvoddetailhavecommentfragment", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RftVodListFragment", RouteMeta.build(RouteType.FRAGMENT, RftVodListFragment::class.java, "/rft/rftvodlistfragment", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RftVodMoreActivity", RouteMeta.build(RouteType.ACTIVITY, RftVodMoreActivity::class.java, "/rft/rftvodmoreactivity", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RftWithOutLiveActivity", RouteMeta.build(RouteType.ACTIVITY, RftWithOutLiveActivity::class.java, "/rft/rftwithoutliveactivity", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RtfBroadcastDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RtfBroadcastDetailActivity::class.java, "/rft/rtfbroadcastdetailactivity", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/RtfBroadcastFragment", RouteMeta.build(RouteType.FRAGMENT, RtfBroadcastFragment::class.java, "/rft/rtfbroadcastfragment", "rft", null, -1, Int.MIN_VALUE))

    atlas.put("/rft/TVMASFragment", RouteMeta.build(RouteType.FRAGMENT, TVMASFragment::class.java, "/rft/tvmasfragment", "rft", hashMapOf(
      "channel" to 10,
      "type" to 3
    ), -1, Int.MIN_VALUE))

    // Keys from here to the end begin with a lowercase "rft". The map matches keys as exact
    // strings, so "/rft/RftAYWFragment" would not find this entry.
    atlas.put("/rft/rftAYWFragment", RouteMeta.build(RouteType.FRAGMENT, RtfAYWFragment::class.java, "/rft/rftaywfragment", "rft", hashMapOf(
      "channel" to 10,
      "type" to 3
    ), -1, Int.MIN_VALUE))

    atlas.put("/rft/rftEEDSFragment", RouteMeta.build(RouteType.FRAGMENT, RtfEEDuoSFragment::class.java, "/rft/rfteedsfragment", "rft", hashMapOf(
      "channel" to 10,
      "type" to 3
    ), -1, Int.MIN_VALUE))

    atlas.put("/rft/rftFragment", RouteMeta.build(RouteType.FRAGMENT, RFTFragment::class.java, "/rft/rftfragment", "rft", hashMapOf(
      "channel" to 10,
      "type" to 3
    ), -1, Int.MIN_VALUE))

    atlas.put("/rft/rftListenerRadioFragment", RouteMeta.build(RouteType.FRAGMENT, RtfListenerRadioFragment::class.java, "/rft/rftlistenerradiofragment", "rft", hashMapOf(
      "channel" to 10,
      "type" to 3
    ), -1, Int.MIN_VALUE))

    // This route declares only "channel". Unlike its sibling routes it has no "type" entry.
    atlas.put("/rft/rftListenerRadioMASFragment", RouteMeta.build(RouteType.FRAGMENT, RtfListenerRadioMASFragment::class.java, "/rft/rftlistenerradiomasfragment", "rft", hashMapOf(
      "channel" to 10
    ), -1, Int.MIN_VALUE))

    // This is the only route that declares "searchKey", with code 8. The key keeps the spelling
    // "Serach", so navigation calls have to use that spelling.
    atlas.put("/rft/rftSerachFragment", RouteMeta.build(RouteType.FRAGMENT, RftSearchFragment::class.java, "/rft/rftserachfragment", "rft", hashMapOf(
      "searchKey" to 8,
      "type" to 3
    ), -1, Int.MIN_VALUE))

  }
}
