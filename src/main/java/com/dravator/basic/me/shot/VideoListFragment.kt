/*
 * Shows a paged list of shots, optionally filtered by a search keyword, with a floating add button
 * that reveals camera and personal-list shortcuts. loadData binds the views and requests the first
 * page through ShotListPresenter. Results come back through handleShotList and handleError, which
 * update pageNo, the adapter and the empty view. onRefresh and onLoadMore both go through
 * requestData, and pageNo only changes to the page number the server returns. Channel stay time is
 * reported to AppStatisticUtils on resume and pause, but only when mChannel is set.
 */
package com.dravator.basic.me.shot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.shot.ListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.shot.ShotBean
import com.dravator.basic.dao.model.response.shot.ShotListResoponse
import com.dravator.basic.dao.presenter.shot.ShotListPresenter
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.BurstListAdapter
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/me/videoListFragment")
class VideoListFragment : BaseLRecyclerViewFragment<Any, XYBaseViewHolder>(), ShotListWrapper.View {

    /**
     * Created lazily by requestData unless setPresenter supplies one first; cleared in onDestroy.
     */
    private var mPresenter: ShotListWrapper.Presenter? = null
    private lateinit var adapter: BurstListAdapter<Any>

    @Autowired(name = "channel")
    @JvmField
    var mChannel: ChannelBean? = null

    private lateinit var ivCreame: ImageView
    private lateinit var ivMyLightHouse: ImageView
    private lateinit var ivAdd: ImageView
    /**
     * Null when there are no arguments and empty when the keyword argument is absent; both mean no
     * search below.
     */
    private var searchKey: String? = null

    /**
     * Set in onAttach; getRecyclerViewAdapter and onClick depend on it.
     */
    private lateinit var mActivity: Activity

    override fun getContentView(): Int {
        return R.layout.fragment_home_shot_list
    }

    override fun loadData() {
        arguments?.run {
            searchKey = getString("keyword", "")
        }
        // bindView must come before createFloatView and the visibility changes, because they use
        // the lateinit image views.
        bindView(rootView)
        createFloatView()
        if (TextUtils.isEmpty(searchKey)) {
            ivAdd.visibility = View.VISIBLE
        } else {
            // Requires adapter to have been assigned by getRecyclerViewAdapter already.
            adapter.label = searchKey
            ivAdd.visibility = View.INVISIBLE
        }
        emptyView.setErrorType(2)
        requestData(pageNo)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any change of scroll state closes both shortcuts. Without a search key, the add
                // button shows only when scrolling stops: SCROLL_STATE_DRAGGING hides it and
                // SCROLL_STATE_IDLE brings it back.
                ivCreame.visibility = View.GONE
                ivMyLightHouse.visibility = View.GONE
                if (TextUtils.isEmpty(searchKey)) {
                    ivAdd.visibility =
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) View.VISIBLE else View.GONE
                } else {
                    ivAdd.visibility = View.INVISIBLE
                }
            }
        })
    }

    private fun bindView(view: View) {
        ivCreame = view.findViewById(R.id.iv_camera)
        ivMyLightHouse = view.findViewById(R.id.iv_my_light_house)
        ivAdd = view.findViewById(R.id.iv_add)
    }

    private fun onFloatViewClick(view: View) {
        // Each view toggles on its own: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes
        // GONE.
        ivCreame.visibility = if (ivCreame.visibility == View.GONE) View.VISIBLE else View.GONE
        ivMyLightHouse.visibility =
            if (ivMyLightHouse.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    private fun createFloatView() {
        // Theme code 0 picks the blue icon; every other code picks the red one.
        when (AppThemeInstance.getInstance().themeColorCode) {
            0 -> ivAdd.setImageResource(R.mipmap.ic_politic_add_blue)
            else -> ivAdd.setImageResource(R.mipmap.ic_politic_add_red)
        }

        ivAdd.setOnClickListener { onFloatViewClick(it) }
        ivCreame.setOnClickListener(this)
        ivMyLightHouse.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)

        if (v.id == ivCreame.id || v.id == ivMyLightHouse.id) {
            // Login is checked before phone binding, so a logged-out user goes to login even if
            // the phone is unbound; in both cases nothing else is launched.
            if (!UserCache.getInstance().isLogin()) {
                ARouterUtils.startLogin(activity, null, null)
                return
            }

            if (!UserCache.getInstance().isBindPhone()) {
                ARouterUtils.startPage(null, null, "/me/bindPhone")
                return
            }

            if (v.id == ivCreame.id) {
                // Started from the host activity with request code 0, so the result reaches that
                // activity rather than this fragment.
                mActivity.startActivityForResult(Intent(mActivity, CreateShotActivity::class.java), 0)
            } else if (v.id == ivMyLightHouse.id) {
                mActivity.startActivity(Intent(mActivity, MyShotListActivity::class.java))
            }
        }
    }

    fun requestData(pageNum: Int) {
        if (mPresenter == null) {
            mPresenter = ShotListPresenter(context, this)
        }
        val params = ListParams().apply {
            pageSize = this@VideoListFragment.pageSize
            // Uses the argument rather than pageNo, so onLoadMore can ask for the next page
            // without changing pageNo before the response arrives.
            this.pageNum = pageNum
            this.searchKey = this@VideoListFragment.searchKey
        }
        mPresenter?.refreshShotList(params)
    }

    override fun onRefresh() {
        // After the reset, the response for page 1 is handled as the first page in handleShotList.
        pageNo = 1
        requestData(pageNo)
    }

    override fun setPresenter(presenter: ShotListWrapper.Presenter?) {
        mPresenter = presenter
    }

    override fun handleError(success: Boolean, tag: String?, errorCode: Int, message: String?) {
        // The empty view is reset first and switches to type 1 only if the list is empty; when
        // items are already loaded, the error appears only as a toast.
        emptyView.setErrorType(4)
        recyclerView.refreshComplete(pageSize)
        if (mAdapter.itemCount == 0) {
            emptyView.setErrorType(1)
        } else {
            HToast.showToast(message)
        }
    }

    override fun handleShotList(shotData: ShotListResoponse) {
        // pageNo follows the page number the server returns, not the one requested.
        pageNo = shotData.pageNum
        mAdapter.replaceItems(shotData.list as List<Any>, pageNo == 1)
        emptyView.setErrorType(4)
        recyclerView.refreshComplete(pageSize, shotData.pages)
        // For example, pageNum 3 with pages 3 stops further loading, while pageNum 2 of 3 allows
        // it.
        recyclerView.setNoMore(pageNo >= shotData.pages)
        if (mAdapter.itemCount == 0) {
            // An empty result gives type 9 for the plain list and 17 for a search.
            emptyView.setErrorType(if (TextUtils.isEmpty(searchKey)) 9 else 17)
        }
    }

    override fun itemClick(position: Int, itemBean: Any, view: View?) {
        // Assumes every adapter item is a ShotBean; its id becomes the SHOT_ID extra that
        // ShotDetailsActivity reads.
        val shotBean: ShotBean = mAdapter.data[position] as ShotBean
        ARouter.getInstance().build("/me/ShotDetailActivity")
            .withString("SHOT_ID", shotBean.id)
            .navigation()
    }


    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onLoadMore() {
        requestData(pageNo + 1)
    }

    override fun getRecyclerViewAdapter(): BaseRecyclerAdapter<*, *> {
        adapter = BurstListAdapter<Any>(mActivity).also {
            it.defaultType = 3
        }
        return adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    private fun statisticTMStart() {
        mChannel?.run {
            // Both enterTime and the start report are skipped when no channel is set.
            this@VideoListFragment.enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, name)
        }
    }

    private fun statisticTMEnd() {
        mChannel?.run {
            AppStatisticUtils.getInstance().channelStayDuration(false, name)
        }
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        // Ends the stay report; the matching start comes from both onLazyLoadResume and
        // onResumeLoaded.
        statisticTMEnd()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        statisticTMStart()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.run {
            // Because the field is nulled after destroy, a later requestData would build a new
            // presenter.
            destroy()
            mPresenter = null
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         */
        @JvmStatic
        fun newInstance() =
            VideoListFragment().apply {
                // The bundle is empty, so loadData finds no keyword and the list runs without a
                // search.
                arguments = Bundle().apply {

                }
            }
    }
}
