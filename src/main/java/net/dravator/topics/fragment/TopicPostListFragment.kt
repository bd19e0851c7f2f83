/*
 * Lists the posts of one topic, taking the topic id and sort type from the fragment arguments.
 * ScPostListFragment calls requestPostList, which asks TopicPostListViewModel for page pageNum and
 * observes the LiveData it returns. The view model's resultLiveData is also routed to the same
 * handleResult. On a refresh, handleResult replaces the rows in postListAdapter, and on load-more
 * it appends them. It shows an empty hint for an empty refresh or for an error with no rows,
 * otherwise a toast. A Completion result ends the refresh.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result
import net.dravator.topics.viewmodel.TopicPostListViewModel

class TopicPostListFragment : ScPostListFragment() {

    private val topicPostViewModel: TopicPostListViewModel by viewModels()
    private val topicId: String? by lazy { arguments?.getString(TOPIC_ID) }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the arguments
     * themselves are absent.
     */
    private val sortType: Int? by lazy { arguments?.getInt(TOPIC_TAB_TYPE) }


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        topicPostViewModel.resultLiveData.observe(this, ::handleResult)
    }

    fun handleResult(result: Result<PostListResponse?>) {
        if (result is Result.Success) {
            emptyLoad.showSuccess()
            adapter.removeEmptyView()
            // A null response or list becomes an empty list, so that case takes the empty branch
            // below.
            val postList = result.data?.list ?: arrayListOf()
            if (postList.isNotEmpty()) {
                if (isRefresh) {
                    postListAdapter.setList(postList)
                } else {
                    postListAdapter.addData(postList)
                }
            } else {
                if (isRefresh) {
                    postListAdapter.setList(arrayListOf())
                    if (postListAdapter.itemCount == 0) {
                        showDataEmpty(emptyHintMessage = "暂无内容")
                    }
                }
            }
        } else if (result is Result.Error) {
            if (postListAdapter.itemCount == 0) {
                // With no rows on screen, the error message is shown through the same empty-view
                // hint used for an empty list.
                showDataEmpty(emptyHintMessage = result.errorMessage)
            } else {
                result.showErrorToast()
            }
        } else if (result == Result.Completion) {
            finishRefreshLayout()
        }
    }

    override fun requestPostList() {
        // The lazy values are copied to locals so they can be null-checked; if either is missing,
        // no request is made.
        val tId = topicId
        val type = sortType
        if (tId != null && type != null) {
            topicPostViewModel.requestPostList(pageNum, type, tId)
                .also { data ->
                    data.observe(this, ::handleResult)
                }
        }
    }

    companion object {
        /** The argument keys: the topic's id and the list's sort type. */
        const val TOPIC_ID = "topicId"
        const val TOPIC_TAB_TYPE = "type"
    }
}
