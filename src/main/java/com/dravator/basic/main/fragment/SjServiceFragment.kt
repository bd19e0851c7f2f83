/*
 * Shows a service page. initData sets the empty view to type 2 and requests the government
 * services on an IO thread, delivering results on the main thread and binding them to the
 * context's lifecycle. A successful response is flattened into allServiceList, which the search
 * button passes to the search screen, and the grouped list goes to a child
 * ServiceRecommendFragment. Unless the page is opened with isDetaild, the toolbar is padded below
 * the status bar and fades to white over the first 100 dp of scrolling. Resume and pause callbacks
 * switch the service stay-duration statistic on and off.
 */
package com.dravator.basic.main.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseTitleFragment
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
import com.dravator.basic.main.databinding.FragmentSjServiceBinding
import com.dravator.xinhuasdk.utils.DeviceUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/main/SjServiceFragment")
open class SjServiceFragment : BaseTitleFragment<FragmentSjServiceBinding>() {
    /**
     * Filled by ARouter injection and again by initBundle; initWidget uses it as the toolbar
     * title.
     */
    @JvmField
    @Autowired
    var tabName: String? = null

    /**
     * True when the arguments carry isDetaild; in that case the status bar padding and the
     * scroll-driven toolbar fade are skipped.
     */
    private var isDetail = false
    /**
     * Scroll distance in pixels over which the toolbar becomes opaque. It is set and used only
     * when isDetail is false, so the division in updateToolBar never sees the initial 0.
     */
    private var topHeight = 0f
    private var appColor = 0
    /**
     * Every service across all groups, rebuilt on each successful response; it is empty until
     * then, so an early search tap sends an empty list.
     */
    private val allServiceList = ArrayList<ServiceBean>()

    fun openSearch(v: View) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("KEY_DATA", allServiceList)
        ARouterUtils.navigate(null, bundle, "/main/GovernmentServiceSearchActivity")
    }

    private fun updateToolBar(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // For example, with topHeight 300 px, scrollY 150 gives 0.5 and an alpha of 127, and the
        // light look stays because the switch needs more than 0.5. ScrollY 600 gives 2, which is
        // clamped to 1 for a fully white bar.
        val alpha = scrollY / topHeight
        val a = if (alpha > 1f) 1f else alpha
        viewBinding.llToolBar.setBackgroundColor(Color.argb((a * 255).toInt(), 255, 255, 255))
        // Past half opacity the title appears, the search icon turns black and the status bar dark
        // mode is set, so both stay visible on the white bar.
        if (a > 0.5f) {
            viewBinding.tvTitle.visibility = View.VISIBLE
            viewBinding.ivSearch.setColorFilter(context.getColor(R.color.black))
            SystemBarUtils.setStatusBarDarkMode(activity)
        } else {
            viewBinding.tvTitle.visibility = View.INVISIBLE
            viewBinding.ivSearch.setColorFilter(context.getColor(R.color.white))
            SystemBarUtils.clearStatusBarDarkMode(activity)
        }
    }

    private fun requestServices() {
        RetrofitManager.getInstance().retrofit.create(UserService::class.java)
            .requestGovernmentServices(ServiceParams().mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<AppServiceResult> {
                override fun onSubscribe(d: Disposable) {}
                // Errors replace the loading state with the network error state.
                override fun onError(e: Throwable) {
                    viewBinding.emptyView.setErrorType(1)
                }
                override fun onComplete() {}
                override fun onNext(appServiceResult: AppServiceResult) {
                    // Type 4 is set for every response and replaced by 5 only when the result is
                    // not successful; a successful result with a null list stays at type 4 and
                    // adds no child fragment.
                    viewBinding.emptyView.setErrorType(4)
                    if (appServiceResult != null && appServiceResult.isSuccess) {
                        appServiceResult.list?.apply {
                            handleServiceGroupList(this)
                        }
                    } else {
                        viewBinding.emptyView.setErrorType(5)
                    }
                }
            })
    }

    /**
     * The lazy first load and later resumes both call serviceStayDuration(true), and pause calls
     * it with false, so each visible stretch gets one start and one end.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        statisticTMStart()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    private fun statisticTMStart() {
        AppStatisticUtils.getInstance().serviceStayDuration(true)
    }

    private fun statisticTMEnd() {
        AppStatisticUtils.getInstance().serviceStayDuration(false)
    }

    fun handleServiceGroupList(list: List<ServiceGroupBean>) {
        // Cleared first so that a repeated response does not duplicate services in the search
        // data.
        allServiceList.clear()
        for (serviceGroupBean in list) {
            allServiceList.addAll(serviceGroupBean.serviceList)
        }
        val fm: FragmentManager = childFragmentManager
        val ft = fm.beginTransaction()
        // The child receives the grouped list itself; the cast expects that list to be an
        // ArrayList.
        ft.add(R.id.fl_container_fragment, ServiceRecommendFragment.newInstance(list as ArrayList<ServiceGroupBean?>))
        ft.commit()
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.apply {
            isDetail = getBoolean("isDetaild", false)
            // getString returns null when the key is absent, which overwrites any injected
            // tabName.
            tabName = getString("tabName")
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        viewBinding.emptyView.setErrorType(2)
        requestServices()
    }

    @RequiresApi
    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        titleBar.visibility = View.GONE
        appColor = AppThemeInstance.getInstance().appThemeColor
        if (!isDetail) {
            val statusBarHeight = SystemBarUtils.getStatusBarHeight(context)
            viewBinding.llToolBar.setPadding(0, statusBarHeight, 0, 0)
        }
        viewBinding.tvTitle.text = tabName
        viewBinding.ivSearch.setOnClickListener { v -> openSearch(v) }
        // The festive theme uses a drawable header; otherwise the header takes the app theme color
        // read above.
        val isFestive = AppThemeInstance.getInstance().isFestive
        if (isFestive) {
            val top: Drawable? = context.getDrawable(R.drawable.service_jubilation_bg)
            viewBinding.ivHeadBg.background = top
        } else {
            viewBinding.ivHeadBg.setBackgroundColor(appColor)
        }
        //是否是详情
        if (!isDetail) {
            topHeight = DeviceUtils.dpToPx(context, 100f)
            // The fade listener is attached only outside detail mode, which matches the only
            // assignment of topHeight.
            viewBinding.nestScrollView.setOnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                updateToolBar(v,scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
    }
}
