/*
 * Dialog that shows one comment as a header and its replies in a list, with praise, reply and
 * delete actions. Its arguments are read lazily by index into the header comment, the post id and
 * a bottom-bar flag. initWidget binds the header and sets up the list, then loads the replies.
 * Each network action returns LiveData from PostCommentViewModel, which is observed with the view
 * lifecycle and handed to a separate callback object together with this dialog. Whether a comment
 * is praised is decided by looking up a local record in the app database.
 */
package net.dravator.topics.widget.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dravator.basic.common.base.BaseBottomDialog
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog
import com.dravator.basic.core.holder.ListenerDispatcher
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.comment.CommentUtils
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.CommentView2
import com.dravator.basic.core.widget.comment.ScreenUtil
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.main.launch.IndexedAction
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad
import net.dravator.miniprogram.CallbackDispatcher
import net.dravator.topics.R
import net.dravator.topics.adapter.PostCommentAdapter
import net.dravator.topics.fragment.FragmentCallback
import net.dravator.topics.fragment.PostPraiseCallback
import net.dravator.topics.viewmodel.PostCommentViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick

class PostCommentReplyDialog : BaseBottomDialog(), OnItemClickListener, OnItemChildClickListener,
    BottomBar.BottomClickListener {
    companion object

    var topicHelper: ((Long) -> Unit)? = null
    var launchHelper: (() -> Unit)? = null
    /**
     * Created in initWidget; reading it before then throws.
     */
    lateinit var mAdapter: PostCommentAdapter


    /**
     * Arguments are read by index 0, 1 and 2 through FragmentArgumentGetter. Being lazy, each is
     * fetched once per dialog instance, on first access through the getters below.
     */
    val commentDataLazy = lazy(FragmentArgumentGetter(0, this))
    val postIdLazy = lazy(FragmentArgumentGetter(1, this))
    val showBottomBarLazy = lazy(FragmentArgumentGetter(2, this))
    /**
     * Scoped to this dialog fragment. DeleteCommentClickListener also calls it through this
     * property.
     */
    val viewModel by viewModels<PostCommentViewModel>()

    /**
     * With a null header comment, the praise click, updatePraiseState, the header binding and the
     * reply loading all skip their work.
     */
    val commentData: PostCommentData?
        get() = commentDataLazy.value as PostCommentData?

    private val postId: String?
        get() = postIdLazy.value as String?

    private val showBottomBar: Boolean
        get() = showBottomBarLazy.value as Boolean

    override fun getBackgroundColorRes(): Int {
        return R.color.trans
    }

    override fun getDialogStyleRes(): Int {
        return R.style.sc_style_post_comment_reply_dialog
    }

    /**
     * All eight corner radii are zero and the fill is transparent, so the background has square,
     * invisible corners.
     */
    override fun getBackgroundDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            setColor(mContext.getColor(R.color.trans))
        }
    }

    override fun setupWindow(window: Window) {
        val param = window.attributes
            .apply {
                // Dims the content behind the window by 0.4 on the 0 (none) to 1 (black) scale.
                dimAmount = 0.4f
                // In landscape the window fills the screen and is anchored to the end edge. In
                // portrait it is full width and anchored to the bottom.
                if (landscape) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    gravity = Gravity.END
                } else {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    val width = ScreenUtil.screenWidth
                    var height = ScreenUtil.screenHeight
                    // The status bar height is subtracted only when height/width is at most 1.78.
                    // For example, 1080x1920 gives 1.777, so with a 63 px status bar the window is
                    // 1857 px tall. A 1080x2340 screen gives 2.17 and keeps the full 2340 px.
                    if (!height.toFloat().div(width.toFloat()).let {
                            it > 1.78
                        }) {
                        mContext.run {
                            val resID: Int =
                                resources.getIdentifier("status_bar_height", "dimen", "android")
                            //根据资源ID获取响应资源数值
                            var statusBarHeight = 0
                            // If the platform dimen is not found, resID is 0 and nothing is
                            // subtracted.
                            if (resID > 0) {
                                statusBarHeight = resources.getDimensionPixelSize(resID)
                            }
                            height -= statusBarHeight
                        }
                    }
                    this.height = height
                    gravity = Gravity.BOTTOM
                }
            }

        // The attributes are assigned back so the window applies the changes.
        window.attributes = param
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        isCancelable = true
        // The close icon and the outer container both dismiss the dialog.
        mRootView.findViewById<View>(R.id.sc_iv_close).onClick {
            dismiss()
        }
        mRootView.findViewById<View>(R.id.sc_rl_container).onClick {
            dismiss()
        }
        // Empty-state helper over the recycler view. Key 0 maps to NoCommentDataCallBack's layout,
        // and ReloadListener receives this dialog.
        val builder = EmptyLoad.newBuilder()
        builder.target = mRootView.findViewById(R.id.sc_recycler_view)
        builder.callbacks.put(0, NoCommentDataCallBack())
        builder.reloadListener = ReloadListener(this)
        emptyLoad = builder.build()
        mRootView.findViewById<RecyclerView>(R.id.sc_recycler_view).apply {
            this.layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this.context)
                    .drawable(R.drawable.topic_shape_divider_black6_0_5)
                    .margin(SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))
                    .build()
            )
            // The header author's name goes to the adapter, or an empty string when there is no
            // header comment. This dialog handles both row clicks and child-view clicks.
            val userName = commentData?.userName ?: ""
            mAdapter = PostCommentAdapter(true, userName)
            mAdapter.setOnItemClickListener(this@PostCommentReplyDialog)
            mAdapter.setOnItemChildClickListener(this@PostCommentReplyDialog)
            adapter = mAdapter
        }

        // tvPraise must be assigned before updatePraiseState runs below, because that method reads
        // this lateinit field.
        tvPraise = mRootView.findViewById(R.id.sc_tv_praise)
        tvPraise.onClick {
            if (commentData == null) {
                return@onClick
            }
            // Logged-out users are sent to login instead of making a request.
            if (!UserCache.getInstance().isLogin) {
                ARouterUtils.toLogin(activity, null, null)
            } else {
                // The flag passed is true exactly when the local praise table has no record for
                // the header comment's id, so the request follows the stored state.
                val liveData =
                    viewModel.commentAddOrCancelPraise(
                        commentData!!.id,
                        AppDataBase.getInstance(mContext)
                            .postPraiseDao().queryPraise(4, commentData!!.id) == null
                    )
                liveData.observe(
                    viewLifecycleOwner,
                    Observer(PostCommentReplyResultHandler(1, this@PostCommentReplyDialog))
                )

            }
        }
        updatePraiseState()

        mRootView.findViewById<BottomBar>(R.id.sc_bb_bottom).apply {
            // The bottom bar is configured only when argument 2 is true, and its callbacks come to
            // this dialog. Otherwise it is removed from the layout.
            if (showBottomBar) {
                visibility = View.VISIBLE
                resetView()
                hideCollectNum()
                updateCommentBar(0, 1, 1, false)
                setCommentNeedLogin(true)
                setBottomClickListener(this@PostCommentReplyDialog)
                setReplyName(commentData?.replyName)
            } else {
                visibility = View.GONE
            }
        }

        commentData?.run {
            // A negative commentCount is shown as 0; for example, -1 displays 0 in both count
            // views.
            val count = if (commentCount < 0) {
                0
            } else {
                commentCount
            }
            mRootView.findViewById<TextView>(R.id.sc_tv_reply_count).text =
                String.format(mContext.getString(R.string.sc_string_post_comment_reply_count), count)
            mRootView.findViewById<TextView>(R.id.sc_tv_child_num).text =
                count.toString()
            Glide
                .with(mContext)
                .load(headImage)
                .placeholder(R.drawable.ic_user_default)
                .into(mRootView.findViewById<ImageView>(R.id.sc_iv_head))
            mRootView.findViewById<TextView>(R.id.sc_tv_name).text = userName
            mRootView.findViewById<TextView>(R.id.sc_tv_time).text =
                DateUtils.formatRelativeTime(createtime)
            mRootView.findViewById<TextView>(R.id.sc_tv_content).text = content
            mRootView.findViewById<TextView>(R.id.tv_comment_ip).run {
                // TextUtils.isEmpty treats null as empty, so a missing province also hides the
                // view.
                if (TextUtils.isEmpty(province)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = province
                }

            }
            mRootView.findViewById<ImageView>(R.id.sc_iv_more).run {
                visibility =
                    if (CommentUtils.isOwnComment(userId)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                onClick {
                    val comment = commentData!!
                    // The position is -1 because the header is not a list row. Reply rows pass
                    // their adapter index instead.
                    DeleteCommentDialog(
                        comment.content,
                        { CommonDialog.Builder(requireActivity()).dialog.apply { clickListener = DeleteCommentClickListener(this@PostCommentReplyDialog, comment, -1) }.showDialog() }
                    ).showDialog(childFragmentManager)
                }
            }
            // Replies load only when a header comment exists, after all header views are bound.
            loadChildComments()
        }





    }

    /**
     * Requests the replies of the header comment and hands each result to
     * PostCommentReplyResultHandler with this dialog. A missing header falls back to an empty id.
     */
    fun loadChildComments() {
        val id = commentData?.id ?: ""
        val childCommentData = viewModel.getCommentReply(id)
        childCommentData.observe(
            viewLifecycleOwner,
            Observer(PostCommentReplyResultHandler(0, this@PostCommentReplyDialog))
        )
    }

    override fun getContentLayoutId(): Int {
        return R.layout.sc_dialog_post_comment_reply
    }

    /**
     * Replies to the header comment. Null content becomes an empty string, which sendComment then
     * ignores.
     */
    override fun addCommentListener(content: String?) {
        commentData?.run {
            sendComment(content ?: "", this.id)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Login is checked before the bottom-bar flag, so a logged-out user is sent to login even
        // when replying is turned off.
        if (!UserCache.getInstance().isLogin) {
            ARouterUtils.toLogin(activity, null, null)
            return
        }
        val item = adapter.getItem(position) as PostCommentData
        val replyUserName = item.userName ?: ""
        val id = item.id

        if (!showBottomBar) {
            return
        }

        // Opens a reply input given the tapped row's author name. ListenerDispatcher receives this
        // dialog and the row's comment id for a successful send.
        CommentView2(mContext, replyUserName, null).run {
            commentSuccessListener = ListenerDispatcher(28, this@PostCommentReplyDialog, id)
            show()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val postCommentData =
            (adapter.getItem(position) as PostCommentData)

        when (view.id) {
            R.id.sc_tv_praise -> {
                if (!UserCache.getInstance().isLogin) {
                    ARouterUtils.toLogin(activity, null, null)
                    return
                }
                // Uses the same toggle as the header praise but for the tapped row, checking the
                // local record for that row's id.
                val liveData =
                    viewModel.commentAddOrCancelPraise(
                        postCommentData.id,
                        AppDataBase.getInstance(mContext)
                            .postPraiseDao().queryPraise(4, postCommentData.id) == null
                    )
                liveData.observe(
                    viewLifecycleOwner,
                    Observer {
                        // A new PostPraiseCallback is built for each emission, bound to the row's
                        // data, the adapter and its position, then invoked with the result.
                        PostPraiseCallback(
                            postCommentData,
                            this@PostCommentReplyDialog,
                            adapter,
                            position,
                            1
                        )(it)
                    }
                )
            }
            R.id.sc_iv_more -> {
                // Deleting a row passes its adapter position to DeleteCommentClickListener.
                DeleteCommentDialog(
                    postCommentData.content,
                    { CommonDialog.Builder(requireActivity()).dialog.apply { clickListener = DeleteCommentClickListener(
                        this@PostCommentReplyDialog,
                        postCommentData,
                        position
                    ) }.showDialog() }
                ).showDialog(childFragmentManager)
            }
        }
    }


    /**
     * 评论
     */
    fun sendComment(content: String?, comment_id: String?) {
        // Empty or null content returns without sending a request.
        if (TextUtils.isEmpty(content)) {
            return
        }
        // postId and comment_id are asserted non-null, so a send needs the post id argument to be
        // present.
        val resultLiveData = viewModel.addContentComment(content, postId!!, comment_id!!)
        resultLiveData.observe(
            viewLifecycleOwner,
            Observer { CallbackDispatcher(9)(it) }
        )
    }


    /**
     *底部栏相关
     */

    lateinit var tvPraise: TextView


    /**
     * Shows the header's praiseCount. It picks the selected or normal icon by whether the local
     * database holds a praise record for the header's id.
     */
    fun updatePraiseState() {
        if (commentData == null) {
            return
        }
        tvPraise.text = commentData!!.praiseCount.toString()

        if (AppDataBase.getInstance(tvPraise.context)
                .postPraiseDao().queryPraise(4, commentData!!.id) != null
        ) {
            // The icon is drawn to the left of the count text.
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                tvPraise.context.getDrawable(R.drawable.sc_ic_post_comment_praise_selected),
                null,
                null,
                null
            )
        } else {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                tvPraise.context.getDrawable(R.drawable.sc_ic_post_comment_praise_normal),
                null,
                null,
                null
            )
        }
    }

    /**
     * The bottom bar's praise, collect, comment-list and comment-icon callbacks are empty, so
     * those taps do nothing here.
     */
    override fun praiseClickListener(praiseRes: Int) {

    }

    override fun collectClickListener(collectRes: Int) {
    }


    override fun skipToCommentList() {
    }

    override fun commentIconListener() {

    }

    /**
     * Set in initWidget and null until then.
     */
    var emptyLoad: EmptyLoad? = null


    /**
     * Empty-state layout registered under key 0 in initWidget.
     */
    class NoCommentDataCallBack : Callback() {

        override fun getLayoutId(): Int {
            return R.layout.sc_layout_comment_data_empty
        }

    }
}
