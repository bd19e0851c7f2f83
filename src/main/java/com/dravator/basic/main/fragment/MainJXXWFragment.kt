/*
 * Builds a home screen whose collapsing header holds a background carousel, a flipping strip of
 * top news, a service channel list, a grid of frequent services and a bottom carousel, above the
 * channel pages that MainFragment manages. initView finds the views and adds an app bar listener
 * that switches the title bar between a transparent style with white icons and a white style with
 * dark icons as the header crosses half collapse. initData, pull-to-refresh and taps on the empty
 * layout all call loadData, and handleHomeResult hands each part of the merged home data to its
 * own handle method. A floating advert arrives through a sticky EventBus event and is kept in
 * popFloatBean; showFloatView adds it to rlRootView once the view exists. Scrolling the app bar
 * slides the advert half out of view, and a tap brings it back, with isHide and animator shared
 * between onAppBarOffsetChanged and OnFloatClickListener.
 */
package com.dravator.basic.main.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ViewFlipper

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.StatusBarUtil
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.adapter.EerDuoSiMiddleNavigationAdapter
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.LongClickUtils
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.marquee.Marquee2TextView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.JxxwServiceEditorEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.JxxwHeaderServiceAdapter
import com.dravator.basic.main.widget.JXXWHomeToolbarPop
import com.dravator.basic.main.widget.MainChannelTitleView

import io.reactivex.Observable

import kotlin.math.abs

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

@Route(path = "/main/MainJXXWFragment")
class MainJXXWFragment : MainFragment() {

    /**
     * Advert bean taken from the latest FloatEvent, or from the first channel's float ads when the
     * event has none. While it is non-null, handleChannelPageChange shows the advert only on the
     * default page.
     */
    private var popFloatBean: PopDataBean? = null
    /**
     * Root of the advert view that showFloatView inflated most recently; it is null until then.
     * onAppBarOffsetChanged dereferences it with !!, and only showFloatView registers that
     * listener, after this field is set.
     */
    private var clAdvert: View? = null
    lateinit var appBarLayout: AppBarLayout

    lateinit var ivBg: ImageView
    private lateinit var refreshLayout: SmartRefreshLayout
    lateinit var headBanner: CommonCarouselView<NewsItemBean>
    lateinit var bottomBanner: CommonCarouselView<NewsItemBean>
    private lateinit var topVF: ViewFlipper
    private lateinit var runnable: Runnable
    private lateinit var rvService: RecyclerView
    private lateinit var rvCommonService: RecyclerView
    lateinit var indicator: MagicIndicator
    private var toolbarPop: JXXWHomeToolbarPop? = null
    lateinit var jxMe: ImageView
    /**
     * Page index last passed to setViewPaperCurrentItem; the advert is visible only while the
     * pager is on this page.
     */
    private var defaultPositionJX = 0
    lateinit var rlRootView: RelativeLayout
    /**
     * Slide-out animation of the advert. OnFloatClickListener resumes it to play the reverse half.
     */
    private var animator: ObjectAnimator? = null
    /**
     * True from the moment the advert starts sliding out until a tap resumes the animator, and it
     * keeps the offset listener from starting a second slide.
     */
    private var isHide: Boolean = false
    /**
     * Read once when the fragment is constructed, so a theme colour changed later does not reach
     * this field.
     */
    private val appColor = AppThemeInstance.getInstance().appThemeColor

    override fun layoutRes(): Int {
        return R.layout.fragment_main_jxxw
    }

    override fun initEmptyView() {
        // Type 4 is the value handleHomeResult sets after a successful load. Tapping the layout
        // retries loadData.
        emptyLayout.setErrorType(4)
        emptyLayout.setOnLayoutClickListener {
            loadData()
        }
    }

    override fun initView() {
        super.initView()
        val statusBar = rootView.findViewById<View>(R.id.v_tab_bg)
        rlRootView = rootView.findViewById(R.id.rl_container)
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        headBanner = rootView.findViewById(R.id.head_carousel)
        bottomBanner = rootView.findViewById(R.id.bottom_carousel)
        topVF = rootView.findViewById(R.id.top_vf)
        // Advances the top-news flipper by one. The marquee callbacks in handleTopNews post it
        // with a 1500 ms delay.
        runnable = Runnable { topVF.showNext() }
        rvService = rootView.findViewById(R.id.rv_service)
        rvCommonService = rootView.findViewById(R.id.rv_common_service)
        indicator = rootView.findViewById(R.id.indicator)
        ivBg = rootView.findViewById(R.id.iv_bg)
        // A refresh reloads the home data and cancels any pending flip, so that a post from the
        // old strip does not advance the rebuilt one. The page on screen is refreshed only if it
        // is a BaseNewsListFragment, and its index is bounds-checked against fragmentList first.
        refreshLayout.setOnRefreshListener {
            loadData()
            topVF.removeCallbacks(runnable)
            if (viewPager.currentItem >= 0 && viewPager.currentItem < fragmentList.size) {
                val mFragment = fragmentList[viewPager.currentItem]
                if (mFragment is BaseNewsListFragment) {
                    mFragment.refresh()
                }
            }
        }
        val ivAdd = rootView.findViewById<ImageView>(R.id.iv_add)
        ivAdd.setOnClickListener { customTitleBarClick(it, NavListBean("addChannel")) }
        val toolbarLayout = rootView.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        val toolbarHeight = DisplayUtil.getStatusBarHeight(rootView.context)
        val navHeight = DisplayUtil.dp2px(49f)
        // The collapsed header stays tall enough for the status bar plus a 49 dp bar. For example,
        // 72 px of status bar plus 49 dp at density 3 (147 px) gives a minimum of 219 px.
        toolbarLayout.minimumHeight = navHeight + toolbarHeight
        // Both are captured by the listener below and keep their values between offset callbacks.
        var lastPercent = 0F
        var total = 0
        appBarLayout = rootView.findViewById(R.id.appbar_layout)
        appBarLayout.addOnOffsetChangedListener { layout, verticalOffset ->
            val totalScrollRange = layout.totalScrollRange
            if (total != totalScrollRange) {
                total = totalScrollRange
            }
            // Fraction of the header that is collapsed. An offset of -300 with a scroll range of
            // 600 gives 0.5, which is where the bar switches to white.
            val percent = abs(1f * verticalOffset) / total
            // The style changes only when the fraction crosses 0.5 between two callbacks. Further
            // movement on the same side leaves the bar as it is.
            if (lastPercent < 0.5 && percent >= 0.5) {
                StatusBarUtil.setLightStatusBar(activity)
                customTitleBar.setBackgroundColor(Color.WHITE)
                customTitleBar.searchBoxIcon.setColorFilter(Color.BLACK)
                customTitleBar.rightIcon2.setColorFilter(appColor)
                customTitleBar.navIcon1.setColorFilter(Color.TRANSPARENT)
                // A transparent colour leaves the icon with no visible tint, so a logged-in user's icon
                // keeps its own colours in both bar styles.
                if (UserCache.getInstance().isLogin) {
                    jxMe.setColorFilter(Color.TRANSPARENT)
                } else {
                    jxMe.setColorFilter(Color.BLACK)
                }
                customTitleBar.searchTextView.setTextColor(customTitleBar.context.getColor(R.color.color_b7_99))
                statusBar.setBackgroundColor(Color.WHITE)
                customTitleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_black6)
            } else if (lastPercent >= 0.5 && percent < 0.5) {
                StatusBarUtil.clearLightStatusBar(activity)
                customTitleBar.setBackgroundColor(Color.TRANSPARENT)
                customTitleBar.searchBoxIcon.setColorFilter(Color.WHITE)
                customTitleBar.navIcon1.setColorFilter(Color.WHITE)
                customTitleBar.rightIcon2.setColorFilter(Color.WHITE)
                customTitleBar.searchTextView.setTextColor(Color.WHITE)
                if (UserCache.getInstance().isLogin) {
                    jxMe.setColorFilter(Color.TRANSPARENT)
                } else {
                    jxMe.setColorFilter(Color.WHITE)
                }
                statusBar.setBackgroundResource(R.drawable.bg_home_white_tab_bar)
                customTitleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_white40)
            }
            // Stored so that the next callback can detect a crossing.
            lastPercent = percent
        }
        // A float event delivered when this fragment registered, before its view existed, shows
        // now.
        popFloatBean?.run { showFloatView(this) }
    }

    override fun createFragmentList(i: Int) {
        super.createFragmentList(i)
        // Runs after the base class has built the channel pages, and hides the right-hand icon of
        // the search layout.
        customTitleBar.searchLayoutRightIcon.visibility = View.GONE
    }

    private fun loadData() {
        // The presenter is created lazily, so loadData works from whichever of initData, refresh
        // or the empty layout calls it first.
        if (presenter == null) {
            presenter = MainNewsFragmentPresenter(context, this)
        }
        presenter.loadHomeData()
    }

    override fun initMagicNavigator(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            /**
             * One title per entry in mDataList. getIndicator returns null, so no indicator is
             * drawn under the titles.
             */
            override fun getCount(): Int = mDataList.size

            override fun getIndicator(context: Context): IPagerIndicator? = null

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val channelTitleView = MainChannelTitleView(context)
                channelTitleView.setTextSize(16f)
                channelTitleView.normalColor = Color.BLACK
                // In solemn mode the selected title is white; otherwise it takes the app theme
                // colour.
                channelTitleView.selectedColor = if (AppThemeInstance.getInstance().isSolemn) Color.WHITE else appColor
                channelTitleView.text = mDataList[index]
                channelTitleView.setNeedBold(true)
                // Tapping a title moves the pager to that page.
                channelTitleView.setOnClickListener { viewPager.currentItem = index }
                return channelTitleView
            }
        }
    }

    override fun initData() {
        super.initData()
        // Error type 2 is shown during the first load until handleHomeResult replaces it with 4.
        emptyLayout.setErrorType(2)
        loadData()
    }

    override fun handleHomeResult(homeMergeData: MainNewsFragmentPresenter.HomeMergeData) {
        // Ends the pull-to-refresh animation, fills each header section in turn, and then reveals
        // the channel container, which stays hidden until the first result arrives.
        refreshLayout.finishRefresh()
        handleHeadBgBanner(homeMergeData.bannerResult)
        handleTopNews(homeMergeData.newsContentResult)
        handleServiceChannelList(homeMergeData.channelResult)
        handleFrequentServiceList(homeMergeData.serviceResult)
        handleBanner(homeMergeData.carouselResult)
        rootView.findViewById<View>(R.id.rlChannelContainer).show()
        emptyLayout.setErrorType(4)
    }

    /**
     * The SGY results are not used by this fragment.
     */
    override fun handleSGYHomeResult(data: SGYHomeMergeData?, observable: Observable<*>?) {
    }

    override fun handleSGYServiceResult(data: SGYHomeMergeData?) {
    }

    override fun handleSGYUserFrequentServiceResult(result: MiniProgramBeanResult?) {
    }

    /**
     * The result of presenter.loadUserServices, requested by handleServiceEditor, rebuilds the
     * grid through the same method that the home load uses.
     */
    override fun handleUserFrequentServiceResult(serviceList: ServiceBeanResult) {
        handleFrequentServiceList(serviceList)
    }

    override fun getChannelFragment(bean: ChannelBean?): Fragment {
        // Sets contentType to 1 on the bean before the base class builds the page. A null bean is
        // passed on unchanged.
        bean?.contentType = 1
        return super.getChannelFragment(bean)
    }

    override fun handleChannelPageChange(i: Int) {
        super.handleChannelPageChange(i)
        if (popFloatBean != null) {
            clAdvert?.visibility = if (i == defaultPositionJX) View.VISIBLE else View.GONE
        }
    }

    override fun getMagicIndicatorContent(): MagicIndicator = indicator

    override fun setViewPaperCurrentItem(defaultPositionJX: Int) {
        super.setViewPaperCurrentItem(defaultPositionJX)
        // Recorded after super, and used by handleChannelPageChange to decide when the advert is
        // visible.
        this.defaultPositionJX = defaultPositionJX
    }

    private fun handleHeadBgBanner(result: NewsContentResult?) {
        result?.let {
            // The items are set even when the list is empty. An empty list then makes the banner
            // INVISIBLE rather than GONE, so it keeps its space in the header, and a null result
            // leaves the banner untouched.
            headBanner.setItems(context, it.list, 101)
            if (it.list.isNullOrEmpty()) {
                headBanner.visibility = View.INVISIBLE
            } else {
                headBanner.show()
            }
        }
    }

    override fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        super.onLoginChangedEvent(event)
        // Applies the filter used by the expanded, transparent bar style: transparent when logged
        // in, white otherwise.
        UserCache.getInstance().run {
            if (isLogin) {
                jxMe.setColorFilter(Color.TRANSPARENT)
            } else {
                jxMe.setColorFilter(Color.WHITE)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Acts only when the fragment is prepared, visible and user-visible, and when it either
        // has no parent or has a parent that is also user-visible.
        if (isPrepared && isVisible && userVisibleHint) {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment.userVisibleHint) {
                // The app bar is expanded first, and auto-refresh is posted 20 ms later instead of
                // being called at once.
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({ refreshLayout.autoRefresh() }, 20L)
            } else if (parentFragment == null) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({ refreshLayout.autoRefresh() }, 20L)
            }
        }
    }

    /**
     * Sticky, so the last FloatEvent posted before this subscriber registered is still delivered.
     * When the event carries no bean, the first float ad of the first channel is used, if there is
     * one. Before the view exists the bean is only kept; initView shows it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(event: FloatEvent) {
        // The event's bean replaces the stored one even when it is null; the fallback below then
        // fills it in.
        popFloatBean = event.bean
        if (popFloatBean == null && channelDataList.size > 0) {
            val floatAds = AdvertManager.getInstance().getFloatAds(channelDataList[0].id)
            popFloatBean = if (floatAds.isNullOrEmpty()) null else floatAds[0]
        }
        // rlRootView is set in initView. Before that the bean is only stored, and initView shows
        // it.
        if (this::rlRootView.isInitialized) popFloatBean?.run {
            showFloatView(this)
        }
    }

    private fun handleServiceChannelList(result: ChannelListResult?) {
        // A new adapter is built on each load, holding a single ChannelHeaderData that wraps the
        // whole channel list.
        if (null != result && null != result.list && !result.list.isNullOrEmpty()) {
            rvService.visibility = View.VISIBLE
            val headerAdapter = JxxwHeaderServiceAdapter()
            headerAdapter.addData(ChannelHeaderData(20003, result.list))
            rvService.adapter = headerAdapter
        } else {
            rvService.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleServiceEditor(event: JxxwServiceEditorEvent) {
        event.run {
            if (isEditor) {
                presenter.loadUserServices()
            }
        }
    }

    private fun handleBanner(result: NewsContentResult?) {
        result?.run {
            bottomBanner.setItems(context, list, 102)
        }
    }

    private fun handleFrequentServiceList(result: ServiceBeanResult?) {
        // listFinal starts as the same list. For more than nine services it becomes subList(0, 9),
        // a view backed by list, so the "more" entry added later is inserted into list at index 9.
        // For example, 12 services give nine entries plus "more", which is ten cells.
        val list = mutableListOf<NewsItemBean>()
        var listFinal: MutableList<NewsItemBean> = list
        rvCommonService.visibility = View.VISIBLE
        // A new five-column GridLayoutManager is set on every call, so nine services plus "more"
        // fill two rows of five.
        rvCommonService.layoutManager = GridLayoutManager(context, 5)
        if (result != null && result.list != null && result.list.size > 0) {
            // map is used only for its side effect: each service is wrapped in a NewsItemBean and
            // added to list.
            result.list.map {
                list.add(NewsItemBean().apply {
                    serviceBean = it
                })
            }
            // at most nine services, the "more" entry comes last
            if (list.size > 9) {
                listFinal = list.subList(0, 9)
            }
        }
        // The "more" entry is appended in every case, so a null or empty result still leaves one
        // cell in the grid.
        listFinal.add(NewsItemBean("more", 102))
        val adapter = EerDuoSiMiddleNavigationAdapter(listFinal)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as NewsItemBean?
            item?.run {
                // Content type 102 marks the appended "more" entry, which opens the all-services
                // page; any other item opens its own service bean.
                if (contentType == 102) {
                    ARouterUtils.openUrl(
                        context,
                        "MediaConvergenceXinhua-ykb#/pages/gyAllServices/gyAllServices?showStatusBar=0&hideTopView=1&from=home"
                    )
                } else {
                    serviceBean?.run {
                        ARouterUtils.openService(context, serviceBean)
                    }
                }
            }
        }
        rvCommonService.adapter = adapter
    }

    private fun handleTopNews(result: NewsContentResult?) {
        // The old children are cleared first so that repeated loads do not stack items. A null
        // result empties the strip but leaves its container's visibility unchanged.
        topVF.removeAllViews()
        if (null != result) {
            if (null != result.list && !result.list.isNullOrEmpty()) {
                // The flip cycle runs as follows: when a child's in-animation ends, flipping
                // stops, pending flips are cancelled and the newly shown child's marquee is reset.
                // Its listener then posts the next flip.
                topVF.inAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {

                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        topVF.stopFlipping()
                        topVF.removeCallbacks(runnable)
                        val childAt = topVF.getChildAt(topVF.displayedChild)
                        childAt?.apply {
                            findViewById<Marquee2TextView>(R.id.tv_title)?.reset()
                        }
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })
                val topNews = rootView.findViewById<LinearLayout>(R.id.ll_top_news)
                topNews.visibility = View.VISIBLE
                for (i in 0 until result.list.size) {
                    // One flash item is inflated for each news entry, and each one carries its own
                    // marquee and click listener.
                    val inflate = View.inflate(context, R.layout.item_flash_jxxw, null)
                    val tvMText = inflate.findViewById<Marquee2TextView>(R.id.tv_title)
                    tvMText.setMaxLines(1)
                    tvMText.setText(result.list[i].getTitle(true))
                    tvMText.setScrollMode(101)
                    tvMText.setOnMarqueeListener(object : Marquee2TextView.OnMarqueeListener {
                        override fun onTextFits() {
                            // With two or more items, the next flip is posted 1.5 s after the text
                            // turns out to fit or after it finishes scrolling.
                            if (result.list.size > 1) {
                                topVF.postDelayed(runnable, 1500)
                            }
                        }

                        override fun onScrollEnd() {
                            if (result.list.size > 1) {
                                topVF.postDelayed(runnable, 1500)
                            } else if (result.list.size == 1) {
                                tvMText.setScrollMode(100)
                                tvMText.reset()
                            }
                        }
                    })
                    inflate.setOnClickListener {
                        // Captures index i, so each child opens its own news item.
                        ARouterUtils.openNewsItem(context, result.list[i], null)
                    }

                    topVF.addView(inflate)
                    // Only the first child is reset while the strip is built, which starts the
                    // cycle; later children are reset by the animation listener above.
                    if (i == 0) {
                        tvMText.reset()
                    }
                }
            } else {
                val topNews = rootView.findViewById<LinearLayout>(R.id.ll_top_news)
                topNews.visibility = View.GONE
            }
        }
    }

    override fun initCustomTitleBar() {
        customTitleBar.run {
            val titleBar = this
            // The top navigation of the current footer tab is taken from the theme. Logo entries
            // are removed through the iterator, which avoids a ConcurrentModificationException,
            // and a weather entry is placed first before the bar is bound.
            val listBeans = (mAppTheme.footList[mIdx] as FootListBean).topNav.navList
            if (listBeans != null) {
                val it = listBeans.iterator()
                while (it.hasNext()) {
                    val bean = it.next()
                    if (bean != null && bean.toolType == "logo") {
                        it.remove()
                    }
                }
            }
            val weatherBean = NavListBean("weather")
            weatherBean.icon = "ignore"
            (listBeans ?: ArrayList<NavListBean>()).add(0, weatherBean)
            bindThemeLite(mAppTheme, mIdx) { view, bean -> customTitleBarClick(view, bean) }
            Glide.with(context).load(R.mipmap.main_icon_search_white).into(titleBar.searchBoxIcon)
            // jxMe is assigned here and is also used by the app bar listener and by
            // onLoginChangedEvent. Its starting filter matches the expanded, transparent bar.
            jxMe = titleBar.rightIcon1
            if (UserCache.getInstance().isLogin) {
                jxMe.setColorFilter(Color.TRANSPARENT)
            } else {
                jxMe.setColorFilter(Color.WHITE)
            }
            titleBar.navIcon1.setColorFilter(Color.WHITE)
            titleBar.rightIcon2.setColorFilter(Color.WHITE)
            titleBar.searchTextView.setTextColor(Color.WHITE)
            titleBar.searchTextView.text = context.getString(R.string.input_key_search_jx)
            titleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_white40)
            titleBar.rightLayout2.visibility = View.VISIBLE
            titleBar.rightIcon2.visibility = View.VISIBLE
            titleBar.rightIcon2.setImageDrawable(titleBar.rightLayout2.context.getDrawable(
                R.drawable.ic_tool_more_jxxw))

            // The more icon rotates 45 degrees while the popup is open and turns back to 0 on
            // dismiss. The popup is created on the first tap and reused after that.
            titleBar.rightLayout2.setOnClickListener {
                titleBar.rightIcon2.animate().rotation(45f)
                if (toolbarPop == null) {
                    val pop = JXXWHomeToolbarPop(titleBar.rightLayout2.context)
                    pop.setAlignBackground(true)
                    pop.setBackgroundColor(pop.context.getColor(R.color.trans))
                    pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            titleBar.rightIcon2.animate().rotation(0f)
                        }
                    })
                    toolbarPop = pop
                }
                toolbarPop?.showPopupWindow(titleBar.rightIcon2)
            }
        }
    }

    /**
     * Registered by showFloatView. On the first non-zero offset while the advert is visible, it
     * slides the advert right by half its width over 500 ms; for example, a 120 px wide advert
     * moves from translationX 0 to 60.
     */
    @JvmField var onAppBarOffsetChanged =
        AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (!isHide) {
                if (abs(i) > 0) {
                    if (clAdvert!!.visibility == View.VISIBLE) {
                        val holderX = PropertyValuesHolder.ofFloat(
                            "translationX",
                            0f,
                            ((clAdvert!!.right - clAdvert!!.left) / 2).toFloat()
                        )
                        animator =
                            ObjectAnimator.ofPropertyValuesHolder(clAdvert, holderX).setDuration(500)
                        val animatorListener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                super.onAnimationStart(animation)
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                                super.onAnimationRepeat(animation)
                                animation.pause()
                            }
                        }
                        animator!!.run {
                            // REVERSE with one repeat would slide the advert back, but the
                            // listener pauses the animation when it repeats, so the advert stays
                            // half out until OnFloatClickListener resumes it.
                            repeatMode = ValueAnimator.REVERSE
                            repeatCount = 1
                            interpolator = AccelerateDecelerateInterpolator()
                            start()
                            // The listener is added after start(). The repeat comes only after the
                            // 500 ms forward half, so the listener is already attached by then.
                            addListener(animatorListener)
                        }
                        isHide = true
                    }
                }
            }
        }

    private fun showFloatView(bean: PopDataBean) {
        // Inflated without a parent; its layout params are supplied when it is added to rlRootView
        // below.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_news_advert, null)
        clAdvert = view.findViewById(R.id.cl_advert)
        val ivAdvert = view.findViewById<ImageView>(R.id.iv_news)
        ImageLoaderUtils.load(0, context, ivAdvert, bean.floatUrl)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        layoutParams.bottomMargin = SizeUtils.dp2px(100f)
        // Any advert added earlier is removed by id, so repeated float events leave only one
        // advert, and clAdvert refers to the new one.
        val rewardView: View? = rlRootView.findViewById(R.id.cl_advert)
        if (rewardView != null) {
            rlRootView.removeView(rewardView)
        }
        rlRootView.addView(view, layoutParams)
        val ivClose: View = rlRootView.findViewById(R.id.iv_news_close)
        ivClose.setOnClickListener {
            // Closing hides the advert. The offset listener only slides a VISIBLE advert, so it no
            // longer animates.
            clAdvert?.visibility = View.GONE
            clAdvert?.setOnTouchListener(null)
        }
        LongClickUtils.setClickListener(clAdvert, OnFloatClickListener(bean, this@MainJXXWFragment))
        // The offset listener is attached only once an advert exists, which is what makes its use
        // of clAdvert!! hold.
        appBarLayout.addOnOffsetChangedListener(onAppBarOffsetChanged)
    }

    /**
     * The click handler keeps the bean and the fragment. While the advert is slid away, a tap
     * resumes the paused animator so the reverse half brings it back, and clears isHide so that
     * the next scroll hides it again; otherwise the tap opens the advert's pop data.
     */
    internal class OnFloatClickListener(private val bean: PopDataBean, val fragment: MainJXXWFragment?) :
        View.OnClickListener {
        override fun onClick(v: View) {
            fragment?.run {
                // a tap on the slid-away advert brings it back instead of opening it
                if (isHide) {
                    animator?.resume()
                    isHide = false
                } else {
                    ARouterUtils.openPopData(context, bean)
                }
            }
        }
    }
}
