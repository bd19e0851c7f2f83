/*
 * Shows a refreshable, paged list of posts and handles taps on each row's avatar, follow, share,
 * image, comment and praise controls, while subclasses supply the actual fetch through
 * requestPostList. Lazy resume, pull-to-refresh, load-more and login events all lead to
 * requestPostList. Follow and praise state lives in two local database tables. A tap looks up the
 * table to pick the request's direction, calls the view model, and on success writes the table and
 * rebinds rows with partial-update payloads. Results from the user page and post detail screens
 * return through companion extension functions that redraw the affected rows.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseListVideoFragment
import com.dravator.basic.core.base.launchFragmentWithResult
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.db.dao.AttentionDao
import com.dravator.basic.dao.db.dao.PostPraiseDao
import com.dravator.basic.dao.db.entities.AttentionData
import com.dravator.basic.dao.db.entities.PostPraiseData
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.activity.ScPostDetailActivity
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.adapter.ScPostListAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.viewmodel.PostViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Subclasses implement requestPostList and report its outcome through showDataEmpty or
 * showLoadError; this class owns the click handling and the local follow and praise bookkeeping.
 */
abstract class ScPostListFragment : BaseListVideoFragment<FragmentBaseRecyclerViewBinding>(), OnItemChildClickListener {
    val postViewModel: PostViewModel by viewModels()
    /**
     * Assigned in getRecyclerAdapter and used as the typed handle to the same adapter instance the
     * list shows.
     */
    lateinit var postListAdapter: ScPostListAdapter
    /**
     * Both DAOs are assigned in initWidget, so the companion result handlers that write to them
     * need initWidget to have run first.
     */
    lateinit var postPraiseDao: PostPraiseDao
    lateinit var attentionUserDao: AttentionDao

    override fun isEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun refreshBtnStatus(event: RefreshPraiseAttentionEvent) {
        // Two payloaded range updates let the adapter rebind only the follow and praise parts of
        // every row instead of the whole item.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "PAYLOAD_ATTENTION")
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "PAYLOAD_PRAISE")
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // videoPlayerTag comes from the video base class and is passed so the adapter's players
        // can be matched to this list.
        postListAdapter = ScPostListAdapter(videoPlayerTag)
        return postListAdapter
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .run {
                sizeResId(R.dimen.dp_6)
                colorResId(R.color.black_p4)
                // The 6dp divider is also drawn after the last row.
                showLastDivider = true
                build()
            }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        rootView.setBackgroundResource(R.color.white)
        // postListAdapter must already be set by getRecyclerAdapter at this point, or the lateinit
        // access throws.
        postListAdapter.setOnItemChildClickListener(this)
        postPraiseDao = AppDataBase.getInstance(context).postPraiseDao()
        attentionUserDao = AppDataBase.getInstance(context).attentionDao()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        // A null event is ignored; a real login reloads the list so per-user follow and praise
        // state matches the new account.
        event?.let {
            requestPostList()
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        requestPostList()
    }

    /**
     * Load-more and refresh both delegate to requestPostList after the base class updates its own
     * paging state.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestPostList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestPostList()
    }

    abstract fun requestPostList()

    /**
     * Defaults to the empty icon and the hint text "暂无内容" when the caller gives neither.
     */
    fun showDataEmpty(@DrawableRes emptyIcon: Int = R.drawable.sc_ic_empty, emptyHintMessage: String = "暂无内容") {
        emptyLoad.showEmptyDetail(emptyIcon, emptyHintMessage)
    }

    fun showLoadError(@DrawableRes errorIcon: Int = R.drawable.sc_ic_empty, errorMsg: String) {
        // With no rows yet the error fills the page. With rows already shown they stay visible and
        // only a toast appears, and only when errorMsg is non-empty.
        if (postListAdapter.itemCount == 0) {
            emptyLoad.showErrorDetail(errorIcon, errorMsg)
        } else if (!TextUtils.isEmpty(errorMsg)) {
            HToast.showFormatted(errorMsg)
        }
    }

    override fun onItemChildClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is cast before the debounce check, so a non-PostData item throws even on a
        // rapid repeat tap.
        val postData = postListAdapter.getItem(position) as PostData
        if (DoubleClickUtils.isFastClick()) {
            return
        }
        when (view.id) {
            // Opens the author's page and redraws follow state on return, since following may have
            // changed there.
            R.id.group_sc_iv_avatar -> {
                launchFragmentWithResult(
                    AnkoInternals.createIntent(
                        requireActivity(),
                        UserPageActivity::class.java,
                        arrayOf(Pair("KEY_USER_ID", postData.userId))
                    ),
                    { onAttentionRefreshResult(it) }
                )
            }
            R.id.sc_follow -> {
                if (!UserCache.getInstance().isLogin) {
                    ARouterUtils.navigateToLogin(activity, null, null)
                    return
                }
                // A null lookup means the author is not followed yet, so isAttention is true and
                // the request follows. A stored row gives false and the request unfollows.
                val isAttention = AppDataBase.getInstance(context).attentionDao().queryAttention(1, postData.userId) == null
                val viewLifecycleOwner = viewLifecycleOwner
                postViewModel.attentionUser(postData.userId, isAttention)
                    .observe(viewLifecycleOwner) { onAttentionResult(isAttention, postData, it) }
            }
            R.id.sc_share -> {
                ShareUtil.getInstance().apply {
                    shareListener = object : UMShareListener {
                        override fun onStart(platform: SHARE_MEDIA?) {
                            val viewLifecycleOwner = viewLifecycleOwner
                            // The share count is bumped when sharing starts (onStart), not on a
                            // confirmed result. The other three callbacks do nothing.
                            postViewModel.addShareCount(postData.id).observe(viewLifecycleOwner) { result ->
                                if (result is Result.Success<*>) {
                                    // Only the share part of this row is rebound, and only when
                                    // the server call succeeded.
                                    postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                                }
                            }
                        }

                        override fun onCancel(platform: SHARE_MEDIA?) {}
                        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}
                        override fun onResult(platform: SHARE_MEDIA?) {}
                    }
                    // The listener is set on the shared ShareUtil instance just before the sheet
                    // opens, so it replaces whatever listener an earlier share left there.
                    showPosterShareSheet(this@ScPostListFragment.activity, ShareInfo.getShareInfo(postData), false, false)
                }
            }
            R.id.sc_image -> {
                // Only non-null paths are kept. A null files list sends an empty list to the
                // preview screen.
                val data = ArrayList<String>()
                postData.files?.forEach {
                    it.path?.let { path -> data.add(path) }
                }
                ARouter.getInstance().build("/topics/MediaPreviewActivity")
                    .withStringArrayList("MEDIA_LIST", data)
                    .navigation()
            }
            R.id.sc_comment -> {
                ARouterUtils.navigate(null, Bundle().apply {
                    putString("KEY_POST_ID", postData.id)
                    // isOpenComment is an int flag, and only the value 1 opens the comment input.
                    putBoolean("KEY_OPEN_COMMENT", postData.isOpenComment == 1)
                }, "/topics/PostCommentActivity")
            }
            R.id.sc_praise -> {
                if (!UserCache.getInstance().isLogin) {
                    ARouterUtils.navigateToLogin(activity, null, null)
                    return
                }
                // Same decision as follow: no stored praise row means this tap praises, otherwise
                // it cancels.
                val isPraise = AppDataBase.getInstance(context).postPraiseDao().queryPraise(3, postData.id) == null
                val viewLifecycleOwner = viewLifecycleOwner
                postViewModel.praise(postData.id, isPraise)
                    .observe(viewLifecycleOwner) { onPraiseResult(isPraise, postData, position, it) }
            }
        }
    }

    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The whole PostData goes to the detail screen, and the tapped position is captured so the
        // returned copy can replace that row.
        launchFragmentWithResult(
            AnkoInternals.createIntent(
                requireActivity(),
                ScPostDetailActivity::class.java,
                arrayOf(Pair("KEY_POST_DATA", postListAdapter.getItem(position) as PostData))
            ),
            { onPostDetailResult(position, it) }
        )
    }

    companion object {
        /**
         * Result codes 100 and 101 both redraw the follow state of every row. Any other code
         * leaves the list untouched.
         */
        private fun ScPostListFragment.onAttentionRefreshResult(result: ActivityResult) {
            when (result.resultCode) {
                100 -> {
                    postListAdapter.notifyItemRangeChanged(
                        0,
                        postListAdapter.itemCount,
                        "PAYLOAD_ATTENTION"
                    )
                }
                101 -> {
                    postListAdapter.notifyItemRangeChanged(
                        0,
                        postListAdapter.itemCount,
                        "PAYLOAD_ATTENTION"
                    )
                }
                else -> {

                }
            }
        }

        fun ScPostListFragment.onPostDetailResult(
            position: Int,
            result: ActivityResult
        ) {
            // Only result code 67 carries an updated post. The row at the captured position is
            // overwritten, which assumes the list has not been reloaded or reordered meanwhile.
            if (result.resultCode == 67) {
                val postData =
                    result.data?.getParcelableExtra<PostData>("KEY_POST_DATA")
                if (postData != null) {
                    postListAdapter.data[position] = postData
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                    // data is non-null here because postData was just read from it. Content is
                    // rebound only when the detail screen flags it.
                    if (result.data!!.getBooleanExtra("KEY_POST_CONTENT", false)) {
                        postListAdapter.notifyItemChanged(position, "PAYLOAD_CONTENT")
                    }
                    // Follow state is redrawn for all rows because the same author can appear in
                    // several of them.
                    postListAdapter.notifyItemRangeChanged(
                        0,
                        postListAdapter.itemCount,
                        "PAYLOAD_ATTENTION"
                    )
                }
            }
        }

        fun ScPostListFragment.onAttentionResult(
            isAttention: Boolean,
            postData: PostData,
            result: Any?
        ) {
            // On success the local follow table is updated before the rows are redrawn, so the
            // adapter reads the new state. An error shows its toast, and any other value is
            // ignored.
            when (result) {
                is Result.Success<*> -> {
                    if (isAttention) {
                        attentionUserDao.attention(
                            AttentionData(1, postData.userId)
                        )
                    } else {
                        attentionUserDao.cancelAttention(
                            AttentionData(1, postData.userId)
                        )
                    }
                    postListAdapter.notifyItemRangeChanged(
                        0,
                        postListAdapter.itemCount,
                        "PAYLOAD_ATTENTION"
                    )
                }
                is Result.Error -> result.showErrorToast()
                else -> {

                }
            }
        }

        fun ScPostListFragment.onPraiseResult(
            isPraise: Boolean,
            postData: PostData,
            position: Int,
            result: Any?
        ) {
            // The count is changed in place on the shared PostData and never goes below zero. For
            // example, 5 becomes 6 on praise, and 0 stays 0 on cancel. Failures are ignored
            // without a toast.
            when (result) {
                is Result.Success<*> -> {
                    if (isPraise) {
                        postData.praiseCount += 1
                        postPraiseDao.addPraise(PostPraiseData(3, postData.id))
                    } else {
                        if (postData.praiseCount > 0) {
                            postData.praiseCount -= 1
                        }
                        postPraiseDao.cancelPraise(PostPraiseData(3, postData.id))
                    }
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                }
                else -> {

                }
            }
        }
    }
}
