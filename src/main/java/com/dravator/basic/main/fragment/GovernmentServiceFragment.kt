/*
 * Shows the government service catalogue. One request returns service groups. The first group
 * fills a paged banner of three services per page under its own name and icon. The remaining
 * non-empty groups become rows of the category list. Every service from every group is also
 * gathered into allServiceList, which the search icon passes to the search screen. Outside detail
 * mode, the toolbar is padded below the status bar and fades from transparent to white as the
 * scroll view moves. At half that distance it switches the title, the search icon tint and the
 * status bar text mode. The stay statistic starts on resume and ends on pause.
 */
package com.dravator.basic.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.core.base.BaseRecyclerViewFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.main.ServiceParams
import com.dravator.basic.dao.model.response.user.AppServiceResult
import com.dravator.basic.dao.model.response.user.ServiceBean
import com.dravator.basic.dao.model.response.user.ServiceGroupBean
import com.dravator.basic.dao.services.UserService
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.GovernmentServiceCategoryAdapter
import com.dravator.basic.main.databinding.FragmentGovernmentServiceBinding
import com.dravator.basic.main.widget.GovernmentServiceCreator
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.utils.DeviceUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The fragment is reachable by this ARouter path, and the matching Autowired injector fills
 * tabName from its arguments.
 */
@Route(path = "/main/GovernmentServiceFragment")
class GovernmentServiceFragment :
    BaseRecyclerViewFragment<FragmentGovernmentServiceBinding>() {
    /**
     * Flat list of every service across all groups, cleared and rebuilt on each handled response;
     * it is the data handed to the search screen.
     */
    private val allServiceList: ArrayList<ServiceBean> = ArrayList()
    /**
     * Read from the "isDetaild" argument. When true, the toolbar gets no status bar padding and no
     * scroll listener, so topHeight stays 0.
     */
    private var isDetail = false

    /**
     * Set both by the ARouter injector and by initBundle; initWidget shows it as the toolbar
     * title.
     */
    @JvmField
    @Autowired
    var tabName: String? = null
    /**
     * Theme color captured in initWidget; handleServiceGroupList builds the banner indicator
     * colors from it.
     */
    private var appColor = 0
    /**
     * Scroll distance in pixels (100dp) over which the toolbar background becomes fully opaque.
     */
    private var topHeight = 0f
    /**
     * Banner click handler. Taps inside DoubleClickUtils' fast-click window are dropped, and data
     * must be a ServiceBean or the cast throws.
     */
    fun onServiceItemClick(data: Any, position: Int) {
        if (DoubleClickUtils.isFastClick()) {
            return
        }
        ARouterUtils.openService(context, data as ServiceBean)
    }

    /**
     * Opens the search activity with allServiceList under "KEY_DATA" as Parcelables, so search
     * covers whatever the last handled response loaded.
     */
    fun onSearchClick(view: View) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("KEY_DATA", allServiceList)
        ARouterUtils.navigate(
            null,
            bundle,
            "/main/GovernmentServiceSearchActivity"
        )
    }

    private fun onToolBarScroll(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Fraction of topHeight scrolled. For example, with topHeight 300px, scrollY 150 gives 0.5
        // and scrollY 600 gives 2.0.
        val a = scrollY / topHeight
        // Alpha is the fraction times 255, capped at 255 past topHeight. For example, 0.5 gives
        // 127 (127.5 truncated) and anything above 1 gives 255; the color itself is always white.
        viewBinding.llToolBar.setBackgroundColor(Color.argb((if (a > 1) 255.0f * 1 else a * 255).toInt(), 255, 255, 255))
        // Strictly above half, the title appears, the search icon turns black and the status bar
        // switches to dark mode. At exactly 0.5 or below, the reverse applies.
        if (a > 0.5) {
            viewBinding.tvTitle.visibility = View.VISIBLE
            viewBinding.ivSearch.setColorFilter(context.getColor(R.color.black))
            SystemBarUtils.setStatusBarDarkMode(activity)
        } else {
            viewBinding.tvTitle.visibility = View.INVISIBLE
            viewBinding.ivSearch.setColorFilter(context.getColor(R.color.white))
            SystemBarUtils.clearStatusBarDarkMode(activity)
        }
    }

    /**
     * Fetches the service groups on the io scheduler and delivers them on the main thread with
     * RxUtils.bindLifecycle applied; initData and onRefresh both call it.
     */
    private fun requestGovernmentServices() {
        val serviceService = RetrofitManager.getInstance().retrofit.create(
            UserService::class.java
        )
        val api = serviceService.requestGovernmentServices(ServiceParams().mapNotNull)
        api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context)).subscribe(object : Observer<AppServiceResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: AppServiceResult) {
                    // Error type 4 is set before the result is checked. Only a failed result falls
                    // through to type 9; a successful one with a null list returns keeping type 4.
                    viewBinding.emptyView.setErrorType(4)
                    result?.run {
                        if (isSuccess) {
                            list?.run { handleServiceGroupList(this) }
                            return
                        }
                    }
                    viewBinding.emptyView.setErrorType(9)
                }

                // A failed reload keeps earlier content on screen; type 9 appears only when
                // nothing has been loaded yet.
                override fun onError(e: Throwable) {
                    if (allServiceList.isEmpty()) {
                        viewBinding.emptyView.setErrorType(9)
                    }
                }

                override fun onComplete() {}
            })
    }

    private fun statisticTMStart() {
        AppStatisticUtils.getInstance().serviceStayDuration(true)
    }

    private fun statisticTMEnd() {
        AppStatisticUtils.getInstance().serviceStayDuration(false)
    }

    /**
     * Both resume paths start the stay timer, and onPauseLoaded ends it.
     */
    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        statisticTMStart()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    /**
     * Rows are the groups after the first; the first group goes to the banner instead.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return GovernmentServiceCategoryAdapter()
    }

    /**
     * An empty or null list only clears allServiceList and leaves the banner and rows as they
     * were.
     */
    fun handleServiceGroupList(list: List<ServiceGroupBean>?) {
        allServiceList.clear()
        if (list != null && list.isNotEmpty()) {
            val firstGroupBean = list[0]
            val first = firstGroupBean.serviceList
            // The banner container, with the group name and cover image (category icon as
            // placeholder), appears only if the first group has at least one service.
            if (first != null && first.isNotEmpty()) {
                allServiceList.addAll(first)
                viewBinding.run { rlBannerContainer.visibility = View.VISIBLE }
                viewBinding.run {
                    tvServiceCategoryName.text = firstGroupBean.groupname
                    ImageLoader.with(context).apply { placeholderId = R.drawable.ic_organ_service_type; model = firstGroupBean.coverImg }
                        .load(
                            ivServiceCategoryIcon
                        )
                }
                val bannerPages: MutableList<ServiceGroupBean> = ArrayList()
                // Page count is the ceiling of n / 3: 7 services give 3 pages, 6 give 2.
                val size = if (first.size % 3 == 0) first.size / 3 else first.size / 3 + 1
                for (i in 0 until size) {
                    val groupBean = ServiceGroupBean()
                    // Every page takes three services except the last, which takes the remainder.
                    // For 7 services the pages are [0,3), [3,6) and [6,7); each is a subList view
                    // over the first group's list.
                    if (i == size - 1) {
                        groupBean.serviceList =
                            first.subList(3 * i, first.size)
                    } else {
                        groupBean.serviceList = first.subList(3 * i, 3 * i + 3)
                    }
                    bannerPages.add(groupBean)
                }
                viewBinding.run {
                    val creator = GovernmentServiceCreator(context)
                    cvBanner.setupPages(creator, bannerPages)
                    cvBanner.setIndicatorDrawables(R.drawable.indicator_h_4_w_4, R.drawable.indicator_h_4_w_12)
                    // Indicator colors are the theme color at alpha 102 of 255 (40%) and the full
                    // theme color.
                    cvBanner.setIndicatorColors(android.graphics.Color.argb(102, Color.red(appColor), Color.green(appColor), Color.blue(appColor)), appColor)
                    cvBanner.setItemInterval(12f)
                    cvBanner.setPlayDuration(5000)
                    // Banner clicks go through onServiceItemClick, so they share its fast-click
                    // guard and ServiceBean cast.
                    cvBanner.setOnItemClickListener { data, position ->
                        onServiceItemClick(
                            data,
                            position
                        )
                    }
                    // Only multi-page banners loop, show indicators and give the creator 10dp
                    // bottom padding. A single page stays static with indicators removed.
                    if (size > 1) {
                        cvBanner.setInfinite(true)
                        cvBanner.setIndicatorsVisibility(View.VISIBLE)
                        creator.bottomPadding = DeviceUtils.dpToPx(context, 10f).toInt()
                    } else {
                        cvBanner.setInfinite(false)
                        cvBanner.setIndicatorsVisibility(View.GONE)
                    }
                }
            } else {
                viewBinding.run { rlBannerContainer.visibility = View.GONE }
            }
            // Every later group's services are added to allServiceList, but only groups with at
            // least one service become rows. With just one group, the adapter is not updated.
            if (list.size > 1) {
                val sublist = list.subList(1, list.size)
                val rowGroups: MutableList<ServiceGroupBean> = ArrayList()
                for (groupBean in sublist) {
                    groupBean.serviceList?.let { allServiceList.addAll(it) }
                    if (groupBean.serviceList != null && groupBean.serviceList.isNotEmpty()) {
                        rowGroups.add(groupBean)
                    }
                }
                // The cast holds as long as getRecyclerAdapter returns a
                // GovernmentServiceCategoryAdapter.
                val groupAdapter = adapter as GovernmentServiceCategoryAdapter
                groupAdapter.setList(rowGroups)
            }
        }
    }

    /**
     * Transparent 12dp dividers above the first row, between rows and below the last space the
     * rows evenly.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(context)
            .colorResId(R.color.trans).size(
                DeviceUtils.dpToPx(
                    context,
                    12f
                ).toInt()
            ).showFirstDivider().showLastDivider().build()
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // With a non-null bundle, tabName is overwritten even when the key is absent (getString
        // gives null), unlike the injector, which then keeps it.
        bundle?.let {
            isDetail = bundle.getBoolean("isDetaild", false)
            tabName = bundle.getString("tabName")
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Error type 2 is shown while the first request runs.
        viewBinding.emptyView.setErrorType(2)
        requestGovernmentServices()
    }

    /**
     * Sets up the header before data arrives and relies on isDetail and tabName already being
     * read. It captures the theme color, pads and titles the toolbar, wires search, colors the
     * header and, outside detail mode, hooks the scroll fade.
     */
    @RequiresApi
    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        appColor = AppThemeInstance.getInstance().appThemeColor
        if (!isDetail) {
            viewBinding.llToolBar.setPadding(0, SystemBarUtils.getStatusBarHeight(context), 0, 0)
        }
        viewBinding.tvTitle.text = tabName
        viewBinding.ivSearch.setOnClickListener { v ->
            this.onSearchClick(
                v
            )
        }
        // The festive theme uses a drawable background and clears the image. Otherwise the
        // background is blue for themeColorCode 0 and red for any other code.
        if (AppThemeInstance.getInstance().isFestive) {
            viewBinding.run {
                ivHeadBg.background =
                    context.getDrawable(R.drawable.service_jubilation_bg)
                ivHeadBg.setImageResource(0)
            }
        } else {
            viewBinding.run {
                ivHeadBg.setBackgroundColor(
                    if (AppThemeInstance.getInstance()
                            .themeColorCode == 0
                    ) context.getColor(R.color.color_theme_blue) else context.getColor(
                        R.color.color_theme_red
                    )
                )
            }
        }
        // topHeight is set only together with the listener, so onToolBarScroll never runs with the
        // initial 0.
        if (!isDetail) {
            topHeight = DeviceUtils.dpToPx(context, 100f)
            viewBinding.nestScrollView.setOnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int -> onToolBarScroll(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            ) }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Pull-to-refresh reloads everything through the same request and handler.
        requestGovernmentServices()
    }
}
