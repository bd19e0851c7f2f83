/*
 * Routes asynchronous results into the choose dialogs and picks the behaviour from the branch
 * given at construction. Both the result and the dialog are cast to the types that branch expects,
 * so a mismatched pairing throws ClassCastException. Branch 0 ends the refresh layout's spinner,
 * branch 1 fills the topic adapter from a TopicConvListResponse, and other branches fill the plate
 * adapter from a CommunityChannelBean. The topic branches read hasMorePages, which
 * ChooseTopicRefreshListener sets to true on refresh and false on load-more.
 */
package net.dravator.topics.widget.dialog

import com.dravator.basic.common.base.BaseBottomDialog
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import net.dravator.topics.adapter.ChoosePlateAdapter
import net.dravator.topics.adapter.ChooseTopicAdapter
import net.dravator.topics.base.Result

/**
 * Result callbacks of the choose dialogs: branch 0 finishes the topic list refresh or load-more,
 * branch 1 shows the loaded topics, any other branch shows the loaded plates.
 */
class ChooseDialogResultHandler(val dialog: BaseBottomDialog, val branch: Int) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (branch) {
            0 -> {
                val completion: Result.Completion = it as Result.Completion
                val c = dialog as ChooseTopicDialog
                // When hasMorePages is true the request came from onRefresh, so the refresh header
                // is finished; otherwise the load-more footer is.
                if (c.hasMorePages) {
                    c.refreshLayout.finishRefresh()
                } else {
                    c.refreshLayout.finishLoadMore()
                }
            }
            1 -> {
                val topicHelper = it as Result<*>
                val c = dialog as ChooseTopicDialog
                when (topicHelper) {
                    is Result.Success<*> -> {
                        val data = (topicHelper.data as TopicConvListResponse).list ?: arrayListOf()
                        // An empty first page clears the list, while an empty later page leaves
                        // the list and the empty layout as they are.
                        if (data.isEmpty()) {
                            if (c.hasMorePages) {
                                (c.topicAdapter as ChooseTopicAdapter).setList(arrayListOf())
                                c.emptyLayout.setErrorType(9)
                            }
                        } else {
                            // A first page replaces the rows and a later page appends to them.
                            if (c.hasMorePages) (c.topicAdapter as ChooseTopicAdapter).setList(data)
                            else (c.topicAdapter as ChooseTopicAdapter).addData(data)
                            c.emptyLayout.setErrorType(4)
                        }
                        // Applied again after every success so the highlighted topic stays marked
                        // after setList or addData.
                        c.topicKeyword?.let { keyword ->
                            with(c.topicAdapter as ChooseTopicAdapter) {
                                selectedId = keyword
                                notifyDataSetChanged()
                            }
                        }
                    }
                    is Result.Error -> topicHelper.showErrorToast()
                    else -> {
                    }
                }
            }
            else -> {
                val result = it as Result<*>
                val c = dialog as ChoosePlateDialog
                when (result) {
                    is Result.Success<*> -> {
                        val data = (result.data as CommunityChannelBean).list ?: arrayListOf()
                        // An empty plate list leaves the current rows and the layout state
                        // untouched.
                        if (data.isNotEmpty()) {
                            (c.plateAdapter as ChoosePlateAdapter).setList(data)
                            c.emptyLayout.setErrorType(4)
                        }
                        c.selectPlateName?.let {
                            with(c.plateAdapter as ChoosePlateAdapter) {
                                selectedCode = it
                                notifyDataSetChanged()
                            }
                        }
                    }
                    is Result.Error -> result.showErrorToast()
                    else -> {
                    }
                }
            }
        }
    }
}
