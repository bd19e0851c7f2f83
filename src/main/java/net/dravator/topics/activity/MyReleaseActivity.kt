/*
 * Shows a paged, pull-to-refresh list titled 我的发布, filled by MyReleaseViewModel, and lets the user
 * open a post or start a new one. Each page request's LiveData and the shared resultLiveData both
 * feed handleResult. handleResult uses the base class's isRefresh to decide whether to replace or
 * append rows, and it stops the spinner only on Completion. Publishing first fetches the channel
 * list, then opens either the editor or a channel picker, and a successful publish reloads from
 * page one. Results from the detail page and DeletePostDetailEvent broadcasts remove or replace
 * rows in place.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.base.launchWithResult
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.events.DeletePostDetailEvent
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad
import net.dravator.topics.R
import net.dravator.topics.adapter.MyReleaseAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.viewmodel.MyReleaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

// 我的发布
@Route(path = "/topics/MyReleaseActivity")
class MyReleaseActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    /**
     * Serves the page requests, the resultLiveData that carries Completion, and the channel-list
     * request used before publishing.
     */
    private val viewModel by viewModels<MyReleaseViewModel>()

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Insets each divider 12dp on both sides, and showLastDivider also draws a line under the
        // final post.
        val margin = SizeUtils.dp2px(12F)
        val itemDecorationPaint = HorizontalDividerItemDecoration.Builder(context)
            .drawable(R.drawable.topic_shape_divider_black6_0_5)
            .margin(margin, margin)
            .showLastDivider()
            .build()
        return itemDecorationPaint
    }

    override fun getEmptyLoadX(): EmptyLoad {
        // Loading, empty and error states are drawn over baseTitleBinding.layContent, and tapping
        // reload calls onClickEmptyLayout.
        return EmptyLoad.newBuilder()
            .setTarget(baseTitleBinding.layContent)
            .setReloadListener { onClickEmptyLayout() }
            .build()
    }

    /**
     * handleResult, onItemClick and onItemResult cast the adapter to MyReleaseAdapter, so this
     * must keep returning that type.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = MyReleaseAdapter()



    /**
     * Opts in to EventBus so that deletePostDetail can receive DeletePostDetailEvent.
     */
    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Completion events from resultLiveData are what finish the refresh or load-more spinner.
     * The per-request observers only deliver data or errors.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The loading view stays up until the first Success or Error reaches handleResult.
        emptyLoad.showLoading()
        getMyContentList()
        viewModel.resultLiveData.observe(this) {
            handleResult(it)
        }
    }
    private fun getMyContentList() {
        // Each call adds a new lifecycle-bound observer to the LiveData returned for the current
        // pageNum.
        viewModel.getMyContentList(pageNum).observe(this) {
            handleResult(it)
        }
    }

    /**
     * 处理请求结果
     */
    fun handleResult(it: Result<PostListResponse>) {
        when (it) {
            is Result.Success -> {
                emptyLoad.showSuccess()
                // A null response or a null list is treated as an empty page.
                val data = it.data?.list ?: arrayListOf()
                if (data.isNotEmpty()) {
                    // A refresh replaces all rows, and a load-more appends the page after the
                    // posts already shown.
                    if (isRefresh) {
                        adapter.setList(data)
                    } else {
                        (adapter as MyReleaseAdapter).addData(data)
                    }
                } else {
                    // An empty page on refresh clears the list. An empty load-more page changes
                    // nothing.
                    if (isRefresh) {
                        (adapter as MyReleaseAdapter).setList(arrayListOf())
                        // Checked after clearing, so the empty view appears only when the adapter
                        // reports no items at all.
                        if (adapter.itemCount == 0) {
                            emptyLoad.showEmptyDetail(R.drawable.sc_ic_empty, "暂无内容")
                        }
                    }
                }
            }
            is Result.Error -> {
                // A failed load-more keeps the posts already shown.
                if (isRefresh || adapter.itemCount == 0) {
                    // Shows the result's error message over the content area in place of the list.
                    emptyLoad.showErrorDetail(-1, it.errorMessage)
                }
            }
            Result.Completion -> {
                // Success and Error leave the refresh or load-more animation running, and only
                // this branch ends it.
                finishRefreshLayout()
            }
            else -> {}
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Paints the list white behind the rows and dividers.
        recyclerView.setBackgroundColor(getColor(R.color.white))
        titleBar.visibility = View.VISIBLE
        titleBar.setTitle("我的发布")
        titleBar.setLeftBtn(R.drawable.ic_back_black) { finish() }

        // The floating publish button exists only when both site checks are false.
        if (!SiteUtil.isSiteLowerK() && !SiteUtil.isSiteB()) {
            val publishView = ImageView(this@MyReleaseActivity).apply {
                setImageResource(R.drawable.topic_ic_publish_blue)
                onClick {
                    // A logged-out user goes through login first, and the channel request then
                    // runs from the login callback.
                    if (UserCache.getInstance().isLogin) {
                        requestCommunityChannelList()
                    } else {
                        // 未登录时先登录
                        ARouterUtils.loginThen(this@MyReleaseActivity) {
                            requestCommunityChannelList()
                        }
                    }
                }
            }
            // Overlays the button on viewContent at the bottom-end corner, 24dp above the bottom
            // and 16dp from the right.
            baseTitleBinding.viewContent.addView(publishView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                bottomMargin = SizeUtils.dp2px(24F)
                rightMargin = SizeUtils.dp2px(16F)
            })
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        // Reads pageNum after super has run for a pull-down refresh.
        getMyContentList()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        // Reads pageNum after super has run for a load-more.
        getMyContentList()
    }

            /**
         * 打开发布界面
         * @param plateCode 板块code
         * @param topicBbsName 板块名称
         */
        private fun openCommunityReleasePage(plateCode: String, topicBbsName: String) {
            // 进入编辑器
            launchWithResult(intentFor<ReleaseActivity>("PLATE_CODE" to plateCode, "TOPIC_BBS_NAME" to topicBbsName)) {
                // 跳转发布页面后返回的结果
                if (it.resultCode == Activity.RESULT_OK) {
                    // A successful publish reloads the list from page one.
                    isRefresh = true
                    // Setting isRefresh makes handleResult replace the rows instead of appending
                    // page 1 after them.
                    pageNum = 1
                    getMyContentList()
                }
            }
        }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Captures the post at the tapped position, which is also the row the detail result later
        // updates.
        val data = (adapter as MyReleaseAdapter).getItem(position)
        // Site B opens ScPostDetailActivity with only the post. Other sites open
        // PostDetailActivity and also pass KEY_MY_PUBLISH.
        val intent: Intent = if (SiteUtil.isSiteB()) {
            intentFor<ScPostDetailActivity>(
                "KEY_POST_DATA" to data,
            )
        } else {
            intentFor<PostDetailActivity>(
                "KEY_POST_DATA" to data,
                "KEY_MY_PUBLISH" to true,
            )
        }
        // 跳转到详情页面返回的结果
        launchWithResult(intent)
        {
            // Any result code other than 66 or 67, including a plain back press, leaves the row
            // unchanged.
            when (it.resultCode) {
                // 从列表移除
                66 -> {
                    // Removes the row at the position captured when it was tapped.
                    adapter.removeAt(position)
                }
                // 用详情页返回的数据更新该条
                67 -> {
                    val interactionTopicsIntentData = it.data
                    if (interactionTopicsIntentData?.hasExtra("KEY_POST_DATA") == true) {
                        // A missing extra or a null post leaves the row as it was.
                        val pageData = interactionTopicsIntentData.getParcelableExtra<PostData>("KEY_POST_DATA")
                        if (pageData != null) {
                            adapter.setData(position, pageData)
                        }
                    }
                }
                else -> {}
            }
        }
    }

        /**
         * 请求社区分类列表
         */
        fun requestCommunityChannelList() {
            // Asks for the top-level channels under the "root" code.
            viewModel.requestCommunityChannelList("root").observe(this)
            {
                when (it) {
                    is Result.Success -> {
                        val list = it.data?.list
                        if (!list.isNullOrEmpty()) {
                            // For example, one channel opens the editor for that channel directly,
                            // while three channels open the picker preselected on the first with
                            // all three offered.
                            if (list.size == 1) {
                                openCommunityReleasePage(list[0].code, list[0].name)
                            } else {
                                // Copies the list into an ArrayList so it can travel as an intent
                                // extra.
                                openCommunitySelectPage(list[0], ArrayList(list))
                            }
                        } else {
                            // A null or empty channel list only shows a toast, and nothing opens.
                            HToast.showFormatted("暂无分类")
                        }
                    }
                    is Result.Error -> it.showErrorToast()
                    Result.Completion -> {}
                    else -> {}
                }

            }
        }


    /**
     * The first channel seeds the picker's current selection, and the full list is what the user
     * chooses from.
     */
    private fun openCommunitySelectPage(firstPlate: CommunityChannelBean, list: ArrayList<CommunityChannelBean?>) {
        // 进入编辑器
        launchWithResult(
            intentFor<CommunityChangePlateActivity>(
                "BBS_CODE" to firstPlate.code,
                "BBS_NAME" to firstPlate.name,
                "PAGE_STYLE" to firstPlate.pageStyle,
                "BBS_PLATE_LIST" to list
            )
        ) {
            // 跳转发布页面后返回的结果
            if (it.resultCode == Activity.RESULT_OK) {
                // The picker returns its chosen channel under "search_key". A missing channel
                // opens nothing.
                val changedPlateName = it.data?.getParcelableExtra<CommunityChannelBean>("search_key")
                if (changedPlateName != null) {
                    openCommunityReleasePage(changedPlateName.code, changedPlateName.name)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deletePostDetail(event: DeletePostDetailEvent) {
        // Events without a postId are ignored.
        if (event.postId != null) {
            adapter?.let {
                val data = it.data
                if (data != null) {
                    // Only PostData rows can match. indexOfFirst returns -1 when nothing matches,
                    // and the range check below filters that out.
                    val deleteItemIndex = data.indexOfFirst { next ->
                        if (next is PostData) {
                            next.id == event.postId
                        } else {
                            false
                        }
                    }
                    if (deleteItemIndex in 0 until data.size) {
                        it.removeAt(deleteItemIndex)
                    }
                }
            }
        }
    }

    companion object {
        /** A detail page's result for the row at [position]: 66 removes it, 67 puts the returned post in its place. */
        fun onItemResult(adapter: BaseQuickAdapter<*, *>, position: Int, result: ActivityResult) {
            // This bare cast smart-casts adapter for the lines below and throws ClassCastException
            // for any other adapter type.
            adapter as MyReleaseAdapter
            when (result.resultCode) {
                66 -> adapter.removeAt(position)
                // Unlike onItemClick, this skips the hasExtra check, and a missing or null post
                // leaves the row unchanged.
                67 -> result.data?.getParcelableExtra<PostData>("KEY_POST_DATA")?.let { adapter.setData(position, it) }
            }
        }
    }
}
