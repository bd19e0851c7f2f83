/*
 * Shows a paged list of news for one department or town entry, filtered by the originType, id and
 * columnType passed to start, and opens a news detail screen when an entry is tapped. When
 * launched without a columnType, it also shows a row of four tabs; picking a tab starts another
 * instance of this screen with that tab's id as columnType, and that instance hides the tab row.
 * appNewsAdapter is lateinit and is only set in initView, so initView must run before any response
 * to the request made in loadData arrives.
 */
package com.altetro.android.ui.news

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.NewsItemDataBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.TownAndDepartmentBean
import com.altetro.android.databinding.XcActivityNewsChildListLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.utils.click
import com.altetro.android.utils.gone
import com.altetro.android.utils.visible
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.bindAdapter
import com.altetro.android.widget.bindPullAdapter
import com.altetro.android.widget.bindPullData
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

class NewsChildListActivity : BindingActivity<XcActivityNewsChildListLayoutBinding>() {

    private var title: String? = ""
    var originType = ""
    var typeId: String? = ""
    /**
     * Filter sent as "columnType"; loadData replaces it with the launch extra, or with "1" when
     * that extra is null or empty.
     */
    var columnType = "1"

    private val newsList = arrayListOf<NewsItemDataBean>()
    private lateinit var appNewsAdapter: NewsAdapter
    /**
     * Page to request next; after every response it is overwritten with the value bindPullData
     * returns, so load-more continues from that value.
     */
    private var pageNum = 1

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Launches this screen; a null or empty columnType makes the new screen show the tab row
         * and load column "1" first.
         */
        fun start(
            context: Context,
            originType: String,
            id: String?,
            title: String?,
            columnType: String?
        ) {
            context.startActivity(Intent(context, NewsChildListActivity::class.java).apply {
                putExtra("id", id)
                putExtra("originType", originType)
                putExtra("columnType", columnType)
                putExtra("title", title)
            })
        }
    }

    override fun initView() {
        binding.apply {

            titleBar.leftView.click {
                onBackPressed()
            }

            rvNews.setFooterViewText("加载中...")
            // Pull-to-refresh is off, so further pages arrive only through load-more at the end of
            // the list.
            rvNews.setPullRefreshEnable(false)

            // Each tab's id ("1" to "4") is the columnType value that a tap passes to the next
            // screen.
            val tabList = arrayListOf(
                TownAndDepartmentBean("1", R.mipmap.xc_ic_gaikuang, "概况"),
                TownAndDepartmentBean("2", R.mipmap.xc_ic_dongtai, "动态"),
                TownAndDepartmentBean("3", R.mipmap.xc_ic_gonggao, "公告"),
                TownAndDepartmentBean("4", R.mipmap.xc_ic_fankui, "公开信息"),
            )
            val tabAdapter = object : LBaseAdapter<TownAndDepartmentBean>(
                R.layout.xc_item_news_tab_child_layout, tabList
            ) {
                override fun convert(holder: BaseViewHolder?, item: TownAndDepartmentBean?) {
                    holder?.setText(R.id.tv_name, item?.name)
                    ImageUtil.load(
                        holder?.getView<ImageView>(R.id.iv_img), item?.imgRes, R.mipmap.xc_default_img
                    )
                }
            }
            tabAdapter.setOnItemClickListener { _, _, i ->
                val item = tabList[i]
                columnType = item.id
                // Opens a new instance rather than reloading this one; because item.id is never
                // empty, that instance hides its own tab row.
                start(context, originType, typeId, title.toString(), item.id)
            }
            newsTabChild.bindAdapter(tabAdapter, null)
            // Four columns keep all four tabs in one row, matching the span count of 4 given to
            // the spacing decoration.
            newsTabChild.layoutManager = GridLayoutManager(context, 4)
            // The tag marks that the spacing decoration was already added
            if (newsTabChild.tag == null) {
                newsTabChild.addItemDecoration(GridSpacingItemDecoration(4, SizeUtils.dp2px(30f)))
                newsTabChild.tag = 1
            }

            appNewsAdapter = NewsAdapter(newsList)
            // Position i indexes newsList, the same list handed to NewsAdapter, so both must stay
            // the same list object.
            appNewsAdapter.setOnItemClickListener { _, _, i ->
                val newsId = newsList[i].newsId
                NewDetailsActivity.start(context, newsId, "1")
            }
            rvNews.bindPullAdapter(appNewsAdapter, null)

            rvNews.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
                override fun onRefresh() {
                    // Resetting to 1 restarts paging from the first page.
                    pageNum = 1
                    getNewsList()
                }

                override fun onLoadMore() {
                    // Incremented before the request, e.g. after page 1 is shown, load-more asks
                    // for page 2.
                    pageNum += 1
                    getNewsList()
                }
            })
        }
    }

    /**
     * Requests the page held in pageNum, ten items per page, with the current filters; both
     * success and failure go through bindPullData.
     */
    private fun getNewsList() {
        impl.get(
            "news/second/dept/news/list", mapOf(
                "pageNum" to pageNum,
                "pageSize" to 10,
                "columnType" to columnType,
                "type" to typeId,
                "originType" to originType,
            ), object : HttpCallBack(false) {
                override fun onSuccess(b: ResultBean) {
                    b.getList(NewsItemDataBean::class.java).let {
                        pageNum = binding?.rvNews.bindPullData(
                            appNewsAdapter, it, binding?.loadEmpty?.emptyView, pageNum, null
                        )
                    }
                }

                override fun onFailed(b: ResultBean) {
                    // A failed request is bound as an empty list with the current page number, so
                    // the list gets the same kind of result as an empty page.
                    pageNum = binding?.rvNews.bindPullData(
                        appNewsAdapter, arrayListOf(), binding?.loadEmpty?.emptyView, pageNum, null
                    )
                }
            }
        )
    }

    override fun loadData() {
        originType = intent?.getStringExtra("originType") ?: ""
        columnType = intent?.getStringExtra("columnType") ?: ""
        typeId = intent?.getStringExtra("id")
        title = intent?.getStringExtra("title")

        // A columnType from the launcher fixes the column and hides the tabs; otherwise the tabs
        // are shown and column "1" is loaded.
        if (columnType.isNotEmpty()) {
            binding?.newsTabChild?.gone()
        } else {
            binding?.newsTabChild?.visible()
            columnType = "1"
        }

        pageNum = 1
        // Same request as getNewsList, but with page 1 written directly after pageNum is reset.
        impl.get(
            "news/second/dept/news/list", mapOf(
                "pageNum" to 1,
                "pageSize" to 10,
                "columnType" to columnType,
                "type" to typeId,
                "originType" to originType,
            ), object : HttpCallBack(false) {
                override fun onSuccess(b: ResultBean) {
                    b.getList(NewsItemDataBean::class.java).let {
                        pageNum = binding?.rvNews.bindPullData(
                            appNewsAdapter, it, binding?.loadEmpty?.emptyView, pageNum, null
                        )
                    }
                }

                override fun onFailed(b: ResultBean) {
                    pageNum = binding?.rvNews.bindPullData(
                        appNewsAdapter, arrayListOf(), binding?.loadEmpty?.emptyView, pageNum, null
                    )
                }
            }
        )

        // Without a title extra the title bar keeps whatever it already shows.
        if (!title.isNullOrEmpty()) {
            binding.titleBar.setTitle(title)
        }
    }

}
