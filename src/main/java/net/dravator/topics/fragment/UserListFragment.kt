/*
 * Shows a paged list of followed users in a recycler view with pull-to-refresh and load-more. Each
 * refresh or load-more calls requestList, which asks the view model for the page in pageNum and
 * passes each result to handleResult. Results posted on the view model's resultLiveData go through
 * the same handler. On a refresh, handleResult replaces the rows; on a load-more, it appends them.
 * It stops the refresh layout only when the Completion result arrives.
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
import com.dravator.basic.dao.model.response.strait.FollowUserListResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.adapter.AttentionUserAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.AttentionViewModel
import org.jetbrains.anko.intentFor

class UserListFragment : BaseRecyclerViewFragment<ScFragmentFollowRecyclerViewBinding>() {

    private val viewModel by viewModels<AttentionViewModel>()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return AttentionUserAdapter()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        val builder = HorizontalDividerItemDecoration.Builder(context)
        builder.sizeResId(R.dimen.dimen0_5)
        builder.colorResId(R.color.theme_small_bg_color)
        builder.marginResId(R.dimen.dimen12, R.dimen.dimen12)
        // Draws a divider below the final row as well.
        builder.showLastDivider = true
        return builder.build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        emptyLoad.showLoading()
        requestList()
        // Results from this shared LiveData go through the same handler as the per-page requests.
        viewModel.resultLiveData.observe(this) { handleResult(it) }
    }

    fun requestList() {
        // Observes the LiveData returned for this page, with the fragment as lifecycle owner.
        viewModel.getMyAttentionUser(pageNum).observe(this) { handleResult(it) }
    }

    // Applies a list result to the adapter, the empty view and the refresh layout.
    fun handleResult(result: Result<*>) {
        if (result is Result.Success<*>) {
            emptyLoad.showSuccess()
            // A null data value gives a null response, so the branches below treat it as an empty
            // list.
            val listResponse: FollowUserListResponse? = result.data as FollowUserListResponse?
            noMoreData(listResponse?.isNoMoreData == true)
            val list = listResponse?.list
            if (!list.isNullOrEmpty()) {
                if (isRefresh) {
                    // When new rows arrive on a refresh, they replace every shown row.
                    adapter.setList(list)
                } else {
                    (adapter as AttentionUserAdapter).addData(list)
                }
            } else {
                // An empty load-more changes nothing, while an empty refresh clears the list.
                if (isRefresh) {
                    (adapter as AttentionUserAdapter).setList(ArrayList())
                    if (adapter.itemCount == 0) {
                        emptyLoad.showEmptyDetail(R.drawable.sc_ic_empty, "暂无内容~")
                    }
                }
            }
        } else if (result is Result.Error) {
            // A failed load-more keeps the rows already shown.
            if (isRefresh || adapter.itemCount == 0) {
                emptyLoad.showErrorDetail(R.drawable.sc_ic_empty, result.errorMessage)
            }
        } else if (result == Result.Completion) {
            finishRefreshLayout()
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // The base handler runs first, before requestList reads pageNum.
        super.onRefresh(refreshlayout)
        requestList()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        launchFragmentWithResult(
                requireActivity().intentFor<UserPageActivity>("KEY_USER_ID" to (adapter.getItem(position) as UserInfoBean).id)
        ) {
            // When the launched screen returns, only the tapped row is redrawn.
            adapter.notifyItemChanged(position)
        }
    }

}
