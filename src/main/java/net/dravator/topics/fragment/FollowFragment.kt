/*
 * Shows posts from users the signed-in user follows or, when they follow nobody, a header of
 * recommended users in place of the post list. On a refresh, requestPostList first asks whether
 * any follow exists and then routes to either requestFollowPostList or getRankUser. Each result
 * handler swaps the list adapter's header, item decoration and data to match the mode it is in.
 * Both flows share the inherited pageNum and isRefresh state. Follow toggles go to the server
 * first, and the local attention table is changed only after the server call succeeds.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.base.launchFragmentWithResult
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.db.entities.AttentionData
import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse
import com.dravator.basic.dao.model.response.strait.StraitFriendData
import net.dravator.topics.R
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.adapter.RecommendStraitFriendAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.ScLayoutRecommendStraitFriendBinding
import net.dravator.topics.viewmodel.FollowViewModel
import org.jetbrains.anko.intentFor

/**
 * 文 件 名: FollowFragment
 * 简   述: 关注
 */
@Route(path = "/topics/FollowFragment")
class FollowFragment : ScPostListFragment() {

    private val viewModel: FollowViewModel by viewModels()

    //推荐好友列表
    private val headViewBinding: ScLayoutRecommendStraitFriendBinding by lazy { createHeadViewBinding() }

    /**
     * Built lazily on first access, so the click listeners, the 8dp grid spacing and the adapter
     * are attached once, however often the header is re-added.
     */
    private fun createHeadViewBinding(): ScLayoutRecommendStraitFriendBinding {
        return ScLayoutRecommendStraitFriendBinding.inflate(layoutInflater).apply {
            tvChangeABatch.setOnClickListener { onChangeBatchClick(it) }
            recyclerView.run {
                addItemDecoration(GridItemDecoration(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f)))
                recommendFriendAdapter.run {
                    addChildClickViewIds(R.id.tv_attention) //关注事件
                    setOnItemClickListener { adapter, view, position -> onRecommendItemClick(adapter, view, position) }
                    setOnItemChildClickListener { adapter, view, position -> onRecommendItemChildClick(adapter, view, position) }
                    // Inside these nested scopes, adapter is the header RecyclerView's adapter and
                    // this is recommendFriendAdapter, so the header list shows the
                    // recommendations.
                    adapter = this
                }
            }
        }
    }

    //推荐好友列表 适配器
    private val recommendFriendAdapter: RecommendStraitFriendAdapter by lazy {
        createRecommendFriendAdapter()
    }

    private fun createRecommendFriendAdapter(): RecommendStraitFriendAdapter {
        return RecommendStraitFriendAdapter()
    }

    //推荐好友列表结果
    private fun getRankUser() {
        // The result is observed with the fragment as owner and handled in onRankUserResult.
        viewModel.getRankUser(pageNum).observe(this) { onRankUserResult(it) }
    }

    fun onRankUserResult(it: Result<*>?) {
        when (it) {
            is Result.Success<*> -> {
                emptyLoad.showSuccess()
                val response = it.data as RecommendFriendListResponse?
                val list = response?.list ?: ArrayList()
                if (list.isNullOrEmpty()) {
                    // An empty batch keeps any batch already on screen; the empty state shows only
                    // when nothing was ever loaded.
                    if (recommendFriendAdapter.itemCount == 0) {
                        showDataEmpty()
                    }
                    // Above page 1, the change-batch button has run past the last batch. For
                    // example, an empty page 3 leaves page 2's users visible and shows the toast.
                    if (pageNum > 1) {
                        HToast.showFormatted("没有更多用户")
                    }
                } else {
                    // The header is added once and stays until onFollowPostResult removes it.
                    if (adapter.headerLayoutCount == 0) {
                        adapter.addHeaderView(headViewBinding.root)
                    }
                    // This removes the post divider that onFollowPostResult adds, so the
                    // recommendation layout is not divided like the post list.
                    if (recyclerView.itemDecorationCount > 0) {
                        recyclerView.removeItemDecorationAt(0)
                    }
                    recommendFriendAdapter.setList(list)
                    // Clears any posts so that only the recommendation header is visible.
                    adapter.setList(null)
                }
            }
            is Result.Error -> showDataEmpty()
            is Result.Completion -> finishRefreshLayout()
            else -> {}
        }
    }

    fun onChangeBatchClick(view: View) {
        // pageNum is shared with post paging; each tap asks for the next batch of recommended
        // users.
        pageNum++
        getRankUser()
    }

    fun onRecommendItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is cast to StraitFriendData because only that adapter routes clicks here.
        val item = adapter.getItem(position) as StraitFriendData
        val userId = item.userId
        launchFragmentWithResult(
            requireActivity().intentFor<UserPageActivity>("KEY_USER_ID" to userId)
        ) { result ->
            when (result.resultCode) {
                // The user page reports 100 when the user was unfollowed and 101 when they were
                // followed. Other codes leave the item unchanged, as in
                // onPostDetailJumpUserResult.
                100 -> {
                    item.isAttention = 0
                    recommendFriendAdapter.notifyItemChanged(position)
                }
                101 -> {
                    item.isAttention = 1
                    recommendFriendAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    fun onRecommendItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as StraitFriendData
        // tv_attention is the only child view registered for clicks in createHeadViewBinding.
        if (view.id == R.id.tv_attention) {
            if (!UserCache.getInstance().isLogin()) {
                ARouterUtils.openLogin(activity, null, null)
                return
            }
            val isAttentionUser = AppDataBase.getInstance(recommendFriendAdapter.context).attentionDao()
                .queryAttention(1, item.userId) == null //是否关注
            postViewModel.attentionUser(item.userId, isAttentionUser).observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success<*> -> {
                        // The local table changes only after the server succeeds, so it stays in
                        // step with the server state.
                        if (isAttentionUser) {
                            attentionUserDao.attention(AttentionData(1, item.userId))
                        } else {
                            attentionUserDao.cancelAttention(AttentionData(1, item.userId))
                        }
                        // For example, when isAttentionUser is true the follow succeeded, so
                        // isAttention becomes 1 and the row is redrawn.
                        item.isAttention = if (isAttentionUser) 1 else 0
                        recommendFriendAdapter.notifyItemChanged(position)
                    }
                    is Result.Error -> it.showErrorToast()
                    else -> {}
                }
            }
        }
    }

    fun onInitDataCompletion(it: Result<*>?) {
        finishRefreshLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Whenever the view model's shared resultLiveData emits, the refresh indicator stops,
        // whatever the result type.
        viewModel.resultLiveData.observe(this) { onInitDataCompletion(it) }
    }

    private fun isHaveAttention() {
        viewModel.isHaveAttention().observe(this) { isHaveAttentionResult(it) }
    }

    fun isHaveAttentionResult(result: Result<*>?) {
        when (result) {
            is Result.Success<*> -> {
                // A success is expected to carry a non-null HaveAttentionResponse; obj or
                // isAttentionUser may be null, which counts as not following anyone.
                val obj = (result.data as HaveAttentionResponse).obj
                if (obj?.isAttentionUser == true) {
                    // Paging restarts at 1 because change-batch clicks may have advanced pageNum.
                    pageNum = 1
                    refreshLayout.setEnableLoadMore(true)
                    requestFollowPostList()
                } else {
                    // Load-more is disabled in recommendation mode; further batches come only from
                    // the change-batch button.
                    refreshLayout.setEnableLoadMore(false)
                    getRankUser()
                }
            }
            is Result.Error -> showDataEmpty()
            else -> {}
        }
    }

    private fun requestFollowPostList() {
        viewModel.getAttentionUserContentList(pageNum).observe(this) { onFollowPostResult(it) }
    }

    fun onFollowPostResult(result: Result<*>?) {
        when (result) {
            is Result.Success<*> -> {
                emptyLoad.showSuccess()
                val response = result.data as PostListResponse?
                noMoreData(response?.isNoMoreData ?: false)
                val list: List<PostData> = response?.list ?: ArrayList()
                if (list.isNullOrEmpty()) {
                    // An empty page during load-more leaves the list as it is; only a refresh
                    // clears it and can show the empty state.
                    if (isRefresh) {
                        postListAdapter.setList(ArrayList())
                        if (postListAdapter.itemCount == 0) {
                            showDataEmpty()
                        }
                    }
                } else {
                    // Once posts arrive the recommendation header is dropped.
                    adapter.removeAllHeaderView()
                    if (recyclerView.itemDecorationCount == 0) {
                        // Adding the divider only when none exists balances the removal in
                        // onRankUserResult, so at most one divider is added.
                        recyclerView.addItemDecoration(getDividerItemDecoration())
                    }
                    // A refresh replaces the list and load-more appends to it.
                    if (isRefresh) {
                        postListAdapter.setList(list)
                    } else {
                        postListAdapter.addData(list)
                    }
                }
            }
            is Result.Error -> showDataEmpty()
            Result.Completion -> finishRefreshLayout()
            else -> {}
        }
    }

    /**
     * When signed out, a tap on the empty layout opens login instead of retrying.
     */
    override fun onClickEmptyLayout() {
        if (UserCache.getInstance().isLogin()) {
            super.onClickEmptyLayout()
        } else {
            ARouterUtils.openLogin(activity, null, null)
        }
    }

    override fun onLazyLoadResume() {
        // The loading state shows before the base class starts its lazy load.
        emptyLoad.showLoading()
        super.onLazyLoadResume()
    }

    /**
     * The base class calls this for both refresh and load-more. Only a refresh re-checks whether
     * any follow exists; load-more goes straight to followed posts, because recommendation mode
     * disables it.
     */
    override fun requestPostList() {
        if (UserCache.getInstance().isLogin()) {
            if (isRefresh) {
                isHaveAttention()
            } else {
                requestFollowPostList()
            }
        } else {
            // Signed-out users get an empty state with a login prompt and no request is made.
            showDataEmpty(emptyHintMessage = "请先登录")
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Adds a floating publish button at the bottom-end of the content view, 8dp from the end
        // and 50dp from the bottom.
        ImageView(context).apply {
            setImageResource(R.drawable.topic_ic_publish_blue)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.END
                setMargins(0, 0, SizeUtils.dp2px(8f), SizeUtils.dp2px(50f))
            }
            setOnClickListener { onPublishClick(it) }
            baseTitleBinding.viewContent.addView(this)
        }
    }

    fun onPublishClick(it: View?) {
        if (UserCache.getInstance().isLogin()) {
            // Opens the post composer with the PLATE_CODE extra set to shenbian; signed-out users
            // go to login instead.
            ARouter.getInstance().build("/topics/CreateDynamicsActivity")
                .withString("PLATE_CODE", "shenbian").navigation()
        } else {
            ARouterUtils.openLogin(activity, null, null)
        }
    }

    companion object {
        /** The user page's result for the recommended user [item] at [position]: 100 unfollowed, 101 followed. */
        fun onPostDetailJumpUserResult(item: StraitFriendData, fragment: FollowFragment, position: Int, result: ActivityResult) {
            // Any other result code returns early, so the item keeps its state and no redraw
            // happens.
            item.isAttention = when (result.resultCode) {
                100 -> 0
                101 -> 1
                else -> return
            }
            fragment.recommendFriendAdapter.notifyItemChanged(position)
        }
    }
}
