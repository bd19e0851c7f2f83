/*
 * Entry screen of the loan market: a banner holding one local image above a two-column grid of
 * banks. `loadData` fetches "/bank/list" and binds the banks through RVBinder into the adapter
 * created in `initView`, so `initView` must have run first. Tapping a bank opens LoanListActivity
 * with that bank's id and title. That screen then lists the bank's products.
 */
package com.altetro.android.ui.loanmarket

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.BankBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityLoanMarketLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext.setOnClick
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVBinder
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 贷款市场
 */
class LoanMarketActivity : BindingActivity<XcActivityLoanMarketLayoutBinding>() {
    private val bankList = ArrayList<Any>()
    private lateinit var bankAdapter : LBaseAdapter<Any?>
    override fun initView() {
        binding.titleBar.leftView.setOnClick {
            finish()
        }
        binding.topBanner.let {
            // The banner's data is drawable resource ids, so the adapter is typed Int; the list
            // holds a single image.
            val imgList = arrayListOf(R.mipmap.xc_ic_loan_m_bg)
            val adapter: BannerImageAdapter<Int> =
                object : BannerImageAdapter<Int>(imgList) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: Int,
                        position: Int,
                        size: Int,
                    ) {
                        ImageUtil.loadWithDefault(holder.imageView, data)
                    }
                }
            // setAdapter returns the banner itself, which allows start to be chained on it.
            it.setAdapter(adapter).start()
        }

        binding.rvList.let {
            bankAdapter = object : LBaseAdapter<Any?>(R.layout.xc_item_loan_market_layout ,bankList) {
                override fun convert(holder: BaseViewHolder?, item: Any?) {
                    // Shows the bank's title in tv_name and its name in tv_intro, and loads its
                    // url into the image view with the default placeholder.
                    val bean = item as BankBean?
                    if (holder != null) {
                        holder.setText(R.id.tv_name, bean?.title)
                            .setText(R.id.tv_intro, bean?.name)
                        ImageUtil.loadWithDefault(holder.getView<ImageView>(R.id.iv_img), bean?.url)
                    }
                }
            }

            // Passes the bank's title under "name", which LoanListActivity uses as its title and
            // forwards to the application form.
            bankAdapter.setOnItemClickListener { _, _, position ->
                val item = bankList[position] as BankBean
                startActivity(Intent(this, LoanListActivity::class.java)
                    .putExtra("id", item.id)
                    .putExtra("name", item.title)
                )
            }
            RVBinder.setupRecyclerView(it, bankAdapter, null)
            // Set after setupRecyclerView so that the two-column grid replaces any layout manager
            // that call installs.
            it.layoutManager = GridLayoutManager(context, 2)
            // Spacing matches the two-column span; 10dp is converted to pixels for the current
            // screen density.
            it.addItemDecoration(GridSpacingItemDecoration(2, SizeUtils.dp2px(10f)))
        }
    }

    override fun loadData() {
        impl.get("/bank/list", null, object : HttpCallBack() {
            override fun onSuccess(bean: ResultBean) {
                val listBean = bean.getList(BankBean::class.java)
                RVBinder.bindAdapter(
                    bankAdapter,
                    listBean,
                    binding.loadEmpty.emptyView
                )
            }

            // On failure, the default handling runs first, then an empty list is bound so the
            // empty view appears.
            override fun onFailed(bean: ResultBean) {
                super.onFailed(bean)
                RVBinder.bindAdapter(
                    bankAdapter,
                    emptyList(),
                    binding.loadEmpty.emptyView
                )
            }
        })
    }

    companion object
}
