/*
 * Shows a two-column grid of programs found for searchKey and type, fetched page by page through a
 * presenter. onCreateView binds the views and calls loadData, which injects the arguments, creates
 * the presenter, sets up the list and requests the first page. The presenter answers through
 * handleSearchProgramList or handleError. Both update the empty view and end the list's loading
 * state, and only a success advances pageNo. pageNo and pageSize are inherited and shared between
 * building a request and handling its result. Tapping an item opens either a live-room or an
 * on-demand detail screen.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.params.rft.RTFSearchParams
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.presenter.rtf.RftSearchPresenter
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.rtf.RftSearchWrapper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration

/**
 * 直播回顾 点播列表
 */
@Route(path = "/rft/rftSerachFragment")
class RftSearchFragment : BaseAbsFragment(), RftSearchWrapper.View {

    private lateinit var recyclerView: LRecyclerView
    private lateinit var emptyView: EmptyLayout
    private var presenter: RftSearchWrapper.Presenter? = null
    private lateinit var mAdapter: RftChoiceChannelAdapter
    /**
     * Set by ARouter.inject in loadData. It is sent with each search and passed to detail screens
     * as "RTFType".
     */
    @Autowired
    var type = 0
    @Autowired
    var searchKey: String? = null


    private fun bindView(view: View) {
        emptyView = view.findViewById(R.id.empty_view)
        recyclerView = view.findViewById(R.id.vod_recyclerview)
    }

    /**
     * Requests page pageNo. Only a successful result or a refresh changes pageNo, so calls made
     * before a result arrives ask for the same page again.
     */
    private fun getVodList() {
        val params = RTFSearchParams()
        params.pageNum = pageNo
        params.pageSize = pageSize
        params.keyword = searchKey
        params.type = type
        presenter!!.searchProgram(params)
    }


    private fun initRecycleView() {
        // The GridLayoutManager is held as a LinearLayoutManager only so its orientation can be
        // set.
        val gridLayoutManager: LinearLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity).colorResId(R.color.transparent).sizeResId(R.dimen.dimen12).build())
        recyclerView.addItemDecoration(VerticalDividerItemDecoration.Builder(activity).colorResId(R.color.transparent).sizeResId(R.dimen.dimen5).build())
        mAdapter = RftChoiceChannelAdapter(context)
        recyclerView.adapter = LRecyclerViewAdapter(mAdapter)
        // Pull-to-refresh restarts at page 1 and turns load-more back on after
        // handleSearchProgramList turned it off on the last page.
        recyclerView.setOnRefreshListener {
            pageNo = 1
            recyclerView.setNoMore(false)
            getVodList()
        }
        // Load-more asks for pageNo, which the previous successful result has already advanced.
        recyclerView.setOnLoadMoreListener { getVodList() }
        mAdapter.itemClickListener = BaseRecyclerAdapter.OnItemClickListener { position, item, v ->
            val bean = item as ProgramBean
            // When isLiving is 1, the live room opens with channel and chat arguments. Any other
            // value opens the on-demand screen that SiteUtil picks for this type, with the
            // program's id, cover, name and share URL added.
            if (1 == bean.isLiving) {
                val bundle = Bundle()
                bundle.putString("channelId", bean.channelId)
                bundle.putInt("RTFType", type)
                bundle.putString("roomId", bean.roomId)
                bundle.putInt("chatRoomType", bean.chatRoomType)
                bundle.putInt("chatType", bean.chatType)
                ARouterUtils.navigate(null, bundle, "/rft/RftLiveDetailActivity")
            } else {
                val bundle = Bundle()
                bundle.putString("channelId", bean.channelId)
                bundle.putString("programId", bean.id)
                bundle.putString("programCover", bean.cover)
                bundle.putInt("RTFType", type)
                bundle.putString("programName", bean.programName)
                bundle.putString("share_url", bean.shareUrl)
                bundle.putString("roomId", bean.roomId)
                bundle.putInt("chatRoomType", bean.chatRoomType)
                bundle.putInt("chatType", bean.chatType)

                ARouterUtils.navigate(null, bundle, SiteUtil.getVodDetailPath(type))
            }
        }
    }

    private fun loadData() {
       // Injection has to come first so that searchKey and type are set before the first request
       // is built.
       ARouter.getInstance().inject(this)
        emptyView.setErrorType(2)
        // A presenter supplied earlier through setPresenter is kept. Otherwise one is created with
        // this fragment as its view.
        if (presenter == null) {
            presenter = RftSearchPresenter(context, this)
        }
        initRecycleView()
        getVodList()
        // Tapping the empty view retries the current page.
        emptyView.setOnLayoutClickListener { getVodList() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater.inflate(R.layout.fragment_rft_search_list, container, false)
        bindView(fragmentView)
        // Views must be bound before loadData, which uses them straight away.
        loadData()
        return fragmentView
    }

    /**
     * The presenter is destroyed and the reference cleared, so a later loadData creates a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != presenter) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun setPresenter(presenter: RftSearchWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Callback that will be called when [.onBackPressed] has been
     * called and this Fragment handles the event.
     *
     * @return true if your Fragment handles the event, false otherwise
     */
    override fun onBackPressed(): Boolean {
        // Back presses are never consumed here.
        return false
    }

    override fun handleSearchProgramList(result: ChoiceListResult) {
        // Ends the refresh or load-more state. The empty view is set to state 4, or to 7 when the
        // adapter ends up with no items.
        emptyView.setErrorType(4)
        recyclerView.refreshComplete(pageSize)
        val list = result.list
        mAdapter.replaceItems(list, pageNo == 1)
        if (mAdapter.itemCount > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            emptyView.setErrorType(7)
        }
        // Load-more stops when the page is null, short, or the last one. For example, with
        // pageSize 10, a page of 7 items sets no-more. A full page of 10 items at pageNo 2 of 5
        // pages moves pageNo to 3.
        if (list == null || list.size != pageSize || pageNo >= result.pages) {
            recyclerView.setNoMore(true)
        } else {
            pageNo += 1
        }
    }

    /**
     * A failure leaves pageNo and the items as they were, so load-more or an empty-view tap asks
     * for the same page again.
     */
    override fun handleError(isSuccess: Boolean, message: String?, errorNo: Int, flag: String?) {
        emptyView.setErrorType(4)
        recyclerView.refreshComplete(pageSize)
        if (mAdapter.itemCount > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            emptyView.setErrorType(7)
        }
    }
}
