/*
 * Extends NewsFragment to show a news list whose cards can hold live items that the user can book
 * or unbook. News content goes to an STNewsListFragmentPresenter created lazily with the inner
 * STNewsListHandler as its view. The handler forwards item updates to handleSTLiveResult, which
 * runs the base list handling and installs a child-click listener, and forwards booking outcomes
 * to handleNTDoAdvance. A click on the operate button stores liveId before the request, and
 * handleNTDoAdvance later saves or removes that same liveId in LocalDataManager. Several
 * NewsFragment callbacks, handleError among them, are overridden to do nothing.
 */
package com.dravator.basic.news.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.adapter.STNewsListAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.LiveStateEvent
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.presenter.main.STNewsListFragmentPresenter
import com.dravator.basic.dao.wrapper.news.STNewsListFragmentWrapper
import com.dravator.basic.news.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/fragment/STNewsListFragment")
class STNewsListFragment : NewsFragment() {
    /**
     * Position reported by the last handleNewsItemUpdate call. onLiveStateChangedEvent refreshes
     * the row at this position.
     */
    private var livePosition: Int = 0
    /**
     * Created in initData. Until then the booking paths reach it through ?. and skip their storage
     * steps.
     */
    private var localDataManager: LocalDataManager? = null
    private var mPresenter: STNewsListFragmentWrapper.Presenter? = null
    /**
     * Written by the click before the booking request and read back when the outcome arrives. A
     * second click before that outcome overwrites it.
     */
    private var liveId: String? = ""

    /**
     * Creates the presenter on first access and passes the inner handler as its view.
     * handleLiveItemClick reads mPresenter directly, so it sends nothing until this getter has run
     * once.
     */
    private val presenter: STNewsListFragmentWrapper.Presenter
        get() {
            if (mPresenter == null) {
                mPresenter = STNewsListFragmentPresenter(context, STNewsListHandler(), this)
            }
            return mPresenter!!
        }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return STNewsListAdapter(context)
    }

    override fun handleFrequentMiniProgramServicesResult(result: MiniProgramBeanResult?) {
        // do not need
    }

    override fun handleLeaderCardData(bean: LeaderHomeCardBean?) {
        // do not need
    }

    fun handleNTDoAdvance(position: Int, resultCode: Int) {
        // Adapter rows count header views first. For example, position 2 with one header refreshes
        // row 3, with 666 passed as the change payload.
        adapter.notifyItemChanged(adapter.headerLayoutCount + position, 666)
        // A resultCode of 1 records liveId as booked and shows one toast. Any other code removes
        // liveId and shows the other toast.
        if (resultCode == 1) {
            localDataManager?.saveAppointment(liveId)
            HToast.showFormatted("预约成功")
        } else {
            localDataManager?.removeAppointment(liveId)
            HToast.showFormatted("已取消预约")
        }
    }

    override fun handleNewsListSelf(result: NewsContentResult?) {
        // Passes the result to the presenter instead of the base handling, which runs later
        // through handleSTLiveResult.
        presenter.loadNewsContent(result)
    }

    fun handleSTLiveResult(result: NewsContentResult?) {
        super.handleNewsListSelf(result)
        if (adapter != null) {
            // Installed after the base handling. Clicks go to the static handleLiveItemClick
            // together with this fragment.
            adapter.setOnItemChildClickListener { quickAdapter, view, position ->
                handleLiveItemClick(this@STNewsListFragment, quickAdapter, view, position)
            }

        }

    }

    override fun handleSignInActivity(
        position: Int,
        sign: SignInActivityResponse?,
        rule: ActivitySignInRuleBean?
    ) {
    }

    override fun handleUserFrequentServiceResult(result: MiniProgramBeanResult?) {
        // do not need
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The base initialisation runs first, and then the local store for bookings is created.
        localDataManager = LocalDataManager(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys only a presenter that was actually created. Clearing the field lets the getter
        // build a new one if it is accessed again.
        if (mPresenter != null) {
            mPresenter!!.destroy()
            mPresenter = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStateChangedEvent(event: LiveStateEvent?) {
        // Any event with a non-null mainId refreshes the row at livePosition, whatever id the
        // event carries.
        if (event != null && event.mainId != null) {
            adapter.notifyItemChanged(
                adapter.headerLayoutCount + livePosition,
                666
            )
        }
    }

    /**
     * Errors forwarded from STNewsListHandler end here and are dropped.
     */
    public override fun handleError(
        isRefresh: Boolean,
        className: String?,
        code: Int,
        message: String?
    ) {
    }

    /**
     * Serves as the presenter's view. setPresenter is ignored because the fragment keeps the
     * instance in mPresenter.
     */
    inner class STNewsListHandler : STNewsListFragmentWrapper.View {

        override fun setPresenter(presenter: STNewsListFragmentWrapper.Presenter?) {

        }

        override fun handleError(
            isRefresh: Boolean,
            className: String?,
            code: Int,
            message: String?
        ) {
            this@STNewsListFragment.handleError(isRefresh, className, code, message)
        }

        override fun handleNewsItemUpdate(result: NewsContentResult, position: Int) {
            handleSTLiveResult(result)
            // livePosition is updated only after the base handling has run on the new result.
            livePosition = position
        }

        override fun handleDoAdvance(position: Int, result: Int) {
            handleNTDoAdvance(position, result)
        }

    }

    companion object {

        /**
         * Toggles the appointment of the live item in the clicked card.
         */
        private fun handleLiveItemClick(
            fragment: STNewsListFragment,
            adapter: BaseQuickAdapter<*, *>,
            view:
            View, position: Int
        ) {
            // Returns without doing anything when ARouterUtils reports that login is needed.
            if (ARouterUtils.needLogin()) {
                return
            }
            // Only the operate button is handled; clicks on other child views are ignored.
            if (view.id == R.id.group_iv_operate_first) {
                val item = adapter.getItem(position) as NewsItemBean
                // Only the first entry of the card's content list is used, and each missing level
                // returns without doing anything. An empty contentList returns as well.
                val card: StyleCardBean = item.styleCardBean ?: return
                val list: MutableList<NewsItemBean> = card.contentList ?: return
                val newsItemBean = list.firstOrNull() ?: return
                val newLiveBean: LiveNewBean = newsItemBean.newLiveBean ?: return
                //begin appointment
                val liveId = newLiveBean.id
                fragment.liveId = liveId
                val dataManager = fragment.localDataManager
                // An existing booking for the id sends action 2 to cancel, and otherwise action 1
                // to book. Both pass the clicked position and the stored liveId.
                if (dataManager != null && dataManager.hasAppointment(liveId)) {
                    //when appointment exists then cancel it
                    val presenter = fragment.mPresenter
                    presenter?.loadSTNewsList(position, 2, fragment.liveId)
                } else {
                    val presenter = fragment.mPresenter
                    presenter?.loadSTNewsList(position, 1, fragment.liveId)
                }
            }
        }
    }
}
