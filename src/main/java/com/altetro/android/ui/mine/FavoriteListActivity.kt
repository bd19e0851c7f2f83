/*
 * Shows the user's paged favorites list of type "1", with pull-to-refresh, load-more, and a button
 * on each row that adds or removes the favorite. initView builds the adapter and hooks
 * RVPullBinder's refresh and load-more callbacks, which set page and call getList. getList fetches
 * "favorite/list" and passes the result, or an empty list on failure, to RVPullBinder.bind with
 * the current page. updateFavStatus calls the add or delete endpoint, updates the row in place
 * and, after a delete, reloads from page 1.
 */
package com.altetro.android.ui.mine

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.FavoriteData
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.XcActivityMyFavoriteLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.news.NewDetailsActivity
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.Ext.delHtmlTag
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVPullBinder
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

class FavoriteListActivity : BindingActivity<XcActivityMyFavoriteLayoutBinding>() {

    /**
     * Backing list shared with favAdapter, so adapter positions index straight into it in the item
     * click handler and in updateFavStatus.
     */
    var favDataList = mutableListOf<FavoriteData>()
    lateinit var favAdapter: LBaseAdapter<FavoriteData>
    /**
     * Sent as pageNum; reset to 1 by loadData and refresh, raised by load-more, and passed to
     * RVPullBinder.bind with each result.
     */
    var page = 1

    override fun loadData() {
        page = 1
        getList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed each time the screen comes back to the
        // foreground.
        binding.rvList.refresh()
    }

    private fun getList() {

        // The parameter map is the receiver of run, so `this` in the request call is the query
        // map.
        mapOf("pageNum" to page, "type" to "1").run {
            impl.httpGet("favorite/list", this, object : HttpCallBack() {
                override fun onSuccess(result: ResultBean?) {
                    RVPullBinder.bind(
                        binding.rvList,
                        favAdapter,
                        result?.getList(FavoriteData::class.java),
                        binding.loadEmpty.emptyView,
                        page
                    )
                }

                override fun onFailed(error: ResultBean?) {
                    super.onFailed(error)
                    // On failure an empty list is bound for the current page rather than leaving
                    // the list's state unchanged.
                    RVPullBinder.bind(
                        binding.rvList,
                        favAdapter,
                        listOf<FavoriteData>(),
                        binding.loadEmpty.emptyView,
                        page
                    )
                }
            })
        }
    }

    override fun initView() {
        binding.titleBar.leftView.click {
            finish()
        }
        favAdapter = object :
            LBaseAdapter<FavoriteData>(R.layout.xc_item_favorite_layout, favDataList) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder?, item: FavoriteData) {
                holder?.setText(R.id.title, item.title)
                    ?.setText(R.id.viewCount, item.viewsNum.toString())
                    ?.setText(
                        R.id.fav,
                        if (item.isFavorite == 1) "已收藏" else "未收藏"
                    )
                // The thumbnail shows only when url is non-empty; otherwise the view is set gone.
                if (!TextUtils.isEmpty(item.url)) {
                    ImageUtil.load(holder?.getView(R.id.iv_img), item.url)
                    holder?.setGone(R.id.iv_img, false)
                } else {
                    holder?.setGone(R.id.iv_img, true)
                }
                // Content is passed through delHtmlTag so that HTML tags are stripped before
                // display.
                holder?.getView<TextView>(R.id.content)?.text = item.content.delHtmlTag()
                var favView = holder?.getView<RTextView>(R.id.fav)
                if (item.isFavorite == 1) {
                    favView?.helper?.setIconNormalLeft(
                        ResourceUtils.getDrawable(R.mipmap.xc_ic_fav_s)
                    )
                } else {
                    favView?.helper?.setIconNormalLeft(
                        ResourceUtils.getDrawable(R.mipmap.xc_ic_fav_n)
                    )
                }
                // The listener is set again on each bind, and layoutPosition is read at click
                // time, so it uses the row's current position.
                favView?.click {
                    updateFavStatus(holder?.layoutPosition!!)
                }
            }
        }
        favAdapter.setOnItemClickListener { _, _, position ->
            NewDetailsActivity.open(context, favDataList[position].newsId.toString())
        }
        RVPullBinder.init(binding.rvList, favAdapter).apply {
            setLinearLayout()
            setOnPullLoadMoreListener(object :
                PullLoadMoreRecyclerView.PullLoadMoreListener {
                override fun onRefresh() {
                    page = 1
                    getList()
                }

                override fun onLoadMore() {
                    // The page advances before the request, so getList asks for the next page.
                    page += 1
                    getList()
                }
            })
        }
    }

    fun updateFavStatus(position: Int) {
        var newsData = favDataList[position]
        var isFavorite = newsData?.isFavorite
        var newsId: String? = newsData?.newsId
        var favoriteId: Int? = newsData?.favoriteId
        // isFavorite 0 takes the add branch; any other value, including null, takes the delete
        // branch, which uses favoriteId.
        if (isFavorite == 0) {
            val params = mapOf(
                "commodityId" to newsId,
                "type" to "1",
                "userId" to UserInfo.get().userId
            )
            impl.httpPostJson("favorite/add", params, object : HttpCallBack() {
                override fun onSuccess(result: ResultBean?) {
                    newsData?.let {
                        newsData?.isFavorite = 1
                        // The item was already changed in place, so writing it back stores the
                        // same object at the same index.
                        favDataList[position] = it
                    }
                    // Rebinds only this row so the label and icon show the new state.
                    favAdapter.notifyItemChanged(position, 1)
                    ToastUtils.showShort(result?.msg)
                }
            })
        } else {
            impl.httpGet("favorite/delete/$favoriteId", null, object : HttpCallBack() {
                override fun onSuccess(result: ResultBean?) {
                    ToastUtils.showShort(result?.msg)
                    newsData?.let {
                        newsData?.isFavorite = 0
                        favDataList[position] = it
                    }
                    favAdapter.notifyItemChanged(position, 1)
                    // After a delete the whole list is reloaded from page 1.
                    loadData()
                }
            })
        }
    }
}
