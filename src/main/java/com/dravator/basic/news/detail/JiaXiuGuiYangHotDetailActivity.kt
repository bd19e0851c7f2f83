/*
 * Shows a hot-news list for the channel described by an injected StyleCardBean, with a header
 * image above it. initWidget binds the header views and runs ARouter injection, and initData then
 * reads the card's channelId and calls getData, so initWidget must have run before initData.
 * getData reloads the header image and picks one list source: a direct Retrofit call when
 * isShareChannel is set, a presenter page load on site G, or a paged presenter news-list load
 * otherwise. handleNewsListResponse turns results into adapter rows, and errors show the empty
 * layout only when no rows exist.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.logic.news.RequestNewsListLogic
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.main.HomeDataMapper
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.news.NewsListWrapper
import com.dravator.basic.news.R
import com.dravator.basic.core.adapter.FlashHotNewsAdapter
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity
import com.dravator.xinhuasdk.di.component.AppComponent
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/news/JiaXiuGuiYangHotDetailActivity")
class JiaXiuGuiYangHotDetailActivity : HBaseRecyclerViewActivity(),
    NewsListWrapper.View {
    /**
     * Used by the default list path and the share-channel request; the site G path sets its own
     * size of 20.
     */
    private val pageSize = if (SiteUtil.isSiteN()) 20 else 10

    /**
     * Copied from styleCardBean.channelId in initData; it filters the default list request and is
     * attached to the AudioBean on item click.
     */
    private var mChannelId:String? = null
    /**
     * Checked first in getData, so when true the share-channel request is used even on site G.
     */
    @JvmField
    @Autowired
    var isShareChannel:Boolean = false
    /**
     * Created once and reused; each getData call overwrites its channelId, pageNum and pageSize.
     */
    private var mNewsListParams: NewsContentListParams? = null
    /**
     * Created lazily in getData unless setPresenter has already supplied one.
     */
    private var presenter: NewsListWrapper.Presenter? = null

    private var ivTop: ImageView? = null
    private var ivText: ImageView? = null
    private var ivBack: ImageView? = null
    private var emptyView: EmptyLayout? = null
    /**
     * Dereferenced with !! in initData, requestHeaderPic and initWidget, so the launching Intent
     * must carry the "styleCardBean" extra.
     */
    @JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null

    /**
     * The layout must contain iv_back, because ivBack is dereferenced with !!; its click goes
     * through the companion onBackClick to myClick.
     */
    private fun bindView(head: View) {
        ivTop = head.findViewById(R.id.iv_top) as ImageView?
        ivText = head.findViewById(R.id.iv_text) as ImageView?
        ivBack = head.findViewById(R.id.iv_back) as ImageView?
        emptyView = head.findViewById(R.id.empty_view) as EmptyLayout?
        ivBack!!.setOnClickListener { onBackClick(this, it) }
    }

    /**
     * The header image is requested on every call, including each refresh, before the list source
     * is chosen.
     */
    private fun getData() {
        requestHeaderPic()

        if (isShareChannel){
            requestShareChannel()
        }else if (SiteUtil.isSiteG()) {
            if (presenter == null)
                presenter = NewsListPresenter(this, this)
            // This path builds a fresh parameter with pageSize 20 on each call and does not use
            // mPage or mChannelId.
            val param = BaseListParam(1)
            param.pageSize = 20
            presenter!!.loadListPage(param)
        } else {
            if (presenter == null)
                presenter = NewsListPresenter(this, this)
            if (mNewsListParams == null) {
                mNewsListParams = NewsContentListParams()
            }

            mNewsListParams!!.channelId = mChannelId
            mNewsListParams!!.pageNum = mPage
            mNewsListParams!!.pageSize = pageSize
            presenter!!.loadNewsList(mNewsListParams)
        }
    }

    /**
     * Always asks for page 1 with pageSize items, choosing the site code by isSiteLowerE0.
     */
    private fun requestShareChannel(){
        val param = GetNewsBySiteCodeParams()
        param.siteCode = if (SiteUtil.isSiteLowerE0()) "portal-test.example" else "www.portal.example"
        param.channelCode = "guiyangjiaxiurebang"
        param.pageNum = 1
        param.pageSize = pageSize

        val map = param.map
        // The extra sortType entry is written into the map that is then passed to the service
        // call.
        map["sortType"] = "2"

        val service = RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
        // RxJava's cast emits an error to onError if the mapped value is not a NewsContentResult.
        service.getNewsBySiteCodeAsync(map).map(HomeDataMapper(6)).cast(NewsContentResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindLifecycle<NewsContentResult>(this))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(disposable: Disposable) {

                }

                override fun onNext(result: NewsContentResult) {
                    handleNewsListResponse(result)
                }

                // The error state is shown only when the adapter is empty, so a failed refresh
                // keeps existing rows visible; the toast is shown in both cases.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    if (mAdapter.itemCount == 0) {
                        emptyView!!.setErrorType(9)
                    }
                    HToast.showToast(e.message)
                }

                override fun onComplete() {

                }
            })

    }

    private fun myClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * Looks the channel up by styleCardBean.channelCode; a non-empty thumb is loaded into ivText,
     * and a missing thumb or any error falls back to a named local image.
     */
    private fun requestHeaderPic() {

        ChannelUtil.requestChannelByCode(styleCardBean!!.channelCode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindLifecycle<ChannelBean>(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(channelBean: ChannelBean) {
                    if (channelBean != null && !TextUtils.isEmpty(channelBean!!.getThumb())) {
                        Glide.with(ivText!!).load(channelBean.getThumb()).into(ivText!!)
                    } else {
                        DynamicUtil.setImageFromName(ivText, "icon_hot_top_text.png")
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    DynamicUtil.setImageFromName(ivText, "icon_hot_top_text.png")
                }

                override fun onComplete() {

                }
            })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_jia_xiu_gui_yang_hot_detail
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.theme_big_bg_color)
            .sizeResId(R.dimen.size_1).showLastDivider().build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return FlashHotNewsAdapter()
    }

    /**
     * The empty-layout error applies only to requests named by RequestNewsListLogic's class name,
     * matched ignoring case, and only while no rows exist; every error shows the toast.
     */
    override fun handleError(showErrorPage: Boolean, requestName: String?, code: Int, msg: String?) {
        if (RequestNewsListLogic::class.java.name.equals(requestName, ignoreCase = true)) {
            if (mAdapter.itemCount == 0) {
                emptyView!!.setErrorType(9)
            }

        }

        HToast.showToast(msg)
    }

    /**
     * Type 4 is set first to clear the loading state. A null result changes nothing more; an empty
     * list on refresh clears the rows and shows type 9, but on load-more is ignored. Example: a
     * refresh returning 10 items sets 10 rows, and a following load-more of 10 appends to reach
     * 20.
     */
    override fun handleNewsListResponse(res: NewsContentResult?) {
        emptyView!!.setErrorType(4)

        if (res != null) {
            val newsItemList = res.list
            if (newsItemList == null || newsItemList.isEmpty()) {
                if (isRefresh) {
                    mAdapter.setList(ArrayList<NewsItemBean>())
                    if (mAdapter.itemCount == 0) {
                        emptyView!!.setErrorType(9)
                    }
                }
            } else {
                if (isRefresh) {
                    mAdapter.setList(newsItemList)
                } else {
                    mAdapter.addData(newsItemList)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mChannelId = styleCardBean!!.channelId
        // The loading state is shown before the first request starts.
        emptyView!!.setErrorType(2)
        getData()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Views are bound before injection, and injection must finish before styleCardBean is read
        // below.
        bindView(mRootContentView)
        ARouter.getInstance().inject(this)
        // onCreate makes the status bar transparent, so the back button is pushed down by the
        // status bar height to stay below it.
        val lp = ivBack!!.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = SystemBarUtils.getStatusBarHeight(this)
        ivBack!!.layoutParams = lp
        setRecylerMode(RecyclerMode.NONE)
        mEmptyLayout.errorType = 4

        // The header background comes from styleCardBean.headImg only on this site, with a local
        // drawable as placeholder and on failure.
        if (SiteUtil.isSiteLowerE()) {
            Glide.with(ivTop!!).load(styleCardBean!!.headImg)
                .placeholder(R.drawable.icon_hot_top_bg)
                .error(R.drawable.icon_hot_top_bg)
                .into(ivTop!!)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarUtils.setTransparentStatusBar(getWindow())
        SystemBarUtils.setLightStatusBarIcons(this)

        setBackEnable(false)
    }

    /**
     * The cast assumes every row is a NewsItemBean, as handleNewsListResponse supplies; the
     * channel id travels with the opened item.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemBean = adapter.getItem(position) as NewsItemBean
        val bean = AudioBean(2)
        bean.channelId = mChannelId
        ARouterUtils.openNewsWithAudio(this, itemBean, bean)
    }

    /**
     * Calls super first, then reloads both the header image and the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getData()
    }

    /**
     * Because getData only creates a presenter when none exists, a presenter set here is the one
     * used.
     */
    override fun setPresenter(presenter: NewsListWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    fun showLoading() {

    }

    fun showMessage(message: String) {

    }

    fun killMyself() {

    }

    fun launchActivity(intent: Intent) {

    }

    companion object {

        @JvmStatic
        fun onBackClick(activity: JiaXiuGuiYangHotDetailActivity, view: View) {
            activity.myClick(view)
        }
    }
}
