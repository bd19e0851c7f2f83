/*
 * Shows a news article's photos full screen in a swipeable pager, working in one of two modes: a
 * comma-separated list of image URLs passed in, or an article id whose detail is loaded through
 * the presenter. initData binds views, injects the routed extras, builds the request params and
 * starts whichever mode applies. The same setup path runs again from onNewIntent. The detail
 * result fills the pager and the bottom bar. The bottom bar, the comment factory and EventBus
 * subscriptions then drive comments, praise, collect and share. mPhotoBeans holds the loaded
 * detail, and most actions and all tracking do nothing or fail until it is set; onDestroy closes
 * the statistics that newsClickTrack opened.
 */
package com.dravator.basic.news.detail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.adapter.BaseFragmentAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.event.DeleteNormalCommentEvent
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.NewsPropertiesUtil
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.utils.comment.CommentControlFactory
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.ContentGoodsLinkView
import com.dravator.basic.core.widget.comment.ScreenUtil
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.GetFirstCommentListLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.PhotoClickEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.dao.model.response.news.CommentListResult
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.PictureBean
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter
import com.dravator.basic.dao.utils.BitmapUtils
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils
import com.dravator.basic.dao.wrapper.news.DetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.PhotoBottomLayout
import com.dravator.basic.news.widget.ViewPagerFixed
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.sdk.statistics.StatisticsSdk

import java.util.Collections

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/photoDetail")
class PhotoDetailActivity : BaseActivity<NewsDetailPresenter>(),
    DetailWrapper.View {
    private lateinit var viewpager: ViewPagerFixed

    /**
     * Image URLs for the URL-list mode, filled from picString; when this list is non-empty, saving
     * and the page counter use it instead of picList.
     */
    private var mImgs = ArrayList<String>()

    private lateinit var tvNum: TextView

    private lateinit var bottomContainer: PhotoBottomLayout

    private lateinit var topLayout: RelativeLayout

    private lateinit var ll_detail_comment: RelativeLayout

    private lateinit var mBottomBar: BottomBar

    private lateinit var contentGoodsLinkView: ContentGoodsLinkView

    private lateinit var lottieAnimationView: LottieAnimationView

    private var mPhotoDetailFragmentList: MutableList<Fragment> = mutableListOf()

    private lateinit var mTvSave: TextView

    private lateinit var mRightBtn: View

    @JvmField
    @Autowired(name = "picString")
    var picString: String? = null

    /**
     * Current page index, read by the save button; initData sets it from the intent and each page
     * change overwrites it.
     */
    @JvmField
    @Autowired(name = "photo_index")
    var mIndex: Int = 0

    /**
     * Only the value 1, the same value as PHOTO_DETAIL, lets a photo tap toggle the comment panel
     * in onEvent.
     */
    @JvmField
    @Autowired(name = "mPhotoType")
    var mPhotoType: Int = 0

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    @JvmField
    @Autowired(name = "STYLE_CARD_TRACK_NAME")
    var styleCardTrackName: String? = null

    @JvmField
    @Autowired
    var mArticleId: String? = null

    private var cancelCollectParams: CancelCollectParams? = null

    private var addCollectParams: AddCollectParams? = null

    private var praiseParams: NewsAddPraiseParams? = null

    private var mFactory: CommentControlFactory? = null

    /**
     * Loaded article detail, null until handleNewsDetailResult runs; comment, share, praise and
     * tracking code all read it.
     */
    private var mPhotoBeans: ArticleDetailResult? = null

    /**
     * Pictures of the loaded article; in article mode, page positions index into this list.
     */
    private var picList: MutableList<PictureBean>? = ArrayList()

    @JvmField
    @Autowired(name = "isBottomNumShow")
    var isBottomNumShow = false

    /**
     * Comment total shown in the bottom bar; it is raised locally on each successful comment and
     * replaced by the server total whenever the first comment page is fetched again.
     */
    private var commentCount = 0

    companion object{
        const val PHOTO_DETAIL: Int = 1
    }

    override fun initData() {
        // Views must be bound first, since every later step here touches them.
        bindView(rootView)
        contentGoodsLinkView.reset(null)
        SystemBarUtils.clearLightStatusBarIcons(this)
        SystemBarUtils.setNavigationBarColor(this, Color.BLACK)
        // Injection has to come before initParams and the picString parsing, because both read the
        // injected fields.
        ARouter.getInstance().inject(this)
        val llParams = ll_detail_comment.layoutParams as RelativeLayout.LayoutParams
        // The comment panel is 220dp high on sites where isSiteLowerE is true, otherwise 300dp.
        llParams.height = SizeUtils.dp2px(if (SiteUtil.isSiteLowerE()) 220f else 300f)
        ll_detail_comment.layoutParams = llParams
        setTopPadding()
        initParams()
        mBottomBar.setDarkMode()
        if (!TextUtils.isEmpty(picString)) {
            // Trailing empty entries are dropped while empty entries in the middle are kept, so
            // "a.jpg,b.jpg," gives two URLs and "a.jpg,,b.jpg" gives three.
            val split = picString?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            Collections.addAll(mImgs, *split!!)
        }
        // Re-reading with a default of 0 makes a reused instance whose new intent lacks the extra
        // start at page 0, where injection alone would have kept the last page viewed.
        mIndex = intent.getIntExtra("photo_index", 0)
        if (!TextUtils.isEmpty(mArticleId)) {
            initPhotoDetail()
        }
        if (mImgs != null && !mImgs.isEmpty()) {
            showPhoto()
        }

        mBottomBar.setBottomClickListener(object : BottomBar.BottomClickListener {
            override fun addCommentListener(content: String?) {
                // An empty reply id marks a top-level comment.
                addComment("", content)
            }

            override fun collectClickListener(type: Int) {
                addCancelCollect(type)
            }

            override fun praiseClickListener(type: Int) {
                addCancelPraise(type)
            }

            override fun skipToCommentList() {

            }

            override fun commentIconListener() {
                gotoCommentDetail()
            }

            override fun share() {
                handleShare()
            }
        })

        val factory = CommentControlFactory(activity)
        mFactory = factory
        factory.addCommentListener = object : CommentControlFactory.AddCommentListener {
            override fun addCommentSuccess(type: String, bean: CommentBean, replyId: String?) {
                // Shielded articles keep their count unchanged; the non-null assertion relies on
                // the detail having loaded, which addComment also needs for the content id.
                if (mPhotoBeans!!.isShield == 0) {
                    commentCount++
                    mBottomBar.setCommentNum(commentCount)
                }
            }

            override fun addCommentSuccess(
                type: String,
                successBean: CommentBean,
                params: AddCommentParams
            ) {
                HToast.showToast(type)
            }

            override fun addCommentFailure(code: Int, msg: String) {
                HToast.showToast(msg)
            }
        }

        factory.normalCommentsListener = object :
            CommentControlFactory.NormalCommentsInterface {
            override fun handleNormalComments(bean: CommentListResult) {
                val total = bean.total
                // The server total replaces any count built up locally by addCommentSuccess.
                commentCount = total
                mBottomBar.setCommentNum(commentCount)
            }

            override fun handleNormalChildComments(bean: CommentListResult) {

            }

            override fun handleRequestError(code: String, desc: Int) {}
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_photo_detail
    }

    override fun setPresenter(presenter: DetailWrapper.Presenter) {
        this.presenter = presenter as NewsDetailPresenter
    }

    override fun fullScreen(): Boolean {
        return true
    }

    private fun bindView(rootContent: View) {
        viewpager = rootContent.findViewById(R.id.viewpager)
        tvNum = rootContent.findViewById(R.id.tv_num)
        bottomContainer = rootContent.findViewById(R.id.bottom_container)
        ll_detail_comment = rootContent.findViewById(R.id.ll_detail_comment)
        lottieAnimationView = rootContent.findViewById(R.id.lottie_view)
        mBottomBar = rootContent.findViewById(R.id.bb_bottom)
        contentGoodsLinkView = rootContent.findViewById(R.id.content_goods_link)
        topLayout = rootContent.findViewById(R.id.topLayout)
        val mCloseBtn = rootContent.findViewById<View>(R.id.left_btn)
        mTvSave = rootContent.findViewById(R.id.tv_save)
        mRightBtn = rootContent.findViewById(R.id.right_btn)
        mCloseBtn.setOnClickListener { onViewClicked(it) }
        mTvSave.setOnClickListener { onViewClicked(it) }
        mRightBtn.setOnClickListener { onViewClicked(it) }
    }

    fun onViewClicked(v: View) {
        val id = v.id
        if (id == R.id.left_btn) {
            finish()
        } else if (id == R.id.tv_save) {
            // While this first-launch check is true, the tip dialog is shown instead and nothing
            // is saved.
            if (ConfigUtils.isFirstLaunchShown(this)) {
                ConfigUtils.showTipDialog(
                    this,
                    getString(R.string.basic_photo_download_content)
                )
                return
            }
            try {
                // With no article id, the URL list is the source. Otherwise the picture at the
                // same page index is used. Any exception, such as an index past the end of the
                // list, is printed and the save is skipped.
                if (TextUtils.isEmpty(mArticleId)) {
                    saveImg(mImgs[mIndex])
                } else {
                    if (picList != null && !picList!!.isEmpty()) {
                        saveImg(picList!![mIndex].imgPath)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (id == R.id.right_btn) {
            handleShare()
        }
    }

    /**
     * Presenter callback for the detail request from initPhotoDetail. Pages, the collect state and
     * the comment bar are set up only when the article has pictures. Tracking and the read-count
     * update run for any non-null detail.
     */
    override fun handleNewsDetailResult(bean: NewsDetailResult) {
        mBottomBar.visibility = View.VISIBLE
        mRightBtn.visibility = View.VISIBLE
        val articleDetailResult = bean.articleDetailResult
        mPhotoBeans = articleDetailResult
        if (articleDetailResult != null) {
            mBottomBar.setPraise(
                articleDetailResult.praiseCount,
                articleDetailResult.isPraise,
                articleDetailResult.openPraise
            )
            picList = articleDetailResult.picList
            if (picList != null && !picList!!.isEmpty()) {
                showPhotoDetail()
                initViewPager()
                commentCount = articleDetailResult.commentCount
                mBottomBar.setIsCollect(articleDetailResult.isCollect)
                mBottomBar.updateCommentBar(
                    commentCount,
                    articleDetailResult.isShield,
                    articleDetailResult.isComment,
                    false
                )
            }
            newsClickTrack()
            NewsPropertiesUtil.updateReadCount(NewsItemBean(articleDetailResult.id, articleDetailResult.contentType))
        }
        // The article id is passed as the key only when config allows bound links; the second
        // argument is the id of the current page's picture, or null when there is none.
        contentGoodsLinkView.loadWithKey(
            if (mPhotoBeans != null && ConfigUtils.isShortVideoSupportBindLink()) mPhotoBeans!!.id else null,
            getPictureId(viewpager.currentItem)
        )
    }

    /**
     * t is the class name of the logic that failed, compared without regard to case. A failed
     * detail load hides both bottom areas. Failed collect or praise requests only show the
     * message, and the bar keeps its state.
     */
    override fun handleError(entrance: Boolean, t: String, code: Int, msg: String?) {
        if (t.equals(
                RequestNewsDetailLogic::class.java.name,
                ignoreCase = true
            )
        ) {
            bottomContainer.visibility = View.GONE
            mBottomBar.visibility = View.GONE
            HToast.showToast(msg)
        }
        if (AddCollectLogic::class.java.name.equals(t, ignoreCase = true) ||
            CancelCollectLogic::class.java.name.equals(t, ignoreCase = true) ||
            t.equals(NewsAddPraiseLogic::class.java.name, ignoreCase = true) ||
            t.equals(NewsCancelPraiseLogic::class.java.name, ignoreCase = true)
        ) {
            HToast.showToast(msg)
        }

    }

    override fun handleCancelCollect(bean: NewsCollectBean?) {
        mBottomBar.setIsCollect(0)
        HToast.showToast(getString(R.string.coll_cancel))
        // Posted on the default EventBus, so any subscriber can update its copy of this article's
        // collect state.
        EventBus.getDefault().post(CancelCollectionEvent(mArticleId))
    }

    override fun handleAddCollect(bean: NewsCollectBean?) {
        mBottomBar.setIsCollect(1)
        HToast.showToast(getString(R.string.coll_success))
        EventBus.getDefault().post(AddCollectionEvent(mArticleId))
        if (mPhotoBeans != null) {
            val map = DataConversionUtil
                .articleDetailToMap(1.0, channelId, channelName, mPhotoBeans) as HashMap<String, String>
            AppStatisticUtils.getInstance().collect(map)
        }
    }

    override fun handleCancelPraise(bean: NewsPraiseBean?) {
        // addPraise(false) supplies the new count, which is stored back so the next toggle starts
        // from it; the bar is redrawn with praised state 0.
        mPhotoBeans!!.praiseCount = mPhotoBeans!!.addPraise(false)
        mBottomBar.setPraise(
            mPhotoBeans!!.praiseCount,
            0, mPhotoBeans!!.openPraise
        )
    }

    override fun handleAddPraise(bean: NewsPraiseBean?) {
        mPhotoBeans!!.praiseCount = mPhotoBeans!!.addPraise(true)
        mBottomBar.setPraise(mPhotoBeans!!.praiseCount, 1, mPhotoBeans!!.openPraise)
    }

    override fun handleReporter(listBean: List<*>?) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(event: DeleteNormalCommentEvent?) {
        if (event == null || TextUtils.isEmpty(event.commentId)) {
            return
        }
        if (null != mFactory) {
            val articleDetailResult = mPhotoBeans
            if (null != articleDetailResult && articleDetailResult.isShield == 0) {
                val params = GetFirstCommentListParams()
                params.setId(mArticleId)
                params.setPageNum(1)
                params.setPageSize(pageSize)
                mFactory!!.presenter!!.requestWithParam(
                    params,
                    GetFirstCommentListLogic::class.java
                )
            }
        }
    }

    override fun handleDelMedia(response: CommonResponse?) {

    }

    override fun handleFollowMedia(response: CommonResponse?) {
    }

    override fun handleRelatedContent(bean: NewsContentResult?) {
    }

    /**
     * Fades the comment panel's alpha over 100 ms and applies the new visibility only when the
     * fade ends. A shown panel hides the page counter and save button; a hidden one brings them
     * back.
     */
    private fun startAnimation(visibility: Int, from: Float, to: Float) {
        val ofAlpha = ObjectAnimator.ofFloat(ll_detail_comment, "alpha", from, to).setDuration(100)
        ofAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (ll_detail_comment != null) {
                    ll_detail_comment.visibility = visibility
                    if (ll_detail_comment.visibility == View.VISIBLE) {
                        tvNum.visibility = View.GONE
                        updateSaveViewVisibility(false)
                    } else {
                        tvNum.visibility = View.VISIBLE
                        updateSaveViewVisibility(true)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        ofAlpha.start()
    }

    /**
     * One routed fragment is created per picture, carrying that picture's path in its bundle; the
     * bottom texts are then set for page 0.
     */
    private fun showPhotoDetail() {
        for (pictureBean in picList!!) {
            val bundle = Bundle().apply {
                putString("photo_detail_imgsrc", pictureBean.imgPath)
            }
            mPhotoDetailFragmentList.add(
                ARouter.getInstance().build("/news/PhotoDetailFragment")
                    .with(
                        bundle
                    ).navigation() as Fragment
            )
        }
        setPhotoBottomDetail(0)
    }

    /**
     * Example: position 2 of 5 pages shows "3/5". Unless the site is J or hides photo titles, the
     * notes become "3/5 " plus that picture's title, otherwise they stay empty. The position must
     * be a valid index into picList.
     */
    private fun setPhotoBottomDetail(position: Int) {
        tvNum.text = "${position + 1}/${mPhotoDetailFragmentList.size}"

        if (picList != null) {
            var notes = ""
            if (!SiteUtil.isSiteJ() && !SiteUtil.isSiteHidePhotoTitle()) {
                notes = "${position + 1}/${mPhotoDetailFragmentList.size} ${picList!![position].title}"
            }
            bottomContainer.setPhotoBottomDetail(notes, picList!![position].description)
        }

    }

    /**
     * The adapter reads the shared fragment list, so that list must be filled before this runs.
     */
    private fun initViewPager() {
        val adapter = BaseFragmentAdapter(
            supportFragmentManager,
            mPhotoDetailFragmentList
        )
        viewpager.adapter = adapter
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            // Kept in step with the page so the save button acts on the picture on screen.
            mIndex = position
            contentGoodsLinkView.selectKey(getPictureId(position))
            if (picList != null && !picList!!.isEmpty()) {
                    setPhotoBottomDetail(position)
                }
            // In URL-list mode the counter is only updated when isBottomNumShow is set.
            if (mImgs != null && !mImgs.isEmpty() && isBottomNumShow) {
                    setPhotoIndex(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Example: position 0 with 4 pages shows "1/4".
     */
    private fun setPhotoIndex(position: Int) {
        val index = "${position + 1}"
        tvNum.text = index + "/" + mPhotoDetailFragmentList.size
    }

    private fun initParams() {
        // All three params carry the same article id, so this must run after injection and again
        // for each new intent.
        addCollectParams = AddCollectParams().apply {
            setContentId(mArticleId)
        }

        cancelCollectParams = CancelCollectParams().apply {
            setContentIds(mArticleId)
        }

        praiseParams = NewsAddPraiseParams().apply {
            setId(mArticleId)
        }
    }

    /**
     * URL-list mode: the comment panel starts hidden while the counter and save button are shown.
     */
    private fun showPhoto() {
        ll_detail_comment.visibility = View.GONE
        tvNum.visibility = View.VISIBLE
        updateSaveViewVisibility(true)
        for (url in mImgs) {
            val photoBundle = Bundle().apply {
                putString("photo_detail_imgsrc", url)
            }
            mPhotoDetailFragmentList.add(
                ARouter.getInstance().build("/news/PhotoDetailFragment")
                    .with(photoBundle).navigation() as Fragment
            )
        }
        initViewPager()
        // An out-of-range index, such as 5 with 3 images, leaves the pager on its first page.
        if (mIndex >= 0 && mIndex < mImgs.size) {
            viewpager.currentItem = mIndex
        }
        if (isBottomNumShow) {
            setPhotoIndex(mIndex)
        }
    }

    private fun initPhotoDetail() {
        val newsParam = NewsDetailParams().apply {
            setId(mArticleId)
            // Content type 2 is what this detail request sends for a photo article.
            setContentType(2)
        }
        presenter.loadNewsDetail(newsParam)
    }

    private fun setTopPadding() {
        val statusBarHeight = SystemBarUtils.getStatusBarHeight(this)
        // The top bar is padded by the status bar height plus 12dp, so that it sits below the
        // status bar on this full-screen page.
        topLayout.setPadding(0, statusBarHeight + ScreenUtil.dp2px(12f), 0, 0)
    }

    private fun saveImg(imgPath: String?) {
        BitmapUtils.saveImageFromUrl(this, imgPath)
    }

    /**
     * Opens the statistics that onDestroy closes. addVisitNewsId is paired with removeVisitNewsId,
     * pageStart with pageEnd, and trackEnterPage(true) with trackEnterPage(false).
     */
    private fun newsClickTrack() {
        if (mPhotoBeans != null) {
            UarStatisticsUtils.reportPageEvent(getPageInfo(mPhotoBeans))
            AppStatisticUtils.getInstance().addVisitNewsId(mPhotoBeans!!.id)
            AppStatisticUtils.getInstance().readNews(
                this,
                this,
                DataConversionUtil.articleDetailToMap(
                    1.0,
                    channelId,
                    channelName,
                    mPhotoBeans
                ) as HashMap<String, String>
            )
            AppStatisticUtils.getInstance().pageStart(
                DataConversionUtil.articleDetailToMap(
                    1.0,
                    channelId,
                    channelName,
                    mPhotoBeans
                )
            )
            val xStatisticsParam = NewsStatisticParam().apply {
                newsId = mPhotoBeans!!.id
                newsTitle = mPhotoBeans!!.title
                newsUrl = mPhotoBeans!!.url
                publishTime = mPhotoBeans!!.publishTime
                this.channelId = mPhotoBeans!!.channelId
                thumbUrl = mPhotoBeans!!.mCoverImg_s
            }
            StatisticsSdk.getInstance()
                .clickNews(NewsStatisticParam.toMap(xStatisticsParam))
            StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, true)
        }
    }

    /**
     * Checks run in a fixed order: a logged-out user goes to login, a user without a bound phone
     * gets a toast, and empty text gets a prompt. Only then is the comment submitted through the
     * factory. Its outcome arrives in the factory's addCommentListener.
     */
    private fun addComment(replayId: String?, content: String?) {
        if (UserCache.getInstance().isLogin()) {
            if (UserCache.getInstance().isBindPhone) {
                if (TextUtils.isEmpty(content)) {
                    HToast.showToast(getString(R.string.comment_empty_prompt))
                    return
                }
                val params = AddCommentParams().apply {
                    setTxt(content)
                    setContentId(mPhotoBeans!!.id)
                    setReplyId(replayId)
                }
                mFactory!!.submitComment(params)
                UarStatisticsUtils.reportPageEnter(getPageInfo(mPhotoBeans))
                val photoBeans = mPhotoBeans
                if (photoBeans != null) {
                    val xStatisticsParam = NewsStatisticParam()
                    xStatisticsParam.newsId = photoBeans.id
                    xStatisticsParam.newsTitle = photoBeans.title
                    xStatisticsParam.newsUrl = photoBeans.url
                    xStatisticsParam.publishTime = photoBeans.publishTime
                    xStatisticsParam.channelId = photoBeans.channelId
                    xStatisticsParam.thumbUrl = photoBeans.mCoverImg_s
                    StatisticsSdk.getInstance()
                        .newsComment(NewsStatisticParam.toMap(xStatisticsParam))
                    val map = DataConversionUtil.articleDetailToMap(
                        1.0,
                        channelId,
                        channelName,
                        photoBeans
                    )
                    // The comment text is added to the shared article map before it is passed to
                    // the comment statistic.
                    map["comment_content"] = content
                    AppStatisticUtils.getInstance().comment(this@PhotoDetailActivity, map as HashMap<String, String>)
                }
            } else {
                HToast.showToast("请绑定手机号")
            }
        } else {
            ARouterUtils.openLogin(activity, null, null)
        }
    }

    private fun addCancelPraise(type: Int) {
        // Nothing happens before the detail has loaded.
        val mResultBeanResult = mPhotoBeans ?: return
        val xStatisticsParam = NewsStatisticParam.create(
            mResultBeanResult.id, mResultBeanResult.title,
            mResultBeanResult.url, mResultBeanResult.publishTime, mResultBeanResult.channelId,
            mResultBeanResult.mCoverImg_s
        )
        // Type 1 means the article is already praised, so this click cancels it. Any other type
        // adds a praise and plays the like animation.
        if (type == 1) {
            presenter.cancelNewsPraise(praiseParams)
            StatisticsSdk.getInstance()
                .likeCancel(NewsStatisticParam.toMap(xStatisticsParam))
            AppStatisticUtils.getInstance().cancelLike(
                DataConversionUtil.articleDetailToMap(
                    1.0,
                    channelId,
                    channelName,
                    mPhotoBeans
                ) as HashMap<String, String>
            )
        } else {
            presenter.addNewsPraise(praiseParams)
            StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(xStatisticsParam))
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.playAnimation()
            if (null != mPhotoBeans) {
                AppStatisticUtils.getInstance().like(
                    DataConversionUtil.articleDetailToMap(
                        1.0,
                        channelId,
                        channelName,
                        mPhotoBeans
                    ) as HashMap<String, String>
                )
            }
        }
        UarStatisticsUtils.reportPageExit(getPageInfo(mPhotoBeans))
    }

    private fun gotoCommentDetail() {
        val commentActionBean = CommentActionBean()
        commentActionBean.setArticleDetailResult(mPhotoBeans)
        // Passes the current detail and its comment total to the comment list screen;
        // onActivityResult takes a returned total back.
        commentActionBean.commentTotal = mPhotoBeans!!.commentCount
        ARouterUtils.openNewsComments(
            commentActionBean,
            activity,
            getPageInfo(mPhotoBeans)
        )
    }

    /**
     * A null result gives an empty bean. channelName always comes from this activity's extras
     * rather than from the result.
     */
    private fun getPageInfo(result: ArticleDetailResult?): PageInfoBean {
        val bean = PageInfoBean()
        if (null == result) {
            return bean
        }
        bean.contentType = result.contentType
        bean.id = result.id
        bean.title = result.title
        bean.url = result.url
        bean.publishTime = result.publishTime
        bean.channelId = result.channelId
        bean.channelName = channelName
        return bean
    }

    private fun getPictureId(index: Int): String? {
        // Returns null for a missing list, an index outside it, or a null entry, so callers can
        // pass any pager position.
        if (picList == null || index < 0 || index >= picList!!.size) return null
        val picture = picList!![index] ?: return null
        return picture.id
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the page becomes visible, and EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PhotoClickEvent?) {
        // The toggle uses the panel's current visibility to pick a direction: fade out from 0.9 to
        // 0.5 when shown, fade in from 0.5 to 0.9 otherwise.
        if (mPhotoType == 1) {
            if (ll_detail_comment != null) {
                if (ll_detail_comment.visibility == View.VISIBLE) {
                    startAnimation(View.INVISIBLE, 0.9f, 0.5f)
                } else {
                    startAnimation(View.VISIBLE, 0.5f, 0.9f)
                }
            }
        }
    }

    override fun onDestroy() {
        // The view may never have been bound if the activity ends before initData runs.
        if (this::contentGoodsLinkView.isInitialized) {
            contentGoodsLinkView.reset(null)
        }
        super.onDestroy()
        // enterTime is the start time the page duration is measured from.
        UarStatisticsUtils.reportPageDuration(getPageInfo(mPhotoBeans), enterTime)
        if (null != mPhotoBeans) {
            AppStatisticUtils.getInstance().removeVisitNewsId(mPhotoBeans!!.id)
            val xStatisticsParam = NewsStatisticParam()
            xStatisticsParam.newsId = mPhotoBeans!!.id
            xStatisticsParam.newsTitle = mPhotoBeans!!.title
            xStatisticsParam.newsUrl = mPhotoBeans!!.url
            xStatisticsParam.publishTime = mPhotoBeans!!.publishTime
            xStatisticsParam.channelId = mPhotoBeans!!.channelId
            xStatisticsParam.thumbUrl = mPhotoBeans!!.mCoverImg_s
            StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(xStatisticsParam))
            StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, false)
            AppStatisticUtils.getInstance().pageEnd(
                enterTime,
                DataConversionUtil.articleDetailToMap(
                    1.0,
                    channelId,
                    channelName,
                    mPhotoBeans
                )
            )
        }
        if (mFactory != null) {
            mFactory!!.releasePresenter()
        }
        EventBus.getDefault().unregister(this)

        // The TTS dialog is released only when a service is registered under SttService.
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.releaseTtsDialog()
    }

    fun handleShare() {
        // Sharing needs the loaded detail. If the share info has no channel name, this activity's
        // channel name is used.
        if (null != mPhotoBeans) {
            val shareInfo = ShareInfo.getShareInfo(mPhotoBeans)
            if (TextUtils.isEmpty(shareInfo.channelName)) {
                shareInfo.channelName = channelName
            }
            shareInfo.setIsForward(mPhotoBeans!!.isForward)
            ShareUtil.getInstance().showPosterShareSheet(this, shareInfo, false, true)
        }
    }

    private fun addCancelCollect(type: Int) {
        // Type 0 means not yet collected, so the click adds; any other type cancels. The request
        // goes out even before the detail loads, but statistics are sent only once it has loaded.
        if (type == 0) {
            presenter.requestWithParam(addCollectParams, AddCollectLogic::class.java)
        } else {
            presenter.requestWithParam(cancelCollectParams, CancelCollectLogic::class.java)
        }
        if (mPhotoBeans != null) {
            val hashMap = DataConversionUtil.articleDetailToMap(
                1.0,
                channelId,
                channelName,
                mPhotoBeans
            ) as HashMap<String, String>
            if (type == 0) {
                val bean = getPageInfo(mPhotoBeans)
                val xStatisticsParam = NewsStatisticParam.create(
                    bean.id, bean.title, bean.url,
                    bean.publishTime, bean.channelId, bean.thumbUrl
                )
                StatisticsSdk.getInstance()
                    .newsCollect(NewsStatisticParam.toMap(xStatisticsParam))
                AppStatisticUtils.getInstance().collect(hashMap)
            } else {
                val bean = getPageInfo(mPhotoBeans)
                val xStatisticsParam = NewsStatisticParam.create(
                    bean.id, bean.title, bean.url,
                    bean.publishTime, bean.channelId, bean.thumbUrl
                )
                StatisticsSdk.getInstance()
                    .collectCancel(NewsStatisticParam.toMap(xStatisticsParam))
                AppStatisticUtils.getInstance().cancelCollect(hashMap)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result code pair checked here carries a comment total back. A
        // larger returned total replaces the stored one, so 12 over 10 gives 12; a lower total is
        // ignored.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data != null) {
                val bean = data.getParcelableExtra<CommentActionBean>("comment_article")
                if (bean != null && bean.commentTotal > mPhotoBeans!!.commentCount) {
                    mPhotoBeans!!.commentCount = bean.commentTotal
                    mBottomBar.setCommentNum(mPhotoBeans!!.commentCount)
                }
            }
        }
    }

    /**
     * A reused instance runs the whole setup again, on the new intent, after its earlier pages and
     * page listener are dropped.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // initData re-injects and re-reads extras from getIntent, so the new intent has to be
        // stored first.
        setIntent(intent)
        (viewpager.adapter as? BaseFragmentAdapter)?.setFragments(ArrayList<Fragment>(), null)
        mImgs.clear()
        mPhotoDetailFragmentList.clear()
        viewpager.clearOnPageChangeListeners()
        initData()
    }

    private fun updateSaveViewVisibility(visible: Boolean) {
        if (!this::mTvSave.isInitialized) return
        // A site config value, when present, overrides the site default for blocking downloads
        val hideSaveView = !visible || (if (AppConfigChecks.has("isProhibitDownloadPic"))
            AppConfigBooleans.getBoolean("isProhibitDownloadPic")
        else SiteUtil.isSiteLowerI())
        // A false argument always hides the button. Otherwise it hides when downloads are
        // prohibited: for example, with the config key absent on a lower-I site, the button is
        // gone.
        mTvSave.visibility = if (hideSaveView) View.GONE else View.VISIBLE
    }
}
