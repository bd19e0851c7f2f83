/*
 * Shows a topic's paged article list in an LRecyclerView, fed either by a TopicDetailJsonResponse
 * passed in the arguments or by requests made through TopicListDetailPresenter. initData binds the
 * views and builds the adapter, then takes contentId, detailJsonPath and version from topicDetail.
 * It then either renders the supplied list or requests page 1. Presenter callbacks set pageNo and
 * pass each page to handleNewsList, which fills the adapter and starts follow-up requests for item
 * properties and live program names. Praise, follow and comment actions send presenter requests
 * whose callbacks adjust adapter properties, and EventBus handlers keep praise and read counts in
 * step with events posted elsewhere.
 */
package com.dravator.basic.news.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.DividerUtils
import com.dravator.basic.core.utils.NewsPropertiesUtil
import com.dravator.basic.core.utils.NotifyAdapterUtil
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.utils.XyMediaInfoUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicListDetailPresenter
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.sdk.statistics.StatisticsSdk

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicBWithoutChannelFragment")
open class TopicBWithoutChannelFragment : TopicCardFragment(), TopicListDetailWrapper.View,
    OnItemClickListener<NewsItemBean> {
    /**
     * Filled from the "channelId" argument, then paired with channelName in the ChannelBean handed
     * to the adapter in initRecycleView.
     */
    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null
    /**
     * Source of contentId, detailJsonPath and version for every article request. It is replaced by
     * the JSON response's topicDetail in initData and again by any page-1 JSON response.
     */
    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    /**
     * When non-null, initData renders its contentList directly and makes no first-page request.
     */
    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    private var adapter: NewsListAdapter? = null
    private var recyclerView: LRecyclerView? = null
    private var emptyView: EmptyLayout? = null
    private var presenter: TopicListDetailPresenter? = null
    /**
     * Topic id, sent as topicId in article requests and also written to AudioBean.topicId and
     * Constants.baseUrl on item clicks.
     */
    private var contentId: String? = null
    private var detailJsonPath: String? = null
    protected var praisePosition: Int = 0
    override fun isEventBus(): Boolean {
        return true
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_topic_detail_without_channel
    }

    /**
     * Order matters here: views must be bound and the adapter built before any list handling, and
     * topicDetail must be replaced from the JSON response before contentId and detailJsonPath are
     * read from it.
     */
    override fun initData() {
        bindView(rootView)
        recyclerView!!.setPullRefreshEnabled(false)
        emptyView!!.setErrorType(4)
        // Tapping the empty or error layout reloads the list from page 1.
        emptyView!!.setOnLayoutClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onRefresh()
            }
        })
        initRecycleView()
        topicDetailJsonResponse?.let {
            topicDetail = it.topicDetail
        }
        topicDetail?.let {
            contentId = it.id
            detailJsonPath = it.detailJsonPath
            // A zero version is replaced with the current time in milliseconds, and getTopicDetail
            // then sends that value as articleParams.version.
            if (it.version == 0L) {
                it.version = System.currentTimeMillis()
            }
        }

        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        // Page 1 makes handleNewsList pass true to replaceItems for the first batch.
        pageNo = 1
        topicDetailJsonResponse?.let {
            // A short first page counts as the last one. For example, with pageSize 20, a list of
            // 12 items stops load-more, while a list of 20 leaves it on.
            handleNewsList(pageSize > it.contentList.size, it.contentList)
        } ?: kotlin.run {
            // Requires a non-null topicDetail, because getTopicDetail dereferences it with !! when
            // building the request.
            recyclerView!!.setNoMore(false)
            getTopicDetail(false,pageNo)
        }
    }

    private fun bindView(rootView: View?) {
        recyclerView = rootView!!.findViewById(R.id.recyclerview)
        emptyView = rootView.findViewById(R.id.empty_view)
    }
    /**
     * This wrapper around the NewsListAdapter, not the adapter itself, is what the recyclerView is
     * given.
     */
    protected lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    protected lateinit var divider: DividerDecoration
    /**
     * Each of the four listeners set here is a separate TopicBWithoutChannelListener instance
     * holding this fragment.
     */
    private fun initRecycleView() {
        adapter = NewsListAdapter(context)
        adapter!!.channel = ChannelBean(channelId, channelName)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(adapter)
        divider = DividerUtils.createDividerDecoration(activity)
        recyclerView!!.addItemDecoration(divider)
        recyclerView!!.setAdapter(mLRecyclerViewAdapter)
        recyclerView!!.setLayoutManager(LinearLayoutManager(context))
        recyclerView!!.setRefreshProgressStyle(23)
        recyclerView!!.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView!!.setLoadingMoreProgressStyle(23)
        recyclerView!!.setFooterViewHint(getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end),
            getString(R.string.list_footer_network_error))
        recyclerView!!.setOnLoadMoreListener(TopicBWithoutChannelListener(this))
        recyclerView!!.setOnRefreshListener(TopicBWithoutChannelListener(this))


        // This is a checked cast at runtime, so it throws ClassCastException if
        // TopicBWithoutChannelListener does not implement BaseRecyclerAdapter.OnItemClickListener.
        adapter!!.itemClickListener = TopicBWithoutChannelListener(this) as BaseRecyclerAdapter.OnItemClickListener<NewsItemBean>
        adapter!!.itemViewClickListener = TopicBWithoutChannelListener(this)
    }

    /**
     * Resets paging state and clears the no-more flag before asking for page 1 with refresh set to
     * true.
     */
    private fun onRefresh() {
        pageNo = 1
        recyclerView!!.setNoMore(false)
        getTopicDetail(true, pageNo)
    }

    /**
     * Asks for the next page without touching pageNo. pageNo only moves when a response sets it
     * from pageNum, so after a failed load the next load-more asks for the same page again.
     */
    private fun onLoadMore() {
        getTopicDetail(false, pageNo + 1)
    }

    fun invokeLoadMore() {
        onLoadMore()
    }

    fun invokeRefresh() {
        onRefresh()
    }

    /**
     * data must be a NewsItemBean or the cast throws. Constants.baseUrl is a shared static and is
     * overwritten with the topic id before the item opens.
     */
    fun invokeItemClick(position: Int, data: Any, view: View) {
        val itemBean = data as NewsItemBean
        val audioBean = AudioBean()
        audioBean.topicId = contentId
        audioBean.fromType = 3
        Constants.baseUrl = contentId
        ARouterUtils.openNewsItem(view, context, itemBean, audioBean, null, null)
    }

    override fun onBackPressed(): Boolean {
        return false
    }


    /**
     * Only a TopicListDetailPresenter is accepted; any other Presenter implementation throws
     * ClassCastException.
     */
    override fun setPresenter(presenter: TopicListDetailWrapper.Presenter) {
        this.presenter = presenter as TopicListDetailPresenter
    }

    /**
     * pageNo follows the server's pageNum, and a page shorter than pageSize ends load-more.
     */
    override fun handleTopicList(result: NewsContentResult) {
        pageNo = result.pageNum
        val isLast = pageSize > result.list.size
        handleNewsList(isLast, result.list)
    }

    /**
     * The topic detail is refreshed only from the first page, and the response's own noMoreData
     * decides whether load-more stops.
     */
    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        pageNo = response.pageNum
        if(pageNo==1){
            topicDetail = response.topicDetail
        }
        handleNewsList(response.noMoreData(), response.contentList)
    }

    override fun handleTopicDetail(result: NewsDetailResult) {
        topicDetail = result.topicDetailResult
    }

    /**
     * Every failure gets the same handling, whatever the refresh flag, message or code: the empty
     * layout switches to error type 3 and the list's refresh and loading state is ended.
     */
    override fun handleError(
        refresh: Boolean,
        message: String?,
        code: Int,
        detail: String?
    ) {
        emptyView!!.setErrorType(4)
        emptyView!!.setErrorType(3)
        recyclerView!!.refreshComplete(pageSize)
    }

    /**
     * Finishes the pending refresh or load-more and puts the batch into the adapter, passing
     * whether this is page 1. It then requests properties for these items and, if any qualify,
     * their live program names.
     */
    private fun handleNewsList(isLast: Boolean, list: List<NewsItemBean>) {
        recyclerView!!.refreshComplete(pageSize)
        adapter!!.replaceItems(list, pageNo == 1)


        // 获取列表新闻属性
        requestNewsProperties(list)
        // Joins the ids of items with contentType 22 or 23. For ids "a" and "b", the loop builds
        // "a,b," and the trailing comma is cut to give "a,b".
        var channelIds = ""
        for (contentBean in list) {
            if (!TextUtils.isEmpty(contentBean.id) && (contentBean.contentType == 22 || contentBean.contentType == 23)) {
                channelIds += contentBean.id + ","
            }
        }
        if (channelIds.length > 0) {
            channelIds = channelIds.substring(0, channelIds.length - 1)
        }
        if (!TextUtils.isEmpty(channelIds)) {
            val params = NewsLiveProgramParams()
            params.channelIds = channelIds
            presenter!!.requestWithParam(params, NewsLiveProgramLogic::class.java)
        }
        // itemCount counts everything in the adapter after this batch, so an empty later page
        // still shows the list with its no-more state. Only an adapter with no items at all shows
        // error type 9.
        if (adapter!!.itemCount == 0) {
            emptyView!!.setErrorType(9)
        } else {
            recyclerView!!.setNoMore(isLast, true)
        }
    }

    /**
     * Creates the presenter if it is missing and sends one article request for targetPage. The
     * refresh flag is passed through to the presenter unchanged.
     */
    private fun getTopicDetail(refresh: Boolean, targetPage: Int) {
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        val articleParams = TopicArticleParams()
        articleParams.detailJsonPath = detailJsonPath
        articleParams.topicId = contentId
        articleParams.pageNum = targetPage
        articleParams.pageSize = pageSize
        articleParams.version = topicDetail!!.version
        presenter!!.requestTopicArticles(refresh, articleParams)
    }

    /**
     * A null bean is ignored. Otherwise, Constants.baseUrl is set to the item's own id rather than
     * the topic id.
     */
    override fun onItemClick(bean: NewsItemBean?, index: Int) {
        if(bean!=null){
            Constants.baseUrl = bean.id
            ARouterUtils.openNewsWithAudio(context,bean,null)
        }
    }

    /**
     * position indexes this fragment's adapter data, not the adapter parameter. A follow click
     * returns early, so it never reaches the praise or comment checks, and a logged-out user is
     * sent to login instead.
     */
    fun invokeItemChildClick(
        adapter: BaseRecyclerAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = this.adapter!!.data[position]

        if (view.id == R.id.follow_btn) {
            if (UserCache.getInstance().isLogin) {
                val media = bean.mediaBean
                // isSubScribe == 1 marks the media as already followed, so followSubscribe sends
                // DelFollowMediaLogic; any other value sends FollowMediaLogic.
                followSubscribe(media.mediaId, media.isSubScribe == 1)

                media.isSubScribe
                media.mediaId
                UarStatisticsUtils.initStatistics()
            } else {
                ARouterUtils.gotoLogin(activity,null,null)
            }
            return
        }
        if (view.id == R.id.tv_praise || view.id == R.id.praiseLayout) {
            onClickPraiseBtn(position, bean)
        }else if (view.id == R.id.tv_comment || view.id == R.id.commentLayout){
            gotoCommentARouter(bean);
        }


    }

    /**
     * The current isPraise flag picks both the statistics event and the request, like or cancel.
     * The displayed count is not changed here; it changes only when handleAddPraise or
     * handleCancelPraise runs. Items that are neither articles nor subscribe items with a
     * mediaBean get statistics but no request.
     */
    fun onClickPraiseBtn(position: Int, itemBean: NewsItemBean) {
        praisePosition = position
        val properties = adapter!!.getPropertiesBean(itemBean)


        // Throws ClassCastException if newsItemToMap returns a Map that is not a HashMap.
        val mAppConfig = DataConversionUtil.newsItemToMap(null,
                null, itemBean) as HashMap<String, String>
        val newsStatisticParam: NewsStatisticParam = createNewsStatisticParam(itemBean)
        if (!properties.isPraise) {
            StatisticsSdk.getInstance()
                    .newsLike(NewsStatisticParam.toMap(newsStatisticParam))
            AppStatisticUtils.getInstance().like(mAppConfig)
        } else {
            StatisticsSdk.getInstance()
                    .likeCancel(NewsStatisticParam.toMap(newsStatisticParam))
            AppStatisticUtils.getInstance().cancelLike(mAppConfig)
        }


        // 根据内容类型区分文章和订阅号
        if (itemBean.isArticle) {
            val newsAddPraiseParams = NewsAddPraiseParams()
            newsAddPraiseParams.id = itemBean.id
            if (properties.isPraise) {
                presenter!!.requestWithParam(newsAddPraiseParams, NewsCancelPraiseLogic::class.java)
            } else {
                presenter!!.requestWithParam(newsAddPraiseParams, NewsAddPraiseLogic::class.java)
            }
        } else if (itemBean.isSubscribe && itemBean.mediaBean != null) {
            val params = AddPraiseParams()
            params.contentId = itemBean.mediaBean.id
            params.userId = UserCache.getInstance().userId
            if (properties.isPraise) {
                presenter!!.requestWithParam(params, MediaDelPraiseLogic::class.java)
            } else {
                presenter!!.requestWithParam(params, MediaAddPraiseLogic::class.java)
            }
        }
    }

    /**
     * 新闻点赞和取消点赞
     *
     * @param id   新闻id
     * @param type 1：点赞  0：取消点赞
     */
    fun handleNewsPraise(id: String, type: Int) {
        // Type 1 adds one, and any other value subtracts one, floored at zero. For example, a
        // cancel at count 0 gives -1, which is stored as 0. Nothing happens while the adapter is
        // null.
        if (adapter != null) {
            val properties = adapter!!.getPropertiesById(id)
            var praiseCount = properties.praiseCount
            if (type == 1) {
                //点赞
                praiseCount += 1
            } else {
                //取消点赞
                praiseCount -= 1
                if (praiseCount < 0) {
                    praiseCount = 0
                }
            }
            properties.praiseCount = praiseCount
            adapter!!.updateProperties(properties)
        }
    }

    //点赞-------------------------------------------------------------------------------------------
    override fun handleAddPraise(bean: NewsPraiseBean) {
        handleNewsPraise(bean.id, 1)
    }

    //取消点赞-------------------------------------------------------------------------------------------
    override fun handleCancelPraise(bean: NewsPraiseBean) {
        handleNewsPraise(bean.id, 0)
    }

    //关注和取消关注-------------------------------------------------------------------------------------------
    private fun followSubscribe(mediaId: String, isSubscribe: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserCache.getInstance().userId
        if (isSubscribe) {
            presenter!!.requestWithParam(params, DelFollowMediaLogic::class.java)
        } else {
            presenter!!.requestWithParam(params, FollowMediaLogic::class.java)
        }
    }

    /**
     * Marks every matching media item as followed through NotifyAdapterUtil once the follow
     * request succeeds.
     */
    override fun handleAddFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {
        NotifyAdapterUtil.updateSubscribeState(params.mediaId, true, adapter)
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {
        NotifyAdapterUtil.updateSubscribeState(params.mediaId, false, adapter)
    }


    /**
     * The properties arrive through a callback and are merged only if the adapter still exists at
     * that point.
     */
    fun requestNewsProperties(newsItemBeans: List<NewsItemBean>?) {
        NewsPropertiesUtil.fetchNewsProperties(newsItemBeans, object : Function1<NewsPropertiesResult,Unit>{
            override fun invoke(result: NewsPropertiesResult) {
                if (adapter != null) {
                    adapter!!.mergePropertiesResult(result)
                }
            }
        })
    }


    //新闻直播节目--------------------------------------------------------------------------------
    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {
        // Compares every program with every adapter item, matching the program's channelId to the
        // item id for type 22 or 23 items that have a radioTelevisionBean. The whole list is
        // redrawn once at the end, and a null or empty response changes nothing.
        val infos = response.list
        if (infos != null && infos.size > 0) {
            for (info in infos) {
                for (i in 0 until adapter!!.data.size) {
                    if (info != null && TextUtils.equals(info.channelId, adapter!!.data.get(i).id) &&
                        (adapter!!.data.get(i).contentType == 22 || adapter!!.data.get(
                            i
                        ).contentType == 23)
                        && adapter!!.data.get(i).radioTelevisionBean != null
                    ) {
                        adapter!!.data.get(i).radioTelevisionBean.liveProgramName =
                            info.liveProgramName
                    }

                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        // praiseState is used directly as the type, so 1 increments the count and any other value
        // decrements it.
        handleNewsPraise(event.id, event.praiseState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {
        // Skipped while there is no adapter or while view counts are configured to be hidden.
        if (adapter == null || !ConfigUtils.shouldShowNewsViewCount()) {
            return
        }
        val properties = adapter!!.getPropertiesBean(event.itemBean)
        // The adapter is updated only when the count actually differs, which avoids needless
        // redraws.
        if (properties.readCount != event.itemBean.visitCount) {
            properties.readCount = event.itemBean.visitCount
            adapter!!.updateProperties(properties)
        }
    }

    /**
     * Opens the item the same way onItemClick does, but leaves Constants.baseUrl unchanged.
     */
    fun gotoCommentARouter(newsItemBean: NewsItemBean){
        ARouterUtils.openNewsWithAudio(context,newsItemBean,null)
    }
    /**
     * Copies the item's id, title, url, publish time, channel and small cover into the statistics
     * parameter. XyMediaInfoUtils.fillFromNewsItem then fills in further fields from the same
     * item.
     */
    private fun createNewsStatisticParam(newsItemBean: NewsItemBean): NewsStatisticParam {
        val newsStatisticParam = NewsStatisticParam()
        newsStatisticParam.newsId = newsItemBean.id
        newsStatisticParam.newsTitle = newsItemBean.title
        newsStatisticParam.newsUrl = newsItemBean.url
        newsStatisticParam.publishTime = newsItemBean.publishTime
        newsStatisticParam.channelId = newsItemBean.channelId
        newsStatisticParam.thumbUrl = newsItemBean.mCoverImg_s

        XyMediaInfoUtils.fillFromNewsItem(newsStatisticParam, newsItemBean)
        return newsStatisticParam
    }
}
