/*
 * Shows a community forum board: a header of up to five hot topics above a paged list of posts,
 * both fetched for the current plate code through SideViewModel. Opening the fragment loads the
 * plate list under the "root" id and picks a plate: the fixed one from the arguments, else the one
 * cached under "bbsCode", else the first. A refresh then requests topics and posts together, while
 * load-more requests posts only. The two finish flags and the adapters' contents together decide
 * when the empty view replaces the loading view, and channel stay time is reported on resume and
 * pause.
 */
package net.dravator.topics.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.core.base.launchFragmentWithResult
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad
import net.dravator.topics.R
import net.dravator.topics.activity.CommunityChangePlateActivity
import net.dravator.topics.adapter.TopicListHorizontalAdapter
import net.dravator.topics.adapter.TopicListVerticalAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.viewmodel.SideViewModel
import org.jetbrains.anko.intentFor

@Route(path = "/topics/InteractionTopicFragment")
class InteractionTopicFragment : PostListFragment() {
    /**
     * Each request method returns its own LiveData observed with this fragment as owner, while
     * resultLiveData is observed once in initData to end the refresh animation.
     */
    private val viewModel by viewModels<SideViewModel>()
    /**
     * Assigned only by initHeaderView, so it may be read only after the adapter has a header; the
     * topic callback checks headerLayoutCount before touching it.
     */
    lateinit var headView: View
    private var topicListVerticalAdapter: TopicListVerticalAdapter? = null
    private var topicListHorizontalAdapter: TopicListHorizontalAdapter? = null
    /**
     * Constant parent id sent with the plate list request; the plate actually shown is tracked in
     * plateCode.
     */
    private val plateId: String = "root"
    private var plateCode: String = ""
    /**
     * True when the arguments supplied a non-empty PLATE_CODE; the plate list response then only
     * validates that code instead of choosing from the cache.
     */
    private var plateCodeFixed = false
    private var plateName: String? = null
    /**
     * Decides the topic header layout: 1 gives a vertical list, any other value gives a horizontal
     * one.
     */
    private var pageStyle = 0
    /**
     * These two flags and the adapter contents gate showNoTopicData; a Loading result sets its
     * flag back to false.
     */
    private var postLoadFinish = false//帖子列表加载完成
    private var topicLoadFinish = false
    private var channelBean: ChannelBean? = null

    /**
     * The arguments are read here before initWidget and the plate list request, which rely on
     * plateCode, pageStyle and channelBean.
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.run {
            channelBean = getParcelable("channel")
            val plateCode = getString("PLATE_CODE")
            plateName = getString("PLATE_NAME")
            pageStyle = getInt("PAGE_STYLE")
            // An empty or missing code leaves plateCode empty and unfixed, so the plate list
            // response chooses it later.
            if (!plateCode.isNullOrEmpty()) {
                this@InteractionTopicFragment.plateCode = plateCode
                plateCodeFixed = true
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Any emission, whatever the result, finishes the refresh or load-more animation.
        viewModel.resultLiveData.observe(this) { finishRefreshLayout() }
    }

    override fun getEmptyLoadX(): EmptyLoad {
        return EmptyLoad.newBuilder()
            .setTarget(viewBinding.emptyViewContent)
            .setReloadListener { requestCommunityChannelList() }
            .build()
    }


    /**
     * Left empty so the base class loads nothing by itself; onRefresh and onLoadMore drive the
     * requests here.
     */
    override fun requestList() {
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        val viewBinding = viewBinding
        //内容类型为1时关闭下拉刷新
        if (channelBean?.contentType == 1) {
            // Load-more stays available; only pull-to-refresh is turned off.
            viewBinding.refreshLayout.setEnableRefresh(false)
        }
        viewBinding.llSelect.setOnClickListener {
            // The cached code is passed so the picker can mark the current plate.
            val bbCode: String? =
                LocalDataManager(context).cache.getString("bbsCode")
            launchFragmentWithResult(
                requireActivity().intentFor<CommunityChangePlateActivity>(
                    "BBS_CODE" to bbCode,
                    "BBS_NAME" to viewBinding.tvBbsName.text,
                    "PAGE_STYLE" to pageStyle
                )
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { intent ->
                        val listItem: CommunityChannelBean? =
                            intent.getParcelableExtra<CommunityChannelBean>("search_key")
                        val title: String? = listItem?.name
                        viewBinding.tvBbsName.text = title
                        // A picked plate that equals the current code changes only the title; a
                        // different one is cached, takes its own pageStyle and reloads from the
                        // top.
                        val code = listItem?.code.toString()
                        if (code.isNotEmpty()) {
                            if (plateCode != code) {
                                plateCode = code
                                LocalDataManager(context).cache.put("bbsCode", plateCode)
                                pageStyle = listItem?.pageStyle ?: 0
                                viewBinding.recyclerView.scrollToPosition(0)
                                // Cleared before the refresh so paging works again after the
                                // previous plate reached its end.
                                viewBinding.refreshLayout.setNoMoreData(false)
                                onRefresh(viewBinding.refreshLayout)
                            }
                        }
                    }
                }
            }
        }
        // 发布帖子
        viewBinding.ivPublish.setOnClickListener {
            // Logged-in users open the release screen for the current plate; the name prefers the
            // PLATE_NAME argument, and the shown title is the fallback, which matters in fixed
            // mode where tvBbsName is not set.
            if (UserCache.getInstance().isLogin) {
                ARouter.getInstance().build("/topics/ReleaseActivity")
                    .withString("PLATE_CODE", plateCode)
                    .withString("TOPIC_BBS_NAME",  plateName
                    ?:viewBinding.tvBbsName.text.toString())
                    .navigation()
            } else {
                ARouterUtils.startLogin(activity, null, null)
            }
        }
    }

    /**
     * Topics and posts are requested in parallel, and each request's callback may show success or
     * the empty view independently.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestTopicList()
        requestPostListByCode()
    }

    /**
     * Only posts page further; the topic header keeps its first page.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestPostListByCode()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // The chosen plate's first refresh is started from the response of this request, not
        // directly here.
        requestCommunityChannelList()
        statisticTMStart()
        // The loading view stays until a post or topic request succeeds and calls showSuccess, or
        // both fail with nothing listed and showNoTopicData shows the empty view.
        emptyLoad.showLoading()

    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeProvider { position, parent ->
                if (position == 0)
                    0
                else DeviceUtils.dpToPx(parent.context, 0.5f).toInt()
            }
            .marginProvider(object:HorizontalDividerItemDecoration.MarginProvider{
                override fun dividerRightMargin(position: Int): Int {
                    return if (position == 0)
                        0
                    else DeviceUtils.dpToPx(context, 12f).toInt()
                }

                override fun dividerLeftMargin(position: Int): Int {
                    return if (position == 0)
                        0
                    else DeviceUtils.dpToPx(context, 12f).toInt()
                }

            })
            .drawable(context.getDrawable(R.color.black_p6))
            .build()
    }

    /**
     * Closes the stay-time period that statisticTMStart opened on resume.
     */
    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    /**
     * 清空话题列表的数据
     */
    private fun clearTopicList() {
        // Both adapters are emptied because either style may have been filled earlier;
        // showNoTopicData reads both.
        topicListHorizontalAdapter?.setList(ArrayList())
        topicListVerticalAdapter?.setList(ArrayList())
    }

    /**
     * 论坛单个分类栏目详情接口
     */
    internal fun requestCommunityChannelList() {
        viewModel.requestCommunityChannelList(plateId).observe(this) { result ->
            // 端获取列表栏目
            val viewBinding = viewBinding
            if (result is Result.Success) {
                val list: MutableList<CommunityChannelBean>? =
                    (result.data as CommunityChannelBean).list
                if (!list.isNullOrEmpty()) {
                    // In fixed mode the code must exist in the list with isEnable == 1, otherwise
                    // the board shows empty and publishing is hidden.
                    if (plateCodeFixed) {
                        val listItemTmp = list.firstOrNull { TextUtils.equals(it.code, plateCode) }
                        if (listItemTmp != null && listItemTmp.isEnable == 1) {
                            pageStyle = listItemTmp.pageStyle
                            onRefresh(refreshLayout)
                            viewBinding.ivPublish.visibility = View.VISIBLE
                        } else {
                            showDataEmpty(R.drawable.ic_no_data)
                            viewBinding.ivPublish.visibility = View.GONE
                        }
                    } else {
                        // Without a cached code the first plate is used and cached; a cached code
                        // missing from the list falls back to the first plate, but the cache keeps
                        // the old code.
                        val bbsCode: String? =
                            LocalDataManager(context).cache.getString("bbsCode")
                        val listItem: CommunityChannelBean =
                            if (bbsCode.isNullOrEmpty()) {
                                LocalDataManager(context).cache.put("bbsCode", list[0].code)
                                list[0]
                            } else {
                                list.firstOrNull { TextUtils.equals(it.code, bbsCode) } ?: list[0]
                            }
                        // The picker row is shown only when there is more than one plate to choose
                        // from.
                        viewBinding.llSelect.visibility =
                            if (list.size > 1) View.VISIBLE else View.GONE
                        plateCode = listItem.code
                        viewBinding.tvBbsName.text = listItem.name
                        pageStyle = listItem.pageStyle
                        onRefresh(refreshLayout)
                    }

                } else {
                    // With no plates at all, both lists are cleared so nothing stale stays under
                    // the empty view.
                    showDataEmpty(R.drawable.ic_no_data)
                    clearTopicList()
                    postListAdapter.setList(ArrayList())
                }
            } else if (result is Result.Error) {
                // A failed plate request shows the empty view directly, without the finish-flag
                // check.
                showDataEmpty()
            }
        }
    }

    /**
     * 根据论坛分类id获取帖子列表
     */
    private fun requestPostListByCode() {
        // pageNum and isRefresh come from the base class, which sets them in onRefresh and
        // onLoadMore before this call.
        viewModel.requestPostList(pageNum, plateCode).observe(this)
        { result ->
            if (result is Result.Success) {
                postLoadFinish = true
                // Any successful reply removes the loading view, even an empty one;
                // showNoTopicData may then replace it with the empty view.
                emptyLoad.showSuccess()
                val dataTmp1 = result.data as PostListResponse?
                val data: List<PostData> = dataTmp1?.list ?: ArrayList()
                if (data.isEmpty()) {
                    if (isRefresh) {
                        postListAdapter.setList(ArrayList())
                        showNoTopicData()
                    } else {
                        // An empty page during load-more only ends paging and leaves the loaded
                        // posts in place.
                        noMoreData(true)
                    }
                } else {
                    if (isRefresh) {
                        postListAdapter.setList(data)
                    } else {
                        postListAdapter.addData(data)
                    }
                }
            } else if (result is Result.Error) {
                postLoadFinish = true
                showNoTopicData()
            } else if (result == Result.Loading) {
                postLoadFinish = false
            }
        }
    }

    /**
     * 获取热门话题列表
     */
    private fun requestTopicList() {
        // Uses the same pageNum as the post request; only onRefresh calls this method.
        viewModel.requestTopicList(pageNum, plateCode, false).observe(this)
        { result ->
            // 话题列表返回
            if (result is Result.Success) {
                topicLoadFinish = true
                emptyLoad.showSuccess()
                val dataTmp1 = result.data as TopicConvListResponse?
                val data: MutableList<TopicData>? = dataTmp1?.list?.toMutableList() ?: ArrayList()
                if (data.isNullOrEmpty()) {
                    clearTopicList()
                    showNoTopicData()
                    // The header is hidden rather than removed, so a later non-empty reply only
                    // has to make it visible again.
                    if (adapter.headerLayoutCount != 0) {
                        headView.visibility = View.GONE
                    }
                } else {
                    // Adding the header only when none exists keeps a single header across
                    // refreshes.
                    if (adapter.headerLayoutCount == 0) {
                        initHeaderView()
                    } else {
                        headView.visibility = View.VISIBLE
                    }
                    val size = data.size
                    // At most five topics are shown: 8 results give items 0 to 4, and 3 results
                    // give all 3.
                    val dataSubList: MutableList<TopicData> =
                        data.subList(0, if (size > 5) 5 else size)
                    //1 是垂直风格  2 是横向风格
                    if (pageStyle == 1) {
                        setVerticalTopicList(dataSubList)
                    } else {
                        setHorizontalTopicList(dataSubList)
                    }
                }
            } else if (result is Result.Error) {
                topicLoadFinish = true
                showNoTopicData()
            } else if (result == Result.Loading) {
                topicLoadFinish = false
            }
        }
    }

    /**
     * 横向滚动话题列表
     */
    private fun setHorizontalTopicList(list: MutableList<TopicData>) {
        // The adapter is created once and reused; the layout manager is set on every call because
        // the header's RecyclerView is shared with the vertical style.
        if (topicListHorizontalAdapter == null) {
            topicListHorizontalAdapter = TopicListHorizontalAdapter()
        }
        topicListHorizontalAdapter!!.setList(list)
        val recyclerView = headView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a whole item opens the topic detail.
        topicListHorizontalAdapter?.setOnItemClickListener { _, _, position ->
            topicListHorizontalAdapter?.getItem(position)?.let {
                startTopicSecondActivity(it)
            }
        }
        recyclerView.adapter = topicListHorizontalAdapter
        // The separator line is hidden in horizontal style and shown in vertical style.
        headView.findViewById<View>(R.id.view_line).visibility = View.GONE

    }

    /**
     * 纵向滚动话题列表
     */
    private fun setVerticalTopicList(list: MutableList<TopicData>) {
        if (topicListVerticalAdapter == null) {
            topicListVerticalAdapter = TopicListVerticalAdapter()
        }
        topicListVerticalAdapter!!.setList(list)
        val recyclerView = headView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // Unlike the horizontal list, this listens to child-view clicks, so only views the adapter
        // registers as clickable open the topic detail.
        topicListVerticalAdapter?.setOnItemChildClickListener { _, _, position ->
            topicListVerticalAdapter?.getItem(position)?.let {
                startTopicSecondActivity(it)
            }
        }
        recyclerView.adapter = topicListVerticalAdapter
        headView.findViewById<View>(R.id.view_line).visibility = View.VISIBLE

    }

    /**
     * 如果话题和帖子都没有数据，页面就不显示列表
     */
    private fun showNoTopicData() {
        // The empty page appears only when both the post and topic requests have finished and
        // every list is empty. Each success and error path calls this, so whichever request
        // finishes last decides; a Loading result clears its flag and blocks the check until that
        // request returns.
        if ((postLoadFinish && postListAdapter.data.isEmpty() && topicLoadFinish)
            && ((topicListHorizontalAdapter == null) || (topicListHorizontalAdapter?.data?.isEmpty() == true)) && ((topicListVerticalAdapter == null) || (topicListVerticalAdapter?.data?.isEmpty() == true))
        )
            showDataEmpty()
    }

    /**
     *  跳转到话题详情
     */
    fun startTopicSecondActivity(data: TopicData) {
        val bundle = Bundle()
        bundle.putString("KEY_IMG", data.coverImg)//封面
        bundle.putString("KEY_ID", data.id)//id
        bundle.putString("KEY_TITLE", data.title)//标题
        bundle.putString("KEY_CONTENT", data.content)
        bundle.putInt("KEY_TYPE", 1)
        ARouterUtils.navigateWithBundle(null, bundle, "/topics/TopicSecondActivity")
    }

    /**
     * 初始化点击更多进入新的页面
     */
    private fun initHeaderView() {
        // Inflated without a parent and attached as the adapter's header below, so it scrolls with
        // the post list.
        headView = LayoutInflater.from(context).inflate(R.layout.topic_news_item_topic_style_horizontal, null)
        headView.findViewById<TextView>(R.id.recommend_more).setOnClickListener {
            // 点击进入话题列表
            val bundle = Bundle()
            // plateCode is read at click time, so the more screen follows any plate switched after
            // the header was created.
            bundle.putString("PLATE_CODE", plateCode)
            ARouterUtils.navigateWithBundle(null, bundle, "/topics/MoreTopicActivity")
        }
        adapter.addHeaderView(headView)
    }

    /**
     * 热门栏目统计时长
     */
    private fun statisticTMEnd() {
        // Without a channel argument no stay time is recorded; start and end are sent with the
        // same channel name.
        channelBean?.let {
            AppStatisticUtils.getInstance().channelStayDuration(false,it.name)
        }
    }

    /**
     * 热门栏目统计时长
     */
    private fun statisticTMStart() {
        channelBean?.let {
            AppStatisticUtils.getInstance().channelStayDuration(true,it.name)
        }
    }

}
