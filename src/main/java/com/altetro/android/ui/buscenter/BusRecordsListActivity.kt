/*
 * Shows a paged list of consumption records; each row has a card number, an amount followed by 元,
 * and an order time. pageNum is the shared state: the first load and pull-to-refresh reset it to
 * 1, load-more increments it, and each request sends its current value with a page size of 10.
 * Each successful response goes through RVPullBinder.bindData. After a success or a failure, the
 * empty view is shown if the backing list is still empty.
 */
package com.altetro.android.ui.buscenter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.BusLogBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityChengcheJiluListLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.click
import com.altetro.android.utils.show
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVPullBinder
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

class BusRecordsListActivity : BindingActivity<XcActivityChengcheJiluListLayoutBinding>() {
    /**
     * 1-based page sent as pageNum. Resets set it to INITIAL_OFFSET + 1, so the first request asks
     * for page 1.
     */
    var pageNum = 1
    /**
     * Backing list given to the adapter. fetchRecords checks it to decide whether to show the
     * empty view.
     */
    private val busLogList = arrayListOf<BusLogBean>()
    private lateinit var busLogsAdapter: LBaseAdapter<BusLogBean>

    companion object {
        const val INITIAL_OFFSET = 0

        // Gives static callers outside the instance access to the activity's binding.
        @JvmStatic
        fun getActivityBinding(activity: BusRecordsListActivity): XcActivityChengcheJiluListLayoutBinding = activity.binding
    }

    override fun initView() {
        binding.titleBar.leftView.click { finish() }

        busLogsAdapter = object : LBaseAdapter<BusLogBean>(
            R.layout.xc_item_chengche_jilu_layout, busLogList
        ) {
            override fun convert(holder: BaseViewHolder?, item: BusLogBean?) {
                holder?.run {
                    setText(R.id.tv_text, item?.cardNo).setText(R.id.tv_money, "${item?.amount}元")
                        .setText(R.id.tv_time, item?.orderTime)
                }
            }
        }

        RVPullBinder.setupPullRecyclerView(
            binding.rvList,
            busLogsAdapter
        ) { _, _, _ -> }

        binding.rvList.setOnPullLoadMoreListener(object :
            PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onRefresh() {
                pageNum = INITIAL_OFFSET + 1
                fetchRecords()
            }

            override fun onLoadMore() {
                // Advances before requesting, so after pages 1 and 2 have loaded the next request
                // asks for page 3.
                pageNum++
                fetchRecords()
            }
        })
    }

    override fun loadData() {
        pageNum = INITIAL_OFFSET + 1
        fetchRecords()
    }

    private fun fetchRecords() {
        // Clears the refresh indicator before the request is sent, not when the response arrives.
        binding.rvList.setRefreshing(false)
        impl.request(
            "/traffic/consume/record",
            mapOf("pageNum" to pageNum, "pageSize" to 10),
            object : HttpCallBack() {
                override fun onSuccess(result: ResultBean) {
                    val list = result.getList(BusLogBean::class.java)
                    RVPullBinder.bindData(
                        binding.rvList,
                        busLogsAdapter,
                        list,
                        binding.loadEmpty.emptyView,
                        1
                    ) { pageNum }
                    // Checked after bindData has run for this response, so the empty view appears
                    // only when no rows are held.
                    if (busLogList.isEmpty()) {
                        binding.loadEmpty.emptyView.show()
                    }
                }

                override fun onFailed(result: ResultBean?) {
                    super.onFailed(result)
                    // On failure, rows already shown stay; the empty view appears only if nothing
                    // had been loaded before.
                    if (busLogList.isEmpty()) {
                        binding.loadEmpty.emptyView.show()
                    }
                }
            })
    }

}
