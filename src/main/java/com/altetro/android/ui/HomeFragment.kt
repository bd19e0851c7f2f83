/*
 * Builds the home screen: initView wires click handlers and creates list adapters over lists the
 * fragment holds, and loadData, which pull-to-refresh also calls, sends one request per section
 * and binds each successful result into those adapters, banners or fixed blocks. The news tabs
 * share state through homeNewsList, currentTabSelect and lastTabSelect, which the tab adapter
 * reads to highlight a tab and loadNewsDataByPosition updates. The request callbacks use adapters
 * created in initView, so initView must run before loadData. The newsTabAdapter field is lateinit
 * and throws if read earlier. The QR scan launcher is registered in onAttach and released in
 * onDetach.
 */
package com.altetro.android.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.king.zxing.CameraScan
import com.king.zxing.CaptureActivity
import com.altetro.android.R
import com.altetro.android.base.BindingFragment
import com.altetro.android.bean.AppIconsBean
import com.altetro.android.bean.AppServiceAreaBean
import com.altetro.android.bean.BannerBean
import com.altetro.android.bean.HomeActivityBean
import com.altetro.android.bean.HomeNewsDataBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.TaskDataBean
import com.altetro.android.bean.WeatherBean
import com.altetro.android.databinding.FragmentHomeLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.account.LoginAccountActivity
import com.altetro.android.ui.appicons.AppServiceMoreActivity
import com.altetro.android.ui.msg.MsgIndexActivity
import com.altetro.android.ui.news.NewDetailsActivity
import com.altetro.android.ui.news.NewsListActivity
import com.altetro.android.ui.search.SearchActivity
import com.altetro.android.ui.tasks.MyTaskListActivity
import com.altetro.android.unisdk.UniSDKUtil
import com.altetro.android.utils.AmapLBS
import com.altetro.android.utils.Ext.OpenFrom
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.Ext.clickWithToken
import com.altetro.android.utils.Ext.goActivity
import com.altetro.android.utils.Ext.hide
import com.altetro.android.utils.Ext.openByType
import com.altetro.android.utils.Ext.show
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.utils.Token
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.EndTimeTextView
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.bind
import com.altetro.android.widget.init
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class HomeFragment : BindingFragment<FragmentHomeLayoutBinding>() {

    /**
     * Launcher for the QR capture screen. It is null until onAttach runs, so the scan click
     * handler calls it with ?. and does nothing before then.
     */
    private var arl: ActivityResultLauncher<Intent>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, which comes before the fragment is created, as
        // registerForActivityResult requires. Only a RESULT_OK return is parsed; a cancelled scan
        // is ignored, and the decoded text is shown as a toast.
        arl = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result = CameraScan.parseScanResult(it.data)
                impl.showToast(result)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the launcher that onAttach registered, so a later attach can register a new
        // one.
        arl?.unregister()
    }

    override fun initView() {

        // isRefreshing is cleared as soon as loadData returns, not in any request callback, so the
        // spinner does not wait for the sections to finish loading.
        binding.mSwipeRefreshLayout.setOnRefreshListener {
            loadData()
            binding.mSwipeRefreshLayout.isRefreshing = false
        }

        binding.tvSearch.clickWithToken { goActivity(SearchActivity::class.java) }
        binding.ivScan.click { arl?.launch(Intent(context, CaptureActivity::class.java)) }
        binding.ivNotification.click { impl.goActivity(MsgIndexActivity::class.java) }


        // 服务栏
        appServiceAdapter = object : LBaseAdapter<AppIconsBean>(
            R.layout.item_app_service_layout,
            appServiceList
        ) {
            // An icon with urlRes == 0 is loaded from its url, with a default image as the
            // placeholder. A nonzero urlRes is a local drawable, such as the "more" entry that
            // loadAppServicesData appends.
            override fun convert(holder: BaseViewHolder?, item: AppIconsBean?) {
                holder?.setText(R.id.tv_name, item?.name)
                if (item != null && item.urlRes == 0) {
                    ImageUtil.load(
                        holder?.getView(R.id.iv_img),
                        item.url, R.mipmap.default_img
                    )
                } else {
                    holder?.getView<ImageView>(R.id.iv_img)
                        ?.setImageResource(item?.urlRes!!)
                }
                // The count badge is always given "0", and the condition on the next line is
                // always true, so the badge is always hidden.
                holder?.setText(R.id.tv_num, "0")
                holder?.setGone(R.id.tv_num, "0".isEmpty() || "0".toInt() == 0)
                // The hot marker shows only when isHot equals 1; any other value, or a null item,
                // hides it.
                holder?.setVisible(
                    R.id.iv_bao,
                    item != null && item.isHot == 1
                )
            }
        }

        // The last position opens the full service list. This relies on the bound list ending with
        // the extra entry that loadAppServicesData appends. Every other position opens its own
        // icon.
        binding.rvAppService.init(appServiceAdapter!!
        ) { adapter, view, position ->
            if (position == appServiceList.size - 1) {
                impl.goActivity(AppServiceMoreActivity::class.java)
            } else {
                iconOpen(
                    appServiceList[position],
                    position
                )

            }
        }.apply {
            // Five columns, so the at most ten icons from loadAppServicesData fill two rows.
            val gridLayoutManager =
                GridLayoutManager(context, 5)
            layoutManager = gridLayoutManager
            val gridSpacingItemDecoration =
                GridSpacingItemDecoration(5, ConvertUtils.dp2px(12.5f), false)
            addItemDecoration(gridSpacingItemDecoration)
        }

        // 设置中心栏
        appServiceAreaAdapter = object : LBaseAdapter<AppServiceAreaBean>(
            R.layout.item_app_service_aera_layout,
            appServiceAreaList
        ) {
            override fun convert(holder: BaseViewHolder?, item: AppServiceAreaBean?) {
                holder?.setText(R.id.tv_text, item?.name)
                holder?.setText(R.id.tv_text2, item?.introduce)
                ImageUtil.load(
                    holder?.getView(R.id.iv_img),
                    item?.url
                )
            }
        }

        binding.rvAppServiceArea.init(appServiceAreaAdapter!!
        ) { adapter, view, position ->
            openByType(
                appServiceAreaList[position],
                OpenFrom.AERA
            )
        }.apply {
            // Two rows scrolling horizontally. Items fill each column top to bottom, so item index
            // / 2 is the column index, and each indicator dot stands for one column.
            val gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // For example, if item 4 is the first fully visible item, the indicator moves
                    // to column 2. When no item is fully visible the call returns -1, and -1 / 2
                    // truncates to 0, so the first dot is selected.
                    val firstPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
                    binding.indicatorAppServiceArea.changeIndicator(firstPosition / 2)
                }
            })
            layoutManager = gridLayoutManager
        }

        // 新闻
        newsTabAdapter =
            object : LBaseAdapter<HomeNewsDataBean>(R.layout.item_news_tab_layout, homeNewsList) {
                override fun convert(holder: BaseViewHolder?, item: HomeNewsDataBean?) {
                    if (holder != null) {
                        holder.setText(R.id.text, item?.name)
                        // A tab is highlighted only when its adapter position equals
                        // currentTabSelect. That is why every change of selection is followed by
                        // notifyDataSetChanged.
                        if (currentTabSelect == holder.layoutPosition) {
                            holder.setTextColor(R.id.text, ColorUtils.getColor(R.color.colorFE302B))
                            holder.setVisible(R.id.indicator, true)
                        } else {
                            holder.setTextColor(R.id.text, ColorUtils.getColor(R.color.color666666))
                            holder.setVisible(R.id.indicator, false)
                        }
                    }
                }
            }

        binding.newsTab.init(
            newsTabAdapter
        ) { adapter, view, position ->
            currentTabSelect = position
            adapter.notifyDataSetChanged()
            loadNewsDataByPosition(currentTabSelect)
        }.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        appNewsAdapter = object : LBaseAdapter<HomeNewsDataBean.ChildrenBean>(
            R.layout.item_home_news_layout,
            newsDataList
        ) {
            // The picture is shown only when the item has a non-empty url. Otherwise it is hidden
            // with setGone, so the row is laid out without it.
            override fun convert(holder: BaseViewHolder, item: HomeNewsDataBean.ChildrenBean) {
                holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_address, item.author)
                    .setText(R.id.tv_time, item.time)
                if (!TextUtils.isEmpty(item.url)) {
                    ImageUtil.load(holder.getView<ImageView>(R.id.iv_img), item.url)
                    holder.setGone(R.id.iv_img, false)
                } else {
                    holder.setGone(R.id.iv_img, true)
                }
            }
        }

        binding.rvNews.init(
            appNewsAdapter!!
        ) { adapter, view, position ->
            if (Token.hasToken()) {
                NewDetailsActivity.open(
                    context,
                    newsDataList[position].newsId
                )
            } else {
                LoginAccountActivity.openActivity(context)
            }
        }

        binding.tvMyTasksMore.clickWithToken {
            impl.goActivity(MyTaskListActivity::class.java)
        }


        appTaskAdapter = object : LBaseAdapter<TaskDataBean>(
            R.layout.item_home_tasks_layout,
            tasksDataList
        ) {
            override fun convert(holder: BaseViewHolder, item: TaskDataBean) {
                // group_join is visible only when isJoin is "1", and group_notJoin only when it is
                // "0". Any other value hides both groups.
                holder.setGone(R.id.group_join, item.isJoin != "1")
                holder.setGone(R.id.group_notJoin, item.isJoin != "0")
                holder.setText(R.id.tv_name, item.activityName)
                    .setText(
                        R.id.tv_info,
                        SpanUtils().append("您已完成")
                            .append(item.completeCount.toString())
                            .setForegroundColor(ColorUtils.getColor(R.color.colorff4310))
                            .append("个赛季任务").create()
                    )
                    .setText(R.id.tv_progress_text, "${item.completeCount}/${item.taskCount}")
                    .setText(
                        R.id.tv_starttime,
                        SpanUtils().append("开始报名时间：")
                            .append(item.joinStartTime)
                            .setForegroundColor(Color.parseColor("#00B14B")).create()
                    )
                    .setText(
                        R.id.tv_endtime,
                        SpanUtils().append("报名结束时间：")
                            .append(item.joinEndTime)
                            .setForegroundColor(Color.parseColor("#FF4310")).create()
                    )
                // The bar's maximum is the task count and its progress is the completed count. For
                // example, 3 of 5 tasks gives a bar three-fifths full, matching the "3/5" label.
                val progressBar = holder.getView<ProgressBar>(R.id.progress)
                progressBar.max = item.taskCount.toInt()
                progressBar.progress = item.completeCount.toInt()
                ImageUtil.load(holder.getView<ImageView>(R.id.iv_img), item.activityHeadPicUrl)
                // endTime is parsed with TimeUtils' default date pattern, and the countdown view
                // counts down to that instant.
                val endTime = TimeUtils.string2Millis(item.endTime)
                holder.getView<EndTimeTextView>(R.id.tv_countdown).setEndTime(endTime)
            }
        }

        binding.rvMyTasks.init(appTaskAdapter!!
        ) { adapter, view, position ->
            val task = tasksDataList[position]
            // Opens the activity detail by its activity number through UniSDKUtil, not through a
            // screen of this app.
            UniSDKUtil.openActivityDetail(context, task.activityNum)
        }.apply {
            // Two columns with 10dp spacing between tasks.
            layoutManager = GridLayoutManager(this@HomeFragment.context, 2)
            val gridSpacingItemDecoration =
                GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), false)
            addItemDecoration(gridSpacingItemDecoration)
        }

        binding.ivToTop.click {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    private fun iconOpen(item: AppIconsBean, position: Int) {
        openByType(item, OpenFrom.ICON)
    }

    /**
     * Sends every section request in turn, and each callback fills its own section independently.
     * Weather needs a token. Without one, the city and weather views are hidden rather than left
     * showing old values.
     */
    override fun loadData() {
        loadTopBanner()
        loadAppServicesData()
        loadContentBlockData()
        loadCenterBanner()
        loadAppServiceAreaDatas()
        loadNewsData()
        loadTasksData()
        if (Token.hasToken()) {
            getlocationWeather()
        } else {
            binding.tvCity.hide()
            binding.tvWeather.hide()
        }
    }

    private fun getlocationWeather() {
        // Both privacy calls on AmapLBS come before the permission request and before start, so
        // location is started only after they are made.
        AmapLBS.get().updatePrivacyShow()
        AmapLBS.get().updatePrivacyAgree(true)
        XXPermissions.with(this).permission(
            Permission.ACCESS_FINE_LOCATION
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // If some of the requested permissions were refused, nothing is shown and location
                // is not started.
                if (!allGranted) {
                    return
                }
                binding.tvCity.show()
                binding.tvWeather.show()
                // A code of 1 is treated as a successful fix. The city name is shown, and the
                // weather is requested by the fix's adCode. Any other code clears the city text
                // but leaves the weather view as it was.
                AmapLBS.get().start { code, info ->
                    if (code == 1) {
                        binding.tvCity.text = info?.city
                        impl.httpGet("/weather/get", mapOf("city" to info?.adCode),
                            object : HttpCallBack() {
                                override fun onSuccess(result: ResultBean?) {
                                    result?.getData(WeatherBean::class.java)
                                        ?.let {
                                            // Shown as the weather text, a space, the temperature,
                                            // then " ℃".
                                            binding.tvWeather.text =
                                                it.weather + " " + it.temperature + " ℃"
                                        }
                                }
                            }
                        )
                    } else {
                        binding.tvCity.text = ""
                    }
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // If the user chose not to be asked again, the system permission settings page is
                // opened. Otherwise a short toast says location permission could not be obtained.
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(this@HomeFragment.context, permissions)
                } else {
                    ToastUtils.showShort("无法获取定位权限")
                }
            }
        })


    }

    private fun loadTopBanner() {
        impl.httpGet("/banner/list/0/1", null, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean) {
                val list = result.getList(BannerBean::class.java)
                // The dot count equals the banner count. With zero or one banner the dots are made
                // INVISIBLE, which keeps their space in the layout so nothing below moves.
                binding.topBannerIndicator.initIndicatorCount(list.size)
                if (list.size <= 1) {
                    binding.topBannerIndicator.visibility = View.INVISIBLE
                } else {
                    binding.topBannerIndicator.visibility = View.VISIBLE
                }
                binding.topBanner.setAdapter(object :
                    BannerImageAdapter<BannerBean>(list) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: BannerBean,
                        position: Int,
                        size: Int
                    ) {
                        ImageUtil.load(holder.imageView, data.url)
                    }
                })
                    .setOnBannerListener(OnBannerListener<BannerBean?> { data, position ->
                        openByType(list[position], OpenFrom.BANNER)
                    })
                    .addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            // The selected page is mirrored to the dots so they track auto-play
                            // and swipes.
                            binding.topBannerIndicator.changeIndicator(position)
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                    .start()

            }
        })
    }


    /**
     * Works like loadTopBanner with rounded corners but no indicator. The click uses the data
     * object the banner passes in, not an index into the list.
     */
    private fun loadCenterBanner() {
        impl.httpGet("/banner/list/1/1", null, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean) {
                val list = result.getList(BannerBean::class.java)
                binding.centerBanner.setAdapter(object :
                    BannerImageAdapter<BannerBean>(list) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: BannerBean,
                        position: Int,
                        size: Int
                    ) {
                        ImageUtil.load(holder.imageView, data.url)
                    }
                }).
                setBannerRound(10f)
                    .setOnBannerListener(OnBannerListener<BannerBean?> { data, position ->
                        openByType(data as BannerBean, OpenFrom.BANNER)
                    }).start()
            }
        })
    }

    private fun loadContentBlockData() {
        impl.httpGet("/activity/list", null, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                // The first three entries fill block1 to block3 in order, and any further entries
                // are ignored. If fewer than three arrive, the remaining blocks keep whatever they
                // showed before.
                result?.getList(HomeActivityBean::class.java)
                    ?.forEachIndexed { index, bean ->
                        when (index) {
                            0 -> {
                                ImageUtil.load(binding.block1.ivBlockBg, bean.url)
                                binding.block1.tvBlockText.text = bean.title
                                binding.block1.tvBlockText2.text = bean.name
                                // The bean is stored as the view's tag, and the click handler
                                // opens the same bean.
                                binding.block1.ivBlockBg.tag = bean
                                binding.block1.ivBlockBg.click {
                                    openByType(bean, OpenFrom.ACTIVITY)
                                }
                            }

                            1 -> {
                                ImageUtil.load(binding.block2.ivBlockBg, bean.url)
                                binding.block2.tvBlockText.text = bean.title
                                binding.block2.tvBlockText2.text = bean.name
                                binding.block2.ivBlockBg.tag = bean
                                binding.block2.ivBlockBg.click {
                                    openByType(bean, OpenFrom.ACTIVITY)
                                }
                            }

                            2 -> {
                                ImageUtil.load(binding.block3.ivBlockBg, bean.url)
                                binding.block3.tvBlockText.text = bean.title
                                binding.block3.tvBlockText2.text = bean.name
                                binding.block3.ivBlockBg.tag = bean
                                binding.block3.ivBlockBg.click {
                                    openByType(bean, OpenFrom.ACTIVITY)
                                }
                            }
                        }

                    }
            }
        })
    }

    private fun loadAppServicesData() {
        impl.httpGet("/icon/list", null, object : HttpCallBack() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(result: ResultBean?) {
                result?.getList(AppIconsBean::class.java)?.let { list ->
                    val appIcons = if (list.size > 9) list.subList(0, 9) else list
                    appIcons.add(AppIconsBean("更多服务", R.mipmap.ic_app_10))
                    binding.rvAppService.bind(appServiceAdapter, appIcons)
                }
            }
        })
    }


    private fun loadAppServiceAreaDatas() {
        impl.httpGet("/area/list", null, object : HttpCallBack() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(result: ResultBean?) {
                result?.getList(AppServiceAreaBean::class.java)?.let { list ->
                    binding.rvAppServiceArea.bind(appServiceAreaAdapter, list)
                    // One dot per column of two items, rounded up. For example, 5 areas give (5 +
                    // 1) / 2 = 3 dots.
                    binding.indicatorAppServiceArea.initIndicatorCount((list.size + 1) / 2)
                }
            }
        })
    }

    /**
     * The tab list from the last news response, with a trailing "查看更多" entry whose id is "-1". It
     * is null until the first successful response, or when that response has no list.
     */
    var homeNewsList: MutableList<HomeNewsDataBean>? = null
    /**
     * Adapter position of the highlighted tab, as drawn by the tab adapter.
     */
    private var currentTabSelect = 0;
    /**
     * The last real tab that was shown. It lets the selection go back there after the "more" tab
     * is tapped.
     */
    private var lastTabSelect = 0;

    private fun loadNewsData() {
        impl.httpGet("/news/home/app", null, object : HttpCallBack() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(result: ResultBean?) {
                homeNewsList = result?.getList(HomeNewsDataBean::class.java)
                // The "more" entry is always appended last. loadNewsDataByPosition and the tab
                // click rely on it being at index size - 1.
                homeNewsList?.add(HomeNewsDataBean("-1", "查看更多"))
                homeNewsList?.let { list ->
                    binding.newsTab.bind(newsTabAdapter, list)
                }
                // After every reload the first tab is shown again, whatever was selected before.
                loadNewsDataByPosition(0)
            }
        })
    }

    private fun loadNewsDataByPosition(position: Int) {
        // A size of 1 means the server sent no categories and only the appended "more" entry
        // exists. Returning here keeps the first-tab load after a refresh from opening the news
        // list screen.
        if (homeNewsList?.size == 1) {
            return
        }
        homeNewsList?.let { list ->
            if (position == list.size - 1) {
                if (Token.hasToken()) {
                    NewsListActivity.openActivity(context)
                } else {
                    LoginAccountActivity.openActivity(context)
                }
                currentTabSelect = lastTabSelect
                binding.newsTab.scrollToPosition(currentTabSelect)
                newsTabAdapter.notifyDataSetChanged()
            } else {
                lastTabSelect = position
                // A real tab binds its own children as the article list and becomes both the
                // remembered and the highlighted tab.
                val newsDataBeans = list[position].children
                binding.rvNews.bind(appNewsAdapter, newsDataBeans)
                currentTabSelect = position
                newsTabAdapter.notifyDataSetChanged()
                binding.newsTab.scrollToPosition(currentTabSelect)
            }
        }
    }

    private fun loadTasksData() {
        // Tasks are requested only with a token.
        if (Token.hasToken()) {
            impl.httpPostJson("/trade/center/user/activity", null, object : HttpCallBack() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(result: ResultBean?) {
                    result?.getList(TaskDataBean::class.java)?.let { list ->
                        binding.rvMyTasks.bind(
                            appTaskAdapter, list, binding.loadEmpty.emptyView, 1
                        )
                    }
                }

                // Failure, like having no token, binds an empty list together with the empty view,
                // so the task area shows the empty view instead of stale tasks.
                override fun onFailed(error: ResultBean?) {
                    binding.rvMyTasks.bind(
                        appTaskAdapter, emptyList(), binding.loadEmpty.emptyView, 1
                    )
                }

            })
        } else {
            binding.rvMyTasks.bind(
                appTaskAdapter, emptyList(), binding.loadEmpty.emptyView, 1
            )
        }
    }


    /**
     * Backing list of the service icon adapter. The click handler indexes it by position, so it
     * must match what the adapter shows.
     */
    private val appServiceList = ArrayList<AppIconsBean>()
    private var appServiceAdapter: LBaseAdapter<AppIconsBean>? = null
    private val appServiceAreaList = ArrayList<AppServiceAreaBean>()
    private var appServiceAreaAdapter: LBaseAdapter<AppServiceAreaBean>? = null

    /**
     * Backing list of the article adapter. The article click handler reads newsId from it by
     * position.
     */
    private val newsDataList: MutableList<HomeNewsDataBean.ChildrenBean> = ArrayList()
    private lateinit var newsTabAdapter: LBaseAdapter<HomeNewsDataBean>
    private var appNewsAdapter: LBaseAdapter<HomeNewsDataBean.ChildrenBean>? = null

    /**
     * Backing list of the task adapter. The task click handler reads activityNum from it by
     * position.
     */
    private val tasksDataList: MutableList<TaskDataBean> = ArrayList()
    private var appTaskAdapter: LBaseAdapter<TaskDataBean>? = null
}
