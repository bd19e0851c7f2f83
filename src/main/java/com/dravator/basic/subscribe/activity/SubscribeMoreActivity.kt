/*
 * Shows a channel's groups in a ListView on the left and a paged, pull-to-refresh list of media
 * for the selected group on the right. initData binds the views, creates the presenter, sets up
 * both lists and requests the group list for channelCode. The presenter answers through
 * handleGroupListByCode, which picks the starting group and asks for media page 1.
 * handleGroupMediaListByCode then fills the adapter and the paging state. Follow and unfollow
 * requests go through the presenter too, and failures come back to handleError keyed by the
 * failing logic class; the shared state is the group list, the selected index position and
 * pageNum.
 */
package com.dravator.basic.subscribe.activity

import android.text.TextUtils
import android.view.View
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.RequestGroupListByCodeLogic
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic
import com.dravator.basic.dao.logic.subscribe.RequestMediaGroupListLogic
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeMorePresenter
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.subscribe.SubscribeMoreWrapper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.adapter.SubsMoreTitleAdapter
import com.dravator.basic.subscribe.adapter.SubscribeListAdapter

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@描述 频道列表页更多
 */
@Route(path = "/subscribe/subscribeMoreActivity")
class SubscribeMoreActivity :BaseActivity<SubscribeMorePresenter>(),SubscribeMoreWrapper.View,BaseRecyclerAdapter.OnItemClickListener<SubscribeBean>{

    /**
     * Filled by ARouter.inject in initData, so it is set before initGetGroupList reads it; it is
     * also the fallback media code when position is past the group list.
     */
    @Autowired
    @JvmField
    var channelCode:String?=null
    /**
     * Re-created lazily by followSubscribe and initGetGroupList and cleared in back and onDestroy;
     * getGroupMediaListByCode uses it with !!, so it must be set when that runs.
     */
    private var presenter:SubscribeMoreWrapper.Presenter? =null
    /**
     * The same list instance is handed to subsMoreTitleAdapter, so isSelect changes made here show
     * after notifyDataSetChanged.
     */
    private val mediaIGroupBeans= ArrayList<MediaGroupItemBean>()
    /**
     * Read from the "group_id" intent extra; the group whose id equals it becomes the first
     * selection.
     */
    private var selectGroupId:String?=null

    private lateinit var rv_list:LRecyclerView
    private lateinit var lv_title:ListView
    private lateinit var emptyLayout:EmptyLayout

    private lateinit var dividerView:View
    private lateinit var childEmptyChild:TextView
    private lateinit var mIvBack:View
    private lateinit var mLlSearch:View
    /**
     * Index of the selected group, shared by the first load, group clicks, refresh and load-more
     * so every page request targets the same group.
     */
    private var position = 0
    private lateinit var subscribeListAdapter:SubscribeListAdapter
    private lateinit var subsMoreTitleAdapter:SubsMoreTitleAdapter


    override fun getContentView(): Int = R.layout.activity_subscribe_more

    /**
     * bindView must run first because every view field is lateinit and is used by the lines below.
     */
    override fun initData() {
        bindView(rootView)
        ARouter.getInstance().inject(this)

        selectGroupId = intent.getStringExtra("group_id")
        emptyLayout.setErrorType(2)
        // Tapping the empty layout retries the group-list request.
        emptyLayout.setOnLayoutClickListener(View.OnClickListener { initGetGroupList() })

        presenter = SubscribeMorePresenter(context,this)

        initRecyclerView()
        initGetGroupList()

    }

    override fun itemClick(position: Int, item: SubscribeBean?, view: View?) {
        ARouterUtils.openMediaPage(activity, item as SubscribeBean?)
    }



    /**
     * The response body is not read; both follow callbacks pass the mediaId they sent to
     * handleFollowSubscribe, with true for follow and false for unfollow.
     */
    override fun handleAddSubscribe(response: CommonResponse?, params: FollowMediaParams) {
        handleFollowSubscribe(params.mediaId, true)
    }

    override fun handleDelSubscribe(response: CommonResponse?, params: FollowMediaParams) {
        handleFollowSubscribe(params.mediaId, false)
    }

    /**
     * Routes a failure by comparing className, ignoring case, with each logic class's full name:
     * group-list failures only change the empty layout state, media-list failures stop the list
     * indicator, and follow failures show the server message; any other name is ignored.
     */
    override fun handleError(isNetworkError: Boolean, className: String?, code: Int, message: String?) {
        if (RequestMediaGroupListLogic::class.java.name.equals(className, ignoreCase = true)) {
            emptyLayout.setErrorType(1)
        } else if (RequestGroupMediaListByCodeLogic::class.java.name.equals(className, ignoreCase = true)) {
            // The network-error text is shown only when nothing is loaded yet, so a failed
            // load-more keeps the rows that are already shown.
            if (subscribeListAdapter.data.size <= 0) {
                childEmptyChild.visibility=View.VISIBLE//显示没有数据的空视图
                childEmptyChild.text=resources.getString(R.string.error_network)
            }
            // Passes the same page size that getGroupMediaListByCode requests, 10 or 20.
            rv_list.refreshComplete(if(SiteUtil.useSmallPageSize()) 10 else  20)
        } else if (RequestGroupListByCodeLogic::class.java.name.equals(className, ignoreCase = true)) {
            emptyLayout.setErrorType(9)
        } else if (FollowMediaLogic::class.java.name.equals(className, ignoreCase = true)) {
            HToast.showToast(message)
        } else if (DelFollowMediaLogic::class.java.name.equals(className, ignoreCase = true)) {
            HToast.showToast(message)
        }
    }

    /**
     * State 4 is set first and replaced by 9 when the result holds no groups.
     */
    override fun handleGroupListByCode(list: MediaGroupListResult) {
        emptyLayout.setErrorType(4)
        if (list.list==null|| list.list!!.size==0){//当前没有数据显示空
            emptyLayout.setErrorType(9)
            return
        }
        mediaIGroupBeans.clear()
        mediaIGroupBeans.addAll(list.list!!)
        // Finds the index of the group named by selectGroupId; for ids [a, b, c] and group_id "b",
        // position becomes 1, and with no match it keeps its current value, 0 on first load.
        for (b in mediaIGroupBeans){
            if (TextUtils.equals(b?.id,selectGroupId)){
                position = mediaIGroupBeans.indexOf(b)
                break
            }
        }
        mediaIGroupBeans[position].isSelect=true
        subsMoreTitleAdapter.titles = mediaIGroupBeans
        subsMoreTitleAdapter.notifyDataSetChanged()
        lv_title.smoothScrollToPosition(position)
        // Resets paging before asking for page 1 of the chosen group.
        pageNum = 1
        getGroupMediaListByCode(1, position)
        lv_title.visibility=View.VISIBLE
        dividerView.visibility=View.VISIBLE
    }

    /**
     * Handles three cases: a non-empty page, an empty page after the first, and an empty first
     * page.
     */
    override fun handleGroupMediaListByCode(list: SubscribeRecommendListResult) {

        if(null!=list.list&&list.list!!.isNotEmpty()){
            pageNum = list.pageNum
            // The true flag is passed only for page 1, so a refresh or new group starts the list
            // over.
            subscribeListAdapter.replaceItems(list.list, pageNum==1)
            // Load-more stays on only while pages remain: pageNum 2 of 3 keeps it on, 3 of 3 turns
            // it off.
            rv_list.setLoadMoreEnabled(list.pageNum<list.pages)
            rv_list.refreshComplete(list.pageSize)
            if (subscribeListAdapter.itemCount<=0){//显示空数据
                childEmptyChild.visibility=View.VISIBLE
                childEmptyChild.text=resources.getString(R.string.error_nodata)
            }else{
                childEmptyChild.visibility=View.GONE
            }
        }else if (list.pageNum > 1){
            rv_list.refreshComplete(list.pageSize)
            rv_list.setNoMore(true)
        }else{//当前没有数据显示空数据
            // An empty first page clears the rows and shows the no-data text.
            childEmptyChild.visibility=View.VISIBLE
            childEmptyChild.text=resources.getString(R.string.error_nodata)
            subscribeListAdapter.clearItems()
            rv_list.setNoMore(false)
            rv_list.refreshComplete(list.pageSize)
        }
    }

    override fun setPresenter(presenter: SubscribeMoreWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Looks the views up under the root view and wires the back and search buttons.
     */
    private fun bindView(item_view:View){
        lv_title = item_view.findViewById(R.id.lv_title)
        rv_list = item_view.findViewById(R.id.rv_list)
        emptyLayout = item_view.findViewById(R.id.empty_view)
        dividerView = item_view.findViewById(R.id.v_vertical_divider)
        childEmptyChild = item_view.findViewById(R.id.empty_view_child)
        mIvBack = item_view.findViewById(R.id.iv_back)
        mLlSearch = item_view.findViewById(R.id.ll_search)
        mIvBack.setOnClickListener { onBackClicked(it) }
        mLlSearch.setOnClickListener { onSearchClicked(it) }
    }



    /**
     * Sends followMedia when isFocus is true, otherwise unfollowMedia, with the cached user id.
     */
    private fun followSubscribe(id:String ,isFocus:Boolean){
        if (presenter == null) {
            presenter = SubscribeMorePresenter(this,this)
        }
        val params = FollowMediaParams()
        params.mediaId = id
        params.userId = UserCache.getInstance().userId
        if (isFocus){
            presenter!!.followMedia(params)
        }else{
            presenter!!.unfollowMedia(params)
        }

    }

    private fun handleFollowSubscribe(id: String?, isFocus: Boolean) {
        HToast.showToast(getString(if (isFocus) R.string.string_focus else R.string.cancle_focus))
      // Payload 11 asks every bound row to re-render its follow state without a full rebind.
      subscribeListAdapter.notifyItemRangeChanged(0,subscribeListAdapter.itemCount,11)
    }

    /**
     * Asks the presenter for the groups of channelCode; used on start and on taps of the empty
     * layout.
     */
    private fun initGetGroupList() {
        if (presenter == null) {
            presenter = SubscribeMorePresenter(this,this)
        }
        val params = GetGroupListByCodeParams()
        params.code = channelCode
        presenter!!.loadGroupListByCode(params)
    }

    private fun initRecyclerView(){
        subsMoreTitleAdapter = SubsMoreTitleAdapter(this)
        lv_title.adapter  = subsMoreTitleAdapter



        // The lambda's position shadows the field, so it is copied into this.position before the
        // reload reads it.
        lv_title.setOnItemClickListener { parent, view, position, id ->
            this.position  = position
            // Clears every flag first so only the tapped group stays marked.
            for (i in mediaIGroupBeans.indices){
                mediaIGroupBeans[i].isSelect = false
            }
            mediaIGroupBeans[position].isSelect= true
            subsMoreTitleAdapter.notifyDataSetChanged()
            pageNum = 1
            getGroupMediaListByCode(1,position)
        }


        subscribeListAdapter = SubscribeListAdapter(this,1)
        rv_list.layoutManager = LinearLayoutManager(context)
        // The list adapter is wrapped in LRecyclerViewAdapter, the adapter type LRecyclerView
        // takes.
        rv_list.adapter = LRecyclerViewAdapter(subscribeListAdapter)
        rv_list.setRefreshProgressStyle(23)
        rv_list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        rv_list.setLoadingMoreProgressStyle(23)
        rv_list.setFooterViewHint(resources.getString(R.string.list_footer_loading), resources.getString(R.string.list_footer_end), resources.getString(R.string.list_footer_network_error))
        // Load-more asks for pageNum + 1 of the current group, while pull-to-refresh starts again
        // from page 1.
        rv_list.setOnLoadMoreListener { loadNextPage() }
        rv_list.setOnRefreshListener { refreshList() }
        subscribeListAdapter.itemClickListener = this
        subscribeListAdapter.itemViewClickListener = BaseRecyclerAdapter.OnItemViewClickListener { adapter, view, position ->
            onItemChildClicked(adapter, view, position)
        }
        emptyLayout.setOnClickListener { onEmptyClicked(it) }


    }




    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Releases the presenter and nulls it so no later callback path reuses it.
        presenter?.destroy()
        presenter = null
    }

    /**
     * Runs on the main thread; when rows exist it repaints them with payload 11 so follow changes
     * made elsewhere show here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent) {
        if(subscribeListAdapter.itemCount>0 ){
            subscribeListAdapter.notifyItemRangeChanged(0,subscribeListAdapter.itemCount,11)
        }
    }

    /**
     * 请求订阅内容列表
     */
    private fun loadNextPage() {
        getGroupMediaListByCode(pageNum + 1,position)
    }

    /**
     * Builds the media request; it uses the selected group's code while position is within the
     * list and channelCode otherwise.
     */
    private fun getGroupMediaListByCode(pageNum:Int,position:Int) {
        val params = MediaItemListParams()
        params.pageNum = pageNum
        params.pageSize = if(SiteUtil.useSmallPageSize()) 10 else  20
        params.userId = UserCache.getInstance().userId
        if (position < mediaIGroupBeans.size) {
            params.code = mediaIGroupBeans[position].code
        } else {
            params.code =  channelCode
        }
        presenter!!.loadMediaItemList(params)
    }

    /**
     * Destroys the presenter before finishing, so its pending work is released first.
     */
    private fun back() {
        presenter?.destroy()
        presenter = null
        finish()
    }
    private fun refreshList(){
        pageNum = 1
        getGroupMediaListByCode(1,position)
    }


    /**
     * Takes the code of the first selected group, or keeps the initial value when none is
     * selected, and opens the search route with it as "code".
     */
    private fun search() {
        var code: String? = ""
        for (c in mediaIGroupBeans){
            if (c.isSelect){
                code = c.code
                break
            }
        }
        ARouter.getInstance().build("/subscribe/SubsSearchActivity").withString("code", code).navigation()
    }


    private fun onBackClicked(v: View?) {
        back()
    }

    private fun onSearchClicked(view: View?) {
        search()
    }

    private fun onEmptyClicked(view: View?) {
        initGetGroupList()
    }

    /**
     * Only the btn_subs child is handled; a logged-in user triggers followSubscribe plus the
     * statistics call, and anyone else is sent to login.
     */
    private fun onItemChildClicked(adapter: BaseRecyclerAdapter<*, *>?, view: View?, position: Int) {
        val data = subscribeListAdapter.getItemSafe(position)
        val bean = data as SubscribeBean
        if (view!!.id == R.id.btn_subs) {
            if (UserCache.getInstance().isLogin()) {
                // The isFocus flag passed on is true when the item's isSubscribe is 1.
                followSubscribe(bean.id,bean.isSubscribe == 1)
                UarStatisticsUtils.initStatistics()
            } else {
                ARouterUtils.startLogin(activity, null,null)
            }
        }
    }




}
