/*
 * Shows a news screen made of a horizontal strip of top-level types, a paged grid of child tabs
 * used by types 16 and 17, a banner image, and a paged news list. loadData reads the launch extras
 * and requests the types and both child-tab sets. The HTTP callbacks write their results back into
 * this activity's public fields and call selectTab and loadNewsList. selectedTabPosition, pageNum,
 * tabList and the child-tab lists are shared with those callbacks and listeners. A
 * selectedTabPosition of -1 means the list shows typeId itself rather than a tab.
 */
package com.altetro.android.ui.news

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.HomeNewsDataBean
import com.altetro.android.bean.NewsItemDataBean
import com.altetro.android.bean.TownAndDepartmentBean
import com.altetro.android.databinding.XcActivityNewsListLayoutBinding
import com.altetro.android.ui.news.pagemanager.PagerGridLayoutManager
import com.altetro.android.ui.news.pagemanager.PagerGridSnapHelper
import com.altetro.android.ui.news.pagemanager.RvAdapter
import com.altetro.android.utils.Ext
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.RVBinder
import com.altetro.android.widget.RVPullBinder
import kotlin.math.abs

class NewsListActivity : BindingActivity<XcActivityNewsListLayoutBinding>() {


    /**
     * Index into tabList of the highlighted tab, read by NewsTabAdapter and by every reload; -1
     * means typeId is loaded with no tab selected.
     */
    var selectedTabPosition = 0
    lateinit var appNewsAdapter: NewsAdapter
    lateinit var newsTabAdapter: NewsTabAdapter
    lateinit var newsTabChildAdapter: RvAdapter

    /**
     * 子标签布局
     */
    private val childTabList: ArrayList<TownAndDepartmentBean> = arrayListOf()
    /**
     * Filled from the launch extras in loadData.
     */
    private var title: String? = ""
    /**
     * "0" hides the tab strip and gives the news list a 15dp top margin; any other value gives
     * 5dp.
     */
    private var viewStatus: String? = "0"

    /**
     * 二级标签类型
     */
    var typeId: String? = ""
    /**
     * Next page to request, sent by loadNewsList. selectTab and refresh reset it to 1, load more
     * adds 1, and each response stores whatever RVPullBinder.bindPullData returns.
     */
    var pageNum = 1
    /**
     * LoadNewsDataCallback replaces this list object after initView has handed the first one to
     * the tab adapter, then passes the new one to RVBinder.bindAdapter.
     */
    var tabList: MutableList<HomeNewsDataBean>? = arrayListOf()

    /**
     * Child tabs for type 16, filled by SecondTabsCallback for type "0"; childTabsType1 holds type
     * 17's. selectTab copies one of them into childTabList.
     */
    var childTabsType0: ArrayList<TownAndDepartmentBean> = arrayListOf()
    var childTabsType1: ArrayList<TownAndDepartmentBean> = arrayListOf()

    //列表数据
    private val newsList = arrayListOf<NewsItemDataBean>()

    /**
     * 供回调类读取页面的 binding
     */
    val viewBinding: XcActivityNewsListLayoutBinding
        get() = binding

    companion object {
        /**
         * @param viewStatus 1有轮播图，0没有轮播图
         */
        fun start(context: Context, id: String?, viewStatus: String?, title: String = "宣城资讯") {
            // loadData reads these extras back under the same keys.
            Intent(context, NewsListActivity::class.java).apply {
                putExtra("id", id)
                putExtra("title", title)
                putExtra("viewStatus", viewStatus)
                context.startActivity(this)
            }
        }

        /**
         * Opens the news of column code (e.g. 6, the news centre) under the given title.
         */
        @JvmStatic
        fun startWithCode(code: Int, title: String?, context: Context) {
            start(context, code.toString(), "0", title ?: "宣城资讯")
        }

        /**
         * Opens the news list on its recommended tab.
         */
        @JvmStatic
        fun openActivity(context: Context?) {
            // An empty id makes LoadNewsDataCallback select tab 0; a null context starts nothing.
            context?.let { start(it, "", "0") }
        }

        /**
         * Opens the tapped news item, with topic "1" under tabs 16 and 17.
         */
        fun onNewsItemClick(activity: NewsListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // getOrNull gives null when selectedTabPosition is -1 or past the end, so topic is
            // then empty.
            val id = activity.tabList?.getOrNull(activity.selectedTabPosition)?.id
            val topic = if (id == "16" || id == "17") "1" else ""
            NewDetailsActivity.start(activity, activity.newsList[position].newsId, topic)
        }

        /** Opens the list of the tapped town or department. */
        fun onTownItemClick(activity: NewsListActivity, bean: TownAndDepartmentBean) {
            NewsChildListActivity.start(activity, bean.type, bean.id, bean.name, "")
        }

        /** Reloads the first page of the current tab. */
        fun onSwipeRefresh(activity: NewsListActivity) {
            activity.onSwipeRefresh()
        }
    }

    /**
     * Builds the tab strip, child-tab grid and news list and wires their listeners. The lateinit
     * adapters that the callbacks use are assigned here.
     */
    override fun initView() {
        // 标题栏
        Ext.click(binding.titleBar.leftView) { finish() }


        //toolbar 透明度
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage = abs(verticalOffset).toFloat() / maxOf(appBarLayout.height, 1).toFloat()
            // For example, a height of 200 and an offset of -100 give a percentage of 0.5 and an
            // alpha of 127. maxOf avoids dividing by zero while the height is still 0.
            val reverseAlpha = (percentage * 255).toInt()

            (binding.appBarLayout.getChildAt(0) as? com.google.android.material.appbar.CollapsingToolbarLayout)?.contentScrim?.alpha = reverseAlpha

        }
        //父部tab选项
        binding.newsTab.apply {

            // The adapter is also kept in newsTabAdapter so that callbacks can redraw the
            // highlight.
            RVBinder.setupRecyclerView(binding.newsTab, NewsTabAdapter(
                this@NewsListActivity, R.layout.xc_item_news_tab_layout, tabList
            ).also { newsTabAdapter = it }, OnItemClickListener { adapter, _, position ->
                selectedTabPosition = position
                selectTab(position)
                // Redraws every tab so NewsTabAdapter repaints the highlight from the position set
                // above.
                adapter.notifyDataSetChanged()
            })

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
                onSwipeRefresh()

        }

        //子标签
        newsTabChildAdapter = RvAdapter(context, childTabList) {
            //跳转子标签其中一项的列表
            NewsChildListActivity.start(
                context,
                it.type,
                it.id,
                it.name,
                ""
            )
        }

        // selectTab sizes the page indicator at 8 child tabs per page.
        val pageLayoutManager = PagerGridLayoutManager()

        pageLayoutManager.pageListener = ChildPageListener(this)

        binding.newsTabChild.layoutManager = pageLayoutManager

        binding.newsTabChild.apply {
            adapter = newsTabChildAdapter
            PagerGridSnapHelper().attachToRecyclerView(this)
        }

        //appNewsAdapter
        binding.rvNews.setFooterViewText("加载中...")

        binding.rvNews.setPullRefreshEnable(false)

        // The second argument is false only when the title bar's current title is 家政服务 or 热门路线.
        appNewsAdapter = NewsAdapter(
            newsList,if (binding.titleBar?.title == "家政服务" || binding.titleBar?.title == "热门路线") false else true
        ).apply {

            RVPullBinder.setupPullRecyclerView(binding.rvNews, this, null)

            //单个item  监听
            setOnItemClickListener { adapter, view, position ->
                val id = tabList?.getOrNull(selectedTabPosition)?.id
                //时政要闻详情
                val topic = if (id == "16" || id == "17") "1" else ""
                // newsList is the list given to the adapter, so position indexes it directly.
                NewDetailsActivity.start(this@NewsListActivity.context, newsList[position].newsId,topic)

            }
        }

        binding.rvNews.apply {

            setPullRefreshEnable(false)

            // Only load-more stays on; pulling down to refresh goes through
            // binding.swipeRefreshLayout instead.
            setSwipeRefreshEnable(false)

            //底部上拉加载更多
            setOnPullLoadMoreListener(LoadMoreListener(this@NewsListActivity))
        }

    }

    /**
     * Reloads page 1 of the selected tab, or of typeId at -1. The spinner is stopped right after
     * the request is issued, not when the response arrives. If tabList is null, nothing loads and
     * the spinner keeps running.
     */
    private fun onSwipeRefresh() {
        tabList?.let {
            pageNum = 1
            try {
                if (selectedTabPosition != -1) {
                    loadNewsList(tabList!![selectedTabPosition].id)
                } else {
                    loadNewsList(typeId)
                }
            } catch (e: Exception) {
                // Also catches a selectedTabPosition past the end of tabList.
                e.printStackTrace()
            }

            binding.swipeRefreshLayout.isRefreshing = false

        }
    }

    /**
     * 选中父级 tab，刷新列表和子标签
     */
    fun selectTab(position: Int) {
        if ((tabList?.size ?: 0) != 0) {
            tabList?.let {
                pageNum = 1
                val bean = it[position]
                // The grid is shown and the indicator hidden by default; only tabs 16 and 17 keep
                // the grid and show the indicator.
                binding?.newsTabChild?.let { view -> Ext.visible(view) }
                Ext.gone(binding.newsTabChildIndicator)
                // Requests page 1, because pageNum was reset above; loadNewsList sends ids 16 and
                // 17 to the second-level endpoint.
                loadNewsList(bean.id)
                val id = bean.id
                if (id == "16" || id == "17") {
                    Ext.visible(binding.newsTabChildIndicator)
                    childTabList.clear()
                    // childTabList is the list the RvAdapter holds, so it is refilled in place
                    // rather than replaced.
                    childTabList.addAll(if (id == "16") childTabsType0 else childTabsType1)
                    // 每页 8 个子标签
                    val pages = ((childTabList.size + 7) / 8).coerceAtLeast(1)
                    // For example, 10 child tabs give (10+7)/8 = 2 pages; 16 tabs give 2; 20
                    // tabs give 3.
                    binding.newsTabChildIndicator.setIndicatorCount(pages)
                    // With no child tabs the indicator count stays 1, but both views are hidden.
                    if (childTabList.size == 0) {
                        binding?.newsTabChild?.let { view -> Ext.gone(view) }
                        Ext.gone(binding.newsTabChildIndicator)
                    }
                    newsTabChildAdapter.notifyDataSetChanged()
                } else {
                    binding?.newsTabChild?.let { view -> Ext.gone(view) }
                    Ext.gone(binding.newsTabChildIndicator)
                }
            }
        }
    }


    /**
     * 加载数据
     */
    override fun loadData() {

        typeId = intent?.getStringExtra("id")
        title = intent?.getStringExtra("title")
        viewStatus = intent?.getStringExtra("viewStatus")

        ImageUtil.loadWithDefault(
            binding.ivImg, R.mipmap.xc_ic_news_banner
        )

        // 父类 tab
        LoadNewsDataCallback(this).let {
            impl.get("/news/newsType/list", null, it)
        }

        SecondTabsCallback(this, "0").let {
            impl.get("news/secondType/0", null, it)
        }
        SecondTabsCallback(this, "1").let {
            impl.get("news/secondType/1", null, it)
        }

        //独立判断是否有轮播图，设置新闻列表 界面显示 top 间距
        if ("0" == viewStatus) {
            //无轮播图
            Ext.gone(binding.newsTab)

            (binding.rvNews.layoutParams as ConstraintLayout.LayoutParams).topMargin = SizeUtils.dp2px(15f)

        } else {
            //有轮播图
            Ext.visible(binding.newsTab)

            (binding.rvNews.layoutParams as ConstraintLayout.LayoutParams).topMargin = SizeUtils.dp2px(5f)

        }

        // 标题栏
        if (!title.isNullOrEmpty()) {
            binding.titleBar.title = title
        }

    }


    /**
     * 查询新闻列表
     */
    fun loadNewsList(typeId: String?) {
        //时政要闻
        var id = typeId ?: ""
        /**
         * 一级
         */
        var t = 1
        /**
         * 二级
         */
        if (typeId == "16") {
            // Tabs 16 and 17 switch to the second-level endpoint with originType "0" or "1", the
            // same codes SecondTabsCallback uses.
            t = 2
            id = "0"
        } else if (typeId == "17") {
            t = 3
            id = "1"
        }

        //一级、二级不一样
        val reqParam = if (t == 1) {
            //声明一个带初始值的 MutableMap ,value 支持任何类型
            val map = hashMapOf(
                "pageNum" to pageNum, "pageSize" to 10, "type" to id
            )
            // A null type is dropped from the query, but an empty one is still sent as type="".
            if (typeId == null) {
                map.remove("type")
            }
            map
        } else {
            hashMapOf(
                "pageNum" to pageNum, "pageSize" to 10, "originType" to id
            )
        }

        // For example, typeId "17" at page 2 requests /news/second/news/list with pageNum 2,
        // pageSize 10 and originType "1", while typeId "5" requests /news/list with type "5".
        val url = if (t == 1) {
            "/news/list"
        } else {
            "/news/second/news/list"
        }

        // NewsListCallback hands the response to RVPullBinder and stores the page number it
        // returns.
        NewsListCallback(this).let {
            impl.get(url, reqParam, it)
        }


        // The banner request uses the raw typeId, so 16 and 17 ask for their own banner rather
        // than the mapped "0" or "1"; an empty or null id hides the banner.
        if (TextUtils.isEmpty(typeId)) {
            Ext.gone(binding.ivImg)
        } else {

            NewsListBannerCallback(this).let {
                impl.get("vnews/news/type/$typeId", emptyMap(), it)
            }

        }


    }


}
