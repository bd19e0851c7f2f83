/*
 * Registers the destinations of the news route group: loadInto receives a route map from its
 * caller and stores one RouteMeta for each route key. Each RouteMeta ties a key to a target class,
 * a RouteType (activity, fragment or, once, provider), a lower-cased path, the group name "news",
 * an optional map from extra names to integer type codes, and the values -1 and Int.MIN_VALUE. The
 * class keeps no state. Its only effect is writing into the map it is given, so a call with a
 * non-null, writable map is needed for any route to appear.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.news.Topic.TopicFragment
import com.dravator.basic.news.activity.ChannelEditActivity
import com.dravator.basic.news.activity.CityPickerActivity
import com.dravator.basic.news.activity.CqljPolicyActivity
import com.dravator.basic.news.activity.LettersDetailActivity
import com.dravator.basic.news.activity.LiveNewActivity
import com.dravator.basic.news.activity.LiveNewOnListActivity
import com.dravator.basic.news.activity.LiveNewPreviewActivity
import com.dravator.basic.news.activity.LiveOnListActivity
import com.dravator.basic.news.activity.LivePreviewActivity
import com.dravator.basic.news.activity.OtherSitePayActivity
import com.dravator.basic.news.detail.AudioDetailActivity
import com.dravator.basic.news.detail.FlashHotRankActivity
import com.dravator.basic.news.detail.JiaXiuGuiYangHotDetailActivity
import com.dravator.basic.news.detail.NewsCommentDetailActivity
import com.dravator.basic.news.detail.NewsCommentsActivity
import com.dravator.basic.news.detail.NewsDetailActivity
import com.dravator.basic.news.detail.NewsFlashActivity
import com.dravator.basic.news.detail.NewsFlashMoreActivity
import com.dravator.basic.news.detail.PhotoDetailActivity
import com.dravator.basic.news.detail.SpecialActivity
import com.dravator.basic.news.detail.TopicChannelListActivity
import com.dravator.basic.news.detail.TopicDetailActivity
import com.dravator.basic.news.detail.VideoDetailActivity
import com.dravator.basic.news.detail.VideoListDarkActivity
import com.dravator.basic.news.detail.VideoSingleActivity
import com.dravator.basic.news.detail.VoteDetailActivity
import com.dravator.basic.news.fragment.ChannelEditFragment
import com.dravator.basic.news.fragment.ChildChannelS4Fragment
import com.dravator.basic.news.fragment.CqljPolicyFragment
import com.dravator.basic.news.fragment.CustomRatioNewsFragment
import com.dravator.basic.news.fragment.DgActivityFragment
import com.dravator.basic.news.fragment.DistrictFragment
import com.dravator.basic.news.fragment.EntryDetailFragment
import com.dravator.basic.news.fragment.FirstAQNewsFragment
import com.dravator.basic.news.fragment.FirstFocusFragment
import com.dravator.basic.news.fragment.FirstNewsFragment
import com.dravator.basic.news.fragment.GAffairsNewsFragment
import com.dravator.basic.news.fragment.GzBankFragment
import com.dravator.basic.news.fragment.HuTuNewsFragment
import com.dravator.basic.news.fragment.LabelNewsFragment
import com.dravator.basic.news.fragment.LiveFragment
import com.dravator.basic.news.fragment.LiveNewFragment
import com.dravator.basic.news.fragment.LiveNewOnListFragment
import com.dravator.basic.news.fragment.LiveNewSearchFragment
import com.dravator.basic.news.fragment.LiveOnListFragment
import com.dravator.basic.news.fragment.LocalFragment
import com.dravator.basic.news.fragment.NewsCalendarFragment
import com.dravator.basic.news.fragment.NewsDetailFragment
import com.dravator.basic.news.fragment.NewsFragment
import com.dravator.basic.news.fragment.NewsLocalJiYunFragment
import com.dravator.basic.news.fragment.NewsTopicOnlyImageFragment
import com.dravator.basic.news.fragment.NonPublicFragment
import com.dravator.basic.news.fragment.NxwJuJiaoNewsFragment
import com.dravator.basic.news.fragment.PhotoDetailFragment
import com.dravator.basic.news.fragment.RecommendNewsFragment
import com.dravator.basic.news.fragment.SGYFirstNewsFragment
import com.dravator.basic.news.fragment.STNewsListFragment
import com.dravator.basic.news.fragment.SurveyDetailFragment
import com.dravator.basic.news.fragment.TopicBChannelFragment
import com.dravator.basic.news.fragment.TopicBWithoutChannelFragment
import com.dravator.basic.news.fragment.TopicChannelListFragment
import com.dravator.basic.news.fragment.TopicDetailBFragment
import com.dravator.basic.news.fragment.TopicDetailCTimeFragment
import com.dravator.basic.news.fragment.TopicDetailWithChannel2Fragment
import com.dravator.basic.news.fragment.TopicDetailWithChannelFragment
import com.dravator.basic.news.fragment.TopicDetailWithoutChannelFragment
import com.dravator.basic.news.fragment.TopicTimeChannelFragment
import com.dravator.basic.news.fragment.TopicTimeChannelListFragment
import com.dravator.basic.news.fragment.TwentyFourHoursFragment
import com.dravator.basic.news.fragment.VoteDetailFragment
import com.dravator.basic.news.fragment.WebLiveDetailFragment
import com.dravator.basic.news.fragment.XANewsPaperFragment
import com.dravator.basic.news.fragment.ZZGYAskPoliticsFragment
import com.dravator.basic.news.live.AdDetailActivity
import com.dravator.basic.news.live.LiveActivity
import com.dravator.basic.news.live.LiveChatFragment
import com.dravator.basic.news.live.LiveReportPictureActivity
import com.dravator.basic.news.service.NewsServiceImp
import com.dravator.basic.news.video.VideoListFragment
import com.dravator.basic.news.vr.activity.VRVideoActivity

/**
 * Route table of the "news" group; ARouter finds this class by its name.
 */
class `ARouter$$Group$$news` : IRouteGroup {
    /**
     * Fills atlas in place and returns nothing. The caller owns the map; this method only adds
     * entries and never reads or removes them. Each write uses the indexing set operator, which is
     * a put, so calling loadInto twice leaves one entry per key, with the second call's RouteMeta.
     * Keys already in the map from other groups stay untouched unless they equal one of the keys
     * below.
     */
    override fun loadInto(
        atlas: MutableMap<String, RouteMeta>?
    ) {
        // A null map turns the call into a no-op instead of throwing, so nothing is registered and
        // no error reaches the caller. After this check atlas is smart-cast to non-null, which
        // lets every assignment below index it directly.
        atlas ?: return
        // Arguments to RouteMeta.build, in order: route type, target class, path, group,
        // extra-name-to-type-code map (null when the route declares none), then -1 and
        // Int.MIN_VALUE in the priority and extra positions. In each entry the map key keeps its
        // mixed case, while the path argument is the same string in lower case. For example, key
        // "/news/fragment/ChildChannelS4" is stored with path "/news/fragment/childchannels4".
        // Where String keys are compared by equals, only the exact key spelling matches.
        atlas["/news/fragment/ChildChannelS4"] = RouteMeta.build(
            RouteType.FRAGMENT, ChildChannelS4Fragment::class.java, "/news/fragment/childchannels4", "news",
            null, -1, Int.MIN_VALUE
        )
        // The RouteType has to agree with the class literal: CityPickerActivity is registered as
        // ACTIVITY, and the fragment classes above and below are registered as FRAGMENT.
        atlas["/news/activity/CityPickerActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, CityPickerActivity::class.java, "/news/activity/citypickeractivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/activity/CqljPolicyActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, CqljPolicyActivity::class.java, "/news/activity/cqljpolicyactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/CqljPolicyFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, CqljPolicyFragment::class.java, "/news/fragment/cqljpolicyfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/CustomRatioNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, CustomRatioNewsFragment::class.java, "/news/fragment/customrationewsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/DgActivityFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, DgActivityFragment::class.java, "/news/fragment/dgactivityfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/DistrictFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, DistrictFragment::class.java, "/news/fragment/districtfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // This key has no "/fragment/" segment, unlike most of its fragment neighbours. Callers
        // must pass "/news/EntryDetailFragment" exactly as written here, not a path built from the
        // package layout.
        atlas["/news/EntryDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, EntryDetailFragment::class.java, "/news/entrydetailfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // The key is spelled "FirsAQtNewsFragment" while the target class is FirstAQNewsFragment.
        // Lookups go by the key string, so the class name cannot be used to reach this route.
        atlas["/news/fragment/FirsAQtNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, FirstAQNewsFragment::class.java, "/news/fragment/firsaqtnewsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/FirstFocusFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, FirstFocusFragment::class.java, "/news/fragment/firstfocusfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/FirstNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, FirstNewsFragment::class.java, "/news/fragment/firstnewsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // The key word order "FirstSGYNewsFragment" differs from the class name
        // SGYFirstNewsFragment. As with every entry, only the key string identifies the route.
        atlas["/news/fragment/FirstSGYNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, SGYFirstNewsFragment::class.java, "/news/fragment/firstsgynewsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/GAffairsNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, GAffairsNewsFragment::class.java, "/news/fragment/gaffairsnewsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/GzBankFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, GzBankFragment::class.java, "/news/fragment/gzbankfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/HuTuNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, HuTuNewsFragment::class.java, "/news/fragment/hutunewsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // This is the first entry with a parameter map. linkedMapOf builds a LinkedHashMap, so the
        // extra names keep the order written. Here it holds the single name "ADDetailResponse"
        // with code 10.
        atlas["/news/AdDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, AdDetailActivity::class.java, "/news/addetailactivity", "news",
            linkedMapOf("ADDetailResponse" to 10), -1, Int.MIN_VALUE
        )
        atlas["/news/AudioDetail"] = RouteMeta.build(
            RouteType.ACTIVITY, AudioDetailActivity::class.java, "/news/audiodetail", "news",
            null, -1, Int.MIN_VALUE
        )
        // The two names carry different codes, 10 for "styleCardBean" and 0 for "isShareChannel",
        // so they are declared as different kinds of value. Names with equal codes elsewhere in
        // this method are declared alike.
        atlas["/news/JiaXiuGuiYangHotDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, JiaXiuGuiYangHotDetailActivity::class.java, "/news/jiaxiuguiyanghotdetailactivity", "news",
            linkedMapOf(
                "styleCardBean" to 10,
                "isShareChannel" to 0
            ), -1, Int.MIN_VALUE
        )
        atlas["/news/activity/LettersDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, LettersDetailActivity::class.java, "/news/activity/lettersdetailactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/activity/LiveNewActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, LiveNewActivity::class.java, "/news/activity/livenewactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/LiveNewOnListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, LiveNewOnListFragment::class.java, "/news/fragment/livenewonlistfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/activity/LiveNewPreviewActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, LiveNewPreviewActivity::class.java, "/news/activity/livenewpreviewactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/LiveChatFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, LiveChatFragment::class.java, "/news/livechatfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/activity/LiveNewOnListActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, LiveNewOnListActivity::class.java, "/news/activity/livenewonlistactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/LiveNewSearchFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, LiveNewSearchFragment::class.java, "/news/livenewsearchfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/LiveOnListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, LiveOnListFragment::class.java, "/news/fragment/liveonlistfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/activity/LiveOnListActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, LiveOnListActivity::class.java, "/news/activity/liveonlistactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/activity/LivePreviewActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, LivePreviewActivity::class.java, "/news/activity/livepreviewactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        // Key "/news/liveDetail" targets LiveActivity; the key does not repeat the class name. Of
        // its five extra names, four ("detailJsonPath", "contentId", "channelName", "channelId")
        // share code 8 and "liveState" has code 3. The LinkedHashMap keeps them in that listed
        // order.
        atlas["/news/liveDetail"] = RouteMeta.build(
            RouteType.ACTIVITY, LiveActivity::class.java, "/news/livedetail", "news",
            linkedMapOf(
                "detailJsonPath" to 8,
                "contentId" to 8,
                "channelName" to 8,
                "channelId" to 8,
                "liveState" to 3
            ), -1, Int.MIN_VALUE
        )
        // This key drops the package segment and keeps the class name, giving
        // "/news/VRVideoActivity" with path "/news/vrvideoactivity".
        atlas["/news/VRVideoActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, VRVideoActivity::class.java, "/news/vrvideoactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/LocalFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, LocalFragment::class.java, "/news/fragment/localfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/NewsCalendarFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, NewsCalendarFragment::class.java, "/news/fragment/newscalendarfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/NewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, NewsFragment::class.java, "/news/fragment/newsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // Key "/news/webDetail" targets NewsDetailActivity. "contentType" has code 3 and the other
        // four names have code 8. Names such as "STYLE_CARD_TRACK_NAME" are kept with their exact
        // case, because an extra name must match character for character to pair with its code.
        atlas["/news/webDetail"] = RouteMeta.build(
            RouteType.ACTIVITY, NewsDetailActivity::class.java, "/news/webdetail", "news",
            linkedMapOf(
                "STYLE_CARD_TRACK_NAME" to 8,
                "contentId" to 8,
                "channelName" to 8,
                "contentType" to 3,
                "channelId" to 8
            ), -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/NewsLocalJiYunFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, NewsLocalJiYunFragment::class.java, "/news/fragment/newslocaljiyunfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/NewsCommentsActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, NewsCommentsActivity::class.java, "/news/newscommentsactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/NewsCommentDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, NewsCommentDetailActivity::class.java, "/news/newscommentdetailactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/NewsTopicOnlyImageFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, NewsTopicOnlyImageFragment::class.java, "/news/fragment/newstopiconlyimagefragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // A FRAGMENT entry can carry a parameter map too. Here "otherSite" has code 8 and "type"
        // has code 3, in the same layout used for activity routes.
        atlas["/news/NonPublicFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, NonPublicFragment::class.java, "/news/nonpublicfragment", "news",
            linkedMapOf(
                "otherSite" to 8,
                "type" to 3
            ), -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/NxwJuJiaoNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, NxwJuJiaoNewsFragment::class.java, "/news/fragment/nxwjujiaonewsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // The key reads "OherSitePayActivity" while the class is OtherSitePayActivity. Callers
        // must use the key as spelled.
        atlas["/news/OherSitePayActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, OtherSitePayActivity::class.java, "/news/ohersitepayactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/PhotoDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, PhotoDetailFragment::class.java, "/news/photodetailfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // Eight extra names mixing three codes. "mPhotoType" and "photo_index" share code 3,
        // "isBottomNumShow" has code 0, and the remaining five have code 8. The order in the
        // LinkedHashMap matches the listing.
        atlas["/news/photoDetail"] = RouteMeta.build(
            RouteType.ACTIVITY, PhotoDetailActivity::class.java, "/news/photodetail", "news",
            linkedMapOf(
                "mPhotoType" to 3,
                "mArticleId" to 8,
                "picString" to 8,
                "photo_index" to 3,
                "STYLE_CARD_TRACK_NAME" to 8,
                "isBottomNumShow" to 0,
                "channelName" to 8,
                "channelId" to 8
            ), -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/RecommendNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, RecommendNewsFragment::class.java, "/news/fragment/recommendnewsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/STNewsListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, STNewsListFragment::class.java, "/news/fragment/stnewslistfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // Key "/news/topicChannelList" targets the activity. Its only extra name, "topicBean", has
        // code 10.
        atlas["/news/topicChannelList"] = RouteMeta.build(
            RouteType.ACTIVITY, TopicChannelListActivity::class.java, "/news/topicchannellist", "news",
            linkedMapOf(
                "topicBean" to 10
            ), -1, Int.MIN_VALUE
        )
        // Eleven extra names. "eedsBox" and "isChild" have code 3 and the other nine have code 8.
        // "eedsBox" is kept exactly as written, since an extra name only pairs with its code when
        // the strings are equal.
        atlas["/news/TopicDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, TopicDetailActivity::class.java, "/news/topicdetailactivity", "news",
            linkedMapOf(
                "detailJsonPath" to 8,
                "STYLE_CARD_TRACK_NAME" to 8,
                "contentId" to 8,
                "eedsBox" to 3,
                "channelName" to 8,
                "topicContentId" to 8,
                "title" to 8,
                "isChild" to 3,
                "url" to 8,
                "channelId" to 8,
                "longTitle" to 8
            ), -1, Int.MIN_VALUE
        )
        // "topicDetailJsonResponse" and "topicDetail" have code 10, "isChild" has code 3, and
        // "channelName", "channelId" and "longTitle" have code 8.
        atlas["/news/TopicDetailBFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicDetailBFragment::class.java, "/news/topicdetailbfragment", "news",
            linkedMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "isChild" to 3,
                "channelId" to 8,
                "longTitle" to 8
            ), -1, Int.MIN_VALUE
        )
        // Here two names carry an "m" prefix, "mTopicDetail" and "mTopicDetailJsonResponse", with
        // the same code 10 as their unprefixed counterparts in the previous entry. Because names
        // match exactly, "mTopicDetail" and "topicDetail" are different extras.
        atlas["/news/TopicDetailCTimeFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicDetailCTimeFragment::class.java, "/news/topicdetailctimefragment", "news",
            linkedMapOf(
                "mTopicDetail" to 10,
                "channelName" to 8,
                "isChild" to 3,
                "channelId" to 8,
                "mTopicDetailJsonResponse" to 10,
                "longTitle" to 8
            ), -1, Int.MIN_VALUE
        )
        // The same four names and codes (two at 10, two at 8) recur in several topic fragment
        // entries below. Each entry builds its own map with a separate linkedMapOf call, so no map
        // instance is shared between RouteMeta objects.
        atlas["/news/TopicBChannelFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicBChannelFragment::class.java, "/news/topicbchannelfragment", "news",
            linkedMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ), -1, Int.MIN_VALUE
        )
        atlas["/news/TopicBWithoutChannelFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicBWithoutChannelFragment::class.java, "/news/topicbwithoutchannelfragment", "news",
            linkedMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ), -1, Int.MIN_VALUE
        )
        atlas["/news/TopicDetailWithChannel2Fragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicDetailWithChannel2Fragment::class.java, "/news/topicdetailwithchannel2fragment", "news",
            linkedMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ), -1, Int.MIN_VALUE
        )
        atlas["/news/TopicDetailWithChannelFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicDetailWithChannelFragment::class.java, "/news/topicdetailwithchannelfragment", "news",
            linkedMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ), -1, Int.MIN_VALUE
        )
        // This survey fragment sits among the topic entries but declares no extras, so null is
        // passed for the parameter map.
        atlas["/news/SurveyDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, SurveyDetailFragment::class.java, "/news/surveydetailfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // This is the four-name topic set plus "eedsBox" with code 3, placed second in the listing
        // order.
        atlas["/news/TopicDetailWithoutChannelFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicDetailWithoutChannelFragment::class.java, "/news/topicdetailwithoutchannelfragment", "news",
            linkedMapOf(
                "topicDetailJsonResponse" to 10,
                "eedsBox" to 3,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ), -1, Int.MIN_VALUE
        )
        // This key starts with a lower-case "topicChannelListFragment" and targets the fragment.
        // The activity sits under "/news/topicChannelList", so the two distinct keys coexist in
        // the map.
        atlas["/news/topicChannelListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicChannelListFragment::class.java, "/news/topicchannellistfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/TopicTimeChannelFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicTimeChannelFragment::class.java, "/news/topictimechannelfragment", "news",
            linkedMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ), -1, Int.MIN_VALUE
        )
        atlas["/news/TopicTimeChannelListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicTimeChannelListFragment::class.java, "/news/topictimechannellistfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/TwentyFourHoursFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TwentyFourHoursFragment::class.java, "/news/fragment/twentyfourhoursfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // The map is written on one line but holds the same five names and codes, in the same
        // order, as the "/news/webDetail" entry. Layout does not affect what is stored.
        atlas["/news/videoDetail"] = RouteMeta.build(
            RouteType.ACTIVITY, VideoDetailActivity::class.java, "/news/videodetail", "news",
            linkedMapOf("STYLE_CARD_TRACK_NAME" to 8, "contentId" to 8, "channelName" to 8, "contentType" to 3, "channelId" to 8),
            -1, Int.MIN_VALUE
        )
        atlas["/news/VideoListDark"] = RouteMeta.build(
            RouteType.ACTIVITY, VideoListDarkActivity::class.java, "/news/videolistdark", "news",
            null, -1, Int.MIN_VALUE
        )
        // The only extra is "searchKey" with code 8, the same single-name map used by
        // "/news/topicFragment" at the end.
        atlas["/news/videoFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, VideoListFragment::class.java, "/news/videofragment", "news",
            linkedMapOf("searchKey" to 8), -1, Int.MIN_VALUE
        )
        // "videoUrl" and "videoImg" have code 8 and "showSmall" has code 0, the same code as
        // "isShareChannel" and "isBottomNumShow" above.
        atlas["/news/videoSingleDetail"] = RouteMeta.build(
            RouteType.ACTIVITY, VideoSingleActivity::class.java, "/news/videosingledetail", "news",
            linkedMapOf("videoUrl" to 8, "videoImg" to 8, "showSmall" to 0), -1, Int.MIN_VALUE
        )
        // "webUrl" and "contentId" have code 8 and "contentType" has code 3, matching the codes
        // those names carry in the webDetail and videoDetail entries.
        atlas["/news/voteDetail"] = RouteMeta.build(
            RouteType.ACTIVITY, VoteDetailActivity::class.java, "/news/votedetail", "news",
            linkedMapOf(
                "webUrl" to 8,
                "contentId" to 8,
                "contentType" to 3
            ), -1, Int.MIN_VALUE
        )
        atlas["/news/VoteDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, VoteDetailFragment::class.java, "/news/votedetailfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/WebLiveDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, WebLiveDetailFragment::class.java, "/news/weblivedetailfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/ZZGYAskPoliticsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, ZZGYAskPoliticsFragment::class.java, "/news/fragment/zzgyaskpoliticsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // This LiveFragment is the imported com.dravator.basic.news.fragment class, registered
        // under "/news/fragment/liveFragment".
        atlas["/news/fragment/liveFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, LiveFragment::class.java, "/news/fragment/livefragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/liveNewFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, LiveNewFragment::class.java, "/news/fragment/livenewfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // A second class with the simple name LiveFragment, from the live package, is written
        // fully qualified because the import already binds that name to the fragment package
        // class. Its key "/news/liveFragment" differs from "/news/fragment/liveFragment", so both
        // routes exist side by side.
        atlas["/news/liveFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, com.dravator.basic.news.live.LiveFragment::class.java, "/news/livefragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // The key "LabelEerDuoSiFragment" registers ChannelEditFragment, while ChannelEditActivity
        // sits under "/news/changeChannel" in the next entry. The key names cannot be derived from
        // the class names.
        atlas["/news/LabelEerDuoSiFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, ChannelEditFragment::class.java, "/news/labeleerduosifragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/changeChannel"] = RouteMeta.build(
            RouteType.ACTIVITY, ChannelEditActivity::class.java, "/news/changechannel", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/fragment/LabelNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, LabelNewsFragment::class.java, "/news/fragment/labelnewsfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/FlashHotRankActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, FlashHotRankActivity::class.java, "/news/flashhotrankactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/LiveReportPictureActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, LiveReportPictureActivity::class.java, "/news/livereportpictureactivity", "news",
            null, -1, Int.MIN_VALUE
        )
        atlas["/news/NewsDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, NewsDetailFragment::class.java, "/news/newsdetailfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // "styleCardBean" has code 10, and "contentId" and "channelCode" have code 8.
        atlas["/news/NewsFlashActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, NewsFlashActivity::class.java, "/news/newsflashactivity", "news",
            linkedMapOf(
                "styleCardBean" to 10,
                "contentId" to 8,
                "channelCode" to 8
            ), -1, Int.MIN_VALUE
        )
        // This is the previous entry's map without "channelCode": "styleCardBean" with code 10 and
        // "contentId" with code 8.
        atlas["/news/NewsFlashMoreActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, NewsFlashMoreActivity::class.java, "/news/newsflashmoreactivity", "news",
            linkedMapOf(
                "styleCardBean" to 10,
                "contentId" to 8
            ), -1, Int.MIN_VALUE
        )
        atlas["/news/XANewsPaperFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, XANewsPaperFragment::class.java, "/news/xanewspaperfragment", "news",
            null, -1, Int.MIN_VALUE
        )
        // This is the one PROVIDER entry in the method; every other entry is ACTIVITY or FRAGMENT.
        // It registers NewsServiceImp under "/news/newsService" with no extras.
        atlas["/news/newsService"] = RouteMeta.build(
            RouteType.PROVIDER, NewsServiceImp::class.java, "/news/newsservice", "news",
            null, -1, Int.MIN_VALUE
        )
        // "/news/topicDetail" targets SpecialActivity, while "/news/TopicDetailActivity" targets
        // TopicDetailActivity. The keys differ in case and suffix, so both remain separate
        // entries.
        atlas["/news/topicDetail"] = RouteMeta.build(
            RouteType.ACTIVITY, SpecialActivity::class.java, "/news/topicdetail", "news",
            null, -1, Int.MIN_VALUE
        )
        // This is the last write. After it returns, atlas holds every key assigned in this method
        // alongside whatever entries the caller had already put there.
        atlas["/news/topicFragment"] = RouteMeta.build(
            RouteType.FRAGMENT, TopicFragment::class.java, "/news/topicfragment", "news",
            linkedMapOf("searchKey" to 8), -1, Int.MIN_VALUE
        )
    }
}
