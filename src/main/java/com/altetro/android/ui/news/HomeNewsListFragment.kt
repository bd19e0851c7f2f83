/*
 * Builds a home news screen from three parts: a horizontal row of news category tabs, an optional
 * two-row paged grid of sub-categories, and a paged news list that loads more on scroll. loadData
 * starts the category request and both sub-category requests at the same time, so their replies
 * can come back in any order. When categories arrive, a "推荐" tab with a null id is put first and
 * tab 0 is loaded. Tab clicks, swipe refresh and load-more all call getNewsList, which reads the
 * shared page counter. Tabs with id "16" or "17" switch to a second endpoint and show the town or
 * department grid, copied from lists fetched earlier.
 */
package com.altetro.android.ui.news

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.altetro.android.R
import com.altetro.android.base.BindingFragment
import com.altetro.android.bean.HomeNewsDataBean
import com.altetro.android.bean.NewsItemDataBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.TownAndDepartmentBean
import com.altetro.android.databinding.XcFragHomeNewsListLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.news.pagemanager.PagerGridLayoutManager
import com.altetro.android.ui.news.pagemanager.PagerGridSnapHelper
import com.altetro.android.ui.news.pagemanager.RvAdapter
import com.altetro.android.utils.Ext
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVBinder
import com.altetro.android.widget.RVPullBinder
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

class HomeNewsListFragment : BindingFragment<XcFragHomeNewsListLayoutBinding>() {
    private lateinit var appNewsAdapter: LBaseAdapter<NewsItemDataBean>
    /**
     * Index into newsTabList of the highlighted tab; the tab adapter compares it with each row's
     * layoutPosition, and refresh, load-more and item clicks use it to find the current category.
     */
    private var currentTabSelect = 0
    private lateinit var newsTabAdapter: LBaseAdapter<HomeNewsDataBean>
    private lateinit var newsTabChildAdapter: RvAdapter
    /**
     * Backing list passed to newsTabChildAdapter at construction; it is only ever refilled in
     * place with clear and addAll, so the adapter keeps seeing the same list object.
     */
    private val tabChildList = ArrayList<TownAndDepartmentBean>()

    /**
     * pageNum sent with each news request; set to 1 on tab change or refresh, incremented before
     * load-more, then replaced by whatever RVPullBinder.bind returns after each reply.
     */
    private var page = 1
    /**
     * Replaced wholesale when categories load, so the tab adapter, built with the initial empty
     * list, is handed the new list through RVBinder.bind.
     */
    private var newsTabList: MutableList<HomeNewsDataBean>? = ArrayList()            // 首页新闻类别导航栏List
    var newsTabTownList = ArrayList<TownAndDepartmentBean>()        // 首页新闻 乡镇子分类
    var newsTabDepartList = ArrayList<TownAndDepartmentBean>()     // 首页新闻 部门子分类

    private val newsDataList = ArrayList<NewsItemDataBean>()                     // 新闻数据集

    /**
     * This page takes no EventBus events.
     */
    override fun isEventBus(): Boolean {
        return false
    }

    /**
     * The three requests are independent; if tab 16 or 17 is chosen before its sub-category reply
     * arrives, the grid is filled from the still-empty list.
     */
    override fun loadData() {
        loadNewsData()
        // 获取二级页面列表
        getNewsSecondTabs("0")
        getNewsSecondTabs("1")
    }

    override fun initView() {
        binding.apply {


            // Pull-to-refresh stays on only while the app bar offset is zero or positive; any
            // upward collapse turns it off.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (verticalOffset >= 0) {
                    swipeRefreshLayout.isEnabled = true
                } else {
                    swipeRefreshLayout.isEnabled = false
                }
            })
            newsTabAdapter =
                object :
                    LBaseAdapter<HomeNewsDataBean>(R.layout.xc_item_news_tab_layout, newsTabList) {
                    override fun convert(helper: BaseViewHolder?, item: HomeNewsDataBean?) {
                        helper?.apply {
                            setText(R.id.text, item?.name)
                            // Only the row whose position equals currentTabSelect gets the red
                            // text and the visible indicator; all others are reset to grey,
                            // because views are recycled.
                            if (currentTabSelect == layoutPosition) {
                                setTextColor(R.id.text, ColorUtils.getColor(R.color.colorFE302B))
                                setVisible(R.id.indicator, true)
                            } else {
                                setTextColor(R.id.text, ColorUtils.getColor(R.color.color666666))
                                setVisible(R.id.indicator, false)
                            }
                        }
                    }

                }
            // Clicking a tab stores its position, redraws every tab so the highlight moves, then
            // reloads news and the sub-category grid for that tab.
            RVBinder.init(newsTab, newsTabAdapter) { adapter, view, position ->
                currentTabSelect = position
                adapter.notifyDataSetChanged()
                loadNewsDataByPosition(position)
            }.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            // Refresh restarts at page 1 for the current tab; the spinner is cleared right after
            // the request is sent, not when its reply arrives, and an index error is caught and
            // printed.
            swipeRefreshLayout.setOnRefreshListener {
                newsTabList?.let { list ->
                    page = 1
                    try {
                        if (currentTabSelect != -1)
                            getNewsList(list[currentTabSelect].id)
                        else
                            getNewsList(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    swipeRefreshLayout.isRefreshing = false
                }
            }
            binding?.apply {
                // A grid item opens NewsChildListActivity with that item's type, id and name, and
                // an empty last argument.
                newsTabChildAdapter =
                    RvAdapter(context!!, tabChildList) {
                        // 跳转
                        NewsChildListActivity.start(
                            context!!, it.type, it.id, it.name, ""
                        )
                    }
                // 2 行 4 列，横向分页
                val pagerGridLayoutManager = PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL)
                // Only page changes are used: the selected page index moves the dot indicator
                // under the grid.
                pagerGridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                    override fun onPageSizeChanged(pageSize: Int) {}
                    override fun onPageSelect(pageIndex: Int) {
                        newsTabChildIndicator.changeIndicator(pageIndex)
                    }
                })
                newsTabChild.layoutManager = pagerGridLayoutManager
                newsTabChild.adapter = newsTabChildAdapter
                val pagerGridSnapHelper = PagerGridSnapHelper()
                pagerGridSnapHelper.attachToRecyclerView(newsTabChild)
            }
            rvNews.setFooterViewText("加载中...")
            rvNews.setPullRefreshEnable(false)
            appNewsAdapter = NewsAdapter(newsDataList)
            // Detail pages get type "1" when the current tab id is "16" or "17", otherwise an
            // empty string.
            appNewsAdapter.setOnItemClickListener { adapter, view, position ->
                val type = if (newsTabList?.get(currentTabSelect)?.id == "16" || newsTabList?.get(currentTabSelect)?.id == "17") "1"
                else ""
                NewDetailsActivity.open(context!!, newsDataList[position].newsId, type)
            }

            // Refresh is handled by the outer swipeRefreshLayout, so this list only supports
            // load-more, and its own onRefresh does nothing.
            RVPullBinder.init(rvNews, appNewsAdapter).apply {
                setPullRefreshEnable(false)
                setSwipeRefreshEnable(false)
                setOnPullLoadMoreListener(object :
                    PullLoadMoreRecyclerView.PullLoadMoreListener {
                    override fun onRefresh() {
                    }

                    override fun onLoadMore() {
                        // Load-more raises page by one before asking for the current tab's next
                        // page.
                        newsTabList?.let { list ->
                            page++
                            try {
                                if (currentTabSelect != -1)
                                    getNewsList(list[currentTabSelect].id)
                                else
                                    getNewsList(null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }

        }
    }

    /**
     * 获取所有新闻类别
     */
    private fun loadNewsData() {
        impl.httpGet("/news/newsType/list", null, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                // 获取导航栏数据
                newsTabList = result?.getList(HomeNewsDataBean::class.java)
                // The prepended tab has a null id, which makes getNewsList drop the type
                // parameter; if getList returns null, newsTabList becomes null and nothing is
                // added.
                newsTabList?.add(0, HomeNewsDataBean(null, "推荐"))
                binding.apply {
                    RVBinder.bind(newsTab, newsTabAdapter, newsTabList)
                    loadNewsDataByPosition(0)
                }
            }
        })
    }

    /**
     * 根据第一级tab的位置，获取第一级tab下的数据
     * 需要根据tab的id判断是否显示子分类
     */
    private fun loadNewsDataByPosition(position: Int) {
        // With no categories loaded yet, a call does nothing.
        if (newsTabList?.size ?: 0 == 0) return
        newsTabList?.let {
            page = 1
            val currentBean = it[position]
            // The grid is first shown and the indicator hidden, then the branch below decides the
            // final visibility; the news request is sent before the grid is refilled.
            binding.apply {
                newsTabChild?.let {
                    Ext.show(it)
                }
                Ext.hide(newsTabChildIndicator)
                getNewsList(currentBean.id)
                when (currentBean.id) {
                    "16" -> {
                        Ext.show(newsTabChildIndicator)
                        tabChildList.clear()
                        tabChildList.addAll(newsTabTownList)
                        // One grid page holds 8 items (2 rows × 4 columns). The result is rounded
                        // up and clamped to at least 1, e.g. 5 items → 1 indicator, and
                        // 17 items → 3 indicators.
                        var size = (tabChildList.size + 7) / 8
                        if (size < 1) {
                            size = 1
                        }
                        newsTabChildIndicator.initIndicatorCount(size)
                        // Even though the indicator was just shown, an empty sub-category list
                        // hides both the grid and the indicator, so a tab without sub-categories
                        // shows only news.
                        if (tabChildList.size == 0) {
                            newsTabChild?.let {
                                Ext.hide(it)
                            }
                            Ext.hide(newsTabChildIndicator)
                        }
                        newsTabChildAdapter.notifyDataSetChanged()
                    }
                    "17" -> {
                        // Same steps as the "16" branch, but filled from the department list.
                        Ext.show(newsTabChildIndicator)
                        tabChildList.clear()
                        tabChildList.addAll(newsTabDepartList)
                        var size = (tabChildList.size + 7) / 8
                        if (size < 1) {
                            size = 1
                        }
                        newsTabChildIndicator.initIndicatorCount(size)
                        if (tabChildList.size == 0) {
                            newsTabChild?.let {
                                Ext.hide(it)
                            }
                            Ext.hide(newsTabChildIndicator)
                        }
                        newsTabChildAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        // Every tab except "16" and "17" hides the grid and the indicator.
                        newsTabChild?.let {
                            Ext.hide(it)
                        }
                        Ext.hide(newsTabChildIndicator)
                    }
                }
            }
        }
    }

    /**
     * 获取新闻二级分类：0 乡镇，1 部门
     */
    private fun getNewsSecondTabs(id: String) {
        // id "0" fills the town list and id "1" the department list; a null result or list keeps
        // the previous one.
        impl.httpGet("news/secondType/$id", null, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                result?.let {
                    val list =
                        result.getList(com.altetro.android.bean.TownAndDepartmentBean::class.java)
                    // The list reference is replaced rather than copied, and it assumes getList
                    // returns an ArrayList; it is only used later, when tab 16 or 17 is selected.
                    if (list != null) {
                        when (id) {
                            "0" -> newsTabTownList =
                                list as java.util.ArrayList<TownAndDepartmentBean>
                            "1" -> newsTabDepartList =
                                list as java.util.ArrayList<TownAndDepartmentBean>
                        }
                    }
                }
            }
        })
    }

    /**
     * Example: id "5" requests /news/list with pageNum, pageSize 10 and type "5"; id "16" requests
     * /news/second/news/list with originType "0"; id "17" does the same with originType "1"; null
     * requests /news/list with no type.
     */
    private fun getNewsList(id: String?) {
        var originType = id ?: ""
        var httpType = 1
        when (id) {
            "16" -> {
                originType = "0"
                httpType = 2
            }
            "17" -> {
                originType = "1"
                httpType = 2
            }
        }
        val params = if (httpType == 1) {
            hashMapOf(
                "pageNum" to page,
                "pageSize" to 10,
                "type" to originType
            ).apply {
                // For the null-id "推荐" tab, originType has become an empty string, so the key is
                // removed instead of sending an empty type.
                if (id == null) remove("type")
            }
        } else {
            hashMapOf(
                "pageNum" to page,
                "pageSize" to 10,
                "originType" to originType
            )
        }

        val url = if (httpType == 1) "/news/list" else "/news/second/news/list"
        // HttpCallBack(false) here, unlike the plain HttpCallBack() used for the category and
        // sub-category requests.
        impl.httpGet(url, params, object : HttpCallBack(false) {
            override fun onSuccess(result: ResultBean?) {
                val list =
                    result?.getList(com.altetro.android.bean.NewsItemDataBean::class.java)
                binding.apply {
                    // RVPullBinder.bind gets the current page, so it can tell a first page from a
                    // later one, and its return value becomes the new page.
                    val size = RVPullBinder.bind(rvNews, appNewsAdapter, list, loadEmpty.emptyView, page)
                    page = size
                }
            }

            // On failure an empty list is bound at the current page, so the list and empty view
            // still update.
            override fun onFailed(error: ResultBean?) {
                binding.apply {
                    val data = ArrayList<com.altetro.android.bean.NewsItemDataBean>()
                    val size = RVPullBinder.bind(rvNews, appNewsAdapter, data, loadEmpty.emptyView, page)
                    page = size
                }
            }
        })
    }
}
