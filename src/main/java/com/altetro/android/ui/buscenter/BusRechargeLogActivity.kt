/*
 * Lists recharge records ten per page by posting pageNum and pageSize to
 * "/traffic/recharge/record/list". RechargeLogLoadMoreListener changes pageNum and calls getList,
 * and RechargeLogCallback passes each response to RVPullBinder.bindData and shows the empty view
 * when no record is loaded.
 */
package com.altetro.android.ui.buscenter

import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.databinding.XcActivityChengcheChongzhimingxiListLayoutBinding
import com.altetro.android.utils.onDebouncedClick
import com.altetro.android.widget.RVPullBinder

class BusRechargeLogActivity : BindingActivity<XcActivityChengcheChongzhimingxiListLayoutBinding>() {

    val rechargeLogs = ArrayList<Any>()
    lateinit var rechargeLogsAdapter: RechargeLogAdapter
    var pageNum = 1

    val listBinding get() = binding

    override fun initView() {
        binding.run {
            titleBar.leftView.onDebouncedClick { finish() }
            rvList.apply {
                rechargeLogsAdapter = RechargeLogAdapter(R.layout.xc_item_chengche_jilu_layout, rechargeLogs)
                // Record rows have no tap action, so the click handler is empty.
                RVPullBinder.setupPullRecyclerView(this, rechargeLogsAdapter) { _, _, _ -> }
                setOnPullLoadMoreListener(RechargeLogLoadMoreListener(this@BusRechargeLogActivity))
            }
        }
    }

    override fun loadData() {
        getList()
    }

    fun getList() {
        binding.rvList.setRefreshing(false)
        // Page size is fixed at 10; pageNum is read at call time, so listeners must set it before
        // calling getList.
        impl.post2("/traffic/recharge/record/list", mapOf(
            "pageNum" to pageNum,
            "pageSize" to 10,
        ), RechargeLogCallback(this))
    }

}
