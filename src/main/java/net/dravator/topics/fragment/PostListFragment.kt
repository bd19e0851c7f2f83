/*
 * Shows a list of posts in a video-capable list fragment, leaving only the loading of data to
 * subclasses through requestList, which runs on lazy-load resume, refresh, load-more and login
 * while resumed. getRecyclerAdapter must run first, since it is where postListAdapter is created.
 * initWidget then wires the child-click listener and opens the praise and attention DAOs. Child
 * clicks open the image preview, the share sheet, comments, or toggle a praise through
 * PostViewModel, with the local praise table kept in step. EventBus handlers remove deleted posts
 * and rebind praise and attention rows, and a click opens the detail page, whose result replaces
 * the row.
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
import com.dravator.basic.dao.db.entities.PostPraiseData
import com.dravator.basic.dao.model.events.DeletePostDetailEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.adapter.PostListAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.TopicFragmentPostlistBinding
import net.dravator.topics.viewmodel.PostViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor

abstract class PostListFragment : BaseListVideoFragment<TopicFragmentPostlistBinding>(), OnItemChildClickListener {

    val postViewModel by viewModels<PostViewModel>()

    /**
     * Assigned only in getRecyclerAdapter; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postListAdapter: PostListAdapter
    /**
     * Set in initWidget; it answers whether the current user has already praised a post.
     */
    lateinit var postPraiseDao: PostPraiseDao
    lateinit var attentionUserDao: AttentionDao

    /**
     * Each subclass loads its page here; it is called after the base refresh, load-more and
     * lazy-resume hooks have run their own logic.
     */
    abstract fun requestList()

    open fun showDataEmpty(
        @DrawableRes drawableRes: Int = R.drawable.ic_no_data,
        emptyHintMessage: String = "当前暂无内容呢~"
    ) {
        emptyLoad.showEmptyDetail(drawableRes, emptyHintMessage)
    }

    fun showLoadError(
        @DrawableRes noDataDrawable: Int = R.drawable.ic_no_data,
        errorMsg: String
    ) {
        // With an empty list the whole error view replaces the content; otherwise the rows already
        // shown stay, and only a non-empty message is toasted.
        if (postListAdapter.itemCount == 0) {
            emptyLoad.showErrorDetail(noDataDrawable, errorMsg)
        } else {
            if (!TextUtils.isEmpty(errorMsg)) {
                HToast.showFormatted(errorMsg)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deletePostDetail(event: DeletePostDetailEvent) {
        // Events without a postId are ignored; rows that are not PostData never match, so a miss
        // gives -1, which fails the indices check and nothing is removed.
        event.takeIf { event.postId != null }?.let {
            adapter?.data?.run {
                val index = indexOfFirst { (it as? PostData)?.id == event.postId }
                if (index in indices) {
                    adapter.removeAt(index)
                }
            }
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .run {
                sizeResId(R.dimen.dp_6)
                colorResId(R.color.black_p4)
                showLastDivider()
                build()
            }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // videoPlayerTag is passed so the adapter's players share the tag the base video fragment
        // uses.
        postListAdapter = PostListAdapter(videoPlayerTag)
        return postListAdapter
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        recyclerView.setBackgroundResource(R.color.white)
        postListAdapter.setOnItemChildClickListener(this)
        // Both DAOs come from the same database instance; they must be set before any praise tap
        // reaches queryPraise.
        postPraiseDao = AppDataBase.getInstance(context).postPraiseDao()
        attentionUserDao = AppDataBase.getInstance(context).attentionDao()
    }

    override fun onItemChildClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val postData = postListAdapter.getItem(position) as PostData
        // Rapid repeated taps return here, so one burst triggers at most one navigation or
        // request.
        if (DoubleClickUtils.isFastClick()) return
        when (view.id) {
            R.id.lj_image -> {
                val photoList = ArrayList<String>()
                // Null file lists or null paths are skipped, so the preview may receive an empty
                // list.
                postData.files?.forEach {
                    it.path?.run {
                        photoList.add(this)
                    }
                }
                ARouter.getInstance().build("/topics/MediaPreviewActivity")
                    .withStringArrayList("MEDIA_LIST", photoList)
                    .navigation()
            }

            R.id.lj_address -> {
                // The listener is stored on the shared ShareUtil instance and replaced on every
                // share tap, so only the latest tapped post gets counted.
                ShareUtil.getInstance().shareListener = object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                        // The count is sent when sharing starts, not on result, so a cancelled
                        // share still counts once the server accepts it.
                        postViewModel.addShareCount(postData.id).observe(viewLifecycleOwner) { result ->
                            if (result is Result.Success<*>) {
                                // The local count changes only after the server succeeds; the
                                // notify adds headerLayoutCount because RecyclerView positions
                                // include headers, e.g. item 2 with one header rebinds view 3.
                                postData.shareCount++
                                postListAdapter.notifyItemChanged(
                                    position + postListAdapter.headerLayoutCount,
                                    "PAYLOAD_SHARE"
                                )
                            }
                        }
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                    }
                }
                ShareUtil.getInstance().showPosterShareSheet(
                    activity,
                    ShareInfo.getShareInfo(postData),
                    false,
                    false
                )
            }

            R.id.lj_comment -> {
                ARouterUtils.navigate(
                    null,
                    Bundle().run {
                        putString("KEY_POST_ID", postData.id)
                        // Only the value 1 opens the comment input; every other value, including
                        // 0, gives false.
                        putBoolean("KEY_OPEN_COMMENT", postData.isOpenComment == 1)
                        this
                    },
                    "/topics/PostCommentActivity"
                )
            }

            R.id.lj_praise -> {
                // Guests are sent to login and no praise request is made.
                if (!UserCache.getInstance().isLogin) {
                    ARouterUtils.startLogin(activity, null, null)
                    return
                }
                // No local record of type 3 for this post means it is not yet praised, so the tap
                // praises; an existing record means the tap cancels.
                val isZan = null == postPraiseDao.queryPraise(3, postData.id)
                postViewModel.praise(postData.id, isZan).observe(viewLifecycleOwner) { result ->
                    if (result is Result.Success<*>) {
                        // The local table is written only after a successful response, keeping it
                        // matched with the server state used by the next tap.
                        if (isZan) {
                            postData.praiseCount++
                            postPraiseDao.addPraise(PostPraiseData(3, postData.id))
                        } else {
                            // Guards against a negative count when a cancel arrives while the
                            // count is already 0.
                            if (postData.praiseCount > 0) {
                                postData.praiseCount--
                            }
                            postPraiseDao.cancelPraise(
                                PostPraiseData(
                                    3,
                                    postData.id
                                )
                            )
                        }
                        postListAdapter.notifyItemChanged(
                            position + postListAdapter.headerLayoutCount,
                            "PAYLOAD_PRAISE"
                        )
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The detail page gets the tapped post; result code 67 carries the updated post, which
        // replaces the row at the same position.
        launchFragmentWithResult(
            intent = requireActivity().intentFor<PostDetailActivity>(
                "KEY_POST_DATA" to postListAdapter.getItem(position) as PostData
            ),
            callback = { result: ActivityResult ->
                // 详情页以 67 返回更新后的帖子
                if (result.resultCode == 67) {
                    result.data?.getParcelableExtra<PostData>("KEY_POST_DATA")?.let { data ->
                        postListAdapter.data[position] = data
                        // Praise and share are rebound for this row only, with the header offset
                        // added as in the click handlers.
                        postListAdapter.notifyItemChanged(
                            position + postListAdapter.headerLayoutCount,
                            "PAYLOAD_PRAISE"
                        )
                        postListAdapter.notifyItemChanged(
                            position + postListAdapter.headerLayoutCount,
                            "PAYLOAD_SHARE"
                        )
                        // The attention payload goes to every item, not only the returned post's
                        // row.
                        postListAdapter.notifyItemRangeChanged(
                            0,
                            postListAdapter.itemCount,
                            "PAYLOAD_ATTENTION"
                        )
                    }
                }
            }
        )
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        requestList()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        // Only a resumed fragment reloads, so hidden pages do not all request at once after login.
        if (event != null && this.isResumed) {
            requestList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun refreshBtnStatus(event: RefreshPraiseAttentionEvent) {
        // Both payloads rebind every item; if adapter is null, nothing is notified.
        adapter?.notifyItemRangeChanged(
            0,
            adapter.itemCount,
            "PAYLOAD_ATTENTION"
        )

        adapter?.notifyItemRangeChanged(
            0,
            adapter.itemCount,
            "PAYLOAD_PRAISE"
        )
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestList()
    }

    override fun isEventBus(): Boolean {
        return true
    }

    companion object {
        /** The detail page's result for the post at [position]: 67 brings the updated post. */
        fun onPostActivityResult(fragment: PostListFragment, position: Int, result: ActivityResult) {
            // Same handling as the onItemClick callback, except that position is passed to the
            // notify calls as is, with no header offset added.
            if (result.resultCode != 67) return
            result.data?.getParcelableExtra<PostData>("KEY_POST_DATA")?.let { data ->
                fragment.postListAdapter.data[position] = data
                fragment.postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                fragment.postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                fragment.postListAdapter.notifyItemRangeChanged(0, fragment.postListAdapter.itemCount, "PAYLOAD_ATTENTION")
            }
        }
    }
}
