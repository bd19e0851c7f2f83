/*
 * Fills a route table with every destination in the "topics" group, one RouteMeta per path. The
 * single method loadInto writes 23 entries into the map it is handed. Each entry binds a path
 * string to a destination class, a route type and the group name; there are 14 activities, 8
 * fragments and 1 provider. The map belongs to the caller, and the class keeps no state of its
 * own, so calling loadInto again just rewrites the same 23 keys. No call order matters.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.topics.InteractiveTopicsServiceImpl
import net.dravator.topics.activity.CommunityChangePlateActivity
import net.dravator.topics.activity.CreateDynamicsActivity
import net.dravator.topics.activity.MediaPreviewActivity
import net.dravator.topics.activity.MoreTopicActivity
import net.dravator.topics.activity.MyAttentionActivity
import net.dravator.topics.activity.MyReleaseActivity
import net.dravator.topics.activity.PlateDetailActivity
import net.dravator.topics.activity.PostCommentActivity
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.activity.ReleaseActivity
import net.dravator.topics.activity.ScPostDetailActivity
import net.dravator.topics.activity.TopicDetailActivity
import net.dravator.topics.activity.TopicSecondActivity
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.fragment.ChangePlateFragment
import net.dravator.topics.fragment.FollowFragment
import net.dravator.topics.fragment.InteractionTopicFragment
import net.dravator.topics.fragment.InteractionTopicStyle2Fragment
import net.dravator.topics.fragment.QuestionAskFragment
import net.dravator.topics.fragment.SideFragment
import net.dravator.topics.fragment.UserPostListFragment
import net.dravator.topics.fragment.UserQuestionFragment

/**
 * Implements ARouter's IRouteGroup contract, which the router uses to load all the routes of one
 * group together through loadInto.
 */
class `ARouter$$Group$$topics` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
    // A null map is treated as nothing to fill: the method returns without error and registers no
    // route.
    atlas ?: return
    // Each key keeps the class name's mixed case, while the path stored inside the RouteMeta is
    // lowercased: key "/topics/ChangePlateFragment" against path "/topics/changeplatefragment". A
    // lookup in this map must therefore match the key's exact case. The null argument declares no
    // parameter types, and -1 and Int.MIN_VALUE fill RouteMeta.build's priority and extra slots
    // the same way on every line here. Assigning by key replaces any entry already stored under
    // that path.
    atlas["/topics/ChangePlateFragment"] = RouteMeta.build(RouteType.FRAGMENT, ChangePlateFragment::class.java, "/topics/changeplatefragment", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/CommunityChangePlateActivity"] = RouteMeta.build(RouteType.ACTIVITY, CommunityChangePlateActivity::class.java, "/topics/communitychangeplateactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/CreateDynamicsActivity"] = RouteMeta.build(RouteType.ACTIVITY, CreateDynamicsActivity::class.java, "/topics/createdynamicsactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/FollowFragment"] = RouteMeta.build(RouteType.FRAGMENT, FollowFragment::class.java, "/topics/followfragment", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/InteractionTopicFragment"] = RouteMeta.build(RouteType.FRAGMENT, InteractionTopicFragment::class.java, "/topics/interactiontopicfragment", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/InteractionTopicStyle2Fragment"] = RouteMeta.build(RouteType.FRAGMENT, InteractionTopicStyle2Fragment::class.java, "/topics/interactiontopicstyle2fragment", "topics", null, -1, Int.MIN_VALUE)
    // This is the only PROVIDER in the group. The same implementation class is also registered by
    // interface name in the module_interactive_topics provider table, whose stored path
    // "/topics/InteractiveTopicsService" equals this key.
    atlas["/topics/InteractiveTopicsService"] = RouteMeta.build(RouteType.PROVIDER, InteractiveTopicsServiceImpl::class.java, "/topics/interactivetopicsservice", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/MediaPreviewActivity"] = RouteMeta.build(RouteType.ACTIVITY, MediaPreviewActivity::class.java, "/topics/mediapreviewactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/MoreTopicActivity"] = RouteMeta.build(RouteType.ACTIVITY, MoreTopicActivity::class.java, "/topics/moretopicactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/MyAttentionActivity"] = RouteMeta.build(RouteType.ACTIVITY, MyAttentionActivity::class.java, "/topics/myattentionactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/MyReleaseActivity"] = RouteMeta.build(RouteType.ACTIVITY, MyReleaseActivity::class.java, "/topics/myreleaseactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/PlateDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, PlateDetailActivity::class.java, "/topics/platedetailactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/PostCommentActivity"] = RouteMeta.build(RouteType.ACTIVITY, PostCommentActivity::class.java, "/topics/postcommentactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/PostDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, PostDetailActivity::class.java, "/topics/postdetailactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/QuestionAskFragment"] = RouteMeta.build(RouteType.FRAGMENT, QuestionAskFragment::class.java, "/topics/questionaskfragment", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/ReleaseActivity"] = RouteMeta.build(RouteType.ACTIVITY, ReleaseActivity::class.java, "/topics/releaseactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/ScPostDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, ScPostDetailActivity::class.java, "/topics/scpostdetailactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/SideFragment"] = RouteMeta.build(RouteType.FRAGMENT, SideFragment::class.java, "/topics/sidefragment", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/TopicDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, TopicDetailActivity::class.java, "/topics/topicdetailactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/TopicSecondActivity"] = RouteMeta.build(RouteType.ACTIVITY, TopicSecondActivity::class.java, "/topics/topicsecondactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/UserPageActivity"] = RouteMeta.build(RouteType.ACTIVITY, UserPageActivity::class.java, "/topics/userpageactivity", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/UserPostListFragment"] = RouteMeta.build(RouteType.FRAGMENT, UserPostListFragment::class.java, "/topics/userpostlistfragment", "topics", null, -1, Int.MIN_VALUE)
    atlas["/topics/UserQuestionFragment"] = RouteMeta.build(RouteType.FRAGMENT, UserQuestionFragment::class.java, "/topics/userquestionfragment", "topics", null, -1, Int.MIN_VALUE)
  }
}
