/*
 * Adapts presenter callbacks for FlashHotRankListFragment's publish-time path: a possibly null
 * result goes to handleNewsListSelf, and any error shows the no-content view whatever its message
 * or code.
 */
package com.dravator.basic.news.fragment

import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.wrapper.news.NewsListWrapper

class FlashHotRankPublishTimeView(val fragment: FlashHotRankListFragment) : NewsListWrapper.View {

    override fun handleNewsListResponse(newsContentResult: NewsContentResult?) {
        fragment.handleNewsListSelf(newsContentResult)
    }

    override fun handleError(isRefresh: Boolean, msg: String, code: Int, bodyErrorMsg: String) {
        fragment.showNoContent()
    }

    override fun setPresenter(presenter: NewsListWrapper.Presenter?) {

    }
}
