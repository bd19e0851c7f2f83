/*
 * Shows a two-column grid of live items with pull-to-refresh and paging, filled by a presenter.
 * loadNet picks one of three queries: a keyword search, an unfiltered live search, or one media
 * account's content by type. Arguments come through the ARouter route in newInstance and are read
 * back in initData. Results return through handleMediaNewsList or handleLiveList, which add the
 * page, advance pageNo and switch between list and empty view. handleError ends the spinner
 * without advancing. An owner's tap on an item in cast state 3 or 4 opens a dialog that can
 * request a push URL.
 */
package com.dravator.basic.subscribe.fragment

import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.CustomDialog
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.MediaLiveListAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.DividerUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic
import com.dravator.basic.dao.logic.subscribe.RequestPushUrlLogic
import com.dravator.basic.dao.logic.subscribe.SearchLiveTypeLogic
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult
import com.dravator.basic.dao.presenter.subscribe.MediaNewsListPresenter
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper
import com.dravator.basic.subscribe.R

@Route(path = "/subscribe/MediaLiveNewsListFragment")
class MediaLiveListFragment : BaseLRecyclerViewFragment<NewsItemBean, XYBaseViewHolder>(),
    MediaNewsListWrapper.View {

    /**
     * Holds the empty view and is shown in place of the list whenever the adapter has no items.
     */
    private lateinit var mScrollView: NestedScrollView
    /**
     * Kept so the cancel button and a failed push-URL request can dismiss the dialog after
     * itemClick has shown it.
     */
    private var resumeDialog: CustomDialog? = null

    @JvmField
    @Autowired
    var mChannelCode: String? = null
    /**
     * Created lazily by loadData or loadNet and destroyed then nulled in onDestroy, so a later
     * load builds a new one.
     */
    private var mPresenter: MediaNewsListWrapper.Presenter? = null

    /**
     * Filled from arguments in initData. An empty mediaId sends loadNet to the unfiltered search,
     * and isOwner 1 enables the suspend dialog in itemClick.
     */
    private var mediaId: String? = null
    private var contentType: String? = null
    private var isOwner = 0

    @JvmField
    @Autowired
    var searchKey: String? = null

    /**
     * Must run after initData has set mScrollView and mediaId: mScrollView is lateinit, and
     * reading recyclerViewAdapter builds the adapter, whose liveFlag depends on mediaId.
     */
    private fun initRecyclerView() {
        val manager = GridLayoutManager(context, 2)
        recyclerView.setLayoutManager(manager)
        mAdapter = recyclerViewAdapter
        mAdapter.itemClickListener = this
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        divider = DividerUtils.createDividerDecoration(context)
        recyclerView.addItemDecoration(divider)
        recyclerView.setAdapter(mLRecyclerViewAdapter)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setOnLoadMoreListener { onLoadMoreFromListener() }
        recyclerView.setOnRefreshListener { onRefreshFromListener() }
        // Tapping the empty area retries through onRetryFromEmptyView.
        mScrollView.setOnClickListener { view -> onRetryFromEmptyView(view) }
    }

    fun onLoadMoreFromListener() {
        onLoadMore()
    }

    fun onRefreshFromListener() {
        onRefresh()
    }

    /**
     * Switches the empty view's state, then reloads from the first page.
     */
    fun onRetryFromEmptyView(view: View) {
        emptyView.setErrorType(2)
        onRefresh()
    }

    fun onDismissResumeDialog(view: View) {
        // Wired only to the cancel button of the dialog that itemClick creates, so resumeDialog is
        // set by the time it runs.
        resumeDialog!!.dismiss()
    }

    /**
     * Any failure comes back to handleError under RequestPushUrlLogic's class name, which closes
     * the dialog and shows a toast.
     */
    private fun requestPushUrl(id: String?, view: View) {
        val params = RequestPushUrlParams()
        params.id = id
        mPresenter!!.requestPushUrl(params)
    }

    /**
     * Query precedence: a non-empty searchKey wins, then an empty mediaId gives an unfiltered
     * search, otherwise content by type. For example, searchKey "" with mediaId "m1" calls
     * loadNewsByType. TextUtils.isEmpty treats null and "" alike. The by-type request sets no
     * pageSize.
     */
    private fun loadNet() {
        if (mPresenter == null) {
            mPresenter = MediaNewsListPresenter(context, this)
        }
        if (!TextUtils.isEmpty(searchKey)) {
            val params = SearchLiveTypeParams()
            params.keyword = searchKey
            params.pageNum = pageNo
            params.pageSize = pageSize
            mPresenter!!.searchLiveType(params)
            return
        }
        if (TextUtils.isEmpty(mediaId)) {
            val params = SearchLiveTypeParams()
            params.pageNum = pageNo
            params.pageSize = pageSize
            mPresenter!!.searchLiveType(params)
            return
        }
        val params = GetContentListByTypeParams()
        params.mediaId = mediaId
        params.isOwner = isOwner
        params.contentTypes = contentType
        params.pageNum = pageNo
        // The by-type query also sends the logged-in user's id from UserCache.
        params.userId = UserCache.getInstance().userId
        mPresenter!!.loadNewsByType(params)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_not_matche_list
    }

    /**
     * Builds the adapter only once. liveFlag is true only when the user is logged in and mediaId
     * equals the user's own media id, so it reflects mediaId at first call.
     */
    override fun getRecyclerViewAdapter(): BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
        if (mAdapter == null) {
            mAdapter = MediaLiveListAdapter(context)
            (mAdapter as MediaLiveListAdapter).liveFlag =
                UserCache.getInstance().isLogin && TextUtils.equals(
                    mediaId,
                    UserCache.getInstance().userMediaId
                )
        }
        return mAdapter
    }

    override fun initData() {
        // Injection has to come first so that searchKey is set before any loadNet reads it.
        ARouter.getInstance().inject(this)
        mScrollView = rootView.findViewById<View>(R.id.nestedscrollview) as NestedScrollView
        // Throws if the fragment has no arguments. A missing isOwner defaults to 0, which disables
        // the owner dialog.
        val bundle = arguments!!
        mediaId = bundle.getString(FLAG_ID)
        contentType = bundle.getString(FLAG_CONTENTTYPE)
        isOwner = bundle.getInt(FLAG_ISOWNER, 0)
        initRecyclerView()
    }

    /**
     * Requests whatever pageNo currently holds.
     */
    override fun loadData() {
        if (mPresenter == null) {
            mPresenter = MediaNewsListPresenter(context, this)
        }
        loadNet()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPresenter != null) {
            mPresenter!!.destroy()
            mPresenter = null
        }
    }

    /**
     * pageNo was already advanced by the last successful result, so this fetches the next page.
     */
    override fun onLoadMore() {
        loadNet()
    }

    override fun onRefresh() {
        // Resetting to 1 makes the next result replace the list instead of appending to it.
        pageNo = 1
        loadNet()
    }

    /**
     * Example: with pageNo 2 and result.pages 2, paging stops. replaceItems gets true only for
     * page 1. pageNo advances only here and in handleLiveList, so a failed load retries the same
     * page.
     */
    override fun handleMediaNewsList(result: NewsContentResult) {
        mScrollView.visibility = View.GONE
        recyclerView.refreshComplete(pageSize)
        recyclerView.setNoMore(pageNo >= result.pages)
        val list = result.list
        mAdapter.replaceItems(list, pageNo == 1)
        ++pageNo
        // The empty check runs on the adapter after the merge, so an empty later page still keeps
        // earlier items on screen.
        if (mAdapter.itemCount == 0) {
            mScrollView.visibility = View.VISIBLE
            emptyView.setErrorType(9)
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            mScrollView.visibility = View.GONE
        }
    }

    override fun handlePushUrl(params: RequestPushUrlParams?, result: GetPushUrlResult?) {}

    override fun setPresenter(presenter: MediaNewsListWrapper.Presenter?) {
        mPresenter = presenter
    }

    /**
     * Dispatches on the failing logic's class name. List loads stop the refresh spinner and show
     * the empty wrapper only when nothing has loaded yet. Pages already shown stay, and pageNo is
     * not advanced.
     */
    override fun handleError(cancel: Boolean, logicName: String?, code: Int, message: String?) {
        if (TextUtils.equals(
                logicName,
                GetMediaNewsListByTypeLogic::class.java.name
            ) || TextUtils.equals(logicName, SearchLiveTypeLogic::class.java.name)
        ) {
            recyclerView.refreshComplete(pageSize)
            if (mAdapter.data.size == 0) {
                mScrollView.visibility = View.VISIBLE
                emptyView.setErrorType(9)
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                mScrollView.visibility = View.GONE
            }
        } else if (TextUtils.equals(logicName, RequestPushUrlLogic::class.java.name)) {
            // Dismisses only a dialog that is currently visible.
            if (resumeDialog != null && resumeDialog!!.isVisible) {
                resumeDialog!!.dismiss()
            }
            HToast.showToast(message)
        }
    }

    /**
     * Same flow as handleMediaNewsList, except that it first puts the empty view in state 4.
     */
    override fun handleLiveList(result: NewsContentResult) {
        emptyView.setErrorType(4)
        recyclerView.refreshComplete(pageSize)
        recyclerView.setNoMore(pageNo >= result.pages)
        mAdapter.replaceItems(result.list, pageNo == 1)
        ++pageNo
        if (mAdapter.itemCount == 0) {
            mScrollView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            emptyView.setErrorType(9)
        } else {
            mScrollView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * A null item or missing mediaBean throws inside the try and the click is ignored. Otherwise
     * the cast state and owner flag decide between the suspend dialog and opening the item as
     * news.
     */
    override fun itemClick(i: Int, newsItemBean: NewsItemBean?, view: View?) {
        val state: Int
        val id: String?
        try {
            state = newsItemBean!!.mediaBean.castState
            id = newsItemBean.mediaBean.id
        } catch (e: Exception) {
            return
        }
        // The owner's own live in state 3 or 4 opens the suspend dialog instead of the news page
        if ((state == 3 || state == 4) && isOwner == 1) {
            val builder = CustomDialog.Builder(getContext())
            val customDialog = builder.apply {
                contentView = View.inflate(getContext(), R.layout.dialog_live_close, null)
                setText2(R.id.tv_title, resources.getString(R.string.live_dialog_suspend_title))
                setText2(
                    R.id.tv_content,
                    resources.getString(R.string.live_dialog_suspend_content)
                )
                setClickListener(R.id.tv_cancel, View.OnClickListener { v -> onDismissResumeDialog(v) })
                // Confirm sends the tapped item's id to requestPushUrl.
                setClickListener(R.id.tv_confirm, View.OnClickListener { v -> requestPushUrl(id, v) })
            }.create()
            // Stored so onDismissResumeDialog and handleError can reach it later.
            resumeDialog = customDialog
            resumeDialog!!.show(childFragmentManager, "CustomDialog")
        } else {
            ARouterUtils.openNewsWithAudio(context, newsItemBean, null)
        }
    }

    /**
     * Argument keys shared by newInstance (writer) and initData (reader). Both sides must use the
     * same strings.
     */
    companion object {
        private const val FLAG_ID = "MediaNewsListFragment_id"
        private const val FLAG_CONTENTTYPE = "MediaNewsListFragment_contentType"
        private const val FLAG_ISOWNER = "MediaNewsListFragment_isOwner"
        private const val FLAG_ADAPTERTYPE = "MediaNewsListFragment_adapterType"

        /**
         * Builds the fragment through its ARouter route instead of a constructor, so the values
         * arrive as arguments. The cast throws if the route resolves to another type.
         */
        @JvmStatic
        fun newInstance(
            isOwner: Int,
            id: String?,
            contentType: String?,
            adapterType: Int
        ): MediaLiveListFragment {
            return ARouter.getInstance()
                .build("/subscribe/MediaLiveNewsListFragment")
                .withString(FLAG_ID, id)
                .withString(FLAG_CONTENTTYPE, contentType)
                .withInt(FLAG_ISOWNER, isOwner)
                .withInt(FLAG_ADAPTERTYPE, adapterType)
                .navigation() as MediaLiveListFragment
        }
    }

    /**
     * Returns false, so this fragment does not consume the back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
