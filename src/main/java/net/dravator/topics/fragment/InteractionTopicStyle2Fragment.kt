/*
 * Shows a paged post list under a header that holds a list of enabled plates and a horizontal
 * hot-topic row, built on PostListFragment. A refresh asks SideViewModel for combined home data
 * (plates, topics, posts), while later pages ask only for posts by page number. Each request
 * returns LiveData that feeds onHomeDataResult or onPostListResult, and those update
 * postListAdapter and the empty-view state. The header is inflated once, on the first home result
 * that has plates, and is then reused. Channel stay-duration statistics start on load or resume
 * and end on pause, keyed by the channel name.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.community.InteractionTopicHomeBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad
import net.dravator.topics.R
import net.dravator.topics.adapter.TopicListHorizontalAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.TopicFragmentPostlistBinding
import net.dravator.topics.viewmodel.SideViewModel
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 话题帖吧样式2
 */
@Route(path = "/topics/InteractionTopicStyle2Fragment")
class InteractionTopicStyle2Fragment : PostListFragment() {

    /**
     * Assigned only in initHeaderView; it is read only after onHomeDataResult has made sure a
     * header exists.
     */
    private lateinit var headView: View

    /**
     * Scoped to this fragment, so the requests below survive configuration changes with it.
     */
    private val viewModel: SideViewModel by viewModels()
    /**
     * Created on the first non-empty topic list and then kept, so later refreshes replace its
     * items through setList.
     */
    private var topicListHorizontalAdapter: TopicListHorizontalAdapter? = null

    /**
     * Comes from the "channel" argument; while it is null, refresh stays enabled and no statistics
     * are sent.
     */
    private var channelBean: ChannelBean? = null

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // A null bundle leaves channelBean null.
        bundle ?: return
        channelBean = bundle.getParcelable("channel")
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Every emission, success or not, calls finishRefreshLayout so the refresh and load-more
        // indicators stop.
        viewModel.resultLiveData.observe(this) {
            finishRefreshLayout()
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)

        val binding = viewBinding as TopicFragmentPostlistBinding

        // Only channels with contentType 1 lose pull-to-refresh.
        if (channelBean != null && channelBean?.contentType == 1) {
            binding.refreshLayout.setEnableRefresh(false)
        }

        // Logged-in users open the release screen; everyone else is sent to login first.
        binding.ivPublish.setOnClickListener {
            if (UserCache.getInstance().isLogin) {
                ARouter.getInstance().build("/topics/ReleaseActivity").navigation()
            } else {
                ARouterUtils.openLogin(activity, null, null)
            }
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        statisticTMStart()
        // Shows the loading view until a result calls showSuccess or showDataEmpty.
        emptyLoad.showLoading()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        val builder = HorizontalDividerItemDecoration.Builder(context)
        // The item at position 0 gets a zero-height divider and every other item gets 0.5dp.
        builder.sizeProvider = HorizontalDividerItemDecoration.SizeProvider { position, parent ->
            if (position != 0) DeviceUtils.dpToPx(parent.context, 0.5f).toInt() else 0
        }
        // Dividers after position 0 are inset 12dp on both sides, and position 0 gets no inset.
        builder.marginProvider = object : HorizontalDividerItemDecoration.MarginProvider {
            override fun dividerLeftMargin(position: Int): Int {
                return if (position == 0) {
                    0
                } else
                    DeviceUtils.dpToPx(context, 12f).toInt()
            }

            override fun dividerRightMargin(position: Int): Int {
                return if (position == 0) {
                    0
                } else
                    DeviceUtils.dpToPx(context, 12f).toInt()
            }

        }
        // Uses a color resource as the divider drawable.
        builder.drawable(context.getDrawable(R.color.black_p6))
        return builder.build()
    }

    override fun getEmptyLoadX() = EmptyLoad.newBuilder().run {
        setTarget((viewBinding as TopicFragmentPostlistBinding).emptyViewContent)
        // A reload retries only the post list for the current pageNum, not the home data, so a
        // header that never loaded stays missing.
        setReloadListener {
            requestPostListByCode()
        }
        build()
    }

    override fun requestList() {
        // A refresh reloads the whole home screen, and load-more fetches only the next page of
        // posts.
        if (isRefresh)
            requestHomeData()
        else
            requestPostListByCode()
    }

    private fun initHeaderView() {
        // Inflated with a null parent, so its layout params come from the adapter that hosts the
        // header.
        headView = LayoutInflater
            .from(context)
            .inflate(
                R.layout.topic_style_2_home_head,
                null
            )

        headView.findViewById<TextView>(R.id.tv_more_topic).setOnClickListener {
            ARouterUtils.navigate(
                null,
                null,
                "/topics/MoreTopicActivity"
            )
        }

        // onHomeDataResult checks headerLayoutCount before calling this, which keeps a second copy
        // from being added.
        adapter.addHeaderView(headView)
    }

    private fun setHorizontalTopicList(list: List<TopicData>) {
        if (topicListHorizontalAdapter == null) {
            topicListHorizontalAdapter = TopicListHorizontalAdapter()
        }

        topicListHorizontalAdapter!!.setList(list)
        val rv_topic = headView.findViewById<RecyclerView>(R.id.recyclerView)
        // The layout manager is replaced on every call, which resets the row's scroll position on
        // each refresh.
        rv_topic.layoutManager = LinearLayoutManager(rv_topic.context, RecyclerView.HORIZONTAL, false)

        topicListHorizontalAdapter?.setOnItemClickListener { _, _, position ->
            val topicBean = topicListHorizontalAdapter?.getItem(position) as? TopicData
            if (topicBean != null) startTopicSecondActivity(topicBean)
        }

        rv_topic.adapter = topicListHorizontalAdapter

        val hotTopicView = headView.findViewById<View>(R.id.ll_hot_topic)
        // Shown only when a non-empty topic list arrives; a later empty list does not hide it
        // again.
        hotTopicView.visibility = View.VISIBLE

    }

    /**
     * Any result other than Success is ignored here; the base observer still ends the loading
     * indicator.
     */
    fun onPostListResult(response: Result<*>) {
        if (response is Result.Success) {
            emptyLoad.showSuccess()

            // Missing data, data of another type or a null list all count as an empty page.
            val tempDataList = (response.data as? PostListResponse)?.list ?: arrayListOf()
            if (tempDataList.isEmpty()) {
                if (isRefresh) {
                    postListAdapter.setList(arrayListOf())
                } else {
                    // For example, if page 3 comes back empty, the posts already shown stay and
                    // load-more is marked as finished.
                    noMoreData(true)
                }
            } else {
                if (isRefresh) {
                    postListAdapter.setList(tempDataList)
                } else {
                    postListAdapter.addData(tempDataList)
                }
            }
        }
    }

    fun onHomeDataResult(response: Result<*>) {
        when (response) {
            is Result.Success -> {
                emptyLoad.showSuccess()

                val result = response.data as? InteractionTopicHomeBean
                val plateListBean = result?.plateResponse
                val topicListBean = result?.topicConvListResponse
                val postListBean = result?.postListResponse

                val plateDataList = plateListBean?.list
                // Without plates, the whole response is dropped: the empty view is shown, the
                // posts are cleared and no header is built, even if topics or posts came back.
                if (plateDataList.isNullOrEmpty()) {
                    showDataEmpty(R.drawable.ic_no_data)
                    postListAdapter.setList(arrayListOf())
                    return
                }

                if (adapter.headerLayoutCount == 0) {
                    initHeaderView()
                }

                //板块列表
                plateDataList.filter { bean ->
                    bean.isEnable > 0
                }.toMutableList().let { plateList ->
                    val rl_plate = headView.findViewById<RecyclerView>(R.id.rl_plate)
                    // Only plates with isEnable above zero are kept, and a new adapter and layout
                    // manager replace the old ones on each refresh.
                    val header = ChannelHeaderListAdapter(rl_plate.context)
                    header.addOrReplace(false, ChannelHeaderData(20017, plateList))
                    rl_plate.adapter = header
                    rl_plate.layoutManager = LinearLayoutManager(rl_plate.context).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                }

                //话题
                topicListBean?.list?.let { topicList ->
                    if (topicList.isNotEmpty()) setHorizontalTopicList(topicList)
                }

                //帖子列表
                val postDataList = postListBean?.list
                // A missing or empty post list clears the list, while the header stays visible.
                if (postListBean != null && !postDataList.isNullOrEmpty()) {
                    postListAdapter.setList(postDataList)
                } else {
                    postListAdapter.setList(arrayListOf())
                }
            }

            is Result.Error -> {
                // After an error, the empty view is shown and the posts are cleared, but any
                // header from an earlier load is kept.
                showDataEmpty(R.drawable.ic_no_data)
                postListAdapter.setList(arrayListOf())
            }

            // Completion and any other result change nothing.
            Result.Completion -> Unit
            else -> {}
        }
    }

    private fun requestHomeData() = with(viewModel) {
        // Each call observes a fresh LiveData with this fragment as owner.
        requestInteractionTopicHomeData().observe(this@InteractionTopicStyle2Fragment, ::onHomeDataResult)
    }

    internal fun requestPostListByCode() = with(viewModel) {
        // Sends the base class's pageNum with an empty string as the second argument.
        requestPostList(pageNum, "").observe(this@InteractionTopicStyle2Fragment, ::onPostListResult)
    }

    private fun startTopicSecondActivity(topicBean: TopicData) {
        ARouterUtils.navigate(
            null,
            Bundle().also {
                it.putString("KEY_IMG", topicBean.coverImg)
                it.putString("KEY_ID", topicBean.id)
                it.putString("KEY_TITLE", topicBean.title)
                it.putString("KEY_CONTENT", topicBean.content)
                // KEY_TYPE is always 1 for topics opened from this screen.
                it.putInt("KEY_TYPE", 1)
            },
            "/topics/TopicSecondActivity"
        )
    }

    /**
     * Passing true starts timing the channel named by channelBean; nothing is sent when
     * channelBean is null.
     */
    private fun statisticTMStart() {
        channelBean?.also {
            AppStatisticUtils.getInstance().channelStayDuration(true, it.name)
        }
    }

    /**
     * Passing false ends the timing that statisticTMStart began.
     */
    private fun statisticTMEnd() {
        channelBean?.also {
            AppStatisticUtils.getInstance().channelStayDuration(false, it.name)
        }
    }

    /**
     * Looks up the tapped item the same way as the listener set in setHorizontalTopicList,
     * skipping items that are not TopicData.
     */
    companion object {
        /** A tap on the hot-topic row opens that topic's page. */
        fun onTopicItemClick(fragment: InteractionTopicStyle2Fragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (adapter.getItem(position) as? TopicData)?.let { fragment.startTopicSecondActivity(it) }
        }
    }
}
