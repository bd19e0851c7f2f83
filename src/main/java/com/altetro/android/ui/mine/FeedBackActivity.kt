/*
 * Shows the user's feedback history as a pull-to-refresh, paged list, with a button to open the
 * screen for adding feedback and a line showing the support phone number. The list is driven by
 * the `page` counter: a refresh sets it back to 1, a load-more raises it, and each change calls
 * `getList`, which hands the returned rows to `RVPullBinder.bind`. Each feedback row builds its
 * own three-column image grid from a comma-separated image string, and tapping an image opens it
 * in a preview popup.
 */
package com.altetro.android.ui.mine

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.JsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.FeedBackBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcFeedbackListLayoutBinding
import com.altetro.android.dialog.ImagePreviewView
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVBinder
import com.altetro.android.widget.RVPullBinder
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

/**
 * des:意见反馈
 */
class FeedBackActivity : BindingActivity<XcFeedbackListLayoutBinding>() {

    // region init
    override fun loadData() {
        loadKF()
    }

    override fun onResume() {
        super.onResume()
        // Asks the list to refresh every time the screen comes back into view, so feedback added
        // on the add screen is fetched again from page 1.
        binding.rvList.refresh()
    }

    private lateinit var feedbackAdapter: LBaseAdapter<FeedBackBean>
    /**
     * One-based page number for `feedback/list`; it is changed only by the pull listener, before
     * each call to `getList`.
     */
    private var page = 1
    private val feedbackList = mutableListOf<FeedBackBean>()

    override fun initView() {
        Ext.click(binding.titleBar.leftView) {
            finish()
        }
        Ext.click(binding.tvAdd) {
            Ext.goActivity(this, AddFeedBackActivity::class.java)
        }

        val rvList = binding.rvList
        feedbackAdapter = object : LBaseAdapter<FeedBackBean>(R.layout.xc_item_feedback_layout, feedbackList) {
            override fun convert(holder: BaseViewHolder?, item: FeedBackBean?) {
                holder?.setText(R.id.tv_content, "意见:${item?.description}")
                holder?.setText(R.id.tv_time, "提交日期:${item?.createTime}")
                val imgs = item?.imgs?.let {
                    // An empty string is checked first because splitting "" would give one blank
                    // entry; "a.jpg,b.jpg" gives two. If `imgs` is null the result stays null.
                    if (it.isEmpty()) emptyList() else it.split(",").toList()
                }
                val rvList = holder?.getView<RecyclerView>(R.id.rv_list)
                val adapter = object : LBaseAdapter<String>(R.layout.xc_item_feedback_img_layout, imgs) {
                    override fun convert(holder1: BaseViewHolder?, item1: String?) {
                        ImageUtil.load(holder1?.getView(R.id.iv_img), item1)
                    }
                }
                // The click position indexes `imgs`, the same list the inner adapter shows, so the
                // preview opens the image that was tapped.
                adapter.setOnItemClickListener { adapter, view, position ->
                    XPopup.Builder(context)
                            .isViewMode(true)
                            .asCustom(ImagePreviewView(context, imgs?.get(position), "图片查看"))
                            .show()
                }
                val rv = RVBinder.init(rvList, adapter)
                rv.layoutManager = GridLayoutManager(context, 3)
                // Rows are recycled and `convert` runs again on the same inner RecyclerView, so
                // the spacing decoration is added only once; without the check the gaps would grow
                // on each rebind.
                if (rv.itemDecorationCount == 0) {
                    rv.addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(12f), false))
                }
            }
        }
        RVPullBinder
                .init(rvList, feedbackAdapter)
                .setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
                    override fun onRefresh() {
                        // A refresh always starts over at the first page.
                        page = 1
                        getList()
                    }

                    override fun onLoadMore() {
                        // The counter is raised before the request, so the next ten rows, at a
                        // page size of 10, are asked for.
                        page++
                        getList()
                    }
                })
    }


    //get list
    private fun getList() {
        impl.httpPostJson("feedback/list", mapOf(
                "pageNum" to page,
                "pageSize" to 10,
        ), object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                // The current page is passed along with the rows and the empty view.
                RVPullBinder.bind(
                        binding.rvList,
                        feedbackAdapter,
                        result?.getList(FeedBackBean::class.java),
                        binding.loadEmpty.emptyView,
                        page,
                )
            }

            override fun onFailed(error: ResultBean?) {
                super.onFailed(error)
                // On failure an empty list is bound for the same page, so the pull or load-more
                // state still ends.
                RVPullBinder.bind(
                        binding.rvList,
                        feedbackAdapter,
                        emptyList(),
                        binding.loadEmpty.emptyView,
                        page,
                )
            }
        })
    }

    //获取客服电话
    private fun loadKF() {
        impl.httpGet("phone/list", null, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                result?.data?.let {
                    val phone = JsonUtils.getString(it, "phone")
                    binding.tvTel.text = "可拨打客服联系电话${phone}进行反馈"
                }
            }

            // A failed lookup is ignored, and the phone text keeps whatever the layout set.
            override fun onFailed(error: ResultBean?) {
            }
        })
    }

    // endregion

}
