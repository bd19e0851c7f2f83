/*
 * Shows a paged list of questions by the user whose id comes in the arguments, reusing
 * ScPostListFragment's list, adapter and refresh layout. Each page request goes through
 * UserQuestionAskViewModel. Both that request's LiveData and the view model's resultLiveData feed
 * one handleResult, which replaces or extends the list and ends refreshing on Completion. If the
 * list is hidden and the viewer is not the owner, no request is made.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.R
import net.dravator.topics.base.Result
import net.dravator.topics.viewmodel.UserQuestionAskViewModel

@Route(path = "/topics/UserQuestionFragment")
class UserQuestionFragment : ScPostListFragment() {

    /**
     * Empty when absent; if the logged-in id is also empty, the gate below treats the viewer as
     * the owner.
     */
    private val userId by lazy {
        arguments?.getString("KEY_USER_ID") ?: ""
    }

    private val isShowList by lazy {
        // Defaults to true, so a missing flag shows the list to everyone.
        arguments?.getBoolean("KEY_IS_SHOW_LIST") ?: true
    }

    val viewModel by viewModels<UserQuestionAskViewModel>()


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.resultLiveData.observe(this) {
            handleResult(it)
        }
    }

    override fun requestPostList() {
        val loginUserId = UserCache.getInstance().userId ?: ""
        // Other users' questions are hidden unless the list is public
        if (!isShowList && loginUserId != userId) {
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            val emptyView =
                layoutInflater.inflate(R.layout.sc_visible_only_to_yourself, null)
            postListAdapter.setEmptyView(emptyView)
            return
        }

        viewModel.requestTopicList(pageNum, userId).observe(this) {
            handleResult(it)
        }
    }

    private fun handleResult(result: Result<PostListResponse>) {
        when (result) {
            is Result.Success -> {
                emptyLoad.showSuccess()
                adapter.removeEmptyView()
                noMoreData(result.data?.isNoMoreData == true)
                val list = result.data?.list ?: arrayListOf()
                if (list.isNotEmpty()) {
                    // The divider is added at most once, and is removed only when a refresh leaves
                    // the adapter empty.
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(dividerItemDecoration)
                    }
                    if (isRefresh) {
                        postListAdapter.setList(list)
                    } else {
                        postListAdapter.addData(list)
                    }
                } else {
                    // An empty load-more page changes nothing, while an empty refresh clears the
                    // list and shows the no-content view.
                    if (isRefresh) {
                        postListAdapter.setList(arrayListOf())
                        if (postListAdapter.itemCount == 0) {
                            showEmptyRecyclerNoData("暂无内容")
                            if (recyclerView.itemDecorationCount > 0) {
                                recyclerView.removeItemDecorationAt(0)
                            }
                        }
                    }
                }
            }
            is Result.Error -> {
                // With no rows the message fills the empty view; otherwise the rows stay and a
                // toast appears only for a non-empty message.
                if (postListAdapter.itemCount == 0) {
                    showEmptyRecyclerNoData(result.errorMessage)
                } else if (!TextUtils.isEmpty(result.errorMessage)) {
                    result.showErrorToast()
                }
            }
            Result.Completion -> {
                finishRefreshLayout()
            }
            Result.Loading -> Unit
        }
    }
}
