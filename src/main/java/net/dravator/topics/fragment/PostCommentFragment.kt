/*
 * Shows a post's comments in a refreshable list and routes row taps to delete, reply, praise and
 * new-reply flows. Each load calls the view model's requestCommentList with the base class's
 * pageNum, and every result lands in handleResult. handleResult fills or appends to the adapter,
 * folds the list to two rows with a check-all footer in post-detail mode, and drives the empty and
 * error views. A praise change redraws the row in place, stores or deletes a local record in
 * AppDataBase, and keeps the new count in praiseCounts. Counts returned from the full-list
 * activity arrive as a map and are applied by updatePraiseCounts.
 */
package net.dravator.topics.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog
import com.dravator.basic.core.base.BaseRecyclerViewFragment
import com.dravator.basic.core.base.launchFragmentWithResult
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.CommentView2
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.db.entities.PostPraiseData
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad
import net.dravator.topics.R
import net.dravator.topics.activity.PostCommentActivity
import net.dravator.topics.adapter.PostCommentAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.widget.dialog.PostCommentReplyDialog
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

class PostCommentFragment : BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding>()
  , OnItemChildClickListener {

  /**
   * Read from KEY_IS_POST_DETAIL. When true, refresh, load-more and nested scrolling are switched
   * off and only the first two comments are shown.
   */
  private val foldEnabled: Boolean by lazy { arguments?.getBoolean("KEY_IS_POST_DETAIL") ?: false }
  /**
   * Empty string when no arguments were given. It is sent with every list request and passed on to
   * the reply dialog and the full-list activity.
   */
  val postId: String by lazy { arguments?.getString("KEY_POST_ID") ?: "" }
  /**
   * When false, tapping a row returns before the comment input opens. It is also forwarded to the
   * reply dialog and the full-list activity.
   */
  private val openComment: Boolean by lazy { arguments?.getBoolean("KEY_OPEN_COMMENT") ?: false }

  // Latest praise count of each changed comment, keyed by comment id
  val praiseCounts = HashMap<String, Long>()

  /**
   * Fragment-scoped and public, so DeleteCommentClickListener reaches the same instance through
   * the fragment.
   */
  val viewModel by viewModels<PostCommentViewModel>()

  override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
    return HorizontalDividerItemDecoration.Builder(context).apply {
      drawable(R.drawable.topic_shape_divider_black6_0_5)
      // A 12dp margin on each side keeps the divider inset from the row edges.
      margin(SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))
    }.build()
  }

  /**
   * The empty and error views cover baseTitleBinding.viewContent, and reload calls onRefresh,
   * which calls loadComments.
   */
  override fun getEmptyLoadX(): EmptyLoad? {
    return EmptyLoad.newBuilder()
        .target(baseTitleBinding.viewContent)
        .addCallback(NoCommentDataCallBack())
        .setReloadListener { onRefresh(refreshLayout) }
        .build()
  }

  override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
    return PostCommentAdapter()
  }

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    // The first load starts before resultLiveData is observed; both sources feed handleResult.
    loadComments()
    viewModel.resultLiveData.observe(this) { handleResult(it) }
  }

  override fun initWidget(savedInstanceState: Bundle?) {
    super.initWidget(savedInstanceState)
    rootView.setBackgroundColor(Color.WHITE)
    adapter.setOnItemChildClickListener(this)

    // In fold mode a drag rate of 0 and a header max drag rate of 1.0 keep finger drags from
    // moving the list inside the post detail.
    if (foldEnabled) {
      (refreshLayout as SmartRefreshLayout).run {
        setEnableRefresh(false)
        setEnableLoadMore(false)
        setHeaderMaxDragRate(1.0f)
        setDragRate(0.0f)
        isNestedScrollingEnabled = false
        setEnableOverScrollDrag(false)
      }
      recyclerView.isNestedScrollingEnabled = false
    }
  }

  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val comment = adapter.getItem(position) as PostCommentData
    // Fast repeated taps are dropped before any dialog or request starts.
    if (DoubleClickUtils.isFastClick()) {
      return
    }
    when (view.id) {

      R.id.sc_iv_more -> {
        // Deletion takes two steps: this dialog's callback opens a CommonDialog, and that dialog's
        // listener deletes on confirm.
        val dialog = DeleteCommentDialog(comment.content) {
          val commonDialog = DeleteCommentClickListener(this, comment, position)
          CommonDialog.Builder(requireActivity())
              .dialog.apply { clickListener = commonDialog }
              .showDialog()
        }
        dialog.showDialog(childFragmentManager)
      }

      R.id.sc_ll_reply -> {
        val dialog = PostCommentReplyDialog().apply {
          arguments = Bundle().apply {
            putParcelable("KEY_COMMENT_DATA", comment)
            putString("KEY_POST_ID", postId)
            putBoolean("KEY_OPEN_COMMENT", openComment)
          }
          // The reply dialog reports a new praise count or a deletion back to this row, using the
          // position captured now.
          topicHelper = { praiseCount -> updatePraiseCount(comment, position, praiseCount) }
          launchHelper = { removeCommentAt(position) }
        }
        dialog.showDialog(childFragmentManager)
      }

      R.id.sc_tv_praise -> {
        // When not logged in, login opens and no praise request is sent.
        if (!UserCache.getInstance()
            .isLogin()
        ) {
          ARouterUtils.openLogin(
              activity,
              null,
              null
          )
          return
        }
        // A stored record for (4, comment.id) means the comment is already praised, so the request
        // cancels; no record means it adds.
        val praiseData =
          AppDataBase.getInstance(
              context
          )
              .postPraiseDao()
              .queryPraise(
                  4, comment.id
              )
        val isAdd = praiseData == null
        viewModel.commentAddOrCancelPraise(comment.id, isAdd)
          .observe(viewLifecycleOwner) { result ->
            handlePraiseResult(comment, adapter, position, result)
          }
      }
    }
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    super.onItemClick(adapter, view, position)
    // The login check comes before the openComment check, so logged-out users go to login even
    // when comment input is disabled.
    if (!UserCache.getInstance()
        .isLogin()
    ) {
      ARouterUtils.openLogin(
          activity,
          null,
          null
      )
      return
    }
    val comment = adapter.getItem(position) as PostCommentData
    val name = comment.userName ?: ""
    val parentCommentId = comment.id
    if (!openComment) return
    val commentView = CommentView2(
        context, name, null
    )
    commentView.setListener(object : CommentView2.OnCommentDialogListener {
      override fun onTopicPostComment(
        keyboard: CommentView2,
        content: String,
        imgUrls: List<String>
      ) {
        // The typed text is posted as a reply to the tapped comment; on success the whole list
        // reloads through onRefresh.
        viewModel.addContentComment(
            content, postId,
            parentCommentId
        ).observe(viewLifecycleOwner) { result ->
          when (result) {
            is Result.Success -> {
              HToast.showFormatted(result.data.msg)
              onRefresh(refreshLayout)
            }
            is Result.Error -> HToast.showFormatted(result.errorMessage)
            else -> {
            }
          }
        }
      }

      override fun onCancel() {}
      override fun onCommentInput(str: String) {}
    })
    commentView.show()
  }

  override fun onRefresh(refreshlayout: RefreshLayout) {
    // super runs first, so loadComments reads pageNum after the base class has handled it.
    super.onRefresh(refreshlayout)
    loadComments()
  }

  override fun onLoadMore(refreshlayout: RefreshLayout) {
    super.onLoadMore(refreshlayout)
    loadComments()
  }

  private fun loadComments() {
    viewModel.requestCommentList(pageNum, postId)
      .observe(this) { handleResult(it) }
  }

  /**
   * With rows, a refresh replaces the list and a load-more appends. With no rows, only a refresh
   * clears the list, and it shows the empty view when nothing is left. Completion stops the
   * refresh or load-more animation.
   */
  fun handleResult(result: Result<*>) {
    when (result) {

      is Result.Success -> {
        emptyLoad.showSuccess()
        val response = result.data as CommentListResponse
        val data = response.list ?: arrayListOf()
        if (data.isNotEmpty()) {
          if (isRefresh) {
            // The first row's commentNum is taken as the total, and it is passed on only when the
            // host is PostCommentActivity.
            val totalCount = data[0].commentNum
            with(requireActivity()) {
              if (this is PostCommentActivity) {
                refreshCommentCount(totalCount)
              }
            }
            adapter.run {
              removeAllFooterView()
              // Example: five rows in post-detail mode show rows 0 and 1 plus a footer that opens
              // the full list; two rows or fewer are shown as they are.
              if (data.size > 2 && foldEnabled) {
                setList(data.subList(0, 2))
                addFooterView(TextView(context).apply {
                  text = context.getString(
                      R.string.sc_string_post_comment_check_all
                  )
                  setPadding(0, dip(13), 0, dip(13))
                  gravity = Gravity.CENTER
                  textSize = 14f
                  setTextColor(context.getColor(R.color.black_60))
                  onClick {
                    // The full-list activity returns its praise changes under
                    // KEY_COMMENT_PRAISE_MAP, and they are applied here so the folded rows match.
                    launchFragmentWithResult(
                        requireActivity().intentFor<PostCommentActivity>(
                            "KEY_POST_ID" to postId,
                            "KEY_OPEN_COMMENT" to openComment
                        )
                    ) { counts -> (counts.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>?)?.let { updatePraiseCounts(it) } }
                  }
                })
              } else {
                setList(data)
              }
            }
          } else {
            (adapter as PostCommentAdapter).addData(data)
          }
          // The return skips the empty-page branch below.
          return
        }

        // For an empty page, a refresh clears the rows and footer, while a load-more changes
        // nothing.
        if (isRefresh) {
          adapter.run {
            removeAllFooterView()
            setList(data)
          }
          if (adapter.itemCount == 0) {
            emptyLoad.showEmpty()
          }
        }
      }

      is Result.Error -> emptyLoad.showError()
      is Result.Loading -> Unit
      Result.Completion -> finishRefreshLayout()
    }
  }

  /**
   * For each changed id, the first matching row gets the new count and is redrawn with payload
   * 666. Ids not in the list are skipped, and the work grows with rows times entries.
   */
  fun updatePraiseCounts(praiseCounts: HashMap<String, Long>) {
    val comments = adapter.data as MutableList<PostCommentData>
    for ((key, value) in praiseCounts) {
      for ((i, data) in comments.withIndex()) {
        if (TextUtils.equals(data.id, key)) {
          data.praiseCount = value
          adapter.notifyItemChanged(i, 666)
          break
        }
      }
    }
  }

  /**
   * Applies a count reported by the reply dialog, redraws the row and records the count in
   * praiseCounts.
   */
  fun updatePraiseCount(
    data: PostCommentData,
    position: Int, praiseCount: Long
  ) {
    data.praiseCount = praiseCount
    adapter.notifyItemChanged(position, 666)
    praiseCounts[data.id] = data.praiseCount
  }

  fun handlePraiseResult(
    data: PostCommentData,
    adapter: BaseQuickAdapter<*, *>, position: Int,
    result: Result<*>
  ) {
    when (result) {
      is Result.Success -> {
        // true means a praise was added: the count goes up and a local record is stored. false
        // lowers the count and deletes the record.
        if (result.data as Boolean) {
          data.praiseCount++
          val praise = PostPraiseData(
              4, data.id
          )
          AppDataBase.getInstance(context)
              .postPraiseDao()
              .addPraise(praise)
        } else {
          // Keeps the count from going below 0.
          if (data.praiseCount > 0) {
            data.praiseCount--
          }
          val praise = PostPraiseData(
              4, data.id
          )
          AppDataBase.getInstance(context)
              .postPraiseDao()
              .cancelPraise(praise)
        }
        adapter.notifyItemChanged(position, 666)
        // Recorded after either branch, so praiseCounts holds the final count for this id.
        praiseCounts[data.id] = data.praiseCount
      }

      is Result.Error -> HToast.showFormatted(result.errorMessage)
      else -> {
      }
    }
  }

  /**
   * Called from the delete confirm and the reply dialog with the adapter position captured when
   * that dialog opened.
   */
  internal fun removeCommentAt(position: Int) {
    adapter.removeAt(position)
  }

  /**
   * Empty-state view registered in getEmptyLoadX.
   */
  class NoCommentDataCallBack : Callback() {

    public override fun getLayoutId(): Int {
      return R.layout.sc_layout_comment_data_empty
    }

  }

  companion object {

    /**
     * Its keys must match the lazy reads of postId, foldEnabled and openComment, which default to
     * empty or false when a key is absent.
     */
    fun newInstance(postId: String, isPostDetail: Boolean, openComment: Boolean) =
        PostCommentFragment()
            .apply {
              arguments = Bundle().apply {
                putString("KEY_POST_ID", postId)
                putBoolean("KEY_IS_POST_DETAIL", isPostDetail)
                putBoolean("KEY_OPEN_COMMENT", openComment)
              }
            }

  }

  /** The comment list's empty and error views. */
  val commentEmptyLoad: EmptyLoad
    get() = emptyLoad
}
