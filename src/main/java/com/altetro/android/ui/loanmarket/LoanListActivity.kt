/*
 * Lists the loan products of a single bank and opens the application form for the one tapped. The
 * bank's id and name arrive as intent extras, and the name becomes the title bar text. `loadData`
 * fetches "/bank/product/list/{id}" and hands the result to RVBinder along with the adapter built
 * in `initView`. `initView` must therefore run before that response arrives, because
 * `bankProductAdapter` is lateinit.
 */
package com.altetro.android.ui.loanmarket

import android.content.Intent
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.BankProductBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityLoanListLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext.setOnClick
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVBinder

class LoanListActivity : BindingActivity<XcActivityLoanListLayoutBinding>() {
    /**
     * Given to the adapter as its data; the click handler indexes this list directly by adapter
     * position.
     */
    private val productList = ArrayList<Any>()

    private lateinit var bankProductAdapter: LBaseAdapter<Any?>
    private var name: String? = ""
    private var id: String? = ""
    override fun initView() {
        binding.titleBar.leftView.setOnClick {
            finish()
        }

        binding.rvList.let {
            bankProductAdapter = object : LBaseAdapter<Any?>(R.layout.xc_item_loan_product_layout, productList) {
                override fun convert(holder: BaseViewHolder?, item: Any?) {
                    // Items are cast to BankProductBean; for a null item, every text is set to
                    // null.
                    val bean = item as BankProductBean?
                    holder
                        ?.setText(R.id.tv_title, bean?.title)
                        ?.setText(R.id.tv_rate, bean?.annualRate)
                        ?.setText(R.id.tv_time, bean?.deadline)
                }
            }
            // Sends the bank id as "bankId", the tapped product's id as "productId" and the bank
            // name as "name", which are the keys LoanApplyActivity.loadData reads.
            bankProductAdapter.setOnItemClickListener { _, _, position ->
                val item = productList[position] as BankProductBean
                startActivity(Intent(this, LoanApplyActivity::class.java)
                    .putExtra("bankId", id)
                    .putExtra("productId", item.id)
                    .putExtra("name", name)
                )
            }
            RVBinder.setupRecyclerView(it, bankProductAdapter, null)
        }
    }

    override fun loadData() {
        id = intent.getStringExtra("id")
        name = intent.getStringExtra("name")
        binding.titleBar.setTitle(name)
        // The bank id is placed in the URL path; no query parameters are sent.
        impl.get("/bank/product/list/$id", null, object : HttpCallBack() {
            override fun onSuccess(bean: ResultBean) {
                val listBean = bean.getList(BankProductBean::class.java)
                RVBinder.bindAdapter(
                    bankProductAdapter,
                    listBean,
                    binding.loadEmpty.emptyView
                )
            }

            // After the default failure handling, binding an empty list lets RVBinder show the
            // empty view instead of a blank list.
            override fun onFailed(bean: ResultBean) {
                super.onFailed(bean)
                RVBinder.bindAdapter(
                    bankProductAdapter,
                    emptyList(),
                    binding.loadEmpty.emptyView
                )
            }
        })
    }

}
