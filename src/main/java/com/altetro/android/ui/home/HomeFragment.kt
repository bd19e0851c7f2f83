/*
 * Builds the home tab. initView wires views, adapters and click handlers once; loadData then
 * starts six independent loads and initTheme restyles the page for the current theme. Each channel
 * or carousel load is an RxJava chain on the io scheduler, delivered on the main thread, bound to
 * the context's lifecycle, and either replaces one adapter's data or configures one banner; the
 * task list goes through impl and needs a login. For a logged-in user, onResume waits 3000 ms,
 * then runs the once-per-life notification and battery prompts and reloads tasks and top buttons.
 * The companion holds the listener callbacks, which read this fragment's lists by position, and a
 * weak reference to the live instance.
 */
package com.altetro.android.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.altetro.android.R
import com.altetro.android.base.BindingFragment
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.TaskDataBean
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.XcFragmentHomeLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.unisdk.UniSDKUtil
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.utils.Token
import com.altetro.android.utils.click
import com.altetro.android.utils.clickWithTrigger
import com.altetro.android.utils.gone
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.utils.visible
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVBinder
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.widget.SmartRefreshHeaderView
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.XcHomeEvent
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.user.ServiceBean
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.dao.utils.RxUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/xuancheng/HomeFragment")
class HomeFragment : BindingFragment<XcFragmentHomeLayoutBinding>() {

    /**
     * Backing list given to TopButtonAdapter in initView; loadTopButtons passes each new set of up
     * to four buttons to RVBinder.setData.
     */
    private var top4ButtonsDatas: MutableList<ServiceBean?> = ArrayList()
    /**
     * onSecondaryItemClick reads this list by position and treats its last index as the "more"
     * cell, so it must stay in step with the grid shown by appServiceAdapter.
     */
    private val appServiceList: ArrayList<ServiceBean?> = ArrayList()
    /**
     * onTertiaryItemClick indexes this list with the clicked position to find the task to open.
     */
    private val tasksDataList: MutableList<TaskDataBean> = ArrayList()
    /**
     * The three adapters are null until initView assigns them; the load methods pass them to
     * RVBinder.setData.
     */
    private var top4ButtonAdapter: LBaseAdapter<ServiceBean?>? = null
    private var appServiceAdapter: LBaseAdapter<ServiceBean?>? = null
    private var appTaskAdapter: LBaseAdapter<TaskDataBean>? = null

    override fun initView() {

        // The top padding is 16 dp plus the status bar height in pixels, which puts the top bar's
        // content below the status bar; at density 3 with a 72 px status bar that is 48 + 72 = 120
        // px.
        binding.viewTopBar.setPadding(
            SizeUtils.dp2px(14f),
            SizeUtils.dp2px(16f) + SystemBarUtils.getStatusBarHeight(context),
            SizeUtils.dp2px(11f),
            SizeUtils.dp2px(7f)
        )

        // The button strip and the refresh layout take the app theme color, and the refresh header
        // draws its text and progress in white on top of it.
        binding.rvTopButtons.setBackgroundColor(AppThemeInstance.getInstance().appThemeColor)
        val header = SmartRefreshHeaderView(context)
        header.setStatusTextColor(Color.WHITE)
        header.setProgressColor(Color.WHITE)
        binding.refreshLayout.setBackgroundColor(AppThemeInstance.getInstance().appThemeColor)
        binding.refreshLayout.setRefreshHeader(header)

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(HomeFragmentListener(this, 0))

        //右上角+
        binding.ivAdd.onClick {
            // The + icon turns 45° while the toolbar popup is open; ToolbarPopDismissListener
            // turns it back to 0° when the popup is dismissed.
            binding.ivAdd.animate().rotation(45f)
            WDXCHomeToolbarPop(context)
                .setAlignBackground(true)
                .setBackgroundColor(ContextCompat.getColor(context!!, R.color.trans))
                .setOnDismissListener(ToolbarPopDismissListener(this@HomeFragment))
                .showPopupWindow(binding.ivAdd)
        }

        //顶部搜索
        binding.tvSearch.setOnClickListener {
            // The search field only navigates to the search activity; no search runs here.
            ARouterUtils.navigate(null, null, "/main/GovernmentServiceSearchActivity")
        }

        binding.tvSearchTips.setTextColor(AppThemeInstance.getInstance().appThemeColor)

        // Care mode is restored from the stored "isCare" flag, which is false until the user
        // accepts the care prompt.
        isShowCare(
            SPUtils.getInstance("").getBoolean("isCare", false)
        )

        // Tapping the collapsed care tag swaps it for the expanded care prompt.
        binding.llCareTag.click {
            binding.llCareOpen.visible()
            binding.llCareTag.gone()
        }

        // Accepting the prompt stores "isCare" = true, so later launches start in care mode, and
        // switches this view to care mode right away.
        binding.llCareOpen.click {
            SPUtils.getInstance("").put("isCare", true)
            binding.llCareOpen.gone()
            binding.llCareTag.visible()
            isShowCare(true)
        }

        // Closing hides both the tag and the prompt for this view only; nothing is stored.
        binding.ivCloseCare.click {
            binding.llCareOpen.gone()
            binding.llCareTag.gone()
        }

        // The top buttons sit in a 4-column grid; their clicks reach the companion callbacks
        // through HomeFragmentListener.
        top4ButtonAdapter = TopButtonAdapter(
            R.layout.xc_item_home_top4_layout, top4ButtonsDatas
        ).also {
            RVBinder.bind(binding?.rvTopButtons, it, HomeFragmentListener(this, 0))
        }
        binding.rvTopButtons.layoutManager = GridLayoutManager(context, 4)

        // The to-top button starts hidden; onToTopChanged shows or hides it as the scroll callback
        // reports.
        binding?.ivToTop?.gone()

        //滚动时切换回顶按钮和状态栏样式
        binding.scrollView.setCallback(HomeFragmentListener(this, 0))

        // The services grid is 5 columns wide, so a full row is five cells including the trailing
        // "more" cell.
        appServiceAdapter = AppServiceAdapter(
            R.layout.xc_item_app_service_layout, appServiceList
        ).also {
            RVBinder.bind(binding.rvAppService, it, HomeFragmentListener(this, 1))
        }
        binding.rvAppService.setLayoutManager(GridLayoutManager(getContext(), 5))

        // Opens the applet's home page with the current user's id as the userId query parameter.
        binding.tvMyTasksMore.clickWithTrigger(500L) {
            UniSDKUtil.openApplet(
                context, "UNI_APP_ID_PLACEHOLDER", "pages/home/home?userId=" + UserInfo.get().userId
            )
        }

        // Tasks are shown one per row, with 10 dp spacing between them from
        // GridSpacingItemDecoration.
        appTaskAdapter = TaskItemAdapter(
            R.layout.xc_item_home_tasks_layout, tasksDataList
        ).also {
            RVBinder.bind(binding.rvMyTasks, it, HomeFragmentListener(this, 3))
        }
        binding.rvMyTasks.layoutManager = GridLayoutManager(context, 1)
        binding.rvMyTasks.addItemDecoration(GridSpacingItemDecoration(1, SizeUtils.dp2px(10f)))

        //返回顶部
        binding.ivToTop.click {
            // Scrolls the content back to the top.
            binding.scrollView.smoothScrollTo(0, 0)
        }

    }

    /**
     * 切换关怀模式的fragment
     * @param show Boolean
     */
    fun isShowCare(show: Boolean) {
        // Returns without any effect when there is no view binding, since both branches change
        // bound views.
        if (binding == null) {
            return
        }
        if (show) {
            val supportFragmentManager = activity?.supportFragmentManager
            if (supportFragmentManager != null) {
                // The care fragment is looked up in fl_old_fragment first, so repeated calls
                // create and add the "/xuancheng/HomeOldFragment" route's fragment only once.
                val oldFragment = supportFragmentManager.findFragmentById(R.id.fl_old_fragment)
                if (oldFragment == null) {
                    supportFragmentManager.beginTransaction().apply {
                        add(
                            R.id.fl_old_fragment,
                            ARouter.getInstance().build("/xuancheng/HomeOldFragment").navigation() as Fragment
                        )
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // has saved its state, where commit would throw.
                        commitAllowingStateLoss()
                    }
                }
            }

            // Exactly one container is visible at a time: care mode shows fl_old_fragment and
            // hides fl_home_fragment, and normal mode does the reverse.
            binding.flOldFragment.visibility = View.VISIBLE
            binding.flHomeFragment.visibility = View.GONE

        } else {
            binding.flOldFragment.visibility = View.GONE
            binding.flHomeFragment.visibility = View.VISIBLE
        }
    }

    /**
     * Each load fills only its own block, so the order in which their results arrive does not
     * matter; initTheme runs at once without waiting for them. onRefreshPulled calls this again on
     * every pull.
     */
    override fun loadData() {
        loadTopBanner()
        loadTopButtons()
        loadAppServicesData()
        loadContentBlockData()
        loadCenterBanner()
        loadTasksData()
        initTheme()
    }

    fun loadTasksData() {
        // A signed-out user gets an empty task list at once with no request; a logged-in user
        // sends the current theme's value as the "theme" parameter.
        if (Token.isLoggedIn()) {
            val themeStyle = ThemeHelper.getTheme()
            val params = mapOf("theme" to themeStyle.value)
            impl.request("/trade/center/user/activity", params, object : HttpCallBack(false) {

                override fun onFailed(bean: ResultBean?) {
                    // A failed request clears the list, and RVBinder.setData also gets loadEmpty's
                    // emptyView.
                    RVBinder.setData(appTaskAdapter, emptyList(), binding.loadEmpty.emptyView)
                }

                override fun onSuccess(bean: ResultBean) {
                    bean.getList(TaskDataBean::class.java)?.let {
                        // At most three tasks are shown: a list of 5 becomes items 0 to 2, while a
                        // list of 2 is kept whole. A null list from getList leaves the current
                        // tasks unchanged.
                        val showList = if (it.size > 3) it.subList(0, 3) else it
                        RVBinder.setData(appTaskAdapter, showList, binding.loadEmpty.emptyView)
                    }
                }
            })
        } else {
            RVBinder.setData(appTaskAdapter, emptyList(), binding.loadEmpty.emptyView)
        }
    }

    fun initTheme() {
        // binding?.run makes the whole method do nothing when there is no view binding.
        binding?.run {
            // 设置主题样式
            val activity = activity
            val themeType = ThemeHelper.getTheme()
            Logger.e("theme", themeType.value, ThemeHelper.isGray)

            // Each listed theme sets the top bar color, clears the top-banner and body padding,
            // sets the icon background's side margins and background, and shows only its own task
            // flag view; any other theme value changes none of these.
            when (themeType) {
                ThemeHelper.Theme.STYLE_DEFAULT -> {
                    viewTopBar.setBackgroundColor(AppThemeInstance.getInstance().appThemeColor)
                    topBanner.setPadding(0, 0, 0, 0)
                    llBody.setPadding(0, SizeUtils.dp2px(0f), 0, 0)

                    // Only the left and right margins change; the current top and bottom margins
                    // are passed back unchanged. The default theme uses 0 on each side and a white
                    // background.
                    clIconbg.layoutParams.let {
                        (it as LinearLayout.LayoutParams).setMargins(
                            SizeUtils.sp2px(0f), it.topMargin,
                            SizeUtils.sp2px(0f), it.bottomMargin
                        )
                    }

                    clIconbg.helper.also {
                        it.setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                    }

                    viewFlagDefaultTask.visible()
                    viewFlagRedTasks.gone()
                    viewFlagInkTasks.gone()
                }
                ThemeHelper.Theme.STYLE_RED -> {
                    viewTopBar.setBackgroundColor(AppThemeInstance.getInstance().appThemeColor)
                    topBanner.setPadding(0, 0, 0, 0)
                    llBody.setPadding(0, SizeUtils.dp2px(0f), 0, 0)

                    clIconbg.layoutParams.let {
                        (it as LinearLayout.LayoutParams).setMargins(
                            SizeUtils.sp2px(15f), it.topMargin,
                            SizeUtils.sp2px(15f), it.bottomMargin
                        )
                    }

                    clIconbg.helper.also {
                        it.setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                    }

                    viewFlagDefaultTask.gone()
                    viewFlagRedTasks.visible()
                    viewFlagInkTasks.gone()
                }
                // The ink theme uses the same 15 sp side margins as red, but swaps the white icon
                // background for the xc_icon_bg_ink drawable and gives llBody an extra 12 sp top
                // margin.
                ThemeHelper.Theme.STYLE_INK -> {
                    viewTopBar.setBackgroundColor(AppThemeInstance.getInstance().appThemeColor)
                    topBanner.setPadding(0, 0, 0, 0)
                    llBody.setPadding(0, SizeUtils.dp2px(0f), 0, 0)

                    // ink 主题：整体内容手机框稍微往下移一点
                    (llBody.layoutParams as ConstraintLayout.LayoutParams).topMargin = SizeUtils.sp2px(12f)

                    clIconbg.layoutParams.let {
                        (it as LinearLayout.LayoutParams).setMargins(
                            SizeUtils.sp2px(15f), it.topMargin,
                            SizeUtils.sp2px(15f), it.bottomMargin
                        )
                    }

                    clIconbg.helper.also {
                        it.setBackgroundDrawableNormal(ResourceUtils.getDrawable(R.mipmap.xc_icon_bg_ink))
                    }

                    viewFlagDefaultTask.gone()
                    viewFlagRedTasks.gone()
                    viewFlagInkTasks.visible()
                }
                else -> {}
            }

            // 设置灰度
            activity?.let {
                // Gray mode uses a ColorMatrix: saturation 0 maps every color to gray and 1 leaves
                // colors unchanged. Set as the paint of the decor view's hardware layer, it
                // affects the whole window, not just this fragment, and needs an attached
                // activity.
                val paint = Paint()
                val cm = ColorMatrix()
                val saturation = if (ThemeHelper.isGray) 0f else 1f
                cm.setSaturation(saturation)
                val filter = ColorMatrixColorFilter(cm)
                paint.setColorFilter(filter)
                it.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            }

        }
    }

    /**
     * Fetches the "zhidingfuwu" channel list and shows its first four entries as the top buttons.
     */
    fun loadTopButtons() {
        RetrofitManager.getInstance().retrofit
            .create(NewsService::class.java)
            .requestNewsContentAsync(String.format("https://cdn.example/json/channel/%s/list.json", "zhidingfuwu"))
            .subscribeOn(Schedulers.io())
            .map { ParseNewsUtils.parseNewsContent(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(newsContentResult: NewsContentResult) {
                    val top4Buttons: MutableList<ServiceBean?> = ArrayList()
                    newsContentResult.list?.forEachIndexed { index, any ->
                        val newsItem = any as NewsItemBean
                        // 只取前4个
                        if (index >= 4) {
                            // This return leaves only the lambda, so indices from 4 on are skipped
                            // while the loop continues; for 6 items, indices 0 to 3 are kept.
                            return@forEachIndexed
                        }
                        top4Buttons.add(newsItem.getServiceBean())
                    }
                    // A null channel list still reaches this call with an empty list, which clears
                    // the buttons.
                    RVBinder.setData(top4ButtonAdapter, top4Buttons, null)
                }

                // Errors are ignored, so the grid keeps whatever it showed before.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun loadAppServicesData() {
        RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
            .requestNewsContentAsync(String.format("https://cdn.example/json/channel/%s/list.json", "gengduofuwu"))
            .subscribeOn(Schedulers.io())
            .map { ParseNewsUtils.parseNewsContent(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(newsContentResult: NewsContentResult) {
                    // Keeps every item except index 9, then appends a "更多..." entry. For 12 items,
                    // 11 are kept, and the "more" cell lands at index 11, which is
                    // appServiceList.size - 1 in onSecondaryItemClick. A null list yields just the
                    // "more" cell.
                    val appServicesList = ArrayList<ServiceBean?>()
                    newsContentResult.list?.forEachIndexed { index, any ->
                        val newsItem = any as NewsItemBean
                        // 跳过第10项
                        if (index != 9) {
                            appServicesList.add(newsItem.serviceBean)
                        }
                    }
                    val moreBean = ServiceBean().apply { title = "更多..." }
                    appServicesList.add(moreBean)
                    RVBinder.setData(appServiceAdapter, appServicesList, null)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun loadCenterBanner() {
        RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
            .requestNewsContentAsync(String.format("https://cdn.example/json/carousel/%s.carouseljson", "zhuanqufuwu"))
            .subscribeOn(Schedulers.io())
            .map { ParseNewsUtils.parseNewsContent(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(newsContentResult: NewsContentResult) {
                    // The banner is rebuilt with a new CenterBannerAdapter on each successful
                    // load.
                    val list = newsContentResult.list
                    binding.centerBanner.apply {
                        setAdapter(CenterBannerAdapter(list))
                        // Slides advance every 7500 ms with corners rounded by 10; a click opens
                        // the service of the list item at the clicked position.
                        setLoopTime(7500)
                        setBannerRound(10F)
                        setOnBannerListener { _, position ->
                            val newsBean = list[position]
                            ARouterUtils.openService(this@HomeFragment.context, newsBean.serviceBean)
                        }
                        // start begins the automatic looping once the adapter, timing and click
                        // handler are set.
                        start()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}

            })
    }


    private fun loadContentBlockData() {
        RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
            .requestNewsContentAsync(String.format("https://cdn.example/json/channel/%s/list.json", "zhuanqufuwu"))
            .subscribeOn(Schedulers.io())
            .map { ParseNewsUtils.parseNewsContent(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(newsContentResult: NewsContentResult) {
                    newsContentResult.list?.also { list ->
                        list.forEachIndexed { index, any ->
                            val newsItem = any as NewsItemBean
                            // Only the first three items are used, mapping index 0, 1 and 2 to
                            // ivBlock1, ivBlock2 and ivBlock3; each block gets the cover image,
                            // the item as its tag and a click that opens its service. Further
                            // items are ignored, and with fewer than three the remaining blocks
                            // keep their previous content.
                            when (index) {
                                0 -> {
                                    binding.ivBlock1.run {
                                        ImageUtil.load(this, newsItem.mCoverImg_s)
                                        tag = newsItem
                                        click {
                                            ARouterUtils.openService(this@HomeFragment.context, newsItem.serviceBean)
                                        }
                                    }
                                }
                                1 -> {
                                    binding.ivBlock2.run {
                                        ImageUtil.load(this, newsItem.mCoverImg_s)
                                        tag = newsItem
                                        click {
                                            ARouterUtils.openService(this@HomeFragment.context, newsItem.serviceBean)
                                        }
                                    }
                                }
                                2 -> {
                                    binding.ivBlock3.run {
                                        ImageUtil.load(this, newsItem.mCoverImg_s)
                                        tag = newsItem
                                        click {
                                            ARouterUtils.openService(this@HomeFragment.context, newsItem.serviceBean)
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }


    private fun loadTopBanner() {
        RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
            .requestNewsContentAsync(String.format("https://cdn.example/json/carousel/%s.carouseljson", "dzbl_4_1_xcfuwu"))
            .subscribeOn(Schedulers.io())
            .map { ParseNewsUtils.parseNewsContent(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(newsContentResult: NewsContentResult) {
                    newsContentResult.list.also {
                        // The indicator gets one dot per slide and is visible only with two or
                        // more slides; a single slide makes it INVISIBLE, which keeps its space in
                        // the layout.
                        binding.topBannerIndicator.setIndicatorCount(it.size)
                        if (it.size > 1) binding.topBannerIndicator.visibility = View.VISIBLE
                        else binding.topBannerIndicator.visibility = View.INVISIBLE

                        binding.topBanner.run {
                            setAdapter(TopBannerAdapter(it))
                            // The top carousel advances every 5300 ms, and a click opens the
                            // service of the slide at the clicked position.
                            setLoopTime(5300)
                            setOnBannerListener { _, position ->
                                val newsBean = it[position]
                                ARouterUtils.openService(this@HomeFragment.context, newsBean.serviceBean)
                            }
                            // The indicator is a separate view, so page changes are forwarded to
                            // it through TopBannerPageListener.
                            addOnPageChangeListener(TopBannerPageListener(this@HomeFragment))
                            start()
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })

    }

    /**
     * Limits the notification and battery prompts to one pass per fragment life; it is reset in
     * onCreate and onDestroy and set by checkNotificationsEnabled and the prompt callbacks.
     */
    private var hasCheckNoticeSetting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A weak reference lets updateUserInfo reach the live fragment without keeping it in
        // memory after it is destroyed.
        current = java.lang.ref.WeakReference(this)
        hasCheckNoticeSetting = false
    }

    override fun onResume() {
        super.onResume()
        SystemBarUtils.applyDefaultStyle(activity)

        // Only a logged-in user gets the user-info refresh, the state refresh and the delayed work
        // below.
        if (Token.isLoggedIn()) {
            impl.getUserInfo { }
            impl.refreshState()

            // The delayed work is posted on the root view, so nothing is scheduled when there is
            // no binding; any exception it throws is printed instead of propagating.
            binding?.root?.postDelayed({
                try {
                    checkNotificationsEnabled()
                    reLoadHome()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 3000)
        }
    }

    private fun checkNotificationsEnabled() {
        if (!Token.isLoggedIn()) {
            return
        }

        // Once either prompt path has run, later resumes skip both prompts.
        if (hasCheckNoticeSetting) {
            return
        }

        val enabled = NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
        // The notification prompt appears only while notifications are off and the user has not
        // chosen "永不提示"; the flag is set before showing it, and the battery check is skipped for
        // this pass.
        if (!enabled && !SPUtils.getInstance("").getBoolean("neverSetNotice", false)) {
            hasCheckNoticeSetting = true
            val builder = XPopup.Builder(context)
            builder.popupInfo.isDarkTheme = true
            builder.popupInfo.isViewMode = true
            builder.asCenterList(
                "为接收通知,请打开通知权限", arrayOf("去设置", "永不提示"),
                HomeFragmentListener(this, 0)
            ).show()
            return
        }

        // The battery prompt is reached only when the notification prompt was not shown; it also
        // needs the app not to be exempt from battery optimizations and no stored
        // "neverIgnoreBattery".
        if (!isIgnoringBatteryOptimizations() &&
            !SPUtils.getInstance("").getBoolean("neverIgnoreBattery", false) && !hasCheckNoticeSetting
        ) {
            val builder = XPopup.Builder(context)
            builder.popupInfo.isDarkTheme = true
            builder.popupInfo.isViewMode = true
            builder.asCenterList(
                "为接收通知,需允许忽略电池优化", arrayOf("允许", "永不提示(消息可能不及时)"),
                HomeFragmentListener(this, 5)
            ).show()
        }
        // Set on every path that reaches here, so the next resume skips both prompts even when
        // neither was shown.
        hasCheckNoticeSetting = true

    }

    /**
     * Runs on the main thread for XcHomeEvent and shows the normal home. The stored "isCare" flag
     * is not changed, so reLoadHome keeps skipping its reloads and initView reads the same flag
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeHome(item: XcHomeEvent) {
        if (binding != null) {
            isShowCare(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the prompt flag, matching the reset in onCreate.
        hasCheckNoticeSetting = false
    }

    /**
     * Asks PowerManager whether this package is exempt from battery optimizations; it needs an
     * attached context.
     */
    private fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager =
            context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(
            context!!.packageName
        )
    }

    /**
     * The BatteryLife lint warning is suppressed for the direct exemption request. The system
     * request screen is opened for this package's URI, and a failure to start it is printed.
     */
    @SuppressLint("BatteryLife")
    private fun requestIgnoreBatteryOptimizations() {
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + context!!.packageName)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads only the tasks and the top buttons, and only in normal mode; when "isCare" is
     * stored, nothing is reloaded. Exceptions are printed.
     */
    private fun reLoadHome() {
        try {
            if (!SPUtils.getInstance("").getBoolean("isCare", false)) {
                loadTasksData()
                loadTopButtons()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    companion object {
        // The callbacks of HomeFragmentListener.

        /** Pull to refresh; the header closes after a fixed 600 ms, not when the loads finish. */
        @JvmStatic
        fun onRefreshPulled(fragment: HomeFragment, refreshLayout: RefreshLayout) {
            fragment.loadData()
            fragment.binding.refreshLayout.postDelayed({ refreshLayout.finishRefresh() }, 600)
        }

        /** Scrolling switches the to-top button and the status bar style. */
        @JvmStatic
        fun onToTopChanged(fragment: HomeFragment, show: Boolean) {
            if (show) {
                fragment.binding?.ivToTop?.visible()
                SystemBarUtils.applyScrolledStyle(fragment.activity)
            } else {
                fragment.binding?.ivToTop?.gone()
                SystemBarUtils.applyDefaultStyle(fragment.activity)
            }
        }

        /** A top button opens its service. */
        @JvmStatic
        fun onPrimaryItemClick(fragment: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            ARouterUtils.openService(fragment.context, adapter.getItem(position) as ServiceBean)
        }

        /** A service opens; the last item is "more". */
        @JvmStatic
        fun onSecondaryItemClick(fragment: HomeFragment, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            // 最后一项为“更多”
            if (position == fragment.appServiceList.size - 1) {
                // The last position is the "more" cell that loadAppServicesData appends, so it
                // opens the ServiceMoreActivity route instead of a service.
                ARouter.getInstance().build("/xuancheng/ServiceMoreActivity").navigation(fragment.context)
            } else {
                ARouterUtils.openService(fragment.context, fragment.appServiceList[position])
            }
        }

        /** A task opens its activity in the mini program. */
        @JvmStatic
        fun onTertiaryItemClick(fragment: HomeFragment, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            val data = fragment.tasksDataList[position]
            UniSDKUtil.openActivityDetail(fragment.context, data.activityNum)
        }

        /** The notification permission prompt. */
        @JvmStatic
        fun onOptionSelected(fragment: HomeFragment, position: Int, text: String?) {
            // Position 0 opens the app's system detail settings and shows a toast 1000 ms later;
            // position 1 stores "neverSetNotice" so the prompt is not offered again.
            when (position) {
                0 -> {
                    fragment.hasCheckNoticeSetting = true
                    ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(fragment.context!!.packageName))
                    fragment.binding?.root?.postDelayed({ HToast.showToast("请修改设置 通知-允许通知 ") }, 1000)
                }
                1 -> {
                    SPUtils.getInstance("").put("neverSetNotice", true)
                    HToast.showToast("永不提示,如需设置请打开系统应用通知管理页面进行设置 ")
                }
            }
        }

        /** The battery optimisation prompt. */
        @JvmStatic
        fun onAlternateOptionSelected(fragment: HomeFragment, position: Int, text: String?) {
            // Position 0 sets the prompt flag and asks the system for the battery exemption;
            // position 1 stores "neverIgnoreBattery" so the prompt is not offered again.
            when (position) {
                0 -> {
                    fragment.hasCheckNoticeSetting = true
                    fragment.requestIgnoreBatteryOptimizations()
                }
                1 -> {
                    SPUtils.getInstance("").put("neverIgnoreBattery", true)
                    HToast.showToast("永不提示,消息通知消息可能不及时")
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun openActivity(context: Context, callback: (() -> Unit)? = OpenActivityCallback()) {
            ARouterUtils.openMainPage(context, null, null)
        }

        /**
         * Set in onCreate; get returns null once the fragment has been collected.
         */
        private var current: java.lang.ref.WeakReference<HomeFragment>? = null

        /**
         * A fresh user was loaded: the shown home reloads what depends on the user (its tasks).
         */
        @JvmStatic
        fun updateUserInfo(info: UserInfo?) {
            // Reloads tasks only when a fragment is still referenced and has a view binding;
            // otherwise the call does nothing.
            current?.get()?.takeIf { it.binding != null }?.loadTasksData()
        }

        /**
         * Sends a signed-out user to the login page.
         */
        @JvmStatic
        fun start2(context: Context?) {
            ARouterUtils.openLoginPage(context, null, null)
        }

        /**
         * Switches the home to care mode for good (the expanded care prompt was tapped).
         */
        @JvmStatic
        fun onCareOpenClick(binding: XcFragmentHomeLayoutBinding, fragment: HomeFragment, view: View) {
            // Repeats the steps of the llCareOpen click handler in initView: store the flag,
            // collapse the prompt to the tag and switch to care mode.
            SPUtils.getInstance("").put("isCare", true)
            binding.llCareOpen.gone()
            binding.llCareTag.visible()
            fragment.isShowCare(true)
        }
    }
}
