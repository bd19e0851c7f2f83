/*
 * Shows short video items in a two-column grid and pages them through PaiListPresenter. Type 209
 * requests the own list for a media id, and any other type requests the general list filtered by
 * an optional keyword. onRefresh and onLoadMore call loadPaiListData, and the presenter answers
 * through the handle callbacks, which fill the adapter, stop the refresh layout and switch between
 * list and empty view. The entrance button walks through login, bound phone and media id checks
 * and ends in a record-or-pick dialog whose video opens the editor. EventBus events patch rows or
 * reload, and select mode collects media ids for batch deletion.
 */
package com.dravator.basic.subscribe.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseSmartRefreshFragment
import com.dravator.basic.core.holder.ListenerDispatcher
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.NewsListParcel
import com.dravator.basic.core.widget.ConfirmPopView2
import com.dravator.basic.core.widget.PaiPaiPrivacyPop
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic
import com.dravator.basic.dao.model.events.MediaChangeEvent
import com.dravator.basic.dao.model.events.PaiCollectEvent
import com.dravator.basic.dao.model.events.PaiDeleteEvent
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent
import com.dravator.basic.dao.model.events.PaiRefreshEvent
import com.dravator.basic.dao.model.events.PublishSuccessEvent
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams
import com.dravator.basic.dao.model.params.subscribe.CommonParams
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.alrecord.PaiListPresenter
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.HistoryCache
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity
import com.dravator.basic.subscribe.activity.MyPaiListActivity
import com.dravator.basic.subscribe.adapter.MediaNewsListAdapter
import com.dravator.basic.subscribe.widget.SelectPaiVideoDialog
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.luck.picture.lib.tools.ScreenUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 秒拍列表页
 */
@Route(path = "/subscribe/PaiFragment")
class PaiFragment : BaseSmartRefreshFragment<PaiListPresenter>(), PaiListWrapper.View,
    BaseRecyclerAdapter.OnItemClickListener<NewsItemBean>,
    OnItemChildClickListener {
    /**
     * Assigned in initData from a new PaiListPresenter. Every list load, permission check, user
     * info fetch and delete goes through it, so none of these may run before initData.
     */
    private lateinit var mPresenter: PaiListWrapper.Presenter
    private lateinit var ivPaiEntrance: ImageView
    /**
     * Media id sent with the own-list request. It comes from the bundle, or from the cached user
     * when no bundle is given, and MediaChangeEvent replaces it.
     */
    private var mediaId: String? = null
    private var channelId: String? = null
    private var channelName: String? = null
    private var keyword: String? = null
    /**
     * Chooses both the request (209 loads the own list, anything else the general list) and the
     * adapter pattern. initView sets it, with a default of 210.
     */
    private var type = 0
    private lateinit var mAdapter: MediaNewsListAdapter
    private lateinit var mGetMyPaipaiParams: GetMyPaipaiParams
    private var privacyPop: PaiPaiPrivacyPop? = null
    /**
     * Last total reported by the server; itemClick forwards it as "pages".
     */
    private var totalSize = 0
    /**
     * True while select mode is on, which stops the scroll listener from showing the entrance
     * button.
     */
    private var isDelete = false
    override fun layoutRes(): Int {
        return R.layout.fragment_pai_list
    }

    /**
     * Only types 209 and 210 pass through as the list pattern; any other value, including the
     * initial 0, gives 111. For example, type 210 gives 210 and type 5 gives 111. The adapter is
     * kept in mAdapter because events and deletion work on it directly.
     */
    override fun getRecyclerViewAdapter(): BaseRecyclerAdapter<*, *> {
        var channelListPattern: Int = 111
        if (type == 209 || type == 210) {
            channelListPattern = type
        }
        mAdapter = MediaNewsListAdapter(context)
        mAdapter.channelListPattern = channelListPattern
        mAdapter.itemClickListener = this
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return GridItemDecoration(SizeUtils.dp2px(2f), 0)
    }

    /**
     * The presenter is stored in initData instead, so a presenter pushed in here is ignored.
     */
    override fun setPresenter(presenter: PaiListWrapper.Presenter) {}

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Success callback shared by both list requests.
     */
    override fun handlePaiList(response: NewsContentResult) {
        totalSize = response.total
        // The flag is true only when pageNo is 1, so the first page is handled differently from
        // later pages.
        mAdapter.replaceItems(response.list, pageNo == 1)
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // The empty view shows only when no items are loaded; its state code is 9 without a
        // keyword and 7 with one.
        showLoadingView(
            if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE,
            if (TextUtils.isEmpty(keyword)) 9 else 7,
            ""
        )
        // Load-more stops once the loaded count reaches the total. For example, 20 of 25 loaded
        // keeps it on, while 25 of 25 turns it off.
        refreshLayout.setNoMoreData(mAdapter.data.size >= response.total)
    }

    /**
     * Reads pageNo at call time, so onRefresh and onLoadMore call it only after their super calls.
     */
    private fun loadPaiListData() {
        if (type == 209) {
            // The own-list params object is reused across calls; only the page and the media id
            // are rewritten here.
            mGetMyPaipaiParams.pageNum = pageNo
            mGetMyPaipaiParams.mediaId = mediaId
            mPresenter.getMyPaipai(mGetMyPaipaiParams)
        } else {
            // The general list gets a fresh params object on each call, and its keyword may be
            // null.
            val params = ObtainAllPaiParams()
            params.keyword = keyword
            params.pageNum = pageNo
            mPresenter.obtainAllPai(params)
        }
    }

    /**
     * Errors are told apart by the class name of the logic that failed.
     */
    override fun handleError(isNetError: Boolean, logicName: String?, code: Int, msg: String?) {
        if (!TextUtils.equals(
                GetMyPaipaiListLogic::class.java.name,
                logicName
            ) && !TextUtils.equals(ObtainAllPaiLogic::class.java.name, logicName)
        ) {
            // Errors from anything other than the two list requests only show their message and
            // leave the list state alone.
            HToast.showToast(msg)
            return
        }
        // For list errors, empty state 3 shows only when nothing is loaded. Both spinners are then
        // stopped.
        showLoadingView(
            if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE,
            3,
            ""
        )
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    /**
     * Answer to checkCanPaipai. Status 200 continues the entrance chain through updateUserInfo;
     * any other status shows the privacy popup.
     */
    override fun handleCanPaipai(response: CanPaiPaiResponse) {
        if (response.status == 200) {
            updateUserInfo()
        } else {
            if (privacyPop == null) {
                // Built once and reused later. Its width is three quarters of the screen, for
                // example 810 px on a 1080 px screen.
                privacyPop = PaiPaiPrivacyPop(
                    getActivity(),
                    ScreenUtils.getScreenWidth(requireActivity()) * 3 / 4,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The popup reports the user's choice through the view it passes to this listener.
                privacyPop!!.clickListener = View.OnClickListener { onPrivacyAgreeClick(it) }
            }
            // Avoids showing the popup again while it is already on screen.
            if (!privacyPop!!.isShowing) {
                privacyPop!!.showPopupWindow()
            }
        }
    }

    fun onPrivacyAgreeClick(v: View) {
        // The clicked view's tag must hold a Boolean, or the cast throws. True sends the check to
        // the server again, and the popup is dismissed in either case.
        if (v.tag as Boolean) {
            mPresenter.checkCanPaipai(CommonParams())
        }
        privacyPop!!.dismiss()
    }

    fun onPaiEntranceClick(v: View?) {
        // Fast repeat taps are ignored. Logged-out users are sent to login, and users without a
        // bound phone are sent to the bind route.
        if (!DoubleClickUtils.isFastClick()) {
            if (UserCache.getInstance().isLogin) {
                if (UserCache.getInstance().isBindPhone) {
                    // With no cached media id, the user goes to the certification route. Otherwise
                    // a media id is registered, and handleRegisterMediaId continues the chain.
                    if (TextUtils.equals("APP_ID_PLACEHOLDER", "APP_ID_PLACEHOLDER")
                        && TextUtils.isEmpty(UserCache.getInstance().userMediaId)
                    ) {
                        ARouterUtils.navigate(
                            null,
                            null,
                            "/mc/activity/RegisterCertificationActivity"
                        )
                    } else {
                        mPresenter.registerMediaId(CommonParams())
                    }
                } else {
                    ARouter.getInstance().build("/me/bindPhone").navigation()
                }
            } else {
                ARouterUtils.openLogin(context, null, null)
            }
        }
    }

    /**
     * 注册媒体号结果回调
     */
    override fun handleRegisterMediaId(response: MediaIdCreateResponse) {
        // Fetches user info again; handleUserInfo then caches it and opens the camera dialog.
        updateUserInfo()
    }

    /**
     * 获取用户详情结果回调
     */
    override fun handleUserInfo(userInfo: UserInfoBean) {
        // The user info is cached before toPaiPai runs, so later reads of the cached user see the
        // fresh data.
        UserCache.getInstance().setUserInfo(userInfo)
        toPaiPai()
    }

    fun onEmptyViewClick(view: View?) {
        // Shows loading state 2, then refreshes.
        showLoadingView(View.VISIBLE, 2, "")
        onRefresh()
    }

    private fun showLoadingView(gone: Int, empty: Int, msg: String) {
        // The scroll view takes the gone value and the refresh layout takes the opposite, so
        // VISIBLE hides the list and any other value shows it.
        emptyView.showState(empty, msg)
        scrollView.visibility = gone
        refreshLayout.visibility = if (gone == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * 弹出选择框：相册或录像
     */
    private fun showNativeCameraDialog() {
        val dialog = SelectPaiVideoDialog()
        // The dialog hands each tap back to onCameraDialogChoice with this fragment and itself.
        dialog.clickListener = ListenerDispatcher(0, this, dialog)
        dialog.showDialog(childFragmentManager)
    }

    fun onCameraDialogChoice(dialog: SelectPaiVideoDialog, pos: Int) {
        // pos 0 opens the gallery and pos 1 opens the camera; any other value only closes the
        // dialog.
        when (pos) {
            0 -> openAlbum()
            1 -> openCamera()
        }
        dialog.dismiss()
    }

    /**
     * 打开录像机
     */
    private fun openCamera() {
        // Records one video of 1 to 60 seconds. Request code 909 is one of the two codes
        // onActivityResult accepts.
        PictureSelector.create(this@PaiFragment)
            .openCamera(PictureMimeType.ofVideo())
            .enableCrop(true)
            .videoMaxSecond(60)
            .videoMinSecond(1)
            .compress(true)
            .forResult(909)
    }

    /**
     * 打开视频选择器
     * 选择完毕进行压缩
     */
    private fun openAlbum() {
        // Single selection limited to MP4 videos, answered with request code 188.
        PictureSelector.create(this@PaiFragment)
            .openGallery(PictureMimeType.ofVideo())
            .selectionMode(1)
            .imageSpanCount(4)
            .isCamera(false)
            .isZoomAnim(true)
            .compress(true)
            .previewVideo(true)
            .maxSelectNum(1)
            .queryMimeTypeConditions(PictureMimeType.ofMP4())
            .forResult(188)
    }

    /**
     * 跳转到短视频编辑页
     */
    private fun startEdit(video: LocalMedia) {
        val bundle = Bundle()
        var path = video.path
        // A content URI is first turned into a file path, so the editor always receives a path
        // string.
        if (PictureMimeType.isContent(path)) {
            path = PictureFileUtils.getPath(context, Uri.parse(path))
        }
        bundle.putString("FILE_PATH", path)
        bundle.putLong("FILE_DURATION", video.duration)
        bundle.putInt("FILE_TYPE", 2)
        bundle.putInt(
            "FILE_SOURCE",
            1
        )
        ARouter.getInstance().build("/subscribe/shortVideoActivity")
            .withBundle("bundle", bundle)
            .navigation(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for codes 188 and 909 are handled. The first selected media
        // opens the editor, and an empty selection does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188 || requestCode == 909) {
                val obtainMultipleResult =
                    PictureSelector.obtainMultipleResult(data)
                if (!obtainMultipleResult.isEmpty()) {
                    startEdit(obtainMultipleResult[0])
                }
            }
        }
    }

    override fun itemClick(pos: Int, item: NewsItemBean, view: View?) {
        // Fast repeat taps are ignored. Opening an item records it in history and hands the list,
        // page and position to the player screen.
        if (DoubleClickUtils.isFastClick()) {
            return
        }
        val bean = item as NewsItemBean
        HistoryCache.getInstance().addToHistory(bean)
        val bundle = Bundle()
        bundle.putString("channelId", channelId)
        bundle.putString("channel_alias", channelName)
        bundle.putString("mediaId", mediaId)
        // The whole loaded list travels through the static NewsListParcel holder rather than the
        // bundle; the bundle carries only the page, total, type and position.
        NewsListParcel.items = mAdapter.data
        bundle.putInt("page_num", pageNo)
        bundle.putInt("pages", totalSize)
        bundle.putInt("type", type)
        bundle.putInt("mPosition", pos)
        // Any open floating window is closed before the next screen starts.
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss()
        }
        MediaShortVideoListActivity.startAction(activity, bundle)
        // The click is logged with the channel data. The cast requires newsItemToMap to return a
        // HashMap.
        AppStatisticUtils.getInstance().clickListNews(
            DataConversionUtil.newsItemToMap(
                channelId,
                channelName,
                bean
            ) as HashMap<String, String>
        )
    }

    /**
     * 切换媒体号 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mediaChange(eventBusOb: MediaChangeEvent) {
        // Only the own-list view follows media switches. The field and the reused params are both
        // updated before the refresh.
        if (209 == type) {
            mediaId = eventBusOb.mediaId
            mGetMyPaipaiParams.mediaId = mediaId
            onRefresh()
        }
    }

    /**
     * 发布秒拍成功 列表刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyItem(eventBusOb: PublishSuccessEvent) {
        // Guarded because the event may arrive before the adapter exists. Items are matched by
        // item id, not by mediaBean id as in the praise and collect handlers, and each match is
        // set to state 3 and redrawn.
        if (this::mAdapter.isInitialized && mAdapter.data != null && !mAdapter.data.isEmpty()) {
            for (i in 0 until mAdapter.data.size) {
                val newsItemBean = mAdapter.data[i] as NewsItemBean
                if (TextUtils.equals(eventBusOb.mediaId, newsItemBean.id)) {
                    newsItemBean.mediaBean.state = 3
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * 秒拍删除 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaiDelete(eventBusOb: PaiDeleteEvent) {
        // A list in the event replaces the data and the page number wholesale; otherwise the
        // single item with the matching id is removed.
        if (eventBusOb.list != null) {
            pageNo = eventBusOb.pageNo
            mAdapter.replaceItems(eventBusOb.list, true)
        } else {
            for (i in mAdapter.data.indices) {
                val newsItemBean = mAdapter.data[i] as NewsItemBean
                if (TextUtils.equals(newsItemBean.id, eventBusOb.id)) {
                    val item = mAdapter.getItem(i)
                    mAdapter.removeAt(i)
                    (mAdapter.holderCache[mAdapter.getItemType(item)] as MutableMap<Any?, Any?>)
                        .remove(mAdapter.getItemKey(item))
                    val mediaBean = newsItemBean.mediaBean
                    if (mediaBean != null) {
                        mAdapter.selectedItems.remove(mediaBean.id)
                    }
                    // Only the first match is removed. Stopping here also keeps the loop from
                    // indexing past the now shorter list.
                    break
                }
            }
        }
        // Empty state follows the same rule as handlePaiList.
        showLoadingView(
            if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE,
            if (TextUtils.isEmpty(keyword)) 9 else 7,
            ""
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFragment(eventBusOb: PaiRefreshEvent) {
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaiPraise(eventBusOb: PaiPraiseStateEvent) {
        // Items are matched by mediaBean id, and items without a mediaBean are skipped. The praise
        // flag and count are copied over, then the row is redrawn.
        if (this::mAdapter.isInitialized && mAdapter.data != null && !mAdapter.data.isEmpty()) {
            for (i in 0 until mAdapter.data.size) {
                val newsItemBean = mAdapter.data[i] as NewsItemBean
                if (newsItemBean.mediaBean != null && TextUtils.equals(
                        eventBusOb.id,
                        newsItemBean.mediaBean.id
                    )
                ) {
                    newsItemBean.mediaBean.isPraise = eventBusOb.isPraise
                    newsItemBean.mediaBean.praiseCount = eventBusOb.getPraiseCount()
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaiCollect(eventBusOb: PaiCollectEvent) {
        // Same matching as praise events, but only the collect state is copied.
        if (this::mAdapter.isInitialized && mAdapter.data != null && !mAdapter.data.isEmpty()) {
            for (i in 0 until mAdapter.data.size) {
                val newsItemBean = mAdapter.data[i] as NewsItemBean
                if (newsItemBean.mediaBean != null && TextUtils.equals(
                        eventBusOb.id,
                        newsItemBean.mediaBean.id
                    )
                ) {
                    newsItemBean.mediaBean.isCollect = eventBusOb.state
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun initData() {
        super.initData()
        // The entrance button shows only when there is no keyword and the theme has the feature
        // enabled. Its image follows the theme colour.
        ivPaiEntrance = rootView.findViewById(R.id.iv_pai_entrance)
        if (TextUtils.isEmpty(keyword)
            && AppThemeInstance.getInstance().isOpenPaiPai
        ) {
            ivPaiEntrance.visibility = View.VISIBLE
        }
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            ivPaiEntrance.setImageResource(R.mipmap.ic_pai_entrance_blue)
        } else {
            ivPaiEntrance.setImageResource(R.mipmap.ic_pai_entrance_red)
        }
        ivPaiEntrance.setOnClickListener { onPaiEntranceClick(it) }
        // The button hides during scrolling and returns when scrolling stops. This applies under
        // the same keyword and theme condition, and only outside select mode.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (TextUtils.isEmpty(keyword)
                    && AppThemeInstance.getInstance().isOpenPaiPai && !isDelete
                ) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ivPaiEntrance.visibility = View.VISIBLE
                    } else {
                        ivPaiEntrance.visibility = View.GONE
                    }
                }
            }
        })
        // The presenter has to exist before the onRefresh below, which sends the first request.
        val presenter = PaiListPresenter(
            context,
            this
        )
        mPresenter = presenter
        presenter.attachView()
        // Created before the first load because loadPaiListData writes into it for type 209.
        mGetMyPaipaiParams = GetMyPaipaiParams()
        showLoadingView(View.VISIBLE, 2, "")
        onRefresh()
        emptyView.setOnClickListener { onEmptyViewClick(it) }
        // Read once into a local so the null check and the contentType read see the same value.
        // Channels with content type 1 cannot be pulled to refresh.
        val mChannel = this.mChannel
        if (mChannel != null && mChannel.contentType == 1) {
            refreshLayout.setEnableRefresh(false)
        }
    }

    override fun initView() {
        // Arguments come in one of two forms. Nested under "bundle", they give the media id, type,
        // channel and keyword; flat, only the type is read and the media id comes from the cached
        // user.
        val bundle = arguments?.getBundle("bundle")
        if (arguments != null && bundle != null) {
            mediaId = bundle.getString("mediaId")
            type = bundle.getInt("type", 210)
            channelId = bundle.getString("channelId")
            channelName = bundle.getString("channel_alias")
            keyword = bundle.getString("keyword")
        } else {
            mediaId = UserCache.getInstance().userMediaId
            // With no arguments at all, the !! throws NullPointerException.
            type = arguments!!.getInt("type", 210)
        }
        // type must already be set when getRecyclerViewAdapter runs, because it chooses the list
        // pattern from it.
        super.initView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val newsItemBean =
            adapter.getItem(position) as NewsItemBean?
        if (newsItemBean != null) {
            // Select toggle: the media id is added to or removed from selectedItems. The row is
            // redrawn with payload 1111, the same payload deleteOrManagementPaiPai uses for all
            // rows.
            if (view.id == R.id.iv_pai_select) {
                val mediaBean = newsItemBean.mediaBean
                if (mediaBean != null) {
                    val selectedItems = mAdapter.selectedItems
                    val id = mediaBean.id
                    if (selectedItems.contains(id)) {
                        selectedItems.remove(id)
                    } else {
                        selectedItems.add(id)
                    }
                    adapter.notifyItemChanged(position, 1111)
                }
            } else if (view.id == R.id.iv_pai_edit) {
                // The edit tap shows the review state as the title and the audit note as the
                // message. States 2, 3 and 5 have their own text, and every other state uses the
                // under_line string.
                val builder = PromptDialogFragment.DialogBuilder()
                builder.title = when (newsItemBean.mediaBean.state) {
                    2 -> getString(R.string.string_state_un_reviewed)
                    3 -> getString(R.string.string_state_reviewed)
                    5 -> getString(R.string.string_state_not_pass)
                    else -> getString(R.string.string_state_under_line)
                }
                builder.message = newsItemBean.mediaBean.auditMind
                val dialogFragment = PromptDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("PromptDialogFragment", builder)
                dialogFragment.arguments = bundle
                dialogFragment.show(
                    childFragmentManager,
                    PromptDialogFragment::class.java.name
                )
            }
        }
    }

    fun deleteOrManagementPaiPai(isDelete: Boolean) {
        // Switching mode either way clears the selection and redraws every row. Entering hides the
        // entrance button; leaving shows it again only under the usual keyword and theme
        // condition.
        this.isDelete = isDelete
        mAdapter.selectMode = isDelete
        val selectedItems = mAdapter.selectedItems
        selectedItems.clear()
        adapter.notifyItemRangeChanged(
            0, adapter.itemCount, 1111
        )
        if (isDelete) {
            ivPaiEntrance.visibility = View.GONE
        } else if (TextUtils.isEmpty(keyword) && AppThemeInstance.getInstance().isOpenPaiPai) {
            ivPaiEntrance.visibility = View.VISIBLE
        }
    }

    fun deletePaiPai() {
        // Does nothing before the adapter exists, and asks for a selection when none is made.
        if (!this::mAdapter.isInitialized) {
            return
        }
        val builder = StringBuilder()
        val selectedItems = mAdapter.selectedItems
        for (id in selectedItems) {
            // Ids are joined with a trailing comma, so a and b give "a,b,". The last comma is cut
            // when the request is sent, which gives "a,b".
            builder.append("$id,")
        }
        if (TextUtils.isEmpty(builder.toString())) {
            HToast.showToast("请选择要删除的拍拍")
            return
        }
        ConfirmPopView2(context, "删除拍拍后将不可恢复，确认删除？", object : ConfirmPopView2.OnConfirmClickListener {
            override fun onConfirm() {
                mPresenter.deleteMyPaipai(builder.deleteCharAt(builder.length - 1).toString())
            }
        }).showPopupWindow()
    }

    /**
     * Delete success: every loaded item whose media id was selected is removed, then the adapter
     * is reloaded, the selection cleared and the empty state updated.
     */
    override fun handleDelMyPaiPai() {
        val selectedItems = mAdapter.selectedItems
        val data = mAdapter.data
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            val mediaBean = iterator.next().mediaBean
            if (mediaBean != null && selectedItems.contains(mediaBean.id)) {
                iterator.remove()
            }
        }
        mAdapter.setList(data)
        mAdapter.selectedItems.clear()
        showLoadingView(
            if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE,
            if (TextUtils.isEmpty(keyword)) 9
            else 7,
            ""
        )
        val activity: Activity? = this.activity
        // Inside MyPaiListActivity, the host is told to update its management state.
        if (activity is MyPaiListActivity) {
            activity.managementStatus()
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // Both the lazy first show and later resumes start the stay timing; onPauseLoaded ends it.
        statisticTMStart()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadPaiListData()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadPaiListData()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    /**
     * TM点击统计 开始
     */
    private fun statisticTMStart() {
        // Channel stay timing runs only when a channel is set, while the page start event is
        // logged in every case.
        if (mChannel != null) {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, mChannel!!.name)
        }
        AppStatisticUtils.getInstance().pagePaiPaiStart(null)
    }

    /**
     * TM点击统计 结束
     */
    private fun statisticTMEnd() {
        if (mChannel != null) {
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel!!.name)
        }
    }

    private fun updateUserInfo() {
        // Requires a cached user; the request is keyed by that user's id and us value.
        val userInfo = UserCache.getInstance().userInfo
        val params =
            UserInfoParams()
        params.userId = userInfo.id
        params.us = userInfo.us
        mPresenter.getUserInfo(params)
    }

    private fun toPaiPai() {
        showNativeCameraDialog()
    }

    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null
}
