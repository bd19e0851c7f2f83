package com.dravator.basic.subscribe.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.RecyclerViewItemDivider
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.CommentCommonAdapter
import com.dravator.basic.core.adapter.NewsRelatedContentAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.event.DeleteMediaCommentEvent
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.DividerUtils
import com.dravator.basic.core.utils.ImageDisplayUtil
import com.dravator.basic.core.utils.NewsPropertiesUtil
import com.dravator.basic.core.utils.PermissionsUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.utils.XyMediaInfoUtils
import com.dravator.basic.core.utils.comment.CommentControlFactory
import com.dravator.basic.core.widget.AppreciatesLayout
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.CommentView2
import com.dravator.basic.core.widget.FolderTextView
import com.dravator.basic.core.widget.FollowButton
import com.dravator.basic.core.widget.IntegralRewardCountDownRing
import com.dravator.basic.core.widget.comment.CommentSortingPopupWindow
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.launch.BusinessStateManager
import com.dravator.basic.dao.launch.SplashManager
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.AddCommentLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.subscribe.MediaContentDetailPresenter
import com.dravator.basic.dao.utils.AppIdUtils
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.IntegralUtil
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper
import com.dravator.basic.subscribe.R
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Arrays

/**
 * Registered under this ARouter path; the three Autowired fields below are filled from extras of
 * the launching intent by the ARouter inject call in initData.
 */
@Route(path = "/subscribe/videoDetailActivity")
open class MediaVideoDetailActivity : BaseActivity<MediaContentDetailPresenter>(), MediaContentDetailWrapper.View, CommentControlFactory.AddMCommentListener, CommentControlFactory.MNewsCommentInterface, CommentControlFactory.PraiseListener, OnRefreshLoadMoreListener {

    /**
     * Begins as the bean passed in the intent and is replaced by the server copy in
     * handleContentDetail. Most methods read it with !!, and initData returns before sending any
     * request when it is null.
     */
    @Autowired(name = "live_media_bean")
    @JvmField
    var mediaBean: MediaBean? = null

    /**
     * Sent with the detail request in getMediaDetail; stays null when the extra is missing.
     */
    @Autowired(name = "cId")
    @JvmField
    var cId: String? = null

    /**
     * Handed to StyleCardAnalyticsUtils.trackEnterPage with true on resume and false on pause.
     */
    @Autowired(name = "STYLE_CARD_TRACK_NAME")
    @JvmField
    var styleCardTrackName: String? = null

    private lateinit var recyclerviewAbout: LRecyclerView
    private lateinit var recyclerViewTopic: LRecyclerView
    private lateinit var recyclerViewComment: LRecyclerView
    private lateinit var videoPlayer: XYVideoPlayer
    private lateinit var tvTitle: TextView
    private lateinit var tvDesc: FolderTextView
    private lateinit var tvAuthor: TextView
    private lateinit var lottieAnimationView: LottieAnimationView
    private lateinit var iv_subscribe_logo: ImageView
    private lateinit var tv_subscribe_name: TextView
    private lateinit var tv_subscribe_sign: TextView
    private lateinit var follow_btn: FollowButton
    private lateinit var ll_subscribe_info: LinearLayout
    private lateinit var emptyView: EmptyLayout
    private lateinit var rlRelatedContent: RelativeLayout
    private lateinit var rlSpecialLayout: RelativeLayout
    private lateinit var scrollView: CustomerScrollView
    private lateinit var rl_reward: RelativeLayout
    private lateinit var tv_reward: TextView
    private lateinit var tvNoComment: TextView
    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var llCommentContainer: LinearLayout
    private lateinit var divider: DividerDecoration
    private lateinit var relatedContentAdapter: NewsRelatedContentAdapter
    private lateinit var topicContentAdapter: NewsRelatedContentAdapter
    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    private lateinit var mLRecyclerViewAdapterTopic: LRecyclerViewAdapter
    /**
     * Set the first time the player starts preparing and never cleared in this class, so the
     * video-play report goes out at most once per activity instance.
     */
    private var isStatisticed = false
    /**
     * True when the intent's bean already carried a playUrl. The player was then set up in
     * initData, so handleContentDetail does not set it up again, and a failed detail request
     * leaves the player in place instead of showing the error page.
     */
    private var isAddUrl = false
    private lateinit var commentAdapter: LRecyclerViewAdapter
    private lateinit var mBottomBar: BottomBar
    /**
     * Captured in onPause before the player is paused, so onResume resumes only a video that was
     * playing when the activity left the foreground.
     */
    private var isPlaying = false
    private lateinit var appreciates_layout: AppreciatesLayout
    private lateinit var appreciates_tv: TextView
    private lateinit var base_appreciates_layout: LinearLayout
    private lateinit var iv_audio_detail_share: ImageView
    private lateinit var mIvSubscribeLogo: View
    private lateinit var mFollowBtn: View
    private lateinit var mLeftBtn: View
    private lateinit var mTvReward: View
    private lateinit var mIvAudioDetailShare: View
    /**
     * Nullable and bound by id in bindView. The lifecycle methods resume, pause or cancel its
     * countdown only while it is visible, and initData shows it only when the integral check
     * returns a positive limit.
     */
    @JvmField internal var rewardCountDownRing: IntegralRewardCountDownRing? = null
    private lateinit var left_btn: ImageButton
    private lateinit var mIvVipLogo: ImageView
    private lateinit var mAdapter: CommentCommonAdapter<MNewsCommentResponse>
    /**
     * Chooses between a reply and a top-level comment in addComment. The reply icon sets it to
     * true and the bottom-bar input sets it to false, so it must be set before each addComment
     * call.
     */
    private var isChild = false
    private lateinit var mFactory: CommentControlFactory
    /**
     * The comment total shown on the bottom bar. It is seeded from the detail response and then
     * changed locally on a reply, on a delete and by the result of the comment detail screen.
     */
    private var commentCount = 0
    private lateinit var tvCommentSorting: TextView
    /**
     * applyCommentSortStyle sets 1 for latest-first and 2 for sorting by likes. initData seeds the
     * value from AppThemeInstance, and getCommentList sends it with each page request.
     */
    private var commentSortStyle = 0
    /**
     * Created on the first tap of the sorting label and reused after that.
     */
    private var commentSortingPopup: CommentSortingPopupWindow? = null
    private var tvSubscribeReadCount: TextView? = null

    override fun setPresenter(presenter: MediaContentDetailWrapper.Presenter) {
        // Casts to the concrete presenter type, so any other Presenter implementation fails here
        // with ClassCastException.
        this.presenter = presenter as MediaContentDetailPresenter
    }

    /**
     * Receives the detail fetched by getMediaDetail and rebuilds the page from it. It replaces
     * mediaBean, reports page and read events, and sets the follow, VIP, bottom bar and header
     * state. It then sets up the player if initData did not, fills the related and topic lists,
     * requests the current comment page and decides whether the reward area shows.
     */
    override fun handleContentDetail(mediaBean: MediaBean) {
        emptyView.setErrorType(4)
        this.mediaBean = mediaBean
        // Load more is enabled here only if the comment container is visible at this moment;
        // handleMComments later sets it again from the page totals.
        mRefreshLayout.setEnableLoadMore(llCommentContainer.visibility == View.VISIBLE)
        UarStatisticsUtils.reportPageEvent(pageInfoBean)
        // Registered here and removed again in onDestroy.
        AppStatisticUtils.getInstance().addVisitNewsId(this.mediaBean!!.id)
        if (ConfigUtils.shouldShowVideoNewsReadPoint() || ConfigUtils.isIntegralEnabled()) {
            // A read is reported here when either the read-point option or the integral option is
            // on; initData's integral callback can also report one when no positive limit comes
            // back.
            AppStatisticUtils.getInstance().readNews(this, this, DataConversionUtil.mediaToMap(1.0, this.mediaBean) as HashMap<String, String>)
        }
        // Seeded before handleBottomBar, which reads commentCount for the comment bar.
        commentCount = this.mediaBean!!.commentCount
        mIvVipLogo.visibility = if (this.mediaBean!!.isVipAuthentication == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Hidden for the user's own media. Otherwise the button shows only when fromSameSite() is
        // true, and it is marked followed when isSubScribe is 1.
        if (!UserCache.getInstance().isSelfMedia(mediaBean.getMediaId())) {
            follow_btn.visibility = if (mediaBean.fromSameSite()) View.VISIBLE else View.GONE
            follow_btn.setFollowed(this.mediaBean!!.isSubScribe == 1)
        } else {
            follow_btn.visibility = View.GONE
        }
        handleBottomBar(this.mediaBean!!.isCollect, this.mediaBean!!.praiseCount,
                this.mediaBean!!.isPraise, this.mediaBean!!.openPraise, this.mediaBean!!.isShield, this.mediaBean!!.isComment)
        handleMediaSubscribeInfo(this.mediaBean!!.longTitle, this.mediaBean!!.description,
                this.mediaBean!!.mediaHeadImg, this.mediaBean!!.sourceName, this.mediaBean!!.publishTime)
        // Skipped when initData already set up the player from the intent's playUrl.
        if (!isAddUrl) {
            initVideoPlayer()
        }
        // With no related content, both related views are hidden and the comment container
        // visibility is applied 100 ms later.
        if (mediaBean.relatedContentList != null && !mediaBean.relatedContentList.isEmpty()) {
            handleRelatedContent(mediaBean.relatedContentList)
        } else {
            rlRelatedContent.visibility = View.GONE
            recyclerviewAbout.visibility = View.GONE
            llCommentContainer.postDelayed({ applyRelatedContainerVisibility() }, 100)
        }
        handleTopicList(mediaBean.relatedTopicList)
        // Requests whatever page pageNum currently holds; onRetryClick resets it to 1 before the
        // detail is fetched again.
        getCommentList()
        // The reward area shows only when isReward is non-zero and the theme's payAbility is
        // non-zero; 0 in either one hides it.
        if (this.mediaBean!!.isReward == 0 || AppThemeInstance.getInstance().payAbility == 0) {
            rl_reward.visibility = View.GONE
        } else {
            rl_reward.visibility = View.VISIBLE
        }
        NewsPropertiesUtil.updateReadCount(NewsItemBean(this.mediaBean!!.id, this.mediaBean!!.contentType))
    }

    override fun handleFollowMedia(response: CommonResponse) {
        // onViewClicked already set isSubScribe when the request was sent; this sets it again and
        // updates the button to match the server result.
        mediaBean!!.setIsSubScribe(1)
        follow_btn.setFollowed(true)
    }

    override fun handleDelCollect(bean: NewsCollectBean) {
        // Clears the collect state on the bottom bar and posts CancelCollectionEvent with this
        // content's id for any subscriber.
        mBottomBar.setIsCollect(0)
        HToast.showToast(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(mediaBean!!.id))
    }

    override fun handleDelMedia(response: CommonResponse) {
        // Unfollow result, the counterpart of handleFollowMedia: resets isSubScribe to 0 and shows
        // the button as not followed.
        mediaBean!!.setIsSubScribe(0)
        follow_btn.setFollowed(false)
    }

    /**
     * Handles one page of comments requested by getCommentList. The adapter's anonymous flag comes
     * from mediaBean.isComment, and the refresh header is finished only when the answer is for
     * page 1. The footer state comes from comparing the adapter's item count with response.total.
     */
    override fun handleMComments(response: MNewsCommentListResponse) {
        mediaBean?.let { mAdapter.setAnonymous(it.isComment) }
        mRefreshLayout.finishLoadMore()
        // A non-empty page shows the list and hides the prompt; replaceItems is told whether this
        // is page 1.
        if (response.list != null && response.list.size > 0) {
            recyclerViewComment.visibility = View.VISIBLE
            tvNoComment.visibility = View.GONE
            mAdapter.replaceItems(response.list, pageNum == 1)
            if (pageNum == 1) {
                mRefreshLayout.finishRefresh()
            }
        } else {
            // An empty first page clears the list and ends the refresh; an empty later page keeps
            // the items already loaded on screen. The empty prompt shows only when nothing is loaded.
            if (pageNum == 1) {
                mAdapter.clearItems()
                mRefreshLayout.finishRefresh()
            }
            if (mAdapter.itemCount > 0) {
                tvNoComment.visibility = View.GONE
                recyclerViewComment.visibility = View.VISIBLE
            } else {
                recyclerViewComment.visibility = View.GONE
                tvNoComment.visibility = View.VISIBLE
            }
        }
        // pageNum moves forward after every answer, empty or not, so onLoadMore asks for the next
        // page without touching it.
        pageNum++
        if (mAdapter.itemCount >= response.total) {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            mRefreshLayout.setNoMoreData(false)
            mRefreshLayout.setEnableLoadMore(true)
        }
    }

    override fun handleMChildComments(response: MNewsCommentListResponse, parentId: String) {
    }

    override fun handleAddCollect(bean: NewsCollectBean) {
        mBottomBar.setIsCollect(1)
        HToast.showToast(getString(R.string.coll_success))
        // Marks the content as collected, posts AddCollectionEvent with the content id and reports
        // the collect with the content map.
        mediaBean?.let {
            EventBus.getDefault().post(AddCollectionEvent(it.id))
            AppStatisticUtils.getInstance().collect(DataConversionUtil.mediaToMap(1.0, mediaBean) as HashMap<String, String>)
        }
    }

    override fun handleAddPraise(bean: NewsPraiseBean) {
        // mediaBean's praise count and state change only here and in handleDelPraise, after the
        // request succeeds, not in addCancelPraise when the button is tapped.
        postEvent(true, 1)
    }

    override fun handleDelPraise(bean: NewsPraiseBean) {
        postEvent(false, 0)
    }

    /**
     * Applies a confirmed praise change. addPraise(isAdd) adjusts the count, the state becomes 1
     * after an add and 0 after a cancel, and the bottom bar is updated. A StateEvent carrying the
     * id, count and state is then posted on the default EventBus for other screens.
     */
    private fun postEvent(isAdd: Boolean, praiseState: Int) {
        mediaBean!!.addPraise(isAdd)
        mediaBean!!.setIsPraise(praiseState)
        mBottomBar.setPraise(mediaBean!!.praiseCount, praiseState, mediaBean!!.openPraise)
        val event = StateEvent()
        event.setPraiseCount(mediaBean!!.praiseCount)
        event.setId(mediaBean!!.id)
        event.setPraiseState(praiseState)
        EventBus.getDefault().post(event)
    }

    override fun handleArticlesTxtInfo(response: GetArticlesTxtInfoResponse) {
    }

    override fun handleError(z: Boolean, str: String, code: Int, msg: String?) {
        // str names the logic class whose request failed and is compared case-insensitively. A
        // detail failure shows the error page only when no play URL was passed, collect, comment
        // and praise failures show the message, and any other class is ignored.
        when {
            RequestMediaContentDetailLogic::class.java.name.equals(str, ignoreCase = true) -> {
                if (!isAddUrl) {
                    emptyView.setErrorType(1)
                }
            }
            AddCollectLogic::class.java.name.equals(str, ignoreCase = true) -> {
                HToast.showToast(msg)
            }
            CancelCollectLogic::class.java.name.equals(str, ignoreCase = true) -> {
                HToast.showToast(msg)
            }
            AddCommentLogic::class.java.name.equals(str, ignoreCase = true) -> {
                HToast.showToast(msg)
            }
            NewsAddPraiseLogic::class.java.name.equals(str, ignoreCase = true) -> {
                HToast.showToast(msg)
            }
            NewsCancelPraiseLogic::class.java.name.equals(str, ignoreCase = true) -> {
                HToast.showToast(msg)
            }
        }
    }

    override fun handleErrorMsg(code: Int, msg: String) {
        HToast.showToast(msg)
    }

    override fun getContentView(): Int {
        return R.layout.activity_media_video_detail
    }

    /**
     * Looks up every view from the given root and must run before anything touches the lateinit
     * view fields. Several views are bound twice, once with their concrete type and once as a
     * plain View for click handling, and every click listener routes to onViewClicked.
     */
    private fun bindView(view: View) {
        left_btn = view.findViewById(R.id.left_btn)
        scrollView = view.findViewById(R.id.scrollView)
        recyclerviewAbout = view.findViewById(R.id.recyclerview_about)
        emptyView = view.findViewById(R.id.empty_view)
        rlRelatedContent = view.findViewById(R.id.rl_related_content)
        rlSpecialLayout = view.findViewById(R.id.rl_special_content)
        recyclerViewTopic = view.findViewById(R.id.recyclerview_special)
        videoPlayer = view.findViewById(R.id.video_view)
        tvTitle = view.findViewById(R.id.tv_title)
        tvDesc = view.findViewById(R.id.tv_desc)
        tvAuthor = view.findViewById(R.id.tv_author)
        lottieAnimationView = view.findViewById(R.id.lottie_view)
        iv_subscribe_logo = view.findViewById(R.id.iv_subscribe_logo)
        tv_subscribe_name = view.findViewById(R.id.tv_subscribe_name)
        tv_subscribe_sign = view.findViewById(R.id.tv_subscribe_sign)
        tvSubscribeReadCount = view.findViewById(R.id.tv_subscribe_read_count)
        follow_btn = view.findViewById(R.id.follow_btn)
        ll_subscribe_info = view.findViewById(R.id.ll_subscribe_info)
        mIvVipLogo = view.findViewById(R.id.iv_v)
        mBottomBar = view.findViewById(R.id.bb_bottom)
        tvNoComment = view.findViewById(R.id.tv_no_comment)
        recyclerViewComment = view.findViewById(R.id.recyclerview_comment)
        mRefreshLayout = view.findViewById(R.id.refreshLayout)
        llCommentContainer = view.findViewById(R.id.ll_comment_container)
        rl_reward = view.findViewById(R.id.rl_reward)
        tv_reward = view.findViewById(R.id.tv_reward)
        base_appreciates_layout = view.findViewById(R.id.base_appreciates_layout)
        appreciates_layout = view.findViewById(R.id.appreciates_layout)
        appreciates_tv = view.findViewById(R.id.appreciates_tv)
        iv_audio_detail_share = view.findViewById(R.id.iv_audio_detail_share)
        mLeftBtn = view.findViewById(R.id.left_btn)
        mFollowBtn = view.findViewById(R.id.follow_btn)
        mIvSubscribeLogo = view.findViewById(R.id.iv_subscribe_logo)
        mTvReward = view.findViewById(R.id.tv_reward)
        mIvAudioDetailShare = view.findViewById(R.id.iv_audio_detail_share)
        rewardCountDownRing = view.findViewById(R.id.reward_ring)
        tvCommentSorting = view.findViewById(R.id.tv_comment_sorting)
        // 隐藏阅读数
        tvSubscribeReadCount?.visibility = View.GONE
        // The sorting label shows only when the config allows comment sorting; initData sets its
        // text later.
        tvCommentSorting.visibility = if (ConfigUtils.shouldShowCommentSort()) View.VISIBLE else View.GONE
        tvCommentSorting.setOnClickListener { onViewClicked(it) }
        mLeftBtn.setOnClickListener { onViewClicked(it) }
        mFollowBtn.setOnClickListener { onViewClicked(it) }
        mIvSubscribeLogo.setOnClickListener { onViewClicked(it) }
        mTvReward.setOnClickListener { onViewClicked(it) }
        mIvAudioDetailShare.setOnClickListener { onViewClicked(it) }
    }

    /**
     * Wired to the empty layout in initData. It restarts comment paging at page 1 and fetches the
     * detail again.
     */
    fun onRetryClick(view: View?) {
        pageNum = 1
        getMediaDetail()
    }

    /**
     * Needs a non-null mediaBean. The answer arrives in handleContentDetail, or in handleError
     * under RequestMediaContentDetailLogic.
     */
    private fun getMediaDetail() {
        val params = MediaContentDetailParams()
        params.setContentId(mediaBean!!.id)
        params.setCId(cId)
        presenter.loadContentDetail(params)
    }

    /**
     * Sets up the related, topic and comment lists and the comment factory; initData calls it only
     * when mediaBean is not null. The related and topic lists share one divider instance, have
     * pull refresh off and have their footer removed.
     */
    private fun initRecycleView() {
        divider = DividerUtils.createDividerDecoration(this)
        //相关视频
        relatedContentAdapter = NewsRelatedContentAdapter(context)
        relatedContentAdapter.listStyle2 = 2
        mLRecyclerViewAdapter = LRecyclerViewAdapter(relatedContentAdapter)
        recyclerviewAbout.setAdapter(mLRecyclerViewAdapter)
        recyclerviewAbout.addItemDecoration(divider)
        recyclerviewAbout.setNoMore(true)
        recyclerviewAbout.setPullRefreshEnabled(false)
        recyclerviewAbout.setLayoutManager(LinearLayoutManager(context))
        mLRecyclerViewAdapter.removeFooterView()
        // Related and topic item clicks both open the news detail screen for the clicked
        // NewsItemBean.
        relatedContentAdapter.setItemClickListener { position, item, view -> handleRelatedItemClick(position, item, view) }
        //专题
        topicContentAdapter = NewsRelatedContentAdapter(context)
        topicContentAdapter.listStyle2 = 3
        mLRecyclerViewAdapterTopic = LRecyclerViewAdapter(topicContentAdapter)
        recyclerViewTopic.setAdapter(mLRecyclerViewAdapterTopic)
        recyclerViewTopic.addItemDecoration(divider)
        recyclerViewTopic.setNoMore(true)
        recyclerViewTopic.setPullRefreshEnabled(false)
        recyclerViewTopic.setLayoutManager(LinearLayoutManager(context))
        mLRecyclerViewAdapterTopic.removeFooterView()
        topicContentAdapter.setItemClickListener { position, item, view -> handleTopicItemClick(position, item, view) }
        //评论
        mAdapter = CommentCommonAdapter<MNewsCommentResponse>(context).apply { itemType = 21 }
        // The comment list's own pull refresh and load more are turned off; paging is driven by
        // mRefreshLayout through onRefresh and onLoadMore.
        recyclerViewComment.setLayoutManager(LinearLayoutManager(this))
        recyclerViewComment.addItemDecoration(RecyclerViewItemDivider(activity))
        commentAdapter = LRecyclerViewAdapter(mAdapter)
        recyclerViewComment.setAdapter(commentAdapter)
        recyclerViewComment.setPullRefreshEnabled(false)
        recyclerViewComment.setLoadMoreEnabled(false)
        mAdapter.setItemViewClickListener { adapter, view, position -> onCommentChildClick(adapter, view, position) }
        // Comment add, reply, comment praise and delete requests go through this factory's
        // presenter, which reports back to this activity through the three listener interfaces. It
        // is released in onDestroy.
        mFactory = CommentControlFactory(activity).apply {
            addMCommentListener = this@MediaVideoDetailActivity
            mNewsCommentListener = this@MediaVideoDetailActivity
            praiseListener = this@MediaVideoDetailActivity
        }
    }

    fun handleRelatedContent(result: NewsContentResult) {
        // Overload taking a NewsContentResult that forwards the result's list to the private
        // overload.
        handleRelatedContent(result.list)
    }

    /**
     * A null or empty list hides both related views; otherwise the list replaces the adapter's
     * items. In either case the comment container visibility is applied 100 ms later.
     */
    private fun handleRelatedContent(list: List<NewsItemBean>?) {
        if (list != null && list.size > 0) {
            rlRelatedContent.visibility = View.VISIBLE
            recyclerviewAbout.visibility = View.VISIBLE
            relatedContentAdapter.replaceItems(list, true)
        } else {
            rlRelatedContent.visibility = View.GONE
            recyclerviewAbout.visibility = View.GONE
        }
        llCommentContainer.postDelayed({ applyCommentContainerVisibility() }, 100)
    }

    fun applyCommentContainerVisibility() {
        // Hides the comment container only when isComment is 0 and isShield is 1. For example,
        // isComment 0 with isShield 0 keeps it visible. Does nothing while mediaBean is null.
        if (mediaBean != null) {
            llCommentContainer.visibility = if (mediaBean!!.isComment == 0 && mediaBean!!.isShield == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    fun applyRelatedContainerVisibility() {
        // Called from handleContentDetail when there is no related content; it applies the same
        // hide rule to the comment container.
        if (mediaBean != null) {
            llCommentContainer.visibility = if (mediaBean!!.isComment == 0 && mediaBean!!.isShield == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * A non-empty list shows the topic section and attaches the adapter and list settings again.
     * replaceItems runs in both branches, so a null or empty list also reaches the adapter.
     */
    private fun handleTopicList(list: List<NewsItemBean>?) {
        if (list != null && list.size > 0) {
            rlSpecialLayout.visibility = View.VISIBLE
            recyclerViewTopic.setAdapter(mLRecyclerViewAdapterTopic)
            recyclerViewTopic.addItemDecoration(divider)
            recyclerViewTopic.setNoMore(true)
            recyclerViewTopic.setPullRefreshEnabled(false)
            recyclerViewTopic.setLayoutManager(LinearLayoutManager(this))
        } else {
            rlSpecialLayout.visibility = View.GONE
        }
        topicContentAdapter.replaceItems(list, true)
    }

    /**
     * Configures the player from mediaBean, which must not be null. The player is sized to 16:9
     * and set up lazily with playUrl, and it gets fullscreen, small-window and playback callbacks.
     */
    private fun initVideoPlayer() {
        ImageDisplayUtil.setVideoPlayer16x9(context, videoPlayer)
        ImageDisplayUtil.setImageRatioByColumns(context, videoPlayer.getmCoverImage(), 1, "16:9", 0)
        videoPlayer.setThumbPlay(true)
        videoPlayer.setPlayTag(videoPlayerTag)
        videoPlayer.setShowSmall(true)
        videoPlayer.loadCoverImage(mediaBean!!.coverImg_s, R.drawable.vc_default_image_2_1)
        videoPlayer.setContentId(mediaBean!!.id)
        videoPlayer.setContentTitle(mediaBean!!.title)
        videoPlayer.setActivityMatchUrl(mediaBean!!.moVideoPath)
        videoPlayer.setUpLazy(mediaBean!!.playUrl, true, null, null, null)
        videoPlayer.backButton.visibility = View.GONE
        videoPlayer.shareImg.visibility = View.GONE
        // Fullscreen hides the share image again before entering window fullscreen.
        videoPlayer.fullscreenButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                videoPlayer.shareImg.visibility = View.GONE
                videoPlayer.startWindowFullscreen(context, false, true)
            }
        })
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)
        // onStartPrepared reports a video play at most once, through isStatisticed. onAutoComplete
        // first leaves fullscreen if the video ended there, then releases all videos.
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                if (!isStatisticed && mediaBean != null) {
                    isStatisticed = true
                    //埋点视频播放
                    AppStatisticUtils.getInstance().videoPlay(DataConversionUtil.mediaToMap(1.0, mediaBean) as HashMap<String, String>)
                }
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                XYVideoManager.releaseAllVideos()
            }
        })
        videoPlayer.getmIvShowSmall().setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With the float-video permission, the current video is released and handed to a
                // FloatPlayerView at the current position, so playback can continue in a floating
                // window, and this activity finishes.
                if (PermissionsUtils.checkFloatVideoPermission(videoPlayer.context)) {
                    XYVideoManager.releaseAllVideos()
                    val videoView = FloatPlayerView(Utils.getAppContext())
                    videoView.setUrl(mediaBean!!.playUrl, mediaBean!!.id, mediaBean!!.contentType, mediaBean!!.title, videoPlayer.gsyVideoManager.currentPosition)
                    val builder = FloatWindow.with(Utils.getAppContext())
                    builder.view = videoView
                    builder.width = DisplayUtil.dp2px(224f)
                    builder.height = DisplayUtil.dp2px(126f)
                    // The window is 224 by 126 dp. x = screen width − 224 dp puts its right edge
                    // on the screen's right edge, and y = screen height − 226 dp leaves 100 dp
                    // (226 − 126) below its bottom edge.
                    builder.x = DisplayUtil.getScreenWidth(Utils.getAppContext()) - DisplayUtil.dp2px(224f)
                    builder.y = DisplayUtil.getScreenHeight(Utils.getAppContext()) - DisplayUtil.dp2px(226f)
                    builder.moveType = 2
                    val filterClasses = arrayOf<Class<*>>()
                    builder.desktopShow = false
                    builder.filterClasses = filterClasses
                    builder.build()
                    FloatWindow.get().show()
                    finish()
                }
            }
        })
        // When BusinessStateManager.userId matches this content's id, the floating window is
        // destroyed and playback starts from BusinessStateManager.lastUpdateTime.
        if (!TextUtils.isEmpty(BusinessStateManager.userId) && BusinessStateManager.userId == mediaBean!!.id) {
            FloatWindow.destroy()
            videoPlayer.setSeekOnStart(BusinessStateManager.lastUpdateTime)
            videoPlayer.startPlayLogic()
        }
    }

    private fun getRelatedContent() {
        // Builds a related-recommendation request for this content with a page size of 5 and an
        // empty channel id. It is sent only when SplashManager.shouldSkipRequest() is false.
        val params = GetRelatedRecomListParams()
        params.siteId = AppThemeInstance.getInstance().siteId
        params.channelId = ""
        params.appId = AppIdUtils.getAppId()
        params.pageSize = 5
        params.token = UserCache.getInstance().userId
        params.mid = mediaBean!!.id
        if (!SplashManager.shouldSkipRequest()) {
            presenter.requestWithParam(params, GetRelatedRecomListLogic::class.java)
        }
    }

    private fun getCommentList() {
        // Requests a page only while isShield is 0, with the current pageNum, pageSize and sort
        // style. Otherwise it shows the no-comment prompt and finishes both refresh and load more,
        // so the refresh layout does not stay busy.
        if (mediaBean != null && mediaBean!!.isShield == 0) {
            val params = MQueryCommentsParams()
            params.setId(mediaBean!!.id)
            params.setPageNum(pageNum)
            params.setPageSize(pageSize)
            params.setCommentSortStyle(commentSortStyle)
            mFactory.presenter!!.requestWithParam(params, MQueryCommentsLogic::class.java)
        } else {
            tvNoComment.visibility = View.VISIBLE
            mRefreshLayout.finishLoadMore()
            mRefreshLayout.finishRefresh()
        }
    }

    /**
     * Fills the header and publisher block. Both callers pass publishTime as subscribeSign, and
     * the publisher name comes from mediaName in initData and from sourceName in
     * handleContentDetail.
     */
    private fun handleMediaSubscribeInfo(title: String?, desc: String?, image: Any?, subscribeName: String?, subscribeSign: String?) {
        tvTitle.text = title
        tvDesc.text = desc
        ll_subscribe_info.visibility = View.VISIBLE
        ImageLoaderUtils.loadWithSize(3, context, iv_subscribe_logo, image, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace)
        tv_subscribe_name.text = subscribeName
        tv_subscribe_sign.text = subscribeSign
    }

    /**
     * Reads the commentCount field rather than a parameter. In initData it has not yet been seeded
     * from the bean, so the comment bar shows the current field value until handleContentDetail
     * runs.
     */
    private fun handleBottomBar(collect: Int, praise: Int, isPraised: Int, openPraise: Int, isShield: Int, isComment: Int) {
        mBottomBar.visibility = View.VISIBLE
        mBottomBar.setIsCollect(collect)
        mBottomBar.setPraise(praise, isPraised, openPraise)
        mBottomBar.updateCommentBar(commentCount, isShield, isComment, false)
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> onBackPressed()
            // Needs a logged-in user (needLogin() false) and a bean. isSubScribe is flipped
            // locally together with the request: 0 sends FollowMediaLogic and 1 sends
            // DelFollowMediaLogic. handleFollowMedia or handleDelMedia later update the button.
            R.id.follow_btn -> if (!ARouterUtils.needLogin() && mediaBean != null) {
                val params = FollowMediaParams()
                params.mediaId = mediaBean!!.mediaId
                params.userId = UserCache.getInstance().userId
                if (mediaBean!!.isSubScribe == 0) {
                    presenter.requestWithParam(params, FollowMediaLogic::class.java)
                    mediaBean!!.setIsSubScribe(1)
                } else {
                    mediaBean!!.setIsSubScribe(0)
                    presenter.requestWithParam(params, DelFollowMediaLogic::class.java)
                }
                UarStatisticsUtils.initStatistics()
            }
            R.id.tv_comment_sorting -> {
                // The popup is created once, with its starting choice taken from commentSortStyle
                // != 2 at that moment; a selection is handled by applyCommentSortStyle.
                if (commentSortingPopup == null) {
                    commentSortingPopup = CommentSortingPopupWindow(context, commentSortStyle != 2)
                    commentSortingPopup!!.sortingListener = CommentSortingPopupWindow.OnSortingSelectedListener { latest -> applyCommentSortStyle(latest) }
                }
                commentSortingPopup!!.showAt(tvCommentSorting)
            }
            // The publisher logo opens that media's home page using mediaId and sourceType.
            R.id.iv_subscribe_logo -> ARouterUtils.startMediaHome(activity, mediaBean!!.mediaId, mediaBean!!.sourceType, null)
            R.id.tv_reward -> {
            }
            R.id.iv_audio_detail_share -> if (mediaBean != null) {
                handleShare()
            }
            else -> {
            }
        }
    }

    fun handleRelatedItemClick(position: Int, `object`: Any?, view: View) {
        ARouterUtils.startNewsDetail(context, `object` as NewsItemBean?, null)
    }

    fun handleTopicItemClick(position: Int, `object`: Any?, view: View) {
        ARouterUtils.startNewsDetail(context, `object` as NewsItemBean?, null)
    }

    fun handleShare() {
        // Builds share info from mediaBean and opens the poster share sheet; both callers check
        // mediaBean for null first.
        val shareInfo = ShareInfo.getShareInfo(mediaBean)
        ShareUtil.getInstance().showPosterShareSheet(this, shareInfo, false, true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh restarts comments from page 1; onLoadMore reuses the pageNum that
        // handleMComments already advanced.
        pageNum = 1
        getCommentList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getCommentList()
    }

    /**
     * Type 1 cancels a praise and any other value adds one. Adding also plays the Lottie
     * animation. Both branches report statistics and a page exit, while the praise count itself
     * changes only in postEvent after the request succeeds.
     */
    private fun addCancelPraise(type: Int) {
        val params = AddPraiseParams()
        params.setContentId(mediaBean!!.id)
        params.setUserId(UserCache.getInstance().userId)
        val param = NewsStatisticParam.create(mediaBean!!.id,
                mediaBean!!.title, mediaBean!!.url, mediaBean!!.publishTime, mediaBean!!.channelId, mediaBean!!.coverImg_s)
        if (type == 1) { //取消点赞
            presenter.delPraise(params)
            StatisticsSdk.getInstance().likeCancel(NewsStatisticParam.toMap(param))
            AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.mediaToMap(1.0, mediaBean) as HashMap<String, String>)
        } else {
            presenter.addPraise(params)
            StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(param))
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.playAnimation()
            mediaBean?.let {
                AppStatisticUtils.getInstance().like(DataConversionUtil.mediaToMap(1.0, mediaBean) as HashMap<String, String>)
            }
        }
        UarStatisticsUtils.reportPageExit(pageInfoBean)
    }

    /**
     * Shows the reward area and, when there are reward users, their head images and a supporter
     * count. Counts above 10000 are shown in units of 万.
     */
    private fun setAppreciates() {
        mediaBean?.let {
            rl_reward.visibility = View.VISIBLE
            if (mediaBean!!.rwdUserList != null && mediaBean!!.rwdUserList.size > 0) {
                base_appreciates_layout.visibility = View.VISIBLE
                val rwdList: ArrayList<String> = ArrayList()
                for (rwd in mediaBean!!.rwdUserList) {
                    rwdList.add(rwd.headImg)
                }
                appreciates_layout.setUrls(rwdList)
                val rewardCount = mediaBean!!.rewardCount
                var rewardCountStr: String
                // For example, 12345 becomes 12345 / 10000.0 = 1.2345, which is formatted as "1.2"
                // followed by 万人已支持. Exactly 10000 is not above the limit, so it shows as
                // 10000人已支持.
                if (rewardCount > 10000) {
                    rewardCountStr = format(rewardCount / 10000.0) + "万人已支持"
                } else {
                    rewardCountStr = "$rewardCount" + "人已支持"
                }
                appreciates_tv.text = rewardCountStr
            }
        }
    }

    fun format(data: Double): String {
        // One decimal place using the default locale, so the decimal separator follows the device
        // locale.
        return String.format("%.1f", data)
    }

    /**
     * Runs on first creation and again from onNewIntent. The order matters: views are bound, the
     * intent extras are injected, then the player or the empty view is chosen from the passed
     * bean. Only with a bean are the lists built, the detail requested, the header, bottom bar and
     * listeners set, and the sort style seeded.
     */
    override fun initData() {
        bindView(rootView)
        // Runs after bindView, so the view fields exist, and before isAddUrl is computed, because
        // that reads the injected mediaBean.
        ARouter.getInstance().inject(this)
        isAddUrl = mediaBean != null && !TextUtils.isEmpty(mediaBean!!.playUrl)
        if (isAddUrl) {
            initVideoPlayer()
        } else {
            emptyView.setErrorType(2)
        }
        // Without a bean nothing else is set up: the lists, factory and listeners stay
        // uninitialized, which is why onDestroy checks mFactory.isInitialized.
        if (mediaBean == null) {
            return
        }
        initRecycleView()
        getMediaDetail()
        handleMediaSubscribeInfo(mediaBean!!.longTitle, mediaBean!!.description, mediaBean!!.mediaHeadImg, mediaBean!!.mediaName, mediaBean!!.publishTime)
        // Applies the same hide rule as applyCommentContainerVisibility, using the passed bean
        // before the detail arrives.
        llCommentContainer.visibility = if (mediaBean!!.isComment == 0 && mediaBean!!.isShield == 1) View.GONE else View.VISIBLE
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2))
        emptyView.setOnLayoutClickListener { onRetryClick(it) }
        handleBottomBar(mediaBean!!.isCollect, mediaBean!!.praiseCount,
                mediaBean!!.isPraise, mediaBean!!.openPraise, mediaBean!!.isShield, mediaBean!!.isComment)
        // The bottom-bar input always posts a top-level comment with an empty parent. The comment
        // icon opens the comment detail screen and the share button opens the share sheet, both
        // only when mediaBean is set.
        mBottomBar.setBottomClickListener(object : BottomBar.BottomClickListener {
            override fun addCommentListener(content: String) {
                isChild = false
                addComment("", content, "")
            }

            override fun praiseClickListener(praiseType: Int) {
                addCancelPraise(praiseType)
            }

            override fun commentIconListener() {
                if (mediaBean == null) {
                    return
                }
                gotoCommentDetail()
            }

            override fun collectClickListener(type: Int) { //0未收藏1已收藏
                val params = MediaAddCollectParams()
                params.setUserId(UserCache.getInstance().userId)
                params.setContentId(mediaBean!!.id)
                params.setMediaId(mediaBean!!.mediaId)
                val param = NewsStatisticParam.create(mediaBean!!.id,
                        mediaBean!!.title, mediaBean!!.url, mediaBean!!.publishTime, mediaBean!!.channelId, mediaBean!!.coverImg_s)
                // Type 0 sends an add and any other value sends a delete. The bottom bar's collect
                // state changes in handleAddCollect or handleDelCollect once the request succeeds.
                if (type == 0) {
                    presenter.addCollect(params)
                    StatisticsSdk.getInstance().newsCollect(NewsStatisticParam.toMap(param))
                } else {
                    presenter.delCollect(params)
                    StatisticsSdk.getInstance().collectCancel(NewsStatisticParam.toMap(param))
                }
                mediaBean?.let {
                    if (type == 0) {
                        AppStatisticUtils.getInstance().collect(DataConversionUtil.mediaToMap(1.0, mediaBean) as HashMap<String, String>)
                    } else {
                        AppStatisticUtils.getInstance().cancelCollect(DataConversionUtil.mediaToMap(1.0, mediaBean) as HashMap<String, String>)
                    }
                }
            }

            override fun skipToCommentList() {
            }

            override fun share() {
                if (mediaBean == null) {
                    return
                }
                handleShare()
            }
        })
        mRefreshLayout.setOnRefreshLoadMoreListener(this)
        // With integrals on, a positive limitValue shows the countdown ring labelled with the
        // integral amount. Otherwise a read is reported directly.
        if (ConfigUtils.isIntegralEnabled()) {
            mediaBean?.let {
                IntegralUtil.checkAndRequestIntegral(this, it.id, "read") { data ->
                    if (data != null && data.limitValue > 0) {
                        rewardCountDownRing!!.visibility = View.VISIBLE
                        rewardCountDownRing!!.startCountDown(data.limitValue, String.format("奖励+%d", data.integral)) {}
                    } else {
                        AppStatisticUtils.getInstance()
                            .readNews(this, this, DataConversionUtil.mediaToMap(1.0, mediaBean) as HashMap<String, String>)
                    }
                    null
                }
            }
        }
        // The label reads like-sorting only for style 2; any other value shows the default label.
        commentSortStyle = AppThemeInstance.getInstance().commentSortStyle
        tvCommentSorting.text = getString(if (commentSortStyle == 2) R.string.like_sorting else R.string.default_sorting)
    }

    private fun gotoCommentDetail() {
        // Passes the bean, the local comment total and pageInfo, which also carries pageRefer, to
        // the comment detail screen.
        val actionBean = CommentActionBean()
        actionBean.setMediaBean(mediaBean)
        actionBean.commentTotal = commentCount
        ARouterUtils.startCommentDetail(actionBean, activity, pageInfo)
    }

    private val pageInfo: PageInfoBean
        get() {
            // Used when opening comment detail. It differs from pageInfoBean only by also setting
            // pageRefer to Constants.baseUrl, and it stays empty when mediaBean is null.
            val infoBean = PageInfoBean()
            if (mediaBean != null) {
                infoBean.contentId = mediaBean?.id
                infoBean.contentType = mediaBean!!.contentType  //添加文章类型
                infoBean.title = mediaBean?.title
                infoBean.url = mediaBean?.url
                infoBean.publishTime = mediaBean?.publishTime
                infoBean.mediaId = mediaBean?.mediaId
                infoBean.pageRefer = Constants.baseUrl
            }
            return infoBean
        }

    private val pageInfoBean: PageInfoBean
        get() {
            // Used for page reports and for child comment detail. All fields stay unset when
            // mediaBean is null.
            val infoBean = PageInfoBean()
            if (mediaBean != null) {
                infoBean.contentId = mediaBean?.id
                infoBean.url = mediaBean?.url
                infoBean.title = mediaBean?.title
                infoBean.publishTime = mediaBean?.publishTime
                infoBean.mediaId = mediaBean?.mediaId
                infoBean.contentType = mediaBean!!.contentType
            }
            return infoBean
        }

    private fun addComment(parentId: String?, content: String?, firstCommentId: String?) {
        // Checks run in order: not logged in opens login, no bound phone opens the bind-phone
        // route, and empty content shows a prompt. Only then is a reply or a top-level comment
        // sent, chosen by isChild. The result comes back through the add-comment listener methods.
        if (UserCache.getInstance().isLogin) {
            if (UserCache.getInstance().isBindPhone) {
                if (TextUtils.isEmpty(content)) {
                    HToast.showToast(getString(R.string.comment_empty_prompt))
                    return
                }
                if (isChild) {
                    val params = MAddChildCommentParams()
                    params.setContent(content)
                    params.setContentId(mediaBean!!.id)
                    params.setReplyId(parentId)
                    params.setFirstCommentId(firstCommentId)
                    mFactory.presenter!!.requestWithParam(params, MAddChildCommentLogic::class.java)
                } else {
                    val params = MAddFirstCommentParams()
                    params.setContent(content)
                    params.setContentId(mediaBean!!.id)
                    mFactory.presenter!!.requestWithParam(params, MAddFirstCommentLogic::class.java)
                }
                // Reported once the request has been sent, before any server answer.
                UarStatisticsUtils.reportPageEnter(pageInfoBean)
                if (mediaBean != null) {
                    val map = DataConversionUtil.mediaToMap(1.0, mediaBean) as HashMap<String, String>
                    (map as MutableMap<String, String?>)["comment_content"] = content
                    AppStatisticUtils.getInstance().comment(this, map)
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation()
            }
        } else {
            ARouterUtils.goLogin(activity, null, null)
        }
    }

    override fun addMCommentSuccess(content: String) {
        HToast.showToast(content)
    }

    /**
     * A new top-level comment is inserted at index 0 and the whole list is redrawn, unless
     * comments are shielded. The list is revealed and the prompt hidden when it was empty before.
     */
    override fun addMCommentSuccess(content: String, allCommentBean: MNewsCommentResponse) {
        HToast.showToast(content)
        if (mediaBean!!.isShield == 1) { //评论已关闭，不需要做相对操作
            return
        }
        if (mAdapter.data.isEmpty()) {
            recyclerViewComment.visibility = View.VISIBLE
            tvNoComment.visibility = View.GONE
        }
        mAdapter.addData(0, allCommentBean)
        mAdapter.notifyDataSetChanged()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Adds one to commentCount and puts the new reply first in the preview list of its parent
     * comment, found by parentId.
     */
    override fun addMChildCommentSuccess(content: String, parentId: String, response: MNewsCommentResponse) {
        HToast.showToast(content)
        commentCount++
        mBottomBar.setCommentNum(commentCount)
        for (i in mAdapter.data.indices) {
            val commentBean = mAdapter.data[i] as MNewsCommentResponse
            if (TextUtils.equals(commentBean.id, parentId)) {
                val childList = commentBean.list
                var childNum = commentBean.childNum
                // At two or more replies, the second preview entry is removed before the new one
                // goes in. For example, with preview [a, b] and childNum 2, b is dropped and the
                // reply r is inserted to give [r, a] with childNum 3.
                if (childNum >= 2) {
                    childList.removeAt(1)
                }
                childNum += 1
                childList.add(0, response)
                commentBean.setList(childList)
                commentBean.setChildNum(childNum)
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun addMCommentFailure(id: Int, content: String) {
        HToast.showToast(content)
    }

    /**
     * 子评论点击事件分发
     */
    fun onCommentChildClick(adapter: BaseRecyclerAdapter<*, *>?, view: View, position: Int) {
        // The clicked comment is found by position in mAdapter's data. The reply icon opens the
        // input with the comment's id as both the reply id and the first-comment id. The child
        // area opens child comment detail, the praise view adds a praise when isPraise is 0 and
        // cancels it otherwise, and the more icon starts deletion.
        val commentResponse = mAdapter.data[position] as MNewsCommentResponse
        if (R.id.iv_comment_action == view.id) { //子评论回复 回复他的id
            isChild = true
            showCommentView(commentResponse.userName, commentResponse.id, commentResponse.id)
        } else if (R.id.rlv_child_comment == view.id) {
            val commentActionBean = CommentActionBean()
            commentActionBean.position = position
            commentActionBean.setMediaBean(mediaBean)
            commentActionBean.commentTotal = commentCount
            commentActionBean.mNewsCommentResponse = commentResponse
            ARouterUtils.startChildCommentDetail(commentActionBean, activity, pageInfoBean)
        } else if (R.id.tv_comment_praise == view.id) { //赞
            var isPraise = false
            if (commentResponse.isPraise == 0) {
                isPraise = true
            }
            val params = MCommentPraiseParams()
            params.setLevel(commentResponse.level)
            params.setId(commentResponse.id)
            mFactory.praiseMComment(isPraise, params)
        } else if (R.id.iv_more == view.id) { //删除评论
            delMediaComment(commentResponse)
        }
    }

    private fun delMediaComment(response: MNewsCommentResponse) {
        // Deletion takes two steps: DeleteCommentDialog, then a confirm dialog whose confirm
        // button asks the factory presenter to delete. The list changes in handleDelComment when a
        // DeleteMediaCommentEvent arrives.
        val content = response.content
        val deleteCommentDialog = DeleteCommentDialog(content) { showDeleteConfirmDialog(response) }
        deleteCommentDialog.showDialog(supportFragmentManager)
    }

    fun showDeleteConfirmDialog(response: MNewsCommentResponse) {
        val builder = CommonDialog.Builder(this)
        builder.setContentText(R.string.delete_comment_tips)
        builder.setContentColor(R.color.black)
        builder.setContentMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(25f), SizeUtils.dp2px(15f), SizeUtils.dp2px(25f))
        builder.setCancelColor(R.color.color_ios_blue)
        builder.setConfirmColor(R.color.color_ios_blue)
        builder.setCancelText(R.string.cancel_delete_comment)
        builder.setConfirmText(R.string.string_delete)
        val listener = object : CommonDialog.OnDialogClickListener {
            override fun onConfirmClick() {
                mFactory.presenter!!.deleteMediaComment(response.level, response.id)
            }

            override fun onCancelClick() {
            }

            override fun onContentInput(s: String?) {
            }
        }
        val dialog = builder.dialog
        dialog.clickListener = listener
        dialog.showDialog()
    }

    /**
     * For position 1, the first comment with the matching id is removed and the prompt shows if
     * the list becomes empty. Any other position reloads page 1 after 500 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(event: DeleteMediaCommentEvent?) {
        if (event != null && !TextUtils.isEmpty(event.commentId)) {
            if (mAdapter.data == null || mAdapter.data.isEmpty()) {
                return
            }
            if (event.position == 1) { //一级评论
                var childNum = 0
                var delIndex = -1
                for (i in mAdapter.data.indices) {
                    val commentResponse = mAdapter.getItem(i) as MNewsCommentResponse?
                    if (TextUtils.equals(commentResponse!!.id, event.commentId)) {
                        delIndex = i
                        childNum = commentResponse.childNum //如果有回复，需要一起删掉
                        break
                    }
                }
                if (delIndex >= 0) {
                    mAdapter.removeAt(delIndex)
                    if (mAdapter.data.isEmpty()) {
                        tvNoComment.visibility = View.VISIBLE
                        recyclerViewComment.visibility = View.GONE
                    }
                    // A deleted top-level comment takes its replies with it. For example, with 10
                    // comments in total and a deleted comment that had 3 replies, commentCount
                    // becomes 10 − 1 − 3 = 6.
                    commentCount = commentCount - 1 - childNum
                    mBottomBar.setCommentNum(commentCount)
                }
            } else {
                mRefreshLayout.postDelayed({ refreshAfterDelComment() }, 500)
            }
        }
    }

    fun refreshAfterDelComment() {
        onRefresh(mRefreshLayout)
    }

    override fun delPraiseSuccess(praiseCount: Int, level: Int, id: String?) {
        changePraise(id, praiseCount, 0)
    }

    /**
     * @param id           评论id
     * @param praiseCount  点赞数量
     * @param isPraiseType 是否喜爱过它
     */
    private fun changePraise(id: String?, praiseCount: Int, isPraiseType: Int) {
        // Sets the praise state and count on every loaded comment with the given id and redraws
        // just that row; praiseSuccess passes 1 and delPraiseSuccess passes 0.
        var response: MNewsCommentResponse
        for (i in mAdapter.data.indices) {
            response = mAdapter.data[i] as MNewsCommentResponse
            if (TextUtils.equals(response.id, id)) {
                response.setIsPraise(isPraiseType)
                response.setPraiseNum(praiseCount)
                // getAdapterPosition(false, i) converts the data index into the position inside
                // the LRecyclerViewAdapter wrapper, so the right row is redrawn.
                commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i), 2)
            }
        }
    }

    override fun praiseSuccess(praiseCount: Int, level: Int, id: String?) {
        changePraise(id, praiseCount, 1)
    }

    /**
     * Reacts to follow changes for this publisher. When this activity is the topmost one it does
     * nothing; otherwise it reads the local follow table and shows followed when a row exists for
     * the mediaId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent) {
        if (mediaBean != null && TextUtils.equals(mediaBean!!.mediaId, event.mediaId)) {
            if (ActivityUtils.getTopActivity() === this) {
                return
            }
            val mediaFollow = AppDataBase.getInstance(context).mediaFollowDao().queryFollow(event.mediaId)
            follow_btn.setFollowed(mediaFollow != null)
        }
    }

    /**
     * Updates the read count for this content only. It can show the label that bindView hid:
     * visitCount 0 or less hides it, and a higher value shows it with the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent?) {
        if (event == null || event.itemBean == null || mediaBean == null || tvSubscribeReadCount == null) return
        if (TextUtils.equals(event.itemBean.id, mediaBean?.id)) {
            val visitCount = event.itemBean.visitCount
            if (visitCount <= 0) {
                tvSubscribeReadCount!!.visibility = View.GONE
            } else {
                tvSubscribeReadCount!!.visibility = View.VISIBLE
                tvSubscribeReadCount!!.text = "${visitCount}阅读"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the shared video manager only if a video was playing at onPause and the manager
        // still carries this class's tag.
        if (isPlaying && XYVideoManager.instance().playTag == videoPlayerTag) {
            XYVideoManager.onResume()
        }
        // With a bean, reports the click to the statistics SDK, enters style-card tracking and
        // starts the page timer; onPause reports the matching browse and page end.
        if (mediaBean != null) {
            val param = NewsStatisticParam()
            param.newsId = mediaBean!!.id
            param.newsTitle = mediaBean!!.title
            param.newsUrl = mediaBean!!.url
            param.publishTime = mediaBean!!.publishTime
            param.channelId = mediaBean!!.channelId
            param.thumbUrl = mediaBean!!.coverImg_s
            XyMediaInfoUtils.fillFromMediaBean(param, mediaBean!!)
            StatisticsSdk.getInstance().clickNews(NewsStatisticParam.toMap(param))
            StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, true)
            AppStatisticUtils.getInstance().pageStart(DataConversionUtil.mediaToMap(1.0, mediaBean))
        }
        rewardCountDownRing?.let {
            if (it.visibility == View.VISIBLE) {
                it.resumeCountDown()
            }
        }
    }

    override fun onBackPressed() {
        // A back press while the player is in window fullscreen only leaves fullscreen. Otherwise
        // all videos are released and the page duration is reported before the activity closes.
        if (XYVideoManager.backFromWindowFull(this)) {
            return
        }
        XYVideoManager.releaseAllVideos()
        UarStatisticsUtils.reportPageDuration(pageInfoBean, enterTime)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Saves whether the manager is playing before pausing it, so onResume can tell whether to
        // resume.
        isPlaying = XYVideoManager.instance().isPlaying
        if (isPlaying && XYVideoManager.instance().playTag == videoPlayerTag) {
            XYVideoManager.onPause()
        }
        mediaBean?.let {
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.mediaToMap(1.0, mediaBean))
            val param = NewsStatisticParam()
            param.newsId = mediaBean!!.id
            param.newsTitle = mediaBean!!.title
            param.newsUrl = mediaBean!!.url
            param.publishTime = mediaBean!!.publishTime
            param.channelId = mediaBean!!.channelId
            param.thumbUrl = mediaBean!!.coverImg_s
            XyMediaInfoUtils.fillFromMediaBean(param, mediaBean!!)
            StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(param))
            StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, false)
        }
        rewardCountDownRing?.let {
            if (it.visibility == View.VISIBLE) {
                it.pauseCountDown()
            }
        }
    }

    private fun showCommentView(userName: String?, replyId: String?, firstCommentId: String?) {
        // Opens a comment input showing the replied user's name; the submitted text goes to
        // addComment with the reply id and first-comment id captured here.
        val commentView = CommentView2(context, userName, null)
        commentView.setDispenser { view, content -> submitCommentFromView(replyId, content, view, firstCommentId) }
        commentView.show()
    }

    override fun onDestroy() {
        // Cleanup is guarded because initData can return before the factory is created. Videos are
        // released only when the manager carries this class's tag, and the countdown is cancelled
        // only while visible.
        super.onDestroy()
        mediaBean?.let {
            AppStatisticUtils.getInstance().removeVisitNewsId(mediaBean!!.id)
        }
        if (this::mFactory.isInitialized) {
            mFactory.releasePresenter()
        }
        if (XYVideoManager.instance().playTag == videoPlayerTag) {
            XYVideoManager.releaseAllVideos()
        }
        rewardCountDownRing?.let {
            if (it.visibility == View.VISIBLE) {
                it.cancelCountDown()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Reruns the whole of initData.
        super.onNewIntent(intent)
        initData()
    }

    /**
     * The class name of the running instance, so a subclass gets its own tag. Playback control in
     * the lifecycle methods compares the manager's play tag with it.
     */
    val videoPlayerTag: String
        get() = javaClass.name

    override fun getStatusBarColor(): String = "#000000"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when both request and result codes match and data is present. It takes the
        // comment total from the returned CommentActionBean and copies the returned parent
        // comment's replies, reply count and praise state onto the matching loaded comment.
        if (10001 == requestCode && 10002 == resultCode && data != null) {
            val commentArticle = data.getParcelableExtra<CommentActionBean>("comment_article")
            if (commentArticle != null) {
                commentCount = commentArticle.commentTotal
                mediaBean!!.setCommentCount(commentCount)
                mBottomBar.setCommentNum(commentCount)
                val parentComment = commentArticle.mNewsCommentResponse
                if (parentComment != null && this::mAdapter.isInitialized && mAdapter.data.size > 0) {
                    var itemBean: MNewsCommentResponse
                    for (i in mAdapter.data.indices) {
                        itemBean = mAdapter.data[i] as MNewsCommentResponse
                        if (TextUtils.equals(itemBean.id, parentComment.id)) {
                            itemBean.setList(parentComment.list)
                            itemBean.setChildNum(parentComment.childNum)
                            itemBean.setIsPraise(parentComment.isPraise)
                            itemBean.setPraiseNum(parentComment.praiseNum)
                            mAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * true selects style 1 with the default label, and false selects style 2 with the like label.
     * The list reloads from page 1 after 500 ms.
     */
    fun applyCommentSortStyle(latest: Boolean) {
        if (latest) { // 最新评论排序
            commentSortStyle = 1
            tvCommentSorting.text = getString(R.string.default_sorting)
        } else { // 按照点赞数排序
            commentSortStyle = 2
            tvCommentSorting.text = getString(R.string.like_sorting)
        }
        mRefreshLayout.postDelayed({ refreshCommentsFromClick() }, 500)
    }

    fun refreshCommentsFromClick() {
        pageNum = 1
        getCommentList()
    }

    /**
     * Ends both refresh and load more so the layout is not left busy, shows the message, and then
     * shows the list or the empty prompt depending on whether the adapter has items.
     */
    override fun handleRequestError(msg: String, requestId: Int) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        HToast.showToast(msg)
        if (mAdapter.itemCount > 0) {
            tvNoComment.visibility = View.GONE
            recyclerViewComment.visibility = View.VISIBLE
        } else {
            recyclerViewComment.visibility = View.GONE
            tvNoComment.visibility = View.VISIBLE
        }
    }

    /**
     * The view argument is not used; this forwards the reply id, text and first-comment id to
     * addComment.
     */
    private fun submitCommentFromView(parentId: String?, content: String?, view: View?, firstId: String?) {
        addComment(parentId, content, firstId)
    }
}
