/*
 * Shows one of several exam lists, picked by the routed type: 1–3 page through ExamListLogic, 4
 * loads ExamSpecialListLogic in one request, and 5 pages through ExamScoreListLogic. loadData
 * sends the request through ExamListPresenter, and every response callback ends in handleListData,
 * which fills the adapter, advances pageNo and sets the empty view. onRefresh restarts at page 1,
 * while onLoadMore goes on from the current pageNo.
 */
package com.dravator.basic.me.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.user.ExamListLogic
import com.dravator.basic.dao.logic.user.ExamScoreListLogic
import com.dravator.basic.dao.logic.user.ExamSpecialListLogic
import com.dravator.basic.dao.model.params.PublicCloudListCommonParams
import com.dravator.basic.dao.model.params.user.ExamListParams
import com.dravator.basic.dao.model.params.user.ExamParams
import com.dravator.basic.dao.model.response.user.ExamBean
import com.dravator.basic.dao.model.response.user.ExamListBean
import com.dravator.basic.dao.model.response.user.ExamScoreListBean
import com.dravator.basic.dao.model.response.user.ExamSpecialBean
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean
import com.dravator.basic.dao.presenter.user.ExamListPresenter
import com.dravator.basic.dao.wrapper.user.ExamListWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.ExamListAdapter

/**
 * 类描述 我的考试 栏目
 */
@Route(path = "/me/activity/ExaminationListFragment")
class ExaminationListFragment : BaseLRecyclerViewFragment<Any, XYBaseViewHolder>(), ExamListWrapper.View {
    private var presenter: ExamListPresenter? = null
    private lateinit var tvScoreDesc: TextView

    /**
     * Filled by the ARouter injection in initData; values outside 1–5 make loadData send no
     * request.
     */
    @JvmField
    @Autowired(name = "type")
    var type = 0

    private var list: List<Any> = arrayListOf()

    override fun initData() {
        // Injection runs first so type already holds the argument when the base setup and the type
        // 5 branch below run.
        ARouter.getInstance().inject(this)
        super.initData()
        bindView(rootView)
        emptyView.setErrorType(2)
        recyclerView.removeItemDecoration(divider)
        presenter = ExamListPresenter(activity, this)
        emptyView.setOnLayoutClickListener { retryLoad(it) }
        mAdapter.setItemClickListener(this)
        emptyView.setBackgroundColor(resources.getColor(R.color.color_bg_f6_1d1d1e))
        // Score lists (type 5) leave 35dp above the recycler and use pages of 20 rows.
        if (type == 5) {
            val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DisplayUtil.dp2px(35f)
            recyclerView.layoutParams = layoutParams
            pageSize = 20
        }
        emptyView.root.setBackgroundColor(Color.parseColor("#00000000"))
    }

    private fun bindView(view: View) {
        tvScoreDesc = view.findViewById(R.id.tv_score_desc)
    }

    private fun handleListData(list: List<Any>) {
        // replaceItems gets pageNo == 1 before pageNo advances, so the flag describes the page
        // just loaded, and pageNo then names the next page to request.
        mAdapter.replaceItems(list, pageNo == 1)
        pageNo++
        recyclerView.refreshComplete(list.size)
        // A short page ends paging: with pageSize 20, a response of 12 rows sets no-more, while
        // exactly 20 rows leaves load-more on.
        if (list.size < pageSize) {
            recyclerView.setNoMore(true)
        }
        // Checked against all rows the adapter holds, so an empty later page after earlier rows
        // still picks the non-empty state.
        if (mAdapter.data.size == 0) {
            emptyView.setErrorType(9)
        } else {
            emptyView.setErrorType(4)
        }
    }

    private fun retryLoad(view: View) {
        // Puts the empty view back in the state initData starts with, then reloads from page 1.
        emptyView.setErrorType(2)
        onRefresh()
    }

    public override fun getContentView(): Int {
        return R.layout.fragment_exam_list
    }

    public override fun getRecyclerViewAdapter(): BaseRecyclerAdapter<*, *> {
        val examListAdapter = ExamListAdapter<Any>(activity)
        // type 0–2 gives defaultType 0, 3 gives 3, 4 gives 1 and 5 gives 2; larger types keep the
        // adapter's own default.
        when {
            type <= 2 -> examListAdapter.defaultType = 0
            type == 3 -> examListAdapter.defaultType = 3
            type == 4 -> examListAdapter.defaultType = 1
            type == 5 -> examListAdapter.defaultType = 2
        }
        return examListAdapter
    }

    override fun handleExamList(bean: ExamListBean) {
        handleListData(bean.list as List<Any>)
    }

    override fun handleExamSpecialList(bean: ExamSpecialListBean) {
        handleListData(bean.list as List<Any>)
        // This list is requested without paging, so one response holds all of it.
        recyclerView.setNoMore(true)
    }

    override fun handleQuestionAndAnswer(bean: ExamScoreListBean) {
        handleListData(bean.list as List<Any>)
        /**
         * 对于数据为空的处理
         */
        if (mAdapter.itemCount > 0) {
            // The score description shows only for type 5 with at least one row.
            tvScoreDesc.visibility = if (type == 5) View.VISIBLE else View.GONE
        } else {
            tvScoreDesc.visibility = View.GONE
        }
    }

    override fun handleError(flag: Boolean, logic: String, code: Int, message: String?) {
        // The base handler gets only code and message; a toast is added only when the failing
        // logic is CancelCollectLogic.
        super.handleError(code, message)
        if (logic == CancelCollectLogic::class.java.name) {
            HToast.showToast(message)
        }
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        pageNo = 1
        loadData()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun loadData() {
        when (type) {
            1, 2, 3 -> {
                val params = ExamListParams()
                params.type = type
                params.pageNum = pageNo
                params.pageSize = pageSize
                presenter!!.requestWithParam(params, ExamListLogic::class.java)
            }
            // Type 4 sends an ExamParams with no page fields, which is why handleExamSpecialList
            // ends paging after one response.
            4 -> {
                val params = ExamParams()
                presenter!!.requestWithParam(params, ExamSpecialListLogic::class.java)
            }
            5 -> {
                // ExamListParams is reused through its PublicCloudListCommonParams type, with only
                // the paging fields set.
                val pageQuery: PublicCloudListCommonParams = ExamListParams()
                pageQuery.pageNum = pageNo
                pageQuery.pageSize = pageSize
                presenter!!.requestWithParam(pageQuery, ExamScoreListLogic::class.java)
            }
            else -> {}
        }
    }

    override fun itemClick(position: Int, item: Any?, view: View?) {
        // Types up to 3 open the row's ryredirect and type 4 its url; type 5 yields null, so those
        // clicks do nothing.
        val redirectUrl: String? = when {
            type <= 3 -> (item as ExamBean).ryredirect
            type == 4 -> (item as ExamSpecialBean).url
            else -> null
        }
        if (redirectUrl == null) {
            return
        }
        ARouterUtils.openUrl(context, redirectUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field keeps a second onDestroy from destroying the presenter again.
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun setPresenter(presenter: ExamListWrapper.Presenter) {
        this.presenter = presenter as ExamListPresenter
    }
}
