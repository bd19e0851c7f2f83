/*
 * Reuses NewsFragment's list handling for one channel, showing items through
 * TwentyFourHoursAdapter with card-style dividers. Loading starts lazily: onLazyLoadResume shows
 * the loading state and runs a refresh, and getData requests news for the current channel at
 * pageNum. The mini-program, sign-in and leader-card callbacks are empty, so those results are
 * ignored here.
 */
package com.dravator.basic.news.fragment

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.adapter.TwentyFourHoursAdapter
import com.dravator.basic.core.utils.DividerUtils
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.SignInActivityResponse

@Route(path = "/news/fragment/TwentyFourHoursFragment")
class TwentyFourHoursFragment : NewsFragment() {
    override fun onLazyLoadResume() {
        // The loading state is shown before onRefresh so it is visible while the first page is
        // fetched.
        showLoading()
        this.onRefresh(refreshLayout)
    }

    override fun getData() {
        // When there is no current channel, no request is made and the loading state is left as it
        // is.
        getCurrentChannel()?.let {
            presenter.loadChannelNewsWithFlags(true, false, false, it, pageNum)
        }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return TwentyFourHoursAdapter()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return DividerUtils.createCardDecoration(context)
    }

    override fun handleFrequentMiniProgramServicesResult(result: MiniProgramBeanResult) {

    }

    override fun handleSignInActivity(code: Int, response: SignInActivityResponse, signer: ActivitySignInRuleBean) {

    }

    override fun handleUserFrequentServiceResult(result: MiniProgramBeanResult) {

    }

    override fun handleLeaderCardData(bean: LeaderHomeCardBean) {

    }
}
