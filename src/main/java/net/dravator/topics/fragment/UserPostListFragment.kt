/*
 * Shows one user's posts as a paged list, filling in the adapter factory and page request of
 * ScPostListFragment. Results from each page request, and from the view model's shared
 * resultLiveData, go through handleResult, which replaces the list on refresh and appends on
 * load-more. Fragment arguments decide whether the subscribe control shows and whether viewers
 * other than the owner may see the list.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.R
import net.dravator.topics.adapter.ScPostListAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.viewmodel.UserPostListViewModel

/**
 * 个人发帖列表
 */
@Route(path = "/topics/UserPostListFragment")
class UserPostListFragment : ScPostListFragment() {

    val viewModel: UserPostListViewModel by viewModels()

    /**
     * Falls back to true only when there are no arguments at all; a Bundle that lacks the key
     * gives false.
     */
    private val isShowSubscribe: Boolean by lazy {
        arguments?.getBoolean(KEY_IS_SHOW_SUBSCRIBE) ?: true
    }

    private val isShowList: Boolean by lazy {
        arguments?.getBoolean(KEY_IS_SHOW_LIST) ?: true
    }

    private val userId: String by lazy {
        // Empty when absent.
        arguments?.getString("KEY_USER_ID") ?: ""
    }

    /**
     * Success fills or clears the list, Error shows the message in the empty view or as a toast,
     * and Completion stops the refresh layout.
     */
    private fun handleResult(result: Result<PostListResponse>) {
        when (result) {
            is Result.Success -> {
                emptyLoad.showSuccess()
                adapter.removeEmptyView()
                val data: PostListResponse? = result.data
                // A null response counts as more data available.
                noMoreData(data?.isNoMoreData == true)
                val list = data?.list ?: arrayListOf<PostData>()
                if (list.isNotEmpty()) {
                    // The divider is added once, and only when there are items to separate.
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(dividerItemDecoration)
                    }
                    if (isRefresh) {
                        postListAdapter.setList(list)
                    } else {
                        postListAdapter.addData(list)
                    }
                    return
                } else if (isRefresh) {
                    // A refresh that returns no posts clears the old ones, shows the empty hint
                    // and drops the divider at index 0.
                    postListAdapter.setList(arrayListOf())
                    if (postListAdapter.itemCount == 0) {
                        showDataEmpty(emptyHintMessage = "暂无内容")
                        if (recyclerView.itemDecorationCount > 0) {
                            recyclerView.removeItemDecorationAt(0)
                            return
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else {
                    return
                }
            }
            is Result.Error -> {
                // With no items on screen the error becomes the empty view; otherwise the loaded
                // posts stay and a toast appears.
                if (postListAdapter.itemCount == 0) {
                    showDataEmpty(emptyHintMessage = result.errorMessage)
                    return
                }
                result.showErrorToast()
                return
            }
            is Result.Completion -> {
                finishRefreshLayout()
                return
            }
            is Result.Loading -> Unit
        }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // Kept in postListAdapter because handleResult and requestPostList use it directly.
        postListAdapter = ScPostListAdapter(videoPlayerTag, isShowSubscribe)
        return postListAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.resultLiveData.observe(this, { handleResult(it) })
    }

    override fun requestPostList() {
        // With no logged-in user, myUserId is "", so the list is hidden unless userId is also "".
        val myUserId = UserCache.getInstance().userId ?: ""
        // Another user's posts are hidden unless that user chose to show them
        if (!isShowList && myUserId != userId) {
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            val emptyView: View = layoutInflater.inflate(R.layout.sc_visible_only_to_yourself, null)
            postListAdapter.setEmptyView(emptyView)
            return
        }
        // Each page request yields its own LiveData, observed with the current pageNum.
        viewModel.requestPostList(pageNum, userId).observe(this, { handleResult(it) })
    }

    companion object {
        const val KEY_IS_SHOW_SUBSCRIBE = "KEY_IS_SHOW_SUBSCRIBE"
        const val KEY_IS_SHOW_LIST = "KEY_IS_SHOW_LIST"
    }

}
