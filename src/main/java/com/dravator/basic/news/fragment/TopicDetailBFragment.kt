/*
 * A routed fragment shows a topic header made of an optional cover image, a title, a collapsible
 * description and a carousel, and embeds a child list fragment below it. initData binds the views,
 * runs ARouter injection to fill the @Autowired fields, and sizes the bars for a transparent
 * status bar. It then hands the topic to handleTopicDetail. When the topic has a logo, binding
 * waits for the image-load callback, and the app bar offset listener then fades the title bar and
 * swaps light and dark icons as the header collapses. Sharing opens a poster sheet whose listener
 * sends collect or cancel-collect requests through the presenter and logs them.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ImageDisplayUtil
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.widget.titlebar.TitleBar
import kotlin.math.abs

@Route(path = "/news/TopicDetailBFragment")
class TopicDetailBFragment : BasePresenterFragment<TopicDetailPresenter>(),
    AppBarLayout.OnOffsetChangedListener, OnItemClickListener<NewsItemBean> {


    /**
     * Selects which child fragment showTopicDetailFragment adds: 0 and 1 map to two different
     * routes, and the default -1 or any other value adds nothing.
     */
    @Autowired(name = "isChild")
    @JvmField
    var isChild: Int = -1

    @Autowired(name = "longTitle")
    @JvmField
    var longTitle: String? = null

    @Autowired(name = "channelId")
    @JvmField
    var channelId: String? = null


    @Autowired(name = "channelName")
    @JvmField
    var channelName: String? = null

    /**
     * initData dereferences this with !!, so it must arrive as an argument or be filled from
     * topicDetailJsonResponse. Otherwise initData throws NullPointerException.
     */
    @Autowired(name = "topicDetail")
    @JvmField
    var topicDetail: TopicDetailResult? = null


    @Autowired(name = "topicDetailJsonResponse")
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null


    private lateinit var titleBar: TitleBar
    private lateinit var emptyView: EmptyLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar: Toolbar

    private lateinit var vTitleBarBg: View
    private lateinit var ivTop: ImageView
    private lateinit var carouselView: CommonCarouselView<NewsItemBean>
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: EndTextView
    private lateinit var contentDividerView: View
    private lateinit var flContent: FrameLayout

    /**
     * Caches the app bar's totalScrollRange and refreshes it whenever it differs. onOffsetChanged
     * divides by it to get the fade ratio.
     */
    private var appBarHeight = 0

    override fun layoutRes() = R.layout.activity_topic_b_detail

    override fun initData() {
        // Views must be bound before any lateinit view field is touched below. Reading one earlier
        // throws UninitializedPropertyAccessException.
        bindView(rootView)
        // Injection has to run before longTitle, topicDetail and topicDetailJsonResponse are read
        // further down.
        ARouter.getInstance().inject(this)
        SystemBarUtils.setTransparentStatusBar(requireActivity().window)
        titleBar.setTitleBarBackgroundRes(R.color.trans)
        titleBar.setLeftBtn(R.drawable.ic_back_black) {
            goBack()
        }
        // The title text starts transparent and only becomes visible when onOffsetChanged switches
        // it to black past half collapse.
        titleBar.setTitleColor(requireContext().getColor(R.color.trans))
        // A null or empty longTitle falls back to a string resource. bindTopicDetailContent later
        // reuses this value when the topic has no title.
        if (TextUtils.isEmpty(longTitle)) {
            longTitle = getString(R.string.news_special)
        }
        titleBar.setTitle(longTitle)
        titleBar.setRightBtn(R.drawable.ic_more_black) {
            shareTopic()
        }

        // The title bar is pushed down by the status bar height, and its background and the
        // toolbar grow by the same amount, so they cover the area under the transparent status
        // bar.
        val statusBarHeight = SystemBarUtils.getStatusBarHeight(context)

        (titleBar.layoutParams as FrameLayout.LayoutParams).let {
            it.topMargin = statusBarHeight
            titleBar.layoutParams = it
        }
        (vTitleBarBg.layoutParams as FrameLayout.LayoutParams).let {
            it.height += statusBarHeight
            vTitleBarBg.layoutParams = it
        }
        (toolbar.layoutParams as FrameLayout.LayoutParams).let {
            it.height += statusBarHeight
            toolbar.layoutParams = it
            (emptyView.layoutParams as FrameLayout.LayoutParams).apply {
                // The empty view's top margin becomes the toolbar's enlarged height, which places
                // it below the toolbar.
                topMargin = it.height
            }
        }
        contentDividerView.setBackgroundColor(AppThemeInstance.getInstance().appThemeColor)
        emptyView.setBackgroundColor(Color.WHITE)
        // A JSON response replaces topicDetail with its embedded detail and copies carouseList
        // into carouselList. The !! throws if the response carries no detail.
        topicDetailJsonResponse?.let {
            topicDetail = it.topicDetail
            topicDetail!!.carouselList = it.carouseList
        }
        handleTopicDetail(topicDetail!!)

    }


    private fun bindView(view: View) {
        titleBar = view.findViewById(R.id.title_bar)
        emptyView = view.findViewById(R.id.empty_view)
        appBarLayout = view.findViewById(R.id.appbar_layout)
        toolbar = view.findViewById(R.id.tl_fix)

        vTitleBarBg = view.findViewById(R.id.v_title_bar_bg)
        ivTop = view.findViewById(R.id.iv_top)
        carouselView = view.findViewById(R.id.carousel_view_theme_detail)
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        contentDividerView = view.findViewById(R.id.v_divider)
        flContent = view.findViewById(R.id.fl_fragment)
    }


    private fun handleTopicDetail(detail: TopicDetailResult) {
        emptyView.setErrorType(4)
        // In the logo branch the icons are white over the image. Content binding and registration
        // of the offset listener wait for the image-load callback, so the title, description,
        // carousel and child fragment appear only after that callback runs.
        if (!TextUtils.isEmpty(detail.mTopicLogo)) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_white)
            ivTop.visibility = View.VISIBLE
            ImageDisplayUtil
                .loadImage(context, ivTop, detail.mTopicLogo, Runnable {
                    appBarLayout.addOnOffsetChangedListener(this@TopicDetailBFragment)
                    bindTopicDetailContent(detail)
                })
        } else {
            ivTop.visibility = View.GONE
            // In the no-logo branch no offset listener is registered, so the title bar background
            // is made fully opaque and dark icons are used from the start. The title is pushed
            // below the status bar plus the action bar height.
            val layoutParams = tvTitle.layoutParams as LinearLayout.LayoutParams
            if (ConfigUtils.getFestivalSpecialId().contains(detail.id)) {
                // Topics whose id is in the festival special list get a title height of 0.
                layoutParams.height = 0
            }
            val statusBarHeight = SystemBarUtils.getStatusBarHeight(context)
            layoutParams.topMargin =
                statusBarHeight + resources.getDimensionPixelSize(R.dimen.actionBarSize)
            SystemBarUtils.setStatusBarDarkMode(activity)
            vTitleBarBg.alpha = 1F
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_black)
            bindTopicDetailContent(detail)
        }
    }

    /**
     * 绑定内容
     *
     * @param result topicDetailResult
     */
    private fun bindTopicDetailContent(result: TopicDetailResult) {
        val trustedDomains = ConfigUtils.trustedDomains
        // The title is hidden only when title control is on and showTitle is not 1. The control
        // flag comes from app config when that key exists, and otherwise from the site check. For
        // example, flag true with showTitle 0 hides the title, while flag false always shows it.
        if ((if (AppConfigChecks.has("enableTopicShowTitleControl"))
                    AppConfigBooleans.getBoolean("enableTopicShowTitleControl")
                else SiteUtil.isTopicTitleControlSite()) && result.showTitle != 1
        ) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = if (!TextUtils.isEmpty(result.title)) {
                result.title
            } else {
                longTitle
            }
        }
        val description = result.description
        if (TextUtils.isEmpty(description)) {
            tvContent.visibility = View.GONE
            contentDividerView.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            contentDividerView.visibility = View.VISIBLE
            tvContent.setOpenSuffixColor(AppThemeInstance.getInstance().appThemeColor)
            val screenWidth =
                DisplayUtil.getScreenWidth(context)
            tvContent.screenWidth = screenWidth
            // The description collapses to three lines with a theme-coloured " 展开" suffix and no
            // close suffix. The screen width and the suffixes are set before the original text is
            // supplied.
            tvContent.maxLines = 3
            tvContent.setOpenSuffix(" 展开")
            tvContent.setCloseSuffix("")
            tvContent.setOriginalText(description)
        }
        val carouselList = result.carouselList
        // An empty carousel becomes INVISIBLE rather than GONE, so it keeps its layout space.
        if (carouselList.size > 0) {
            carouselView.visibility = View.VISIBLE
            setBanner(carouselList)
        } else {
            carouselView.visibility = View.INVISIBLE
        }
        // The child fragment is added only after the header content is bound, and this happens in
        // both branches of handleTopicDetail.
        showTopicDetailFragment()
    }


    private fun goBack() {
        requireActivity().finish()
    }


    private fun shareTopic() {
        // topicDetail is preferred and the JSON response's detail is the fallback. Either way the
        // share info receives the channel id and name, and the collect listener is registered with
        // that topic's id.
        if (topicDetail != null) {
            val shareInfo = ShareInfo.getShareInfo(topicDetail)
            shareInfo.channelId = channelId
            shareInfo.channelName = channelName
            ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
            setCollectListener(topicDetail!!.id)
        } else if (topicDetailJsonResponse != null && topicDetailJsonResponse!!.topicDetail != null) {
            val topicDetailJSON = topicDetailJsonResponse!!.topicDetail!!
            val shareInfo = ShareInfo.getShareInfo(topicDetailJSON)
            shareInfo.channelId = channelId
            shareInfo.channelName = channelName
            ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
            setCollectListener(topicDetailJSON.id)
        }
    }

    private fun setCollectListener(contentId: String?) {
        // Each share replaces the ShareUtil singleton's verticalListener with one that captures
        // contentId. Position 1 cancels the collect and any other position adds one. Both requests
        // use content type 6, which matches pageInfoBean.contentType.
        ShareUtil.getInstance().verticalListener = object : ShareUtil.VerticalListener {
                override fun onVerticalClose() {
                }

                override fun onPositionChanged(position: Int) {
                    if (position == 1) {
                        val cancelCollectParams = CancelCollectParams()
                        cancelCollectParams.setContentIds(contentId)
                        cancelCollectParams.setContentType(6)
                        presenter.requestWithParam(
                            cancelCollectParams,
                            CancelCollectLogic::class.java
                        )
                        // The pageInfoBean getter builds a new bean on every access. This branch
                        // fetches it once, while the else branch calls the getter for each of its
                        // six fields.
                        val pageInfoBean = this@TopicDetailBFragment.pageInfoBean
                        val newsStatisticParam = NewsStatisticParam.create(
                            pageInfoBean.newsId, pageInfoBean.newsTitle,
                            pageInfoBean.newsUrl, pageInfoBean.publishTime,
                            pageInfoBean.channelId, pageInfoBean.thumbUrl
                        )
                        StatisticsSdk.getInstance()
                            .collectCancel(NewsStatisticParam.toMap(newsStatisticParam))
                    } else {
                        val addCollectParams = AddCollectParams()
                        addCollectParams.setContentId(contentId)
                        addCollectParams.setContentType(6)
                        presenter.requestWithParam(addCollectParams, AddCollectLogic::class.java)
                        val newsStatisticParam = NewsStatisticParam()
                        newsStatisticParam.newsId = pageInfoBean.newsId
                        newsStatisticParam.newsTitle = pageInfoBean.newsTitle
                        newsStatisticParam.newsUrl = pageInfoBean.newsUrl
                        newsStatisticParam.publishTime = pageInfoBean.publishTime
                        newsStatisticParam.channelId = pageInfoBean.channelId
                        newsStatisticParam.thumbUrl = pageInfoBean.thumbUrl
                        StatisticsSdk.getInstance()
                            .newsCollect(NewsStatisticParam.toMap(newsStatisticParam))
                    }
                }
            }

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (appBarHeight == 0 || appBarHeight != appBarLayout.totalScrollRange) {
            appBarHeight = appBarLayout.totalScrollRange
        }
        // verticalOffset is zero or negative as the bar collapses, hence abs. For example, a range
        // of 400 and an offset of -300 give a ratio of 0.75 and a background alpha of 0.75.
        val trueOffset = abs(verticalOffset) * 1.0f
        val ratio = trueOffset / appBarHeight
        val oldAlpha = vTitleBarBg.alpha
        vTitleBarBg.alpha = ratio
        // Icons, title colour and status bar mode change only when the value crosses 0.5 compared
        // with the previous alpha. Going from 0.4 to 0.6 switches to dark, while 0.6 to 0.7
        // changes nothing.
        if (oldAlpha <= HALF_ONE && ratio > HALF_ONE) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
            titleBar.setTitleColor(requireContext().getColor(R.color.black))
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_black)
            SystemBarUtils.setStatusBarDarkMode(activity)
        } else if (oldAlpha >= HALF_ONE && ratio < HALF_ONE) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white)
            titleBar.setTitleColor(requireContext().getColor(R.color.trans))
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_white)
            SystemBarUtils.clearStatusBarDarkMode(activity)
        }
    }

    override fun onItemClick(newsItemBean: NewsItemBean?, position: Int) {
        if (newsItemBean != null) {
            // The tapped item's id is stored in the global Constants.baseUrl before the item is
            // opened. pageInfoBean later copies this value.
            Constants.baseUrl = newsItemBean.id
            ARouterUtils.openNewsWithAudio(context, newsItemBean, null)
        }
    }

    private fun setBanner(carouselListJSONS: List<NewsItemBean>?) {
        if (carouselListJSONS == null) return
        for (carouselListJSON in carouselListJSONS) {
            // carouselImg is filled from carouselImgUrl for every item before the list reaches the
            // carousel. An empty list then returns at the next check.
            carouselListJSON.carouselImg = carouselListJSON.carouselImgUrl
        }
        if (carouselListJSONS.isNullOrEmpty()) return
        // Festival special topics use carousel type 6. Other topics, or a null topicDetail, use
        // the theme's carousel type.
        val carouselType =
            if (topicDetail == null || !ConfigUtils.getFestivalSpecialId()
                    .contains(topicDetail!!.id)
            ) {
                AppThemeInstance.getInstance().carouselType
            } else {
                6
            }
        carouselView.setItemsOfType(
            context,
            carouselListJSONS,
            carouselType,
            AppThemeInstance.getInstance().appThemeColor
        )
    }

    private fun addFragment(@IdRes id: Int, fragment: Fragment) {
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        // The child is tagged with its class's simple name. commitAllowingStateLoss commits even
        // after the state has been saved, where commit would throw, but the addition may then be
        // lost when the state is restored.
        val tag: String = fragment.javaClass.simpleName
        ft.add(id, fragment, tag)
        ft.commitAllowingStateLoss()
    }

    private fun showTopicDetailFragment() {
        when (isChild) {
            0 -> {
                // Both routes receive the same four arguments. If the route does not resolve to a
                // Fragment, the cast throws.
                val fragment = ARouter.getInstance().build("/news/TopicBWithoutChannelFragment")
                    .withParcelable("topicDetail", topicDetail)
                    .withParcelable("topicDetailJsonResponse", topicDetailJsonResponse)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .navigation(context) as Fragment
                addFragment(R.id.fl_fragment, fragment)
            }
            1 -> {
                val fragment = ARouter.getInstance().build("/news/TopicBChannelFragment")
                    .withParcelable("topicDetail", topicDetail)
                    .withParcelable("topicDetailJsonResponse", topicDetailJsonResponse)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .navigation(context) as Fragment
                addFragment(R.id.fl_fragment, fragment)
            }
            else -> {}
        }
    }

    /**
     * The bean is rebuilt from topicDetail on each access. Without a topic it keeps PageInfoBean's
     * defaults, and contentType 6 matches the collect requests.
     */
    private val pageInfoBean: PageInfoBean
        get() {
            val pageInfoBean = PageInfoBean()
            if (topicDetail != null) {
                pageInfoBean.newsId = topicDetail!!.id
                pageInfoBean.newsTitle = topicDetail!!.title
                pageInfoBean.newsUrl = topicDetail!!.url
                pageInfoBean.publishTime = topicDetail!!.publishTime
                pageInfoBean.contentType = 6
                pageInfoBean.baseUrl = Constants.baseUrl
            }
            return pageInfoBean
        }


    companion object {
        private const val HALF_ONE = 0.5f

        @JvmStatic
        fun onShareClicked(fragment: TopicDetailBFragment, view: View) {
            fragment.shareTopic()
        }

        @JvmStatic
        fun onBackClicked(fragment: TopicDetailBFragment, view: View) {
            fragment.goBack()
        }
    }

}
