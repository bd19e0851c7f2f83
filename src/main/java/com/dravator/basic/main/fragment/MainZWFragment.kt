/*
 * Runs a home tab on top of MainFragment that stacks a header image, two carousels, a flash-news
 * row, a mini-program grid and channel pages under a pull-to-refresh layout with a draggable
 * floating advert. initView binds the views, and initData then calls loadData, which starts the
 * presenter's home refresh plus two direct Retrofit requests. Their results come back on the main
 * thread into the handle* methods that fill each section. popFloatBean is set by a sticky
 * FloatEvent and drawn through tryShowFloatView once mainRootView is bound, so the event may
 * arrive before or after initView. A RefreshEvent expands the app bar and starts an auto refresh,
 * which runs the same path as a pull.
 */
package com.dravator.basic.main.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.widget.SmartRefreshHeaderView
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.adapter.SGYMiddleNavigationAdapter
import com.dravator.basic.core.adapter.WZServiceAdapter
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.marquee.Marquee2TextView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.dao.utils.AppIdUtils
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.main.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import net.lucode.hackware.magicindicator.MagicIndicator
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/MainZWFragment")
class MainZWFragment : MainFragment() {

    /**
     * The advert container from the latest showFloatView call; popMove attaches its drag handling
     * to it.
     */
    private lateinit var clAdvert: View
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Assigned in initView, and requestFlashNews removes it from vfFlashNews's callbacks, so
     * initView must run before any loadData.
     */
    private lateinit var runnable: Runnable
    private var animator: ObjectAnimator? = null
    private val appColor = AppThemeInstance.getInstance().appThemeColor
    private lateinit var rvMidService: RecyclerView
    private lateinit var refreshHeaderView: SmartRefreshHeaderView

    lateinit var headBanner: CommonCarouselView<NewsItemBean>
    lateinit var bottomBanner: CommonCarouselView<NewsItemBean>
    lateinit var vfFlashNews: ViewFlipper
    lateinit var ivFlashNews: ImageView
    lateinit var ivBg: ImageView
    lateinit var llFlashNews: LinearLayout
    lateinit var indicator: MagicIndicator
    private lateinit var rvFunction: RecyclerView
    lateinit var appBarLayout: AppBarLayout
    lateinit var mainRootView: RelativeLayout
    /**
     * Holds the last position given to setViewPaperCurrentItem.
     */
    private var defaultPositionJX = 0

    /**
     * The floating advert to show; while it is null, tryShowFloatView adds nothing.
     */
    private var popFloatBean: PopDataBean? = null
    private var isHide = false

    override fun initView() {
        super.initView()
        val vTabBg: View = rootView.findViewById(R.id.v_tab_bg)
        // In data-safe mode the tab strip behind the channel tabs gets a white bar background.
        if (AppThemeInstance.getInstance().isOpenDataSafeMode){
            vTabBg.background = rootView.context.getDrawable(R.drawable.bg_home_white_tab_bar)
        }
        mainRootView = rootView.findViewById(R.id.main_fragment_root)
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        headBanner = rootView.findViewById(R.id.head_carousel)
        bottomBanner = rootView.findViewById(R.id.bottom_carousel)
        rvFunction = rootView.findViewById(R.id.rv_function)
        vfFlashNews = rootView.findViewById(R.id.vf_flashNews)
        llFlashNews = rootView.findViewById(R.id.ll_flashNews)
        ivFlashNews = rootView.findViewById(R.id.iv_flashNews)
        rvMidService = rootView.findViewById(R.id.rv_mid_service)
        indicator = rootView.findViewById(R.id.indicator)
        ivBg = rootView.findViewById(R.id.iv_bg)
        refreshHeaderView = SmartRefreshHeaderView(rootView.context)
        // Only the festive branch installs refreshHeaderView, with white text and progress for the
        // festive image; otherwise the layout keeps whatever header it already has.
        if (ConfigUtils.isNewFestive()||AppThemeInstance.getInstance().isFestive) {
            DynamicUtil.setImageFromName(
                rootView.findViewById(R.id.iv_bg),
                "icon_zw_festive_head_bg.png"
            )
            refreshHeaderView.setStatusTextColor(Color.WHITE)
            refreshHeaderView.setProgressColor(Color.WHITE)
            refreshLayout.setRefreshHeader(refreshHeaderView)
        } else {
            DynamicUtil.setImageFromName(
                rootView.findViewById(R.id.iv_bg),
                "icon_zw_home_head_bg.png"
            )
        }
        appBarLayout = rootView.findViewById(R.id.appbar_layout)
        // A pull reloads the shared home sections and also refreshes the visible channel page if
        // it is a BaseNewsListFragment; the bounds check skips this when currentItem has no
        // fragment, for example with an empty fragmentList.
        refreshLayout.setOnRefreshListener {
            loadData()
            if (viewPager.currentItem >= 0 && viewPager.currentItem < fragmentList.size) {
                val fragment = fragmentList[viewPager.currentItem]
                if (fragment is BaseNewsListFragment) {
                    fragment.refresh()
                }
            }
        }
        // Shows the next flash news item and restarts its marquee
        runnable = Runnable {
            // With zero or one child there is nothing to flip to, so the runnable does nothing.
            if (vfFlashNews.childCount > 1) {
                val nextDisplayChild = vfFlashNews.displayedChild + 1
                vfFlashNews.showNext()
                // Mirrors showNext's wrap-around: with 3 children and child 2 displayed,
                // nextDisplayChild is 3, which is not below 3, so index 0 is reset. Resetting
                // restarts the marquee so the new title scrolls from its start.
                val nextIndex: Int = if (nextDisplayChild < vfFlashNews.childCount) nextDisplayChild else 0
                vfFlashNews.getChildAt(nextIndex)?.let { nextChild ->
                    nextChild.findViewById<Marquee2TextView>(R.id.tv_title)?.reset()
                }
            }
        }
        // Reuses the title bar click path with an "addChannel" nav entry.
        rootView.findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            customTitleBarClick(it, NavListBean("addChannel"))
        }
        // Shows an advert that was already stored in popFloatBean, because tryShowFloatView
        // returned early while mainRootView was unbound.
        tryShowFloatView()
    }

    /**
     * Builds the flash-news row from a result; a null result and an empty list both hide the row.
     */
    private fun handleFlashNews(s: NewsContentResult?) {
        var flashNews: List<NewsItemBean>? = s?.list
        flashNews = if (flashNews.isNullOrEmpty()) null else flashNews
        if (flashNews != null){
            // Only the first item is inflated, so the flipper ends up with at most one child per
            // request, because requestFlashNews clears it first.
            val topItems = flashNews.take(1)
            llFlashNews.show()
            topItems.forEach { item ->
                val view = View.inflate(context, R.layout.item_flash_zw, null)
                view.findViewById<TextView>(R.id.tv_title).text = item.getTitle(true)
                vfFlashNews.addView(view)
            }
            // Automatic flipping is off, so children change only through runnable.
            vfFlashNews.stopFlipping()
            vfFlashNews.setOnClickListener {
                // A click maps the displayed child index to topItems; getOrNull yields null for an
                // index outside the list, and then the click does nothing.
                topItems.getOrNull(vfFlashNews.displayedChild)?.let { bean ->
                    ARouterUtils.openNewsItem(context, bean, null)
                }
            }
            // The icon opens the channel whose code is "kx".
            ivFlashNews.setOnClickListener { ARouterUtils.openChannelByCode(context, "kx") }
        }else{
            llFlashNews.hide()
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_main_zw

    /**
     * Sets the empty layout's error type before the first load, then starts it.
     */
    override fun initData() {
        super.initData()
        emptyLayout.setErrorType(2)
        loadData()
    }

    /**
     * Wraps each mini program in a NewsItemBean for a five-column grid capped at ten items, which
     * is two rows. For example, 13 programs become a subList view of the first 10. A null result
     * leaves visibility and layout manager alone and installs an adapter with an empty list.
     */
    private fun handleMidServiceList(result: MiniProgramBeanResult?) {
        val newsList = ArrayList<NewsItemBean>()
        val showList: List<NewsItemBean> = result?.let {
            rvMidService.visibility = View.VISIBLE
            rvMidService.layoutManager = GridLayoutManager(getContext(), 5)
            if (it.list?.isNotEmpty() == true) {
                it.list.forEach { mp ->
                    val item = NewsItemBean()
                    item.miniProgramBean = mp
                    newsList.add(item)
                }
                if (newsList.size > 10){
                    newsList.subList(0, 10)
                }else{
                    newsList
                }
            }else{
                newsList
            }
        }?: newsList
        SGYMiddleNavigationAdapter(showList).apply {
            rvMidService.adapter = this
            // Only items carrying a miniProgramBean open anything.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item?.miniProgramBean != null) {
                    ARouterUtils.openMiniProgram(this@MainZWFragment.context, item.miniProgramBean)
                }
            }
        }
    }

    private fun handleServiceChannelList(result: ChannelListResult?) {
        // The service grid is always emptied, so it stays hidden
        result?.list = ArrayList()
        // After the line above, a non-null result always has an empty list, so this branch is
        // taken for null results as well.
        if (result?.list == null || result.list.isNullOrEmpty()) {
            rvFunction.hide()
            (rvFunction.adapter as WZServiceAdapter?)?.setList(ArrayList())
        } else {
            rvFunction.layoutManager = GridLayoutManager(context, 4)
            WZServiceAdapter(result.list).apply {
                rvFunction.adapter = this
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    if (item != null) {
                        ARouterUtils.openLinkUrl(this@MainZWFragment.context, item.linkUrl)
                    }
                }
            }
        }
    }

    /**
     * A null result leaves the bottom carousel as it was.
     */
    private fun handleBottomBanner(result: NewsContentResult?) {
        result?.apply {
            bottomBanner.setItems(context, list, 102)
        }
    }

    /**
     * A null result keeps the head carousel's current visibility; a result with a null or empty
     * list hides it.
     */
    private fun handleHeadBgBanner(result: NewsContentResult?) {
        result?.let {
            if (!it.list.isNullOrEmpty()) {
                headBanner.show()
                headBanner.setItems(context, it.list, AppThemeInstance.getInstance().carouselType)
            } else {
                headBanner.hide()
            }
        }
    }

    /**
     * Creates the presenter lazily on the first call. The three requests run independently, and
     * the presenter's part returns through handleHomeResult.
     */
    private fun loadData() {
        if (presenter == null) {
            presenter = MainNewsFragmentPresenter(getContext(), this)
        }
        presenter.refreshHomeData()
        requestFlashNews()
        requestFrequentService()
    }

    /**
     * Removes the pending runnable, stops flipping and drops old children before requesting, so a
     * refresh replaces the row instead of appending to it.
     */
    private fun requestFlashNews() {
        vfFlashNews.removeCallbacks(runnable)
        vfFlashNews.stopFlipping()
        vfFlashNews.removeAllViews()
        // The channel code is formatted into the JSON path.
        val url = String.format(
            "https://cdn.portal.example/json/channel/%s/list.json",
            "kx"
        )
        // The body is parsed in map on the io scheduler, and the NewsContentResult is delivered on
        // the main thread.
        RetrofitManager.getInstance().retrofit.create(NewsService::class.java).requestNewsContentAsync(url)
            .map { body: ResponseBody -> ParseNewsUtils.parseNewsContent(body) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindViewOrFragmentLifecycle(null, this))
            .subscribe(object : Observer<NewsContentResult> {

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(newsContentResult: NewsContentResult) {
                    handleFlashNews(newsContentResult)
                }

                // On failure the row is hidden; its old children were already removed before the
                // request.
                override fun onError(e: Throwable) {
                    llFlashNews.hide()
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    private fun requestFrequentService() {
        // Sends the BaseParam map with the app id added as deviceId.
        val params = BaseParam().map
        params["deviceId"] = AppIdUtils.getAppId()
        RetrofitManager.getInstance().retrofit.create(NewsService::class.java).getminiUserFrequentService(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindViewOrFragmentLifecycle(null, this))
            .subscribe(object : Observer<MiniProgramBeanResult> {

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(result: MiniProgramBeanResult) {
                    // A null or empty list hides the grid; otherwise handleMidServiceList makes it
                    // visible.
                    if (result.list.isNullOrEmpty()) {
                        rvMidService.visibility = View.GONE
                    }else{
                        handleMidServiceList(result)
                    }
                }

                override fun onError(e: Throwable) {
                    rvMidService.visibility = View.GONE
                }

                override fun onComplete() {}
            })
    }

    /**
     * Tapping the empty layout retries the full load.
     */
    override fun initEmptyView() {
        emptyLayout.setErrorType(4)
        emptyLayout.setOnLayoutClickListener { loadData() }
    }

    override fun initCustomTitleBar() {
        // Reads the top-nav config of this tab from the theme's foot list at mIdx.
        val footListBean = mAppTheme.footList[mIdx] as FootListBean
        val topNavBean = footListBean.topNav
        val navLists = topNavBean.navList
        if (navLists != null) {
            // Removes "epaper" tools through the iterator, so removing entries during the loop
            // does not throw ConcurrentModificationException.
            val iterator = navLists.iterator()
            while (iterator.hasNext()) {
                val nav = iterator.next()
                if (nav != null) {
                    if (nav.toolType == "epaper") {
                        iterator.remove()
                    }
                }
            }
        }
        // A weather entry is always appended last, after the filtering.
        val bean = NavListBean("weather")
        bean.icon = "ignore"
        var list = navLists
        if (list == null) {
            list = ArrayList()
        }
        list.add(list.size, bean)
        // Binds the trimmed theme and styles the search box and first right icon in white to sit
        // on the header image.
        customTitleBar.let {
            it.bindThemeLite(mAppTheme, mIdx) { view, navBean -> customTitleBarClick(view, navBean) }
            Glide.with(it.context).asBitmap().load(R.mipmap.main_icon_search_white).into(it.searchBoxIcon)
            it.searchTextView.setTextColor(Color.WHITE)
            it.searchTextView.text = it.context.getString(R.string.input_key_search_zw)
            it.middleLayout.setBackgroundResource(R.drawable.shape_zw_search_bg)
            it.rightIcon1.setColorFilter(Color.WHITE)
        }
    }

    /**
     * Hides the title bar's tab strip after the base class builds the pages; this fragment
     * supplies its own MagicIndicator through getMagicIndicatorContent.
     */
    public override fun createFragmentList(defaultPosition: Int) {
        super.createFragmentList(defaultPosition)
        customTitleBar.tabContentLayout.visibility = View.GONE
    }

    /**
     * Sets contentType to 1 on the channel before the base class builds its fragment; a null
     * channel is passed on unchanged.
     */
    override fun getChannelFragment(info: ChannelBean?): Fragment {
        info?.contentType = 1
        val fragment = super.getChannelFragment(info)
        return fragment
    }

    override fun setViewPaperCurrentItem(defaultPosition: Int) {
        super.setViewPaperCurrentItem(defaultPosition)
        defaultPositionJX = defaultPosition

    }

    /**
     * These presenter callbacks do nothing here; this screen's sections are filled by
     * handleHomeResult and the two direct requests.
     */
    override fun handleSGYHomeResult(
        homeMergeData: SGYHomeMergeData?,
        requestCodeForTopic: Observable<*>?
    ) {

    }

    override fun handleUserFrequentServiceResult(result: ServiceBeanResult?) {

    }

    override fun handleSGYServiceResult(mergeServiceData: SGYHomeMergeData?) {

    }

    override fun handleSGYUserFrequentServiceResult(result: MiniProgramBeanResult?) {

    }

    override fun getMagicIndicatorContent(): MagicIndicator = indicator

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Being sticky, this receives the last posted FloatEvent when the subscriber registers. If the
     * event has no bean, it falls back to the first float ad for the first channel's id; with no
     * ads, popFloatBean stays null and nothing new is shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(event: FloatEvent) {
        popFloatBean = event.bean
        var list: List<PopDataBean>? = null
        if (popFloatBean == null && channelDataList.size>0) {
            list = AdvertManager.getInstance().getFloatAds(channelDataList[0].id)
            popFloatBean = if (list.isNullOrEmpty()) null else list[0]
        }
        tryShowFloatView()
    }

    /**
     * Lets the advert be dragged inside mainRootView and opens the pop data on a tap.
     */
    private fun popMove(view: View, f: PopDataBean?, ) {
        view.setOnTouchListener(object : View.OnTouchListener {
            private var lastRawX = 0f
            private var lastRawY = 0f
            private var isClick = true

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val parentWidth = mainRootView.width
                val parentHeight = mainRootView.height

                // Returning true consumes every event, so the drag and tap are handled only here.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastRawX = event.rawX
                        lastRawY = event.rawY
                        // 重置点击标记
                        isClick = true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // 计算位移
                        val dx = event.rawX - lastRawX
                        val dy = event.rawY - lastRawY

                        // 检查是否为点击（移动距离很小）
                        if (abs(dx) > 5 || abs(dy) > 5) {
                            isClick = false
                        }

                        // 计算新位置
                        var newX = v.x + dx
                        var newY = v.y + dy

                        // 限制在父容器范围内
                        newX = newX.coerceIn(0f, (parentWidth - v.width).toFloat())
                        newY = newY.coerceIn(0f, (parentHeight - v.height).toFloat())
                        // 应用新位置
                        v.x = newX
                        v.y = newY

                        // 更新最后位置
                        lastRawX = event.rawX
                        lastRawY = event.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        // 如果是点击操作，触发点击事件
                        if (isClick) {
                            ARouterUtils.openPopData(context, f)
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Builds the floating advert and anchors it at the bottom-end of mainRootView, 100dp above the
     * bottom.
     */
    private fun showFloatView(bean: PopDataBean) {

        // Returns early when the views are not bound yet; tryShowFloatView in initView shows the
        // advert later.
        if (!this::mainRootView.isInitialized) return
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_news_advert, null)
        clAdvert = inflate.findViewById(R.id.cl_advert)
        val ivNews = inflate.findViewById<ImageView>(R.id.iv_news)
        ImageLoaderUtils.load(0, context, ivNews, bean.floatUrl)

        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp.addRule(RelativeLayout.ALIGN_PARENT_END)
        lp.bottomMargin = SizeUtils.dp2px(100f)
        // Removes an earlier advert found by id, so repeated events replace the advert instead of
        // stacking copies.
        val clAdvert1 = mainRootView.findViewById<View>(R.id.cl_advert)
        if (clAdvert1 != null) mainRootView.removeView(clAdvert1)
        mainRootView.addView(inflate, lp)

        val ivClose = mainRootView.findViewById<View>(R.id.iv_news_close)
        // The close button is found in the whole root, which now holds the new advert, and hidden
        // so that only a drag or tap applies.
        ivClose.hide()

        popMove(clAdvert,popFloatBean)
    }

    private fun tryShowFloatView() {
        if (!this::mainRootView.isInitialized) return
        popFloatBean?.let { bean ->
            showFloatView(bean)
        }
    }

    /**
     * Stops the refresh spinner first, so a failed section cannot leave it spinning, then fills
     * the carousels and service grid and reveals the channel container.
     */
    override fun handleHomeResult(homeMergeData: MainNewsFragmentPresenter.HomeMergeData) {
        refreshLayout.finishRefresh()
        handleHeadBgBanner(homeMergeData.bannerResult)
        handleServiceChannelList(homeMergeData.channelResult)
        handleBottomBanner(homeMergeData.carouselResult)
        val viewById = rootView.findViewById<View>(R.id.rlChannelContainer)
        viewById.show()
        emptyLayout.setErrorType(4)
    }

    /**
     * Acts only when this fragment is prepared and visible to the user, and when nested, only if
     * its parent is also user-visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        if (isPrepared && isVisible && userVisibleHint){
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment.userVisibleHint){
                // Expands the app bar, then starts the refresh 20 ms later; autoRefresh fires the
                // refresh listener set in initView, which calls loadData again.
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({ refreshLayout.autoRefresh() },20)
            }else if (parentFragment == null){
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({ refreshLayout.autoRefresh() },20)
            }
        }
    }
}
