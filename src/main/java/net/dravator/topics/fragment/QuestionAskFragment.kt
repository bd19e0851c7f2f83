/*
 * Fills the topic list from QuestionAskViewModel and shows loading, empty and error states.
 * Results arrive two ways, from resultLiveData observed once in initData and from the LiveData
 * returned for each page request. Both go through handleResult. A Success either replaces or
 * extends the list depending on isRefresh, and a separate Completion ends the refresh indicators.
 */
package net.dravator.topics.fragment

import android.os.Bundle

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse

import net.dravator.topics.R
import net.dravator.topics.base.Result
import net.dravator.topics.viewmodel.QuestionAskViewModel

@Route(path = "/topics/QuestionAskFragment")
class QuestionAskFragment : TopicListFragment() {
    val viewModel: QuestionAskViewModel by viewModels()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.resultLiveData.observe(this) { handleResult(it) }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // The loading state is shown each time the lazy load resumes.
        emptyLoad.showLoading()
    }

    override fun requestTopicList() {
        viewModel.requestTopicList(pageNum).observe(this) { handleResult(it) }
    }

    fun handleResult(result: Result<TopicConvListResponse>?) {
        when (result) {
            is Result.Success -> {
                emptyLoad.showSuccess()
                // A null response or a missing flag counts as "more data available".
                noMoreData(result.data?.isNoMoreData == true)
                // A null list is treated as an empty page.
                val list = result.data?.list ?: arrayListOf()
                if (list.isNotEmpty()) {
                    if (isRefresh) {
                        topicListAdapter.setList(list)
                    } else {
                        topicListAdapter.addData(list)
                    }
                } else {
                    // An empty page during refresh clears the list. An empty page while loading
                    // more leaves the existing items as they are.
                    if (isRefresh) {
                        topicListAdapter.setList(arrayListOf())
                        if (topicListAdapter.itemCount == 0) {
                            emptyLoad.showEmptyDetail(R.drawable.sc_ic_empty, "暂无内容")
                        }
                    }
                }
            }

            is Result.Error -> {
                // With nothing on screen, a full-page error with the message is shown. Otherwise a
                // toast reports the error and keeps the loaded items visible.
                if (topicListAdapter.itemCount == 0) {
                    emptyLoad.showErrorDetail(R.drawable.sc_ic_empty, result.errorMessage)
                } else {
                    result.showErrorToast()
                }
            }

            // Completion arrives separately from Success or Error and closes the refresh or
            // load-more indicator.
            Result.Completion -> {
                finishRefreshLayout()
            }

            else -> {}
        }
    }

}
