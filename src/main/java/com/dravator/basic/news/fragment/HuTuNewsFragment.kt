/*
 * Shows a channel news feed in card style by supplying its own adapter and card divider to the
 * shared news fragment. On each resume it shows loading and refreshes, and requests go to the
 * presenter with the current channel and page number. Each result first calls
 * requestChildChannelList, then updates the no-more-data state, the list and the empty layout. The
 * sign-in, leader card and mini-program callbacks are left empty, so those results are ignored.
 */
package com.dravator.basic.news.fragment

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.adapter.HuTuNewsAdapter
import com.dravator.basic.core.utils.DividerUtils
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.SignInActivityResponse

@Route(path = "/news/fragment/HuTuNewsFragment")
class HuTuNewsFragment : NewsFragment() {

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return HuTuNewsAdapter(context)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return DividerUtils.createCardDecoration(context)
    }

    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }

    override fun getData() {
        // Nothing is requested while there is no current channel.
        getCurrentChannel()?.let {
            presenter.loadChannelNewsWithFlags(true, false, false, it, pageNum)
        }
    }

    override fun handleSignInActivity(
        code: Int,
        response: SignInActivityResponse,
        bean: ActivitySignInRuleBean
    ) {
    }

    override fun handleNewsListResult(result: NewsContentResult) {
        requestChildChannelList()
        noMoreData(result.noMoreData())
        handleNewsList(result.list)
        handleEmptyLayout()
    }

    override fun handleLeaderCardData(bean: LeaderHomeCardBean) {
    }

    override fun handleUserFrequentServiceResult(result: MiniProgramBeanResult) {
    }

    override fun handleFrequentMiniProgramServicesResult(result: MiniProgramBeanResult) {
    }

}
