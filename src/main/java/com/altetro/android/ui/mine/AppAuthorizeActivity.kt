/*
 * Shows a paged list of authorization records fetched from authRecordList, ten per page, and opens
 * a detail popup when a row is tapped. loadData makes the first request. Pull-to-refresh resets
 * pageNum to 1 and load-more increments it before calling getList, which reads pageNum both in the
 * request and when handing the page to RVPullBinder. The adapter is built over the shared models
 * list, and the click handler indexes that same list by row position. If the request fails, an
 * empty page is bound and a load-more page number is rolled back.
 */
package com.altetro.android.ui.mine

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.AppAuthorizeModel
import com.altetro.android.bean.HasAuthedListBean
import com.altetro.android.databinding.XcAuthorizationInfoListLayoutBinding
import com.altetro.android.dialog.PopAuthInfoDetailView
import com.altetro.android.network.service.XuanChengNetService
import com.altetro.android.utils.Ext
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVPullBinder
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AppAuthorizeActivity : BindingActivity<XcAuthorizationInfoListLayoutBinding>() {

    /**
     * Set in initView; getList passes it to RVPullBinder and would pass null if it ran before
     * initView.
     */
    private var adapter: LBaseAdapter<Any?>? = null
    /**
     * One-based page index sent with each request; changed by the pull listeners and reverted in
     * onError.
     */
    private var pageNum = 1
    /**
     * The row click handler reads models[i], so row positions are taken as indexes into this list.
     */
    private val models = ArrayList<AppAuthorizeModel>()


    private fun getList() {
        val param = BaseParam()
        // The page size is fixed at ten rows per request.
        param.map["pageNum"] = pageNum.toString()
        param.map["pageSize"] = "10"
        // The request runs on the IO scheduler and results are delivered on the main thread, where
        // the binding views are touched.
        RetrofitManager.getInstance().retrofit.create(XuanChengNetService::class.java)
            .authRecordList(param.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<HasAuthedListBean> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(result: HasAuthedListBean) {
                        // A response whose list is null binds nothing for this page.
                        result.list?.let {
                            RVPullBinder.bindPullData(
                                binding?.rvList,
                                adapter,
                                it,
                                binding?.loadEmpty?.root,
                                pageNum,
                                null
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        // An empty page is bound so the list still updates when the request fails.
                        RVPullBinder.bindPullData(
                            binding?.rvList,
                            adapter,
                            emptyList<AppAuthorizeModel>(),
                            binding?.loadEmpty?.root,
                            pageNum,
                            null
                        )
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again; for example, a failed page 3 leaves pageNum at 2 and
                        // the next load-more retries page 3. After a refresh it stays at 1.
                        if (pageNum > 1) pageNum--
                    }

                    override fun onComplete() {
                    }
                },
            )
    }


    override fun initView() {
        binding?.apply {
            Ext.setClick(titleBar.leftView) { finish() }
            val listAdapter = object : LBaseAdapter<Any?>(R.layout.xc_item_authorization_info_layout, models) {
                override fun convert(holder: BaseViewHolder?, item: Any?) {
                    // The adapter is typed Any?, so each row is cast back to its model.
                    val model = item as AppAuthorizeModel?
                    holder?.setText(R.id.tv_text, model?.appName)
                        ?.setText(R.id.tv_time, "授权时间:${model?.createTime}")
                    ImageUtil.load(holder?.getView<ImageView>(R.id.icon), model?.logo)
                }
            }
            adapter = listAdapter
            RVPullBinder.setupPullRecyclerView(rvList, listAdapter) { adapter, view, i ->
                val builder = XPopup.Builder(context)
                // The popup gets the model at the tapped position i.
                val popupView: BasePopupView = PopAuthInfoDetailView(context, impl, models[i])
                popupView.popupInfo = builder.popupInfo
                // The list refresh runs when the popup is dismissed, not when it opens.
                popupView.dismissWith(Runnable { rvList.refresh() })
                popupView.show()
            }
            rvList.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
                override fun onRefresh() {
                    // A refresh always restarts from the first page.
                    pageNum = 1
                    getList()
                }

                override fun onLoadMore() {
                    // Advanced before the request so getList asks for the next page; onError
                    // reverts it on failure.
                    pageNum++
                    getList()
                }

            })
        }
    }

    override fun loadData() {
        getList()
    }


}
