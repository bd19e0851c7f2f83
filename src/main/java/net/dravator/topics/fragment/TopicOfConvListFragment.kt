/*
 * Shows a paged list of topics fetched through AttentionViewModel.getMyAttentionTopic for the
 * current pageNum. The first load, pull-to-refresh and load-more all go through loadTopicList. Its
 * LiveData and the view model's shared resultLiveData both feed handleResult. When isRefresh is
 * set, handleResult replaces the rows; otherwise it appends them. It also switches the emptyLoad
 * placeholder between loading, content, empty and error, and a Completion result finishes the
 * refresh layout. Tapping a row opens TopicDetailActivity with that topic's id.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.core.base.BaseRecyclerViewFragment
import com.dravator.basic.core.base.launchFragmentWithResult
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.activity.ActivityResultCallback2
import net.dravator.topics.activity.TopicDetailActivity
import net.dravator.topics.adapter.TopicOfConvAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.AttentionViewModel
import org.jetbrains.anko.support.v4.intentFor

/**
 * 话题汇总列表的fragment
 */
class TopicOfConvListFragment : BaseRecyclerViewFragment<ScFragmentFollowRecyclerViewBinding>() {

    private val attentionViewModel: AttentionViewModel by viewModels()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return TopicOfConvAdapter()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        val builder = HorizontalDividerItemDecoration.Builder(context)
        builder.sizeResId(R.dimen.dimen0_5).colorResId(R.color.theme_small_bg_color).marginResId(
            R.dimen.dimen12,
            R.dimen.dimen12
        ).showLastDivider = true
        return builder.build()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The loading placeholder covers the list until handleResult calls showSuccess or
        // showErrorDetail.
        emptyLoad.showLoading()
        loadTopicList()
        // The view model's Completion goes through the same handler and ends the refresh.
        attentionViewModel.resultLiveData.observe(this, ::handleResult)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadTopicList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadTopicList()
    }

    fun handleResult(result: Result<TopicConvListResponse>) {
        if (result is Result.Success) {
            emptyLoad.showSuccess()
            // Only a non-null response with isNoMoreData true stops paging; a null data field
            // counts as more pages being available.
            noMoreData(result.data?.isNoMoreData == true)
            val topList = result.data?.list
            if (!topList.isNullOrEmpty()) {
                // isRefresh comes from the base fragment and picks replace or append, so a
                // load-more page is added after the rows already shown.
                if (isRefresh) {
                    adapter.setList(topList)
                } else {
                    (adapter as TopicOfConvAdapter).addData(topList)
                }
            } else {
                // An empty page during load-more leaves the current rows untouched; during a
                // refresh the list is cleared and, once the adapter is empty, the empty
                // placeholder is shown.
                if (isRefresh) {
                    (adapter as TopicOfConvAdapter).setList(arrayListOf())
                    if (adapter.itemCount == 0) {
                        emptyLoad.showEmptyDetail(
                            R.drawable.sc_ic_empty, "暂无内容~"
                        )
                    }
                }
            }

        } else if (result is Result.Error) {
            // The full-screen error appears only when no rows are on screen; otherwise a toast is
            // shown so the loaded rows stay visible.
            if (adapter.itemCount == 0) {
                emptyLoad.showErrorDetail(R.drawable.sc_ic_empty, result.errorMessage)
            } else {
                result.showErrorToast()
            }
        } else if (result == Result.Completion) {
            finishRefreshLayout()
        }
    }

    /**
     * Each call observes a new LiveData for the current pageNum, with this fragment as the
     * lifecycle owner.
     */
    fun loadTopicList() {
        attentionViewModel.getMyAttentionTopic(
            pageNum
        ).observe(this, ::handleResult)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        (adapter.getItemOrNull(position) as TopicData).id.let {
            launchFragmentWithResult(
                intentFor<TopicDetailActivity>(
                    "KEY_ID" to it
                ),
                ActivityResultCallback2(adapter, position, 1)
            )
        }
    }
}
