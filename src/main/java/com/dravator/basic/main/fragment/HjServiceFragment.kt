/*
 * Lists service groups under a banner carousel. Each lazy resume or pull-to-refresh runs
 * requestData, which starts two independent requests. One is a news content list mapped by
 * HomeDataMapper into banner items. The other returns the service groups, which handleGroupList
 * filters to non-empty groups for ServiceListFirstAdapter. The carousel view and its creator are
 * built on the first non-empty banner result and then reused, with the view added as the list's
 * only header. Only the service request ends the refresh animation.
 */
package com.dravator.basic.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseRecyclerViewFragment
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.carousel.HjServiceCarouselCreator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.main.ServiceParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.user.AppServiceResult
import com.dravator.basic.dao.model.response.user.ServiceGroupBean
import com.dravator.basic.dao.presenter.main.HomeDataMapper
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.services.UserService
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.main.adapter.ServiceListFirstAdapter
import com.dravator.carousel.CarouselView3
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Reachable by this route, which newInstance also uses; the matching Autowired injector fills
 * tabName.
 */
@Route(path = "/main/HJServiceListFragment")
class HjServiceFragment : BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding>() {
    @JvmField
    @Autowired
    var tabName: String? = null
    /**
     * Created on the first non-empty banner result and kept, so later loads only swap its items.
     */
    private var carouselCreator: HjServiceCarouselCreator? = null
    /**
     * Built once and added as the adapter header; a later empty banner list hides it instead of
     * removing it.
     */
    private var carouselView: CarouselView3? = null
    /**
     * From the "isDetaild" argument; true skips the title bar, divider and status bar padding in
     * initData.
     */
    private var isDetail = false

    /**
     * The two requests run independently. A banner failure is ignored in its onError and affects
     * neither the service list nor the refresh state.
     */
    private fun requestData() {
        //轮播图
        val observable = RetrofitManager.getInstance().retrofit.create(
            NewsService::class.java
        ).requestNewsContentAsync("https://content.example/json/channel/hjfwlb/list.json")
        val subscribeScheduler = Schedulers.io()
        // The raw result goes through HomeDataMapper(6) and is cast to NewsContentResult; an
        // exception there reaches onError, which ignores it.
        observable.subscribeOn(subscribeScheduler)
            .map { HomeDataMapper(6).apply(it) as NewsContentResult }
            .subscribeOn(subscribeScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                RxUtils.bindLifecycle(context)
            )
            .subscribe(object : BannerCallback(this@HjServiceFragment) {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(newsContentResult: NewsContentResult) {
                    val list = newsContentResult.list
                    // An empty list hides the carousel if it exists. On a first load nothing is
                    // created yet, so no header is added.
                    if (list.isEmpty()) {
                        carouselView?.visibility = View.GONE
                        return
                    }
                    if (null == carouselCreator) {
                        carouselCreator = HjServiceCarouselCreator(R.layout.layout_carousel_hj_service, list)
                        // Item clicks go to a FragmentCallbackDispatcher built with 0 and this
                        // observer, which carries the fragment as owner.
                        carouselCreator!!.onItemClickListener = FragmentCallbackDispatcher(0, this)
                    }
                    if (null == carouselView) {
                        // Margins, indicator spacing and colors are set once when the view is
                        // built; later loads change only pages and looping.
                        carouselView = CarouselView3(context).apply {
                            setScale(1F)
                            setItemInterval(10F)
                            setPlayDuration(5000)
                            setCarouselTopMargin(10)
                            setCarouselBottomMargin(10)
                            setCarouselLeftMargin(10)
                            setCarouselRightMargin(10)
                            setIndicatorsVisibility(View.VISIBLE)
                            setIndicatorsLeftMargin(20)
                            setIndicatorsBottomMargin(20)
                            setIndicatorsGravity(Gravity.START or Gravity.BOTTOM)
                            setupIndicators(indicators,
                                DeviceUtils.dpToPx(
                                    context,
                                    5f
                                ).toInt()
                            )
                            setIndicatorDrawables(
                                com.dravator.basic.main.R.drawable.indicator_h_4_w_4,
                                com.dravator.basic.main.R.drawable.indicator_h_4_w_12
                            )
                            setIndicatorColors(
                                Color.WHITE,
                                AppThemeInstance.getInstance().appThemeColor
                            )
                        }
                    }
                    // The header is added only while the adapter has none, so refreshes don't
                    // stack carousels.
                    if (adapter.headerLayoutCount == 0) {
                        adapter.addHeaderView(carouselView!!)
                    }
                    // Items are replaced before setPages, so the reused creator shows the newest
                    // list.
                    carouselCreator!!.setItems(list)
                    carouselView!!.visibility = View.VISIBLE
                    carouselView!!.setPages(carouselCreator!!)
                    // A single banner item neither loops nor starts autoplay.
                    if (list.size > 1) {
                        carouselView!!.setInfinite(true)
                        carouselView!!.startAutoPlay()
                    } else {
                        carouselView!!.setInfinite(false)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        val serviceService = RetrofitManager.getInstance().retrofit.create(
            UserService::class.java
        )
        serviceService.requestGovernmentServices(ServiceParams().mapNotNull)
            .subscribeOn(subscribeScheduler).observeOn(AndroidSchedulers.mainThread())
            .compose(
                RxUtils.bindLifecycle(context)
            ).subscribe(object : Observer<AppServiceResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: AppServiceResult) {
                    // The success view is shown first, and a null or failed result switches to the
                    // error view. A successful result with a null list leaves the rows unchanged.
                    emptyLoad.showSuccess()
                    if (result != null && result.isSuccess) {
                        val list = result.list
                        list?.let { handleGroupList(it) }
                    } else {
                        emptyLoad.showError()
                    }
                }

                // An error ends the stream without onComplete, so it ends the refresh itself
                // and shows the error view.
                override fun onError(e: Throwable) {
                    refreshLayout.finishRefresh()
                    emptyLoad.showError()
                }
                override fun onComplete() {
                    // A normal end stops the refresh animation too.
                    refreshLayout.finishRefresh()
                }
            })
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // The adapter holds the service groups, and the carousel becomes its header view.
        return ServiceListFirstAdapter(false)
    }

    /**
     * Replaces the adapter's whole list, so input without any non-empty group clears every row.
     */
    fun handleGroupList(list: List<ServiceGroupBean>) {
        val groupBeans: MutableList<ServiceGroupBean> = ArrayList()
        for (serviceGroupBean in list) {
            //过滤空数据
            val serviceBeanList = serviceGroupBean.serviceList
            if (null != serviceBeanList && serviceBeanList.isNotEmpty()) {
                groupBeans.add(serviceGroupBean)
            }
        }
        adapter.setList(groupBeans)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            isDetail = it.getBoolean("isDetaild", false)
            tabName = it.getString("tabName")
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        // No decoration is added between rows.
        return null
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Outside detail mode, the title bar shows tabName, the divider appears and the root is
        // padded by the status bar height.
        if (!isDetail) {
            titleBar.setTitle(tabName)
            titleBar.visibility = View.VISIBLE
            viewDivider.visibility = View.VISIBLE
            rootView.setPadding(0, SystemBarUtils.getStatusBarHeight(context), 0, 0)
        }
        // Load-more is off; the whole list comes from a single request.
        refreshLayout.setEnableLoadMore(false)
        rootView.setBackgroundColor(context.getColor(com.dravator.basic.main.R.color.login_register_bg))
    }

    /**
     * Every call to onLazyLoadResume re-runs both requests.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        requestData()
    }

    /**
     * Pull-to-refresh re-runs both requests; the spinner stops when the service request completes
     * or fails.
     */
    override fun onRefresh(refreshLayout1: RefreshLayout) {
        super.onRefresh(refreshLayout1)
        requestData()
    }

    companion object {
        /**
         * Builds the fragment through its route path; the cast throws if navigation returns null
         * or another type.
         */
        @JvmStatic
        fun newInstance(): HjServiceFragment {
            return ARouter.getInstance().build(
                "/main/HJServiceListFragment"
            ).navigation() as HjServiceFragment
        }
    }

    /** The banner request's observer; owner is the fragment whose banner it fills. */
    abstract class BannerCallback(@JvmField val owner: HjServiceFragment) : Observer<NewsContentResult>
}
