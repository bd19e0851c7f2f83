/*
 * Shows the transit account balance and sends the back, detail and recharge clicks to
 * AccountCenterClickHandler, each with its own integer code. The balance reads "0.00" until the
 * first response arrives.
 */
package com.altetro.android.ui.buscenter

import com.blankj.utilcode.util.JsonUtils
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityBusAccountLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.click
import com.altetro.android.utils.formatMoney
import altetro.buscenter.click.AccountCenterClickHandler
import net.dravator.miniprogram.CallbackDispatcher

class BusAccountCenterActivity : BindingActivity<XcActivityBusAccountLayoutBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        // Requesting in onResume instead of the empty loadData refreshes the balance each time the
        // screen comes back to the foreground, including after returning from a screen opened
        // here.
        impl.request("/traffic/code/balance", object : HttpCallBack() {
            override fun onSuccess(bean: ResultBean) {
                val d = JsonUtils.getDouble(bean.data, "acountBalance")
                binding.tvMoney.setText(d.formatMoney())
            }
        })
    }

    override fun initView() {
        binding.titleBar.leftView.click(AccountCenterClickHandler(this, 0))
        binding.tvDetail.click(AccountCenterClickHandler(this, 1))
        // The background click goes through a CallbackDispatcher built with 10, not through
        // AccountCenterClickHandler.
        binding.clAccountBg.click { CallbackDispatcher(10)(it) }
        binding.tvMoney.setText("0.00")
        binding.tvRecharge.click(AccountCenterClickHandler(this, 2))
    }

}
