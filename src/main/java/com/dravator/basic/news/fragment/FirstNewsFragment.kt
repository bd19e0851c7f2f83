/*
 * Shows the first channel's news list on top of NewsFragment and adds header content whose mix
 * depends on the site and on config keys. That content covers service navigation, common top news,
 * leader topics, an activity countdown, a leader card placed inside the news list, and pop or
 * float adverts. Each source arrives either through an Rx request made here or through a parent or
 * presenter callback that this class overrides. The result is wrapped in a ChannelHeaderData with
 * a numeric type and added to, replaced in or removed from aboveBannerHeaderListAdapter or
 * belowBannerHeaderListAdapter, and rvOnBanner or rvBelowBanner is shown or hidden to match.
 * Banner colors fan out through sendCarouselColor, and scroll progress is broadcast as
 * ScrollAlphaEvent on EventBus. After service data is handled, requestActivityCountdown runs, so
 * the countdown header can be placed relative to the navigation header.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.widget.SmartRefreshHeaderView
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding
import com.dravator.basic.core.utils.CarouselColorUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.pickcolor.PickColorUtil
import com.dravator.basic.core.utils.pickcolor.RecentIntDataStorage
import com.dravator.basic.core.widget.PopupsNewsFragment
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.db.entities.ServiceData
import com.dravator.basic.dao.model.events.CarouselColorStateEvent
import com.dravator.basic.dao.model.events.CommonServiceUpdateEvent
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.JxxwServiceEditorEvent
import com.dravator.basic.dao.model.events.PopEvent
import com.dravator.basic.dao.model.events.ScrollAlphaEvent
import com.dravator.basic.dao.model.events.TwoLevelRefreshEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.main.ServiceParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.TopNewsInfo
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.AppServiceResult
import com.dravator.basic.dao.model.response.user.MiniProgramBean
import com.dravator.basic.dao.model.response.user.ServiceBean
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.presenter.main.HomeDataMapper
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.services.UserService
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.NewsUtils
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.news.R
import com.dravator.carousel.CarouselView3
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页第一频道新闻列表页面
 */
@Route(path = "/news/fragment/FirstNewsFragment")
open class FirstNewsFragment : NewsFragment() {



    /**
     * 刷新头是否为白色样式
     */
    protected var isWhiteRefreshHeader = false
    /**
     * A pop advert that could not be shown yet. handlePopAdvert and showPopAdvertWhenReady set it,
     * it is cleared only when the dialog is actually shown, and onResume retries it.
     */
    private var pendingPopAdvert: PopDataBean? = null

    /**
     * Created by initRefreshHeader and replaced only when the requested white style differs from
     * isWhiteRefreshHeader. sendCarouselColor tints it with the banner color.
     */
    protected var refreshHeaderView: SmartRefreshHeaderView? = null
    /**
     * Kept so handleCarouselColor can unregister the previous instance before adding a new one, so
     * repeated banner results leave one such listener on recyclerView.
     */
    private var onWhiteScrollListener: OnWhiteScrollListener? = null
    /**
     * Many branches below are gated on this, so in this class they are all live. Overriding it to
     * return false turns them into plain parent behavior.
     */
    override fun isFirstChannel(): Boolean {
        return true
    }

    /**
     * Picks how banner colors are produced before the parent binds the banner. On special-agency
     * sites outside the excluded site and festive cases, each page's carouselColor is sent as the
     * theme color. On LowerC0 sites, a left and right gradient is picked for the navigation above
     * the banner.
     */
    override fun setBannerData() {
        if (ConfigUtils.isSpecialAgencySite() && isFirstChannel() && !SiteUtil.isSiteLowerO() && !SiteUtil.isSiteLowerX() && !AppThemeInstance.getInstance().isFestive() && !ConfigUtils.isNewFestive()) {
            // Sends page 0's color at once, and the 0f ScrollAlphaEvent resets the top bar to its
            // unscrolled state, because no page-change callback has fired yet.
            sendBannerColor(0)
            EventBus.getDefault().post(ScrollAlphaEvent(0f))
            bannerView.setOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every page change re-sends the color of the newly selected banner item.
                    sendBannerColor(position)
                }
            })
        }else if(isFirstChannel() && SiteUtil.isSiteLowerC0()){
            // Passing null resets the navigation colors to 0, 0, so colors from an earlier banner
            // do not linger before the first page is picked.
            pickTopGradientBackground(null)
            // The elvis operator binds tighter than the comparison, so a null bannerNewsList
            // counts as size 0 and gives false.
            val hasBanner = bannerNewsList?.size?:0 > 0
            if (hasBanner) {
                bannerView.setOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Guards against a selected position outside the current list, because the
                        // callback reads bannerNewsList when it fires and not when it was
                        // registered.
                        if (position < bannerNewsList.size) {
                            pickTopGradientBackground(bannerNewsList[position])
                        }
                    }
                })
            } else {
                // With no banner items, the callback is cleared so no color picking runs.
                bannerView.setOnPageChangeCallback(null)
            }
            // The above-banner header is enabled only while there is a banner. The range from
            // headerLayoutCount is rebound with payload 1014, so the adapter can update those rows
            // instead of fully rebinding them.
            aboveBannerHeaderListAdapter?.apply {
                enabled = hasBanner
                notifyItemRangeChanged(headerLayoutCount, itemCount, 1014)
            }
        }
        // The parent's banner setup runs after the callbacks and colors above are in place.
        super.setBannerData()
    }

    /**
     * Adjusts the list for the first channel after the parent has built the widgets, which the
     * adapter, refreshLayout and recyclerView used here rely on.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        if (isFirstChannel()) {
            val adapter = adapter
            // The flag is set only when the adapter is a NewsListAdapter; other adapter types are
            // left untouched.
            if (adapter is NewsListAdapter) {
                adapter.hasChannelFlag = true
            }
            if (SiteUtil.isSiteLowerL()) {
                // Pull-to-refresh is turned off entirely on LowerL sites.
                refreshLayout.setEnableRefresh(false)
            }


            if (SiteUtil.isSiteW()) {
                // W sites use a white refresh header and send either the festive red or the theme
                // color. Passing false skips the banner gradient, while listeners, the refresh
                // header and rvOnBanner still receive the color, subject to their own config
                // checks.
                initRefreshHeader(true)
                // 节日时使用节日红色，否则使用主题色
                sendCarouselColor(
                    if (AppThemeInstance.getInstance().isFestive()) Color.parseColor("#E02717") else AppThemeInstance.getInstance()
                        .getAppThemeColor(), false
                )
            }

            // 使用自定义页面背景色，且为频道一时
            if (isShowChannelPageCustomBackground()) {
                // Chooses the header style for the custom background. LowerQ sites get a white
                // header only when a festive theme is active, T and LowerY sites get the non-white
                // header, and every other site gets the white one.
                when {
                    SiteUtil.isSiteLowerQ() -> {
                        if (ConfigUtils.isNewFestive() || AppThemeInstance.getInstance().isFestive()) { // 节日适配
                            initRefreshHeader(true)
                        }
                    }
                    SiteUtil.isSiteT() || SiteUtil.isSiteLowerY() -> {
                        initRefreshHeader(false)
                    }
                    else -> {
                        initRefreshHeader(true)
                    }
                }

                (viewBinding as FragmentBaseNewsListBinding).emptyView.setBackgroundColor(Color.WHITE)

                // 列表滚动 0~100dp 内背景逐渐变为白色
                if (SiteUtil.isSiteR() || SiteUtil.isSiteLowerC() || SiteUtil.isSiteT() || SiteUtil.isSiteLowerF0() || SiteUtil.isSiteLowerI() || SiteUtil.isSiteLowerO()) {
                    // The fade distance is 100dp converted to pixels. At a density of 3 this is
                    // 300px.
                    val maxVerticalOffset = DeviceUtils.dpToPxSystem(100F).toInt()
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Uses the list's total scroll offset rather than dy, so the alpha
                            // always matches the absolute position. Example with a 300px distance:
                            // an offset of 150 gives 255 × 0.5 = 127.5, stored as 127. Any offset
                            // of 300 or more is clamped to 255, which is fully white.
                            val totalScrollY = recyclerView.computeVerticalScrollOffset().toFloat()
                            val alpha = 255 * max(0F, min(1F, totalScrollY / maxVerticalOffset))
                            recyclerView.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
                        }
                    })
                }
            }
        }
    }

    // 使用自定义页面背景色，且为频道一时
    override fun isSettingBgColor() = if (isShowChannelPageCustomBackground()) {
        false
    } else {
        super.isSettingBgColor()
    }

    /**
     * With a custom background, the content view is made transparent once the empty layout is
     * hidden, so the page's own background shows through.
     */
    override fun hideEmptyLayout() {
        super.hideEmptyLayout()
        if (isShowChannelPageCustomBackground()) {
            // 隐藏空布局时背景设为透明
            initContentView().background.mutate().alpha = 0
        }
    }

    /**
     * 只有在单独适配了 渐变颜色 并且处于第一频道时才会使用自定义背景色
     */
    private fun isShowChannelPageCustomBackground() = this.isFirstChannel() && (SiteUtil.isSiteR() || SiteUtil.isSiteLowerY()|| SiteUtil.isSiteLowerI() || SiteUtil.isSiteLowerF0() || SiteUtil.isSiteT() || SiteUtil.isSiteLowerQ() || SiteUtil.isSiteO() || SiteUtil.isSiteLowerC() || SiteUtil.isSiteG() || SiteUtil.isSiteN() ||( SiteUtil.isSiteLowerO() && AppThemeInstance.getInstance().isFestive()))

    /**
     * Adds nothing to the parent's request; the behavior is the same as NewsFragment's.
     */
    override fun requestNewsList() {
        super.requestNewsList()
    }

    /**
     * 栏目主页请求子频道或服务列表的逻辑
     */
    override fun requestChildChannelList() {
        // For the first channel, chooses between service navigation, the L channel list and the R
        // service channel list. Each of these returns early, so the parent's child-channel request
        // runs only when none of them applies.
        if (isFirstChannel()) {
            // When the config key isServiceMiddleNavigation is present, it alone decides whether
            // service navigation is used. Otherwise the hard-coded site list decides.
            if (if (AppConfigChecks.has("isServiceMiddleNavigation")) AppConfigBooleans.getBoolean(
                    "isServiceMiddleNavigation"
                ) else SiteUtil.isSiteT() || SiteUtil.isSiteU() || SiteUtil.isSiteLowerK() || SiteUtil.isSiteLowerP() || SiteUtil.isSiteK() || SiteUtil.isSiteLowerL() || SiteUtil.isSiteLowerD0() || SiteUtil.isSiteJ() || SiteUtil.isSiteLowerN()
            ) {
                // Navigation type 20030 loads through the presenter. LowerL sites that already
                // have stored common services sync them with the server. All other cases fetch the
                // remote service JSON.
                if (shouldUseFrequentMiniProgramServiceNavigation()) {
                    this.presenter.loadLeaderCards()
                } else if (SiteUtil.isSiteLowerL() && AppDataBase.getInstance(context).commonServiceDao().all.isNotEmpty()) {
                    requestDgService()
                } else {
                    requestRemoteServiceList()
                }
                return
            } else if (SiteUtil.isSiteL()) {
                requestNthhChannelList()
                return
            }else if (SiteUtil.isSiteR()) {
                requestServiceChannelList()
                return
            }

        }
        // Reached for non-first channels and for sites that match none of the branches above.
        super.requestChildChannelList()
    }

    /**
     * Syncs the local common services with the server. Local entries whose ServiceBean is absent
     * from every server group are deleted, a check that depends on ServiceBean equality. The local
     * list is then shown even if the response was not successful. On error the local list is also shown.
     */
    private fun requestDgService() {
        val params = ServiceParams()
        // Builds the request parameters from an empty ServiceParams through getMapNotNull.
        RetrofitManager.getInstance().retrofit.create(UserService::class.java).requestGovernmentServices(params.getMapNotNull())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context)).subscribe(object : Observer<AppServiceResult> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(result: AppServiceResult) {
                    // An unsuccessful result skips the sync but still falls through to show the
                    // local list.
                    if (result != null && result.isSuccess) {
                        if (null != result.list) {
                            val newServiceList = ArrayList<ServiceBean>()
                            // Flattens every group's services into one list. Example: groups [A,
                            // B] and [C] give [A, B, C], so a stored C is kept and a stored D is
                            // deleted.
                            for (serviceGroup in result.list) {
                                if (!serviceGroup.serviceList.isNullOrEmpty()) {
                                    newServiceList.addAll(serviceGroup.serviceList)
                                }
                            }

                            // 删除本地已不在服务端列表中的常用服务
                            val dao = AppDataBase.getInstance(context).commonServiceDao()
                            val index = dao.all as ArrayList<ServiceData>
                            for (data in index) {
                                if (!newServiceList.contains(data.serviceBean)) {
                                    dao.delete(data.id)
                                }
                            }

                        }
                    }
                    loadLocalCommonServices()
                }

                override fun onError(e: Throwable) {
                    loadLocalCommonServices()
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Shows the locally stored common services. When the store is empty it falls back to
     * requestRemoteServiceList, which also triggers the activity countdown. The local branch does
     * not request the countdown.
     */
    private fun loadLocalCommonServices() {
        val dao = AppDataBase.getInstance(context).commonServiceDao()
        if (dao.all.isEmpty()) {
            requestRemoteServiceList()
        } else {
            val index = dao.all as ArrayList<ServiceData>
            if (index.size > 0) {
                val newsContentResult = NewsContentResult()
                val tempList = ArrayList<NewsItemBean>()
                // Each stored service becomes an item with contentType 21, the same type
                // requestRemoteServiceList keeps, so both sources produce the same kind of header
                // item.
                for (data in index) {
                    val bean = NewsItemBean()
                    bean.contentType = 21
                    bean.setServiceBean(data.serviceBean)
                    tempList.add(bean)
                }
                newsContentResult.list = tempList
                // The wrapped list goes through the same header path as remote data.
                this.handleServiceList(newsContentResult)
            }
        }
    }

    /**
     * Type 20030 selects the mini-program navigation mode. handleServiceList also uses this same
     * value as the header type.
     */
    private fun shouldUseFrequentMiniProgramServiceNavigation(): Boolean {
        return ConfigUtils.getServiceNavigationType() == 20030
    }

    /**
     * Turns mini programs into list items with contentType 55. Null entries are skipped, and a
     * null input gives a result with an empty list rather than a null list.
     */
    private fun buildFrequentMiniProgramServiceResult(miniProgramBeans: List<MiniProgramBean?>?): NewsContentResult {
        val newsContentResult = NewsContentResult()
        val newsItemBeanList: MutableList<NewsItemBean?> = ArrayList()
        if (miniProgramBeans != null) {
            for (miniProgramBean in miniProgramBeans) {
                if (miniProgramBean == null) {
                    continue
                }
                val bean = NewsItemBean()
                bean.contentType = 55
                bean.miniProgramBean = miniProgramBean
                newsItemBeanList.add(bean)
            }
        }
        newsContentResult.setList(newsItemBeanList)
        return newsContentResult
    }

    private fun requestServiceChannelList() {
        // Only the first page triggers the request, so loading further pages does not reload the
        // service channels.
        if (pageNum == 1) {
            val params = ChannelListParams()
            // The config key homeServiceChannelCode replaces the default code "sy_service" when it
            // is present.
            val code = if (AppConfigChecks.has("homeServiceChannelCode")) AppConfigStrings.getString("homeServiceChannelCode") else "sy_service"
            params.code = code
            params.isUseCache = true
            // On R sites, the result is processed by getSongJiangServiceChannelResult inside
            // handleChannelListByCode.
            presenter.loadChannelList(params)
        }
    }

    /**
     * 请求栏目下的子频道
     */
    private fun requestNthhChannelList() {
        // As with the service channel list, the request is made only for page 1, using a fixed
        // code with caching enabled.
        if (pageNum == 1) {
            val params = ChannelListParams()
            val proName = "nantaihuhao"
            params.code = proName
            params.isUseCache = true
            presenter.loadChannelList(params)
        }
    }

    /**
     * Loads the service list JSON, keeps only contentType 21 items and hands them to
     * handleServiceList. Success and failure both go on to request the activity countdown.
     */
    private fun requestRemoteServiceList() {
        // Later pages return without requesting, so the service header is fetched once per refresh
        // cycle.
        if (pageNum > 1) {
            return
        }
        RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
            .requestNewsContentAsync("https://portal.example/json/channel/service/list.json")
            .subscribeOn(Schedulers.io()).map(object : Function<ResponseBody, NewsContentResult> {
                // Parsing and filtering run on the io scheduler. Example: items of types [21, 6,
                // 21] leave [21, 21].
                override fun apply(t: ResponseBody): NewsContentResult {
                    val newsContentResult = ParseNewsUtils.parseNewsContent(t)
                    val itemBeans = newsContentResult.list
                    if (!itemBeans.isNullOrEmpty()) {
                        // An explicit iterator is used so items can be removed during the
                        // traversal without a ConcurrentModificationException.
                        val it = itemBeans.iterator()
                        while (it.hasNext()) {
                            val itemBean = it.next()
                            if (itemBean.contentType != 21) {
                                it.remove()
                            }
                        }
                    }
                    return newsContentResult
                }

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindViewLifecycle(this))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {

                }

                // The countdown is requested only after the services are placed, so
                // handleActivityCountdown can find the navigation header and position itself
                // relative to it.
                override fun onNext(t: NewsContentResult) {
                    handleServiceList(t)
                    //是拿到服务数据之后才请求活动数据
                    requestActivityCountdown()
                }

                override fun onError(error: Throwable) {
                    //服务数据请求失败也继续请求活动数据
                    requestActivityCountdown()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Loads top news into a header of type 20005 below the banner, keeping at most 10 items. An
     * empty result removes that header and hides the row if nothing else is left in it.
     */
    fun requestTodayNews() {
        NewsUtils.loadTopNews(this) { newsContentResult ->
            val itemBeans = newsContentResult.list
            if (!itemBeans.isNullOrEmpty()) {
                rvBelowBanner.visibility = View.VISIBLE
                val beanList = ArrayList<NewsItemBean?>()
                // Takes the first 10 items. Example: 15 items give the range 0..9, and 4 items
                // give 0 until 4, which is all of them.
                beanList.addAll(itemBeans.slice(if (itemBeans.size > 10) 0..9 else 0 until itemBeans.size))
                val headerData = ChannelHeaderData(
                    20005, beanList
                )
                // addOrReplace updates an existing 20005 header instead of adding a second one.
                belowBannerHeaderListAdapter.addOrReplace(true, headerData)
            } else {
                belowBannerHeaderListAdapter.removeByType(20005)
                if (belowBannerHeaderListAdapter.itemCount == 0) {
                    rvBelowBanner.visibility = View.GONE
                }
            }
        }
    }


    /**
     * On LowerO sites, for the first page of the first channel, zips the news list and the channel
     * bean for the same channel code. Only type 6 items that have a cover image for that channel
     * are kept, and fewer than two kept items count as none.
     */
    private fun requestLeaderTopic() {
        if (SiteUtil.isSiteLowerO() && pageNum <= 1 && isFirstChannel()) {
            Observable.zip(
                NewsUtils.getChannelNewsList("dzbl_3_1_leaderspecial"),
                ChannelUtil.requestChannelByCode("dzbl_3_1_leaderspecial"),
                object : BiFunction<NewsContentResult, ChannelBean, NewsContentResult> {
                    // apply runs only after both sources have emitted. If either source fails,
                    // onError clears the header instead.
                    override fun apply(
                        newsContentResult: NewsContentResult,
                        channelBean: ChannelBean
                    ): NewsContentResult {
                        val list =
                            newsContentResult.list?.filter {
                                // setChannelId runs on every type 6 item before the cover check,
                                // so even items that get dropped carry the channel id.
                                if (it.contentType == 6) {
                                    it.setChannelId(channelBean.id)
                                    !TextUtils.isEmpty(it.getChannelCoverImg(channelBean.id))
                                }else
                                    false
                            }

                        // Example: three qualifying items are kept, while a single one sets the
                        // list to null, so the header is removed.
                        if (list != null && list.size >= 2) {
                            newsContentResult.list = list
                        } else {
                            newsContentResult.list = null
                        }
                        return newsContentResult
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(null, this))
                .subscribe(object : Observer<NewsContentResult> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: NewsContentResult) {
                        handleLeaderTopicHeaderData(t.list)
                    }

                    override fun onError(e: Throwable) {
                        handleLeaderTopicHeaderData(null)
                    }

                    override fun onComplete() {
                    }

                })
        }
    }

    /**
     * On R sites, the result is first passed through the SongJiang aggregation, which returns null
     * while child requests are still outstanding, so the parent then receives null. Leader topics
     * and the countdown are requested on every call, including those intermediate ones.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        val dataHandlerResult = if (SiteUtil.isSiteR()) getSongJiangServiceChannelResult(result) else result
        super.handleChannelListByCode(dataHandlerResult)
        // 每次请求子频道后都请求领导专题和活动倒计时数据
        requestLeaderTopic()
        requestActivityCountdown()
    }

    /**
     * Builds a header of type 20031 from the user's frequent mini programs after the parent has
     * handled them. The list is capped to the configured number of lines times the items per line.
     */
    override fun handleUserFrequentServiceResult(result: MiniProgramBeanResult?) {
        super.handleUserFrequentServiceResult(result)
        var tempList: MutableList<NewsItemBean?> = ArrayList()
        if (result != null && result.list != null && !result.list.isNullOrEmpty()) {
            for (miniProgramBean in result.list) {
                val bean = NewsItemBean()
                bean.miniProgramBean = miniProgramBean
                tempList.add(bean)
            }
            val lineItemNumber = ConfigUtils.getCenterNavLineItemNum()
            // Example: 4 items per line and 2 lines give a maximum of 8, so 11 programs are cut to
            // the first 8.
            val maxSize = ConfigUtils.getCenterNavLineNum() * lineItemNumber
            if (tempList.size > maxSize) {
                // 最多只显示满足行数的列表数据
                tempList = ArrayList(tempList.subList(0, maxSize))
            }
        }

        if (tempList.isEmpty()) {

            // Covers both a null result and an empty list: the 20031 header is removed, and the
            // row is hidden once it holds no headers.
            belowBannerHeaderListAdapter.removeByType(20031)
            if (belowBannerHeaderListAdapter.itemCount == 0) {
                rvBelowBanner.visibility = View.GONE
            }
            return
        }
        rvBelowBanner.visibility = View.VISIBLE
        val headerData = ChannelHeaderData(
            20031, ArrayList(tempList)
        )
        // The header is copied again into an ArrayList, because ChannelHeaderData takes the list
        // in that form.
        belowBannerHeaderListAdapter.addOrReplace(false, headerData)
    }

    /**
     * Converts the frequent mini programs into type 55 items for the service header. A missing or
     * empty result sends an empty NewsContentResult, so handleServiceList removes the header.
     */
    override fun handleFrequentMiniProgramServicesResult(result: MiniProgramBeanResult?) {
        if (result != null && result.list != null && !result.list.isNullOrEmpty()) {
            val dataResult = this.buildFrequentMiniProgramServiceResult(result.list)
            this.handleServiceList(dataResult)
        } else {
            handleServiceList(NewsContentResult())
        }

        // 是拿到服务数据之后才请求活动数据
        requestActivityCountdown()
    }

    /**
     * The override has no body and does not call super, so the parent's sign-in handling never
     * runs in this fragment.
     */
    override fun handleSignInActivity(
        type: Int, response: SignInActivityResponse?, bean: ActivitySignInRuleBean?
    ) {

    }

    /**
     * Replaces the parent's handling: the above-banner header is disabled and its range is rebound
     * with the same 1014 payload that setBannerData uses.
     */
    override fun handleBannerEmptyData() {
        aboveBannerHeaderListAdapter?.apply {
            enabled = false
            notifyItemRangeChanged(headerLayoutCount, itemCount, 1014)
        }
    }

    /**
     * For the first channel, the refresh header style is set before the parent binds the banner,
     * and the extra work happens afterwards. Other channels get the parent's behavior only.
     */
    override fun handleBannerResult(result: NewsContentResult) {
        if (isFirstChannel()) {
            if (ConfigUtils.isSpecialAgencySite() && !SiteUtil.isSiteLowerO() && !SiteUtil.isSiteLowerX() && !AppThemeInstance.getInstance().isFestive()) {
                // On special-agency sites outside the excluded cases, the header is white only
                // when the banner list is non-empty.
                initRefreshHeader(result.list != null && result.list.isNotEmpty())
            }

            super.handleBannerResult(result)
            if (SiteUtil.isSiteLowerC()) {
                // LowerC sites load today's top news. Special-agency and G sites install the
                // scroll-based color handling instead.
                requestTodayNews()
            }else if (ConfigUtils.isSpecialAgencySite() || SiteUtil.isSiteG()) {
                handleCarouselColor()
            }
        } else {
            super.handleBannerResult(result)
        }
    }

    /**
     * On a refresh of the first channel, the existing leader card is put back into the incoming
     * page before the parent handles it. LowerL sites then post a finish-refresh event for the
     * two-level refresh.
     */
    override fun handleNewsList(newsPagerEntity: MutableList<NewsItemBean?>?) {
        if (isRefresh && isFirstChannel()) {
            requestLeaderCardData(newsPagerEntity)
        }
        super.handleNewsList(newsPagerEntity)

        if (SiteUtil.isSiteLowerL()) {
            EventBus.getDefault().post(TwoLevelRefreshEvent(TwoLevelRefreshEvent.statusFinishRefresh))
        }
    }

    /**
     * The card currently shown in the list, or null when none is shown.
     */
    protected var leaderCardData: NewsItemBean? = null
    /**
     * The index of that card in adapter.data, not counting header rows. The value -1 means no card
     * is in the list. When it is 0 or more, leaderCardData sits at that index.
     */
    protected var leaderCardPosition = -1

    /**
     * Asks the presenter for fresh card data and reinserts the existing card into the new page in
     * the meantime. Example: with the stored position 3 and 10 incoming items, the card goes to
     * index 3. With 2 incoming items, it is appended instead.
     */
    open fun requestLeaderCardData(newsPagerEntity: MutableList<NewsItemBean?>?) {
        this.presenter.getNewsLeadCard()
        if (leaderCardPosition > -1 && newsPagerEntity != null && leaderCardPosition< newsPagerEntity.size) {
            newsPagerEntity.add(leaderCardPosition, leaderCardData)
        } else if (leaderCardData != null && newsPagerEntity != null) {
            newsPagerEntity.add(leaderCardData)
        }
    }

    /**
     * Inserts, moves, refreshes or removes the leader card in the adapter so that
     * leaderCardPosition keeps pointing at it. An empty response removes a shown card and resets
     * both fields.
     */
    override fun handleLeaderCardData(entity: LeaderHomeCardBean?) {
        if (entity == null || entity.list.isNullOrEmpty()) {
            if (leaderCardPosition > -1) {
                adapter.removeAt(leaderCardPosition)
                leaderCardPosition = -1
                leaderCardData = null
            }
        } else {
            hideEmptyLayout()
            if (leaderCardData == null) {
                // The card is a NewsItemBean created with "2" and type 6000, and its card beans
                // are replaced on every update.
                leaderCardData = NewsItemBean(
                    "2",
                    6000
                )
                leaderCardData!!.leaderCardBeans = entity.list
                val position = entity.position
                // A requested position beyond the data is appended. Example: 10 data items after
                // the append give data.size - 1 = 9 as the stored index.
                if (position > adapter.data.size) {
                    adapter.addData(leaderCardData)
                    leaderCardPosition = adapter.data.size - 1
                } else {
                    // Negative positions are clamped to 0. Example: a position of -3 inserts the
                    // card at the top of the data.
                    leaderCardPosition = if (position >= 0) position else 0
                    if (leaderCardPosition > adapter.data.size) {
                        leaderCardPosition = adapter.data.size
                    }
                    adapter.addData(leaderCardPosition, leaderCardData)
                }
            } else {
                // The card is already shown. Only its beans are updated, and it is then either
                // rebound in place or moved.
                leaderCardData!!.leaderCardBeans = entity.list
                val position = entity.position
                // Here the position is compared with itemCount, which includes header rows. A
                // position past that count puts the card at the end.
                if (position > adapter.itemCount) {
                    if (leaderCardPosition == adapter.data.size - 1) {
                        // Adapter positions include headers while leaderCardPosition indexes the
                        // data. Example: with one header and the card at data index 4, row 5 is
                        // rebound.
                        adapter.notifyItemChanged(leaderCardPosition + adapter.headerLayoutCount)
                    } else {
                        adapter.removeAt(leaderCardPosition)
                        adapter.addData(leaderCardData)
                    }
                    leaderCardPosition = adapter.data.size - 1
                } else {
                    // The same target position means only a rebind. A different one means the card
                    // is removed and inserted again at the clamped index.
                    if (leaderCardPosition == if (position >= 0) position else 0) {
                        adapter.notifyItemChanged(leaderCardPosition + adapter.headerLayoutCount)
                    } else {
                        adapter.removeAt(leaderCardPosition)
                        leaderCardPosition = if (position >= 0) position else 0
                        if (leaderCardPosition > adapter.data.size) {
                            leaderCardPosition = adapter.data.size
                        }
                        adapter.addData(leaderCardPosition, leaderCardData)
                    }
                }
            }

        }
    }

    /**
     * When the config key enableCommonTopNews is present, it decides. Otherwise the default is
     * every non-LowerH site whose theme enables common top news. On a first-channel refresh, the
     * per-channel top news are fetched here and the parent's handling is skipped.
     */
    override fun handleTopNews(newsContentResult: NewsContentResult?) {
        if (isRefresh && isFirstChannel() && if (AppConfigChecks.has("enableCommonTopNews")) AppConfigBooleans.getBoolean("enableCommonTopNews") else !SiteUtil.isSiteLowerH() && AppThemeInstance.getInstance().isEnableCommonTopNews()) {
            requestCommonTopNews()
        }else{
            super.handleTopNews(newsContentResult)
        }
    }

    /**
     * Requests each configured channel's list in parallel. After every request has finished,
     * successfully or not, the channels that produced news are passed to updateCommonTopNews once,
     * in configured order.
     */
    private fun requestCommonTopNews() {
        val topNewsInfo = AppThemeInstance.getInstance().topNewsInfo
        val syChannelList = topNewsInfo.getSyChannel()
        if (syChannelList != null) {
            //由于是异步请求，所以用集合按顺序存储
            val urlChannelList = ArrayList<String>()
            val newsMap = HashMap<String, TopNewsInfo.SyChannelBean>()
            val count = syChannelList.size

            for (syChannelBean in syChannelList) {
                val observable = RetrofitManager.getInstance().retrofit.create(NewsService::class.java).requestNewsContentAsync("https://portal.example/json/channel/" + syChannelBean.getChannelCode() + "/list.json")
                // Each response is mapped by HomeDataMapper(6) and cast to NewsContentResult
                // before it reaches the main thread.
                observable.subscribeOn(Schedulers.io()).map(HomeDataMapper(6)).cast(NewsContentResult::class.java)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindViewLifecycle(this))
                    .doFinally{
                        // doFinally runs after the observer's terminal event, or on dispose, so
                        // onNext has already stored this channel's news by then. Example: with
                        // channels A, B and C where B fails, B still counts, and the final list is
                        // [A, C].
                        if (!urlChannelList.contains(syChannelBean.getChannelId())){
                            urlChannelList.add(syChannelBean.getChannelId())
                        }
                        if (urlChannelList.size == count ) {
                            val tempList = ArrayList<TopNewsInfo.SyChannelBean>()

                            // The list is rebuilt from syChannelList rather than from completion
                            // order, which keeps the configured order. Channels missing from
                            // newsMap are skipped.
                            for (s in syChannelList) {
                                if (newsMap[s.getChannelId()] != null){
                                    tempList.add(newsMap[s.getChannelId()]!!)
                                }
                            }
                            //保证请求得到的集合是按照请求的顺序排列的
                            updateCommonTopNews(topNewsInfo,tempList)

                        }
                    }.subscribe(object : Observer<NewsContentResult>{
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: NewsContentResult) {
                            val items = t.list
                            val topNewsList = ArrayList<NewsItemBean?>()
                            if (items != null) {
                                // LowerM sites take up to 10 items with pinned news first. A
                                // positive syNewsNumber takes that many leading items, capped at
                                // the size: 5 requested from 3 available gives 3. Otherwise only
                                // items with isTop greater than 0 are taken.
                                if (SiteUtil.isSiteLowerM()) {
                                    topNewsList.addAll(getDeQingCommonTopNews(items))
                                } else if (topNewsInfo.getSyNewsNumber() > 0) {
                                    val realSize = items.size
                                    val syNewsNumber = topNewsInfo.getSyNewsNumber()
                                    topNewsList.addAll(items.subList(
                                        0, if (syNewsNumber > realSize) realSize else syNewsNumber))
                                } else {
                                    for (item in items) {
                                        if (item.isTop > 0) {
                                            topNewsList.add(item)
                                        }
                                    }
                                }
                            }
                            // Channels with no selected news are left out of newsMap, so they do
                            // not appear in the header.
                            if (topNewsList.isNotEmpty()) {
                                syChannelBean.setNewsItemBeans(topNewsList)
                                newsMap[syChannelBean.getChannelId()] = syChannelBean
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }

                    })
            }
        }
    }



    /**
     * Places the collected top news as a header. The default type is 20000 with the channel list.
     * With exactly one channel, LowerL sites use 20006 with that channel's items, and LowerM sites
     * use 20032.
     */
    private fun updateCommonTopNews(
        topNewsInfo: TopNewsInfo,
        syChannelBeanList: List<TopNewsInfo.SyChannelBean>?
    ) {
        // initHeadView runs first, so rvOnBanner already has its top margin before content is
        // added to it.
        initHeadView()
        var data = ChannelHeaderData(20000, syChannelBeanList)
        if (SiteUtil.isSiteLowerL() && (syChannelBeanList != null && syChannelBeanList.size == 1)) {
            data = ChannelHeaderData(20006, syChannelBeanList[0].getNewsItemBeans())
        }else if (SiteUtil.isSiteLowerM() && (syChannelBeanList != null && syChannelBeanList.size == 1)) {
            data = ChannelHeaderData(20032, syChannelBeanList)
        }
        // A syPosition of "1" puts the header above the banner, where a festive theme also
        // switches to the white header and red color. Any other value puts it below the banner.
        if (TextUtils.equals(topNewsInfo.getSyPosition(), "1")) {
            if (AppThemeInstance.getInstance().isFestive() && !isShowChannelPageCustomBackground() && !SiteUtil.isSiteLowerL()) {
                initRefreshHeader(true)
                // 节日时使用节日红色
                sendCarouselColor(Color.parseColor("#E02717"), false)
            }
            rvOnBanner.visibility = View.VISIBLE
            aboveBannerHeaderListAdapter.addOrReplace(true, data)
        } else {
            rvBelowBanner.visibility = View.VISIBLE
            belowBannerHeaderListAdapter.addOrReplace(true, data)
        }
        // The banner height is recomputed after layout, because the header changes the height of
        // rvOnBanner.
        addTopNewOnGlobalLayoutListener()
    }


    /**
     * Returns at most 10 items: pinned items first in their list order, then unpinned ones in
     * order. Example: 4 pinned items among 20 give those 4 followed by the first 6 unpinned items.
     */
    private fun getDeQingCommonTopNews(items: List<NewsItemBean>): List<NewsItemBean> {
        val topNewsList = ArrayList<NewsItemBean>()
        //先取置顶内容
        for (item in items) {
            if (item.isTop > 0) {
                topNewsList.add(item)
                if (topNewsList.size == 10) {
                    return topNewsList
                }
            }
        }

        //再用非置顶内容补足
        for (item in items) {
            if (item.isTop <= 0) {
                topNewsList.add(item)
                if (topNewsList.size == 10) {
                    return topNewsList
                }
            }
        }
        return topNewsList
    }

    override fun bindTopNews() {
        super.bindTopNews()
        // After the parent binds top news, the banner is resized to the new header height.
        addTopNewOnGlobalLayoutListener()
    }

    /**
     * Only for carouselType 1000, sizes the banner background to cover the top bar area, the
     * banner and rvOnBanner. The listener removes itself, so it runs once, after the next layout
     * pass.
     */
    private fun addTopNewOnGlobalLayoutListener() {
        if (carouselType == 1000) {
            rvOnBanner.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    rvOnBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val rvOnBannerHeight = rvOnBanner.height
                    Logger.logDebug("RecyclerView 实际渲染高度 = $rvOnBannerHeight")
                    val statusBarHeight = SystemBarUtils.getStatusBarHeight(context)
                    val dimen49 = context.resources.getDimension(R.dimen.dimen49)
                    // The top area is dimen40 plus dimen49, converted to an integer. The same sum
                    // is used for the rvOnBanner margin in initHeadView.
                    val topHeight = (context.resources.getDimension(R.dimen.dimen40) + dimen49).toInt()
                    // The banner takes 211/375 of the screen width. Example: width 1080, status
                    // bar 72, top area 200 and rvOnBanner 300 give (607.68 + 72 + 200), stored as
                    // 879, plus 300, for 1179px.
                    val bgHeight =
                        rvOnBannerHeight + (DeviceUtils.getScreenWidth(context) * 211 / 375f + statusBarHeight + topHeight).toInt()
                    bannerView.setOriginalBannerHeight(bgHeight)
                    val carouselView = bannerView.findViewById<CarouselView3?>(R.id.carousel)
                    // The carousel view is resized only if it exists inside bannerView.
                    if (carouselView != null) {
                        val layoutParams = carouselView.layoutParams
                        layoutParams.height = bgHeight
                        carouselView.layoutParams = layoutParams
                    }
                }
            })
        }
    }

    /**
     * For carouselType 1000, places rvOnBanner below the status bar, the dimen40 plus dimen49 top
     * area and a dimen8 gap. The cast needs rvOnBanner's parent to be a ConstraintLayout.
     */
    override fun initHeadView() {
        super.initHeadView()
        if (carouselType == 1000) {
            if (rvOnBanner != null) {
                val layoutParams = rvOnBanner.layoutParams as ConstraintLayout.LayoutParams
                val statusBarHeight = SystemBarUtils.getStatusBarHeight(context)
                val dimen49 = context.resources.getDimension(R.dimen.dimen49)
                layoutParams.topMargin = statusBarHeight + (context.resources.getDimension(R.dimen.dimen40) + dimen49).toInt() + context.resources.getDimension(R.dimen.dimen8).toInt()
                rvOnBanner.layoutParams = layoutParams
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the retry until after the current frame. showPopAdvertWhenReady then
        // checks the fragment state again.
        if (pendingPopAdvert != null) {
            rootView?.post { showPopAdvertWhenReady(pendingPopAdvert) }
        }
    }

    /**
     * As a sticky subscriber, this also receives the last posted FloatEvent when the fragment
     * registers. Site E ignores float adverts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleFloatNews(event: FloatEvent) {
        if (!SiteUtil.isSiteE()) {
            var dataBeans: MutableList<PopDataBean>? = ArrayList()
            // With no bean in the event, the float adverts come from AdvertManager for the current
            // channel. Otherwise the event's popDataBeans list is used.
            if (event.bean == null) {
                //从广告管理器中取
                val channelBean = currentChannel
                if (channelBean != null) {
                    dataBeans = AdvertManager.getInstance().getFloatAds(channelBean.id)
                }
            } else {
                if (event.popDataBeans != null) {
                    dataBeans?.addAll(event.popDataBeans)
                }
            }

            // getFloatAds may return null, which is covered by isNullOrEmpty. The adverts are
            // always added to popObneTecBeans, but the view is shown only when rootView exists and
            // this is the first channel.
            if (!dataBeans.isNullOrEmpty()) {
                popObneTecBeans.addAll(dataBeans)
                if (rootView != null && isFirstChannel()) {
                    showFloatView(dataBeans)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePopAdvert(event: PopEvent) {
        // An event without a bean falls back to the pop advert stored in AdvertManager for the
        // current channel. A null result leaves nothing to show.
        var popDataBean = event.bean
        if (popDataBean == null) {
            //从广告管理器中取
            val channelBean = currentChannel
            if (channelBean != null) {
                popDataBean = AdvertManager.getInstance().getPopAd(channelBean.id)
            }
        }

        // While resumed, the advert is stored as pending and shown on the next frame. Otherwise
        // the direct call below stores it as pending, because isResumed is false, and onResume
        // later retries it.
        if (popDataBean != null && rootView != null && isResumed) {
            pendingPopAdvert = popDataBean
            val bean = popDataBean
            rootView.post { showPopAdvertWhenReady(bean) }
            return
        } else {
            showPopAdvertWhenReady(popDataBean)
        }
    }

    /**
     * Shows the advert dialog only if none exists yet and this is the first channel. Showing also
     * needs the fragment to be added and resumed, rootView to be present and the child manager's
     * state not yet saved, because FragmentManager rejects this kind of show after state is saved.
     */
    private fun showPopAdvertWhenReady(popDataBean: PopDataBean?) {
        if (popDataBean != null && popNewsDialogFragment == null && isFirstChannel()) {
            if (isAdded && isResumed && rootView != null && !childFragmentManager.isStateSaved()) {
                pendingPopAdvert = null
                popNewsDialogFragment = PopupsNewsFragment.newInstance(popDataBean)
                (popNewsDialogFragment as PopupsNewsFragment).show(
                    childFragmentManager, "PopupsNewsFragment"
                )
            } else {
                // Any state check failing keeps the advert for the next onResume.
                pendingPopAdvert = popDataBean
            }
        }
    }

//-----------------------------------以下是导航----------------------//

    private val songJiangServiceThirdChannelList: MutableList<ChannelBean?> =
        ArrayList<ChannelBean?>()
    /**
     * The number of child channel requests still outstanding in the current SongJiang aggregation.
     */
    private var songJiangServiceChildRequestCount = 0
    /**
     * While true, each handleChannelListByCode result is treated as a child response rather than
     * as the top-level service channel list.
     */
    private var isRequestingSongJiangServiceChildren = false
    /**
     * Runs in two phases. A top-level list starts one child request per channel with an alias and
     * returns null to hold back the parent. Each child response adds its channels and decrements
     * the counter, and the last one returns the combined display list. Example: 3 aliases give the
     * counts 3, 2, 1 and 0, and only the third child response returns a result.
     */
    private fun getSongJiangServiceChannelResult(result: ChannelListResult?): ChannelListResult? {
        if (isRequestingSongJiangServiceChildren) {
            if (result?.list != null) {
                songJiangServiceThirdChannelList.addAll(result.list)
            }
            songJiangServiceChildRequestCount--
            if (songJiangServiceChildRequestCount > 0) {
                return null
            }

            isRequestingSongJiangServiceChildren = false
            // The last child's result object is reused, or a new one if it is null, with its list
            // replaced by the combined display list.
            val finalResult = result ?: ChannelListResult()
            finalResult.list = getSongJiangHomeChannelList(songJiangServiceThirdChannelList)
            return finalResult
        }

        if (result == null) {
            return null
        }

        // Clears the previous round's children and the counter before new child requests are sent.
        songJiangServiceThirdChannelList.clear()
        songJiangServiceChildRequestCount = 0
        isRequestingSongJiangServiceChildren = true
        result.list?.forEach { channel ->
            if (channel == null || TextUtils.isEmpty(channel.alias)) {
                return@forEach
            }
            val params = ChannelListParams().apply {
                code = channel.alias
                isUseCache = true
            }
            // The counter is incremented before loadChannelList is called, so the request is
            // already counted whenever its response arrives.
            songJiangServiceChildRequestCount++
            presenter.loadChannelList(params)
        }
        if (songJiangServiceChildRequestCount > 0) {
            return null
        }

        // When no channel has an alias, no child request is made, and the list is built at once
        // from an empty child list. That gives only the "more services" item.
        isRequestingSongJiangServiceChildren = false
        result.list = getSongJiangHomeChannelList(songJiangServiceThirdChannelList)
        return result
    }

    /**
     * Builds the service row: up to 3 configured fixed aliases in config order, random others up
     * to 5 in total, then the "more services" link, so at most 6 items. Example: fixed [a, b, c]
     * with children [x, b, y, a, z, w] gives a, b, then 3 of x, y, z and w, then "more".
     */
    private fun getSongJiangHomeChannelList(thirdChannelList: List<ChannelBean?>?): MutableList<ChannelBean> {
        val fixedProgramAliasList = getHomeServiceFixedProgramAliasList()
        val moreServiceLink = getHomeServiceMoreUrl()
        if (thirdChannelList.isNullOrEmpty()) {
            return mutableListOf<ChannelBean>().apply {
                add(createSongJiangMoreService(moreServiceLink))
            }
        }
        // Once built, the list is cached in the companion object, so later calls from any instance
        // return a copy of it, and the random choice is not redone.
        if (songJiangChannelDisplayList != null) {
            return ArrayList(songJiangChannelDisplayList!!)
        }

        val resultList = ArrayList<ChannelBean>()
        val usedChannelIds = HashSet<String>()

        // 先显示配置中指定的前3个项目
        for (i in 0 until minOf(3, fixedProgramAliasList.size)) {
            for (channel in thirdChannelList) {
                if (channel == null || !TextUtils.equals(fixedProgramAliasList[i], channel.alias)) {
                    continue
                }

                // Channels are deduplicated by alias, or by id when the alias is empty. The same
                // key is used in every loop below.
                val channelId = if (TextUtils.isEmpty(channel.alias)) {
                    channel.id
                } else {
                    channel.alias
                }
                if (usedChannelIds.add(channelId)) {
                    resultList.add(channel)
                }
                // Only the first child matching each fixed alias is considered.
                break
            }
        }

        // 再随机补充，凑满5个功能
        val remainingChannels = ArrayList<ChannelBean>()
        for (channel in thirdChannelList) {
            // Null channels map to an empty key but are excluded by the null check that follows.
            val channelId = when {
                channel == null -> ""
                TextUtils.isEmpty(channel.alias) -> channel.id
                else -> channel.alias
            }
            if (channel != null && !usedChannelIds.contains(channelId)) {
                remainingChannels.add(channel)
            }
        }
        // The shuffle makes the filler channels random. Fixed channels keep their configured order
        // ahead of them.
        remainingChannels.shuffle()
        for (channel in remainingChannels) {
            // Stops at 5 channels, so the "more" item added afterwards becomes the sixth.
            if (resultList.size >= 5) {
                break
            }

            val channelId = if (TextUtils.isEmpty(channel.alias)) {
                channel.id
            } else {
                channel.alias
            }
            if (usedChannelIds.add(channelId)) {
                resultList.add(channel)
            }
        }
        resultList.add(createSongJiangMoreService(moreServiceLink))
        songJiangChannelDisplayList = ArrayList(resultList)
        return resultList
    }

    /**
     * Builds the trailing "more services" channel as a link item that points to the configured
     * more-services URL.
     */
    private fun createSongJiangMoreService(moreServiceLink: String?): ChannelBean {
        return ChannelBean().apply {
            alias = "song_jiang_more_service"
            name = "更多服务"
            thumb = "icon_more_service_songjiang"
            sourceType = "link"
            linkUrl = moreServiceLink
        }
    }

    /**
     * The config key homeServiceFixedChannelCodes, when present, replaces the three default
     * aliases. Its value is split on commas, each part is trimmed and blank parts are dropped.
     * Example: " a, ,b" gives [a, b], and a value with no non-blank part falls back to the
     * defaults.
     */
    private fun getHomeServiceFixedProgramAliasList(): MutableList<String> {
        val resultList = mutableListOf("zhegnwugongkai", "ppyhh", "game")
        if (!AppConfigChecks.has("homeServiceFixedChannelCodes")) {
            return ArrayList(resultList)
        }

        val configAliasList = ArrayList<String>()
        val configValue = AppConfigStrings.getString("homeServiceFixedChannelCodes")
        if (!TextUtils.isEmpty(configValue)) {
            for (alias in configValue.split(",")) {
                if (!TextUtils.isEmpty(alias.trim())) {
                    configAliasList.add(alias.trim())
                }
            }
        }

        return if (configAliasList.isEmpty()) ArrayList(resultList) else configAliasList
    }

    /**
     * The config key homeServiceMoreUrl replaces the built-in default link when it is present.
     */
    private fun getHomeServiceMoreUrl(): String {
        return if (AppConfigChecks.has("homeServiceMoreUrl")) {
            AppConfigStrings.getString("homeServiceMoreUrl")
        } else {
            "https://services.example/h5/all-services/index.html#/?type=0&hideTopView=1&code=sy_service"
        }
    }

    /**
     * Loads the activity countdown only for the first channel. Errors are ignored, so any
     * countdown header already shown stays as it is.
     */
    fun requestActivityCountdown() {
        if (isFirstChannel()) {
            RetrofitManager.getInstance().retrofit.create(NewsService::class.java).requestActivityCountdown("https://portal.example/json/notice/data.json")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(this))
                .subscribe(object : Observer<ActivityCountdownResult> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: ActivityCountdownResult) {
                        handleActivityCountdown(t)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                    }

                })
        }
    }

    /**
     * Keeps a single countdown header of type 20020 in the below-banner adapter and places it
     * relative to the navigation header. The empty layout state is re-evaluated on every path
     * except market checking.
     */
    private fun handleActivityCountdown(t: ActivityCountdownResult?) {
        initHeadView()
        val channelHeaderType = 20020
        if (t == null || t.list == null || t.list.isEmpty()) {
            belowBannerHeaderListAdapter.removeByType(channelHeaderType)
            if (belowBannerHeaderListAdapter.itemCount == 0) {
                rvBelowBanner.visibility = View.GONE
            }
        } else {
            //如果是应用市场审核中，则全部不显示
            if (AppThemeInstance.getInstance().isAndroidMarketChecking(activity)) {
                rvBelowBanner.visibility = View.GONE
                return
            }
            rvBelowBanner.visibility = View.VISIBLE
            val index = belowBannerHeaderListAdapter.findIndexByType(channelHeaderType)
            val belowHeaderList = belowBannerHeaderListAdapter.data
            val headerData = ChannelHeaderData(
                channelHeaderType, t.list
            )
            // The navigation header is found by middleNavigationStyle first, then by the service
            // navigation type from config.
            var targetIndex: Int? =
                belowBannerHeaderListAdapter.findIndexByType(middleNavigationStyle)
            if (targetIndex == null) {
                targetIndex =
                    belowBannerHeaderListAdapter.findIndexByType(ConfigUtils.getServiceNavigationType())
            }

            //存在导航数据时，放在导航之后
            if (targetIndex != null) {
                // With the banner visible, except on N sites, the countdown goes right after
                // navigation. Otherwise it takes the navigation's index, which means before it. An
                // entry already directly before navigation stays put. Example: navigation at 2
                // gives 3, or 2 without the banner, or 1 if the countdown is already at 1.
                if (bannerView.visibility == View.VISIBLE && !SiteUtil.isSiteN()) {
                    targetIndex += 1
                } else {
                    if (index != null && index == targetIndex - 1) { //保持在已存在的位置，不重新排序
                        targetIndex = index
                    }
                }
            }

            //之前没有这条数据,新增数据
            if (index == null) {
                //没有导航数据
                if (targetIndex == null) {
                    // With no navigation header, a new countdown header is appended to the end.
                    belowHeaderList.add(headerData)
                    belowBannerHeaderListAdapter.notifyItemInserted(
                        belowBannerHeaderListAdapter.itemCount
                    )
                } else { //没有banner数据时，targetIndex可能为0
                    // With no banner, the navigation header can be at index 0, so the countdown is
                    // inserted at 0, ahead of it.
                    belowHeaderList.add(targetIndex, headerData)
                    belowBannerHeaderListAdapter.notifyItemInserted(targetIndex)
                }
            } else {
                //之前存在这条数据，需要根据位置相应更新数据
                if (targetIndex != null && index != targetIndex) {
                    belowHeaderList.removeAt(index)
                    targetIndex = belowBannerHeaderListAdapter.findIndexByType(middleNavigationStyle)
                    if (targetIndex == null) {
                        targetIndex =
                            belowBannerHeaderListAdapter.findIndexByType(ConfigUtils.getServiceNavigationType())
                    }
                    if (bannerView.visibility == View.VISIBLE && !SiteUtil.isSiteN()) {
                        targetIndex = targetIndex!! + 1
                    }
                    belowHeaderList.add(targetIndex!!, headerData)
                    // The whole list is rebound with the header type as payload, because the move
                    // shifts several rows.
                    belowBannerHeaderListAdapter.notifyItemRangeChanged(
                        0, belowHeaderList.size, channelHeaderType
                    )
                } else {
                    // An unchanged position replaces the data in place and rebinds only that row.
                    belowHeaderList[index] = headerData
                    belowBannerHeaderListAdapter.notifyItemChanged(index, channelHeaderType)
                }
            }
        }
        handleEmptyLayout()
    }

    /**
     * Places service items as a header whose type is the configured service navigation type.
     * LowerD0 sites use the above-banner adapter and all others the below-banner adapter. An empty
     * list removes the header but does not hide either row.
     */
    private fun handleServiceList(t: NewsContentResult) {
        val serviceNavigationType = ConfigUtils.getServiceNavigationType()

        val channelHeaderType = serviceNavigationType
        val isAndroidMarketChecking = AppThemeInstance.getInstance().isAndroidMarketChecking(activity)
        //如果是应用市场审核中，则全部不显示
        val items = t.list
        // Under market review, the result's own list is cleared, so the header is removed below.
        if (items != null && items.isNotEmpty() && isAndroidMarketChecking) {
            items.clear()
        }
        //部分站点的服务显示在banner上
        val headerListAdapter: ChannelHeaderListAdapter = if (SiteUtil.isSiteLowerD0()) {
            aboveBannerHeaderListAdapter
        } else {
            belowBannerHeaderListAdapter
        }

        if (items == null || items.isEmpty()) {
            headerListAdapter.removeByType(channelHeaderType)
        } else {
            val headerData = ChannelHeaderData(
                channelHeaderType, items
            )
            headerListAdapter.addOrReplace(false, headerData)
            // Each row is shown when its adapter has any headers, so a row filled by other sources
            // also becomes visible here.
            if (aboveBannerHeaderListAdapter.itemCount > 0) {
                rvOnBanner.visibility = View.VISIBLE
            }
            if (belowBannerHeaderListAdapter.itemCount > 0) {
                rvBelowBanner.visibility = View.VISIBLE
            }
        }
        handleEmptyLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleState(event: CommonServiceUpdateEvent?) {
        if (event != null) {
            loadLocalCommonServices()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleServiceEditor(event: JxxwServiceEditorEvent?) {
        if (event != null) {
            if (shouldUseFrequentMiniProgramServiceNavigation()) {
                presenter.loadLeaderCards()
            } else {
                loadLocalCommonServices()
            }
        }
    }

    /**
     * Shows leader topics as a header of type 20018 only when there are at least two, and uses the
     * first two. Example: 5 items show 2, while 1 item removes the header and hides the row if it
     * is then empty.
     */
    private fun handleLeaderTopicHeaderData(result: List<NewsItemBean>?) {
        if (!result.isNullOrEmpty() && result.size != 1) {
            val beanList = result.slice(if (result.size > 2) 0..1 else 0 until result.size)
            rvBelowBanner.visibility = View.VISIBLE
            val headerData = ChannelHeaderData(
                20018, ArrayList(beanList)
            )
            belowBannerHeaderListAdapter.addOrReplace(false, headerData)
        } else {
            belowBannerHeaderListAdapter.removeByType(20018)
            if (belowBannerHeaderListAdapter.itemCount == 0) {
                rvBelowBanner.visibility = View.GONE
            }
        }
    }
//-----------------------------------以上是导航----------------------//












    private fun sendBannerColor(position: Int) {
        bannerNewsList?.run {
            if (isNotEmpty()) {
                val bean = this[position]
                val carouselColor = bean.carouselColor
                val color = ConfigUtils.getThemeColorWithMask(carouselColor)
                sendCarouselColor(color)
            }
        }
    }

    @JvmOverloads
    private fun sendCarouselColor(color: Int, shouldShowFloatColor: Boolean = true) {
        // The config key shouldShowCarouselFloatColor, when present, replaces the LowerC and
        // LowerF0 exclusion. Either way, false for shouldShowFloatColor always skips the banner
        // gradient.
        if (if (AppConfigChecks.has("shouldShowCarouselFloatColor")) shouldShowFloatColor && AppConfigBooleans.getBoolean("shouldShowCarouselFloatColor") else shouldShowFloatColor && !SiteUtil.isSiteLowerC() && !SiteUtil.isSiteLowerF0()) {
            bannerView?.setBackgroundGradient(color)
        }
        val stateEvent = CarouselColorStateEvent(color)
        // Every registered CarouselColorUtil listener receives the color, whatever the result of
        // the gradient check.
        CarouselColorUtil.colors?.forEach {
            it.invoke(stateEvent)
        }

        // The config key shouldApplyCarouselColorToHeaderBackground controls both the refresh
        // header color and the rvOnBanner background. Without the key, only LowerF0 sites skip
        // them.
        if (refreshHeaderView != null && if (AppConfigChecks.has("shouldApplyCarouselColorToHeaderBackground")) AppConfigBooleans.getBoolean("shouldApplyCarouselColorToHeaderBackground") else !SiteUtil.isSiteLowerF0()) {
            refreshHeaderView?.setPrimaryColor(color)
        }

        if (rvOnBanner != null && if (AppConfigChecks.has("shouldApplyCarouselColorToHeaderBackground")) AppConfigBooleans.getBoolean("shouldApplyCarouselColorToHeaderBackground") else !SiteUtil.isSiteLowerF0()) {
            rvOnBanner.setBackgroundColor(color)
        }

    }

    override fun notifyLiveProgramName() {
        super.notifyLiveProgramName()
        // The parent's live program name update is also applied to the top news list.
        updateNewsLiveProgram(topNewsList)
    }

    override fun scrollToTop() {
        super.scrollToTop()
        // Scrolling to the top resets the top bar alpha to its unscrolled state.
        EventBus.getDefault().post(ScrollAlphaEvent(0f))
    }

    /**
     * Applies a left and right gradient to the above-banner navigation. A null item resets it to
     * 0, 0.
     */
    private fun pickTopGradientBackground(item: NewsItemBean?) {
        if (item != null){
            val topLeftColor = item.topLeftColor
            val topRightColor = item.topRightColor
            val carouselImg = item.carouselImg
            // A value of 0 in either color means it is not known yet. Cached colors for the image
            // are shown at once, and the real colors are picked from the image asynchronously.
            if (topLeftColor == 0 || topRightColor == 0) {
                showCacheColor(carouselImg)
                PickColorUtil.pickColorFromUrl(
                    context, carouselImg, object : PickColorUtil.OnPickListener {
                        override fun onColorsPicked(
                            leftColor: Int, rightColor: Int, carouselUrl: String
                        ) {
                            // The picked colors are applied only while the activity is alive.
                            // Storing them on the item means selecting that page again skips
                            // picking.
                            if (activity?.let { ActivityUtils.isActivityAlive(it) } == true) {
                                item.topLeftColor = leftColor
                                item.topRightColor = rightColor
                                PickColorUtil.saveColorPair(
                                    leftColor, rightColor, carouselUrl
                                )
                                aboveBannerHeaderListAdapter.updateNavState(leftColor,rightColor)
                            }
                        }

                    }
                )
            } else {
                aboveBannerHeaderListAdapter.updateNavState(item.topLeftColor,item.topRightColor)
            }
        }else{
            aboveBannerHeaderListAdapter.updateNavState(0, 0)
        }
    }

    private fun showCacheColor(carouselImg: String?) {
        // Colors are cached per image URL under separate left and right keys built from the same
        // carouselImg.
        val keyLeft = "keyLeft_".plus(carouselImg)
        val leftColor =RecentIntDataStorage.getInstance(Utils.getApp()).get(keyLeft)

        val keyRight = "keyRight_".plus(carouselImg)
        val rightColor =RecentIntDataStorage.getInstance(Utils.getApp()).get(keyRight)

        aboveBannerHeaderListAdapter.updateNavState(leftColor,rightColor)
    }


    /**
     * 自定义处理滑动渐变效果
     */
    private fun handleCarouselColor() {
        // With no banner items, listeners receive the state event built with true instead of a
        // color.
        if (bannerNewsList.isNullOrEmpty()) {
            val stateEvent = CarouselColorStateEvent(true)
            CarouselColorUtil.colors?.forEach {
                it.invoke(stateEvent)
            }
        }

        // Any earlier listener is removed first, so repeated banner results do not stack scroll
        // listeners.
        if (onWhiteScrollListener != null) {
            recyclerView.removeOnScrollListener(onWhiteScrollListener!!)
        }
        onWhiteScrollListener = OnWhiteScrollListener()
        recyclerView.addOnScrollListener(onWhiteScrollListener!!)
    }

    /**
     * Installs a refresh header in white or default style. It returns early when a header with the
     * same style already exists, so calling it again with the same style changes nothing.
     */
    private fun initRefreshHeader(isWhiteBg: Boolean) {
        if (refreshHeaderView != null && isWhiteRefreshHeader == isWhiteBg) {
            return
        }
        this.isWhiteRefreshHeader = isWhiteBg
        refreshHeaderView = SmartRefreshHeaderView(context).also { header ->
            if (isWhiteBg) {
                // 白色文字和进度
                header.setStatusTextColor(Color.WHITE)
                header.setProgressColor(Color.WHITE)
            }
        }
        // G sites start with a hidden header that does not push the content, a 90dp header height
        // and a listener that ties the header, rvOnBanner and the banner to the pull gesture.
        if (SiteUtil.isSiteG()) {
            refreshHeaderView?.visibility = View.INVISIBLE
            refreshLayout.setEnableHeaderTranslationContent(false)
            refreshLayout.setHeaderHeightPx(DeviceUtils.dpToPxSystem(90f).toInt())
            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onStateChanged(
                    refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout,
                    oldState: RefreshState,
                    newState: RefreshState
                ) {
                    // Going back to the idle state hides the header and restarts banner autoplay.
                    // Pulling down shows the header and stops the carousel.
                    if (newState == RefreshState.None) {
                        refreshHeaderView?.visibility = View.INVISIBLE
                        bannerView.resetAutoPlay()
                    } else if (newState == RefreshState.PullDownToRefresh) {
                        refreshHeaderView?.visibility = View.VISIBLE
                        bannerView.stopCarousel()
                    }
                }

                override fun onHeaderMoving(
                    header: RefreshHeader, isDragging: Boolean,
                    percent: Float,
                    offset: Int, headerHeight: Int, maxDragHeight: Int
                ) {
                    // While the header is dragged, it fades with the pull percent, rvOnBanner
                    // follows the offset immediately, and the banner height changes by the same
                    // offset.
                    header.view.alpha = percent
                    rvOnBanner?.apply {
                        animate().translationY(offset.toFloat()).setDuration(0).start()
                    }
                    slideDownFrom90dpWithAlpha(refreshHeaderView!!, offset.toFloat())
                    bannerView?.changeBannerHeight(offset)
                }

            })
        }
        // The header is set last, after its colors and any G-site configuration are in place.
        refreshLayout.setRefreshHeader(refreshHeaderView!!)
    }

    /**
     * Posts a ScrollAlphaEvent from 0 to 1 that tracks how much of the banner's top has scrolled
     * off screen. A hidden or detached banner always reports 1.
     */
    inner class OnWhiteScrollListener : RecyclerView.OnScrollListener() {
        val visibleRect = Rect()

        /**
         * Starts at 200dp in pixels and only grows, to the largest visible bottom seen so far.
         * This keeps the ratio below at or under 1.
         */
        var scrollThreshold = SizeUtils.dp2px(200f)
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Scrolls of less than 2px post no event, which cuts down on event traffic.
            if (Math.abs(dy) < 2) {
                return
            }

            if (bannerView != null && bannerView.visibility == View.VISIBLE && bannerView.isAttachedToWindow) {

                // The global rect gives the banner's top on screen, and the local rect gives its
                // visible part in its own coordinates. The same Rect is reused for both.
                bannerView.getGlobalVisibleRect(visibleRect)
                val pageTop = visibleRect.top // 相对于屏幕的顶部 y 坐标

                bannerView.getLocalVisibleRect(visibleRect)
                val visibleTop = visibleRect.top
                val visibleHeight = visibleRect.height()
                // An all-zero result means the banner is attached but has no visible area, which
                // is treated as fully scrolled.
                val isInvisibleAttachedToWindow = visibleTop == 0 && pageTop == 0 && visibleHeight == 0
                if (isInvisibleAttachedToWindow) {
                    EventBus.getDefault().post(ScrollAlphaEvent(1f))
                    return
                }

                val curTop = visibleTop
                if (curTop >= 0) {
                    Logger.logDefault("white-scrollY: $curTop")
                    scrollThreshold = max(visibleRect.bottom, scrollThreshold)
                    // A local top of 0 or more is the number of pixels clipped from the banner's
                    // top. Example: a threshold of 600 and a top of 150 give 0.25. Because the
                    // threshold is at least the bottom, which is at least the top, the value stays
                    // at or under 1.
                    val scrollPercent = abs((curTop * 1F)).div(scrollThreshold) // 总偏移距离

                    EventBus.getDefault().post(ScrollAlphaEvent(scrollPercent))
                } else {
                    EventBus.getDefault().post(ScrollAlphaEvent(1f))
                }
            } else {
                // A missing, invisible or detached banner reports full opacity.
                EventBus.getDefault().post(ScrollAlphaEvent(1f))
            }
        }

    }

    companion object {
        @JvmStatic
        fun slideDownFrom90dpWithAlpha(view: View, slideOffset: Float) {
            val dpToPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 60f, view.resources.displayMetrics
            )

            val translationY = dpToPx + (slideOffset * 0.5f)
            view.translationY = translationY

            // 透明度从 0~1 映射 slideOffset 范围 [0, 60]
            val clampedOffset = max(0f, min(slideOffset, 60f))
            view.alpha = clampedOffset / 60f
        }

        /**
         * Shared by every instance of this class. Once getSongJiangHomeChannelList assigns it,
         * copies of it are returned instead of a new random selection.
         */
        private var songJiangChannelDisplayList: List<ChannelBean>? = null
    }
}
