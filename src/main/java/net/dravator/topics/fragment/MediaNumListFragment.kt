/*
 * Shows a paged list of media accounts loaded through AttentionViewModel, passing each Result to
 * handleResult, which replaces or extends the adapter's rows and switches between the loading,
 * empty and error views. Refresh and load-more both call loadData, and the base class's pageNum
 * and isRefresh decide which page is fetched and whether the list is replaced. Tapping a row opens
 * a detail screen for a result and remembers the row, so that result code 1 removes it.
 */
package net.dravator.topics.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.core.base.BaseRecyclerViewFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.adapter.MediaNumAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.AttentionViewModel

/**
 * 媒体号
 */
class MediaNumListFragment : BaseRecyclerViewFragment<ScFragmentFollowRecyclerViewBinding>() {

    private val viewModel by viewModels<AttentionViewModel>()

    /**
     * Set in onItemClick before the detail screen opens; onActivityResult removes whichever row
     * this still points at.
     */
    private var clickedPosition = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1 from the detail screen drops the tapped row locally without reloading the
        // page.
        if (resultCode == 1) {
            adapter.removeAt(clickedPosition)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        emptyLoad.showLoading()
        loadData()
        // Results can also arrive through resultLiveData, so handleResult handles the same Result
        // kinds from both sources.
        viewModel.resultLiveData.observe(this) { handleResult(it) }
    }

    fun loadData() {
        viewModel.getMediaListByUserId(pageNum)
            .observe(this) { handleResult(it) }
    }

    /**
     * 处理请求结果
     */
    fun handleResult(result: Result<*>) {
        when (result) {
            is Result.Success<*> -> {
                emptyLoad.showSuccess()
                val data =
                    result.data as SubscribeRecommendListResult?
                noMoreData(data != null && data.pageNum >= data.pages)
                val list = data?.list
                if (list != null && list.isNotEmpty()) {
                    if (isRefresh) {
                        adapter.setList(list)
                    } else {
                        (adapter as MediaNumAdapter).addData(list)
                    }
                } else if (isRefresh) {
                    (adapter as MediaNumAdapter).setList(ArrayList())
                    if (adapter.itemCount == 0) {
                        emptyLoad.showEmptyDetail(R.drawable.sc_ic_empty, "暂无内容~")
                    }
                }
            }
            is Result.Error -> {
                // A failed load-more with rows already shown keeps those rows instead of covering
                // them with the error view.
                if (isRefresh || adapter.itemCount == 0) {
                    emptyLoad.showErrorDetail(R.drawable.sc_ic_empty, result.errorMessage)
                }
            }
            // Completion ends the refresh or load-more state whether the request succeeded or
            // failed.
            Result.Completion -> {
                finishRefreshLayout()
            }
            else -> {
            }
        }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return MediaNumAdapter()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        val builder = HorizontalDividerItemDecoration.Builder(context)
        builder.sizeResId(R.dimen.dimen0_5)
        builder.colorResId(R.color.theme_small_bg_color)
        builder.marginResId(R.dimen.dimen12, R.dimen.dimen12)
        // Also draws a divider below the last row.
        builder.showLastDivider = true
        return builder.build()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadData()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        clickedPosition = position
        val data = adapter.getItem(position) as SubscribeBean
        val bundle = Bundle()
        bundle.putString("mediaId", data.id)
        // The detail route depends on the site check, and both routes receive the same mediaId
        // bundle.
        ARouterUtils.startFragmentActivityForResult(
            this,
            if (SiteUtil.isSiteE()) "/subscribe/AQMediaDetailActivity" else "/subscribe/MediaDetailActivity",
            bundle
        )
    }

    companion object

}
