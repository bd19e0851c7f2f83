/*
 * Shows a paged list of news items for one style card, under a header built from the card's title,
 * description and image. initData takes the channel id and JSON path from the injected card. When
 * the path is empty, it first asks the presenter for channel info, and the list request follows
 * from handleChannelInfo or from the channel-info error branch. Each non-empty list result is
 * buffered in mNewsList and moved into the adapter by handleError's properties branch. Refresh
 * restarts at page 1, load-more advances pageNum, and a network-error retry requests the current
 * page again.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.DividerUtils
import com.dravator.basic.core.utils.ImageDisplayUtil
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.news.R

/**
 * 更多快讯页面
 */
@Route(path = "/news/NewsFlashMoreActivity")
class NewsFlashMoreActivity : BaseActivity<NewsFragmentPresenter>(), NewsFragmentWrapper.View {
    @Autowired
    @JvmField
    var contentId: String? = null

    /**
     * Injected from the styleCardBean parcelable extra; initData replaces null with an empty
     * StyleCardBean, so later code dereferences it with !!.
     */
    @Autowired
    @JvmField
    var styleCardBean:StyleCardBean? = null

    private var mChannelId: String? = null
    /**
     * Version from the last list result, sent back as the next request's currentTimeMillis; it
     * stays 0 until the first result arrives.
     */
    private var version: Long = 0L
    /**
     * JSON path for list requests, taken from the style card or, when that is empty, from the
     * channel-info response.
     */
    private var mJsonPath: String? = null
    /**
     * Kept across initData calls, so onNewIntent reuses the same header view instead of inflating
     * another.
     */
    private var headview : View? = null

    private lateinit var  recyclerView:LRecyclerView
    protected lateinit var divider: DividerDecoration //分割线
    private  var mNewsListParams: NewsContentListParams? = null
    private  var totalSize = 0
    private  lateinit var  mLRecyclerViewAdapter:LRecyclerViewAdapter
    private lateinit var  mAdapter:NewsListAdapter
    private lateinit var  leftBtn:ImageButton
    private lateinit var  titleTv:TextView
    private lateinit var  rightBtn:ImageButton
    private lateinit var  emptyView: EmptyLayout
    /**
     * Holds the latest non-empty page from handleNewsListResult until handleError's properties
     * branch hands it to the adapter and clears it.
     */
    private  val  mNewsList: MutableList<NewsItemBean> = mutableListOf()
    private fun bindView(view: View) {
        leftBtn=view.findViewById(R.id.left_btn)
        titleTv=view.findViewById(R.id.title_tv)
        rightBtn=view.findViewById(R.id.right_btn)

        recyclerView=view.findViewById(R.id.recyclerview)
        emptyView=view.findViewById(R.id.empty_view)
    }

    /**
     * Creates the request params on first use and reuses that object afterwards. Channel, page,
     * size, path and version are overwritten on every call, so each request carries the current
     * state; pageNum and pageSize come from BaseActivity.
     */
    private fun getData() {
       val params = mNewsListParams ?: NewsContentListParams().also {
            mNewsListParams = it
       }
        params.setChannelId(mChannelId)
        params.setPageNum(pageNum)
        params.setPageSize(pageSize)
        params.jsonPath = mJsonPath
        params.currentTimeMillis = version
        presenter.requestWithParam(params, RequestNewsListResultLogic::class.java)
    }

    /**
     * Must run after initRecycleView, because it adds the header to the adapter created there. It
     * reads styleCardBean with !!, which initData has already made non-null. The image is sized
     * and loaded only when headImg is non-empty.
     */
    private fun initHeadView() {
        if(headview==null){
            headview=View.inflate(context,R.layout.news_flash_header,null)
        }
        var imageView: ImageView=headview!!.findViewById(R.id.iv_img)
        val tvTitle=headview!!.findViewById<TextView>(R.id.tv_title)
        val tvDesc=headview!!.findViewById<TextView>(R.id.tv_desc)
        tvTitle.text=styleCardBean!!.title
        tvDesc.text=styleCardBean!!.description
        if(!TextUtils.isEmpty(styleCardBean!!.headImg))
        {
            ImageDisplayUtil.setItemImageSize(context, imageView, 7, 0)
            ImageLoaderUtils.load(0, context, imageView, styleCardBean!!.headImg)
        }

        mLRecyclerViewAdapter.addHeaderView(headview)
    }
    private fun initRecycleView() {
        leftBtn.visibility=View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { finish() }
        // A new adapter pair is built on each call, so after onNewIntent the list starts empty.
        mAdapter = NewsListAdapter(context)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        // Removes the divider from an earlier call, so repeated setup does not stack decorations.
        if (::divider.isInitialized) {
            recyclerView.removeItemDecoration(divider)
        }
        divider = DividerUtils.createDividerDecoration(this)
        recyclerView.addItemDecoration(divider)
        recyclerView.setAdapter(mLRecyclerViewAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))

        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)

        recyclerView.setFooterViewHint(
            getString(com.dravator.basic.common.R.string.list_footer_loading),
            getString(com.dravator.basic.common.R.string.list_footer_end),
            getString(com.dravator.basic.common.R.string.list_footer_network_error)
        )
        recyclerView.setOnLoadMoreListener { loadMoreLambda() }
        recyclerView.setOnRefreshListener { refreshLambda() }
        mAdapter.setItemClickListener { viewType, data, position->
            ARouterUtils.openNewsWithAudio(
                context, data as NewsItemBean,
                null
            )

        }

    }
    override fun getContentView(): Int {
        return R.layout.activity_topic_list
    }

    /**
     * A null response keeps the previous mJsonPath, but the list is requested either way.
     */
    override fun handleChannelInfo(response: ChannelInfoResponse?) {
       response?.let {
           mJsonPath = it.jsonPath
       }
        getData()
    }

    override fun handleChannelListByCode(result: ChannelListResult?) {

    }

    override fun handleError(
        flag: Boolean,
        className: String?,
        code: Int,
        message: String?
    ) {
        // A failed channel lookup still requests the list, using mJsonPath as it stands.
        if (RequestChannelInfoLogic::class.java.name.equals(className, ignoreCase = true)) {
            getData()
        }
        if (RequestNewsListResultLogic::class.java.name.equals(className, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            // With nothing shown, the empty view gets error type 1. Otherwise the items stay, and
            // the footer's network-error action retries the same page.
            if (mAdapter.itemCount <= 0) {
                emptyView.setErrorType(1)
            } else {
                recyclerView.setOnNetWorkErrorListener { loadMoreErrorLambda() }
            }
            HToast.showToast(message)
        }
        // The buffered page is shown here. On page 1 it replaces the adapter's items, while later
        // pages pass false to replaceItems. The buffer is then cleared so the same page is not
        // applied twice.
        if (RequestNewsPropertiesLogic::class.java.name.equals(className, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            if (mNewsList.isNotEmpty()) {
                emptyView.setErrorType(4)
                mAdapter.replaceItems(mNewsList, pageNum == 1)
                mNewsList.clear()
            }
        }
    }

    override fun handleFrequentMiniProgramServicesResult(result: MiniProgramBeanResult?) {

    }

    override fun handleLeaderCardData(bean: LeaderHomeCardBean?) {

    }

    /**
     * Copies liveProgramName onto each listed item whose id equals a live entry's channelId and
     * whose contentType is 22 or 23 with a radioTelevisionBean. n entries and m items mean n×m
     * comparisons, followed by one notifyDataSetChanged. A null response throws through !!, and an
     * empty list changes nothing.
     */
    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
     response!!.let {t->
         if (t.list != null && t.list.isNotEmpty()) {
             for (liveBean in t.list) {
                 for (i in 0 until mAdapter.data.size) {
                     if (liveBean != null && TextUtils.equals(
                             liveBean.channelId,
                             mAdapter.data[i].id
                         )) {
                         if ((mAdapter.data[i].contentType == 22 || mAdapter.data[i].contentType == 23)
                             && mAdapter.data[i].radioTelevisionBean != null) {
                             mAdapter.data[i].radioTelevisionBean.liveProgramName =
                                 liveBean.liveProgramName
                         }
                     }
                 }
             }
             mAdapter.notifyDataSetChanged()
         }
     }

    }

    override fun handleSignInActivity(type: Int, response: SignInActivityResponse?, bean: ActivitySignInRuleBean?) {

    }

    /**
     * Records total and version, then buffers a non-empty page without touching the adapter. An
     * empty or null page ends the refresh. If both the adapter and the header are empty, the empty
     * view gets error type 9; otherwise page 1 is marked as having no more data. A null result
     * throws through !!.
     */
    override fun handleNewsListResult(result: NewsContentResult?) {
       result!!.let { t ->
           totalSize = t.total
           version = t.version
           val list = t.list

           if(list!=null&&list.size>0){
               mNewsList.clear()
               mNewsList.addAll(list)
           }else{
               recyclerView.refreshComplete(pageSize)
               emptyView.setErrorType(4)
               if (mAdapter.itemCount == 0 && mLRecyclerViewAdapter.headerViewsCount <= 0) {
                   emptyView.setErrorType(9)
               } else {
                   if(pageNum==1)
                   {
                       recyclerView.setNoMore(true)
                   }
               }
           }
        }
    }

    fun handleMergeEPGNewsListResult(result: NewsContentResult?) {

    }

    override fun handleCancelFollowSubscribe(
        response: CommonResponse?,
        params: FollowMediaParams?
    ) {

    }

    override fun handleAddFollowSubscribe(
        result:  CommonResponse?,
        params: FollowMediaParams?
    ) {

    }

    override fun updateStyleCardData(cardData: String?) {

    }

    override fun handleStyleCardContents(result: NewsContentResult?) {

    }

    override fun handleBannerResult(result: NewsContentResult?) {

    }

    fun handleUserFrequentServiceResult(result: MiniProgramBeanResult?) {

    }

    /**
     * Order matters: views are bound before use, injection runs before styleCardBean is read, and
     * the adapter exists before initHeadView adds the header. Error type 2 is set on the empty
     * view before the first request.
     */
    override fun initData() {
        bindView(rootView)
        ARouter.getInstance().inject(this)
        if(styleCardBean==null)
            styleCardBean=StyleCardBean()
        mJsonPath = styleCardBean!!.jsonPath
        mChannelId = styleCardBean!!.channelId
        initRecycleView()
        initHeadView()
        emptyView.setErrorType(2)
        // Without a JSON path, channel info is fetched first, and the list request follows from
        // its result or its error.
        if (TextUtils.isEmpty(mJsonPath)) {
            val channelParams = ChannelInfoParams()
            channelParams.id = mChannelId
            presenter.requestWithParam(
                channelParams,
                RequestChannelInfoLogic::class.java
            )
        } else {
            getData()
        }

    }

    override fun setPresenter(presenter: NewsFragmentWrapper.Presenter?) {
        // Throws ClassCastException if the presenter is not a NewsFragmentPresenter.
        this.presenter = presenter as NewsFragmentPresenter
    }


    private fun loadMoreLambda() {
        pageNum++
        onLoadMore()
    }

    /**
     * Leaves pageNum unchanged, so the page that failed is requested again.
     */
    private fun loadMoreErrorLambda() {
        onLoadMore()
    }

    private fun refreshLambda() {
        onRefresh()
    }

    private fun onLoadMore() {
        getData()
    }

    private fun onRefresh() {
        // Clearing the no-more flag lets load-more work again after an earlier last page.
        pageNum = 1
        recyclerView.setNoMore(false)
        getData()
    }

    override fun onBackPressed() {
        // When XYVideoManager reports that it handled the back press, the activity stays open.
        if (XYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Videos are kept while the floating window is showing; otherwise all are released with
        // the activity.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.releaseAllVideos()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reruns the whole setup: a new adapter, the header and a fresh list request of page 1.
        pageNum = 1
        initData()
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.onResume()
    }
}
