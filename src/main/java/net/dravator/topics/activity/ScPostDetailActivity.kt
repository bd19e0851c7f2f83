/*
 * Shows the detail page of one post: the author, text, topics and media (one image, an image grid
 * or a video), plus controls to follow, praise, comment, share, edit and delete. initBundle takes
 * the post and id from the extras. initWidget then either renders that post or, when it has no id,
 * fetches it by id, and onPostDetailResult runs the same render chain on the fetched post.
 * initAuditState picks which controls appear from ownership and the post's state. Follow and
 * praise status live in the local AppDataBase: each click asks it for the direction, calls the
 * server through a view model's LiveData and mirrors the change locally only on success. Changes
 * are reported to the caller as an activity result with the updated post. The video player is tied
 * to videoPlayerTag, so lifecycle callbacks pause, resume or release only playback started here.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchWithResult
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.db.entities.AttentionData
import com.dravator.basic.dao.db.entities.PostPraiseData
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import net.dravator.topics.R
import net.dravator.topics.adapter.PostImageListAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.ScActivityPostDetailBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.viewmodel.PostViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 笔记详情页
 */
@Route(path = "/topics/ScPostDetailActivity")
class ScPostDetailActivity : BaseTitleActivity<ScActivityPostDetailBinding>(),
        BottomBar.BottomClickListener {

    /**
     * Extra keys and result codes shared with callers: editPost returns KEY_POST_DATA and
     * KEY_POST_CONTENT under RESULT_CODE_EDIT, and a successful delete returns KEY_POST_DATA under
     * RESULT_CODE_DELETE.
     */
    companion object {
        const val KEY_POST_DATA = "KEY_POST_DATA"
        const val KEY_POST_ID = "KEY_POST_ID"
        const val KEY_POST_CONTENT = "KEY_POST_CONTENT"
        const val RESULT_CODE_EDIT = 0x43
        const val RESULT_CODE_DELETE = 0x42
    }

    /**
     * The post being shown. initBundle assigns it and onPostDetailResult replaces it, and every
     * render method and request reads this field, so they always act on the latest copy.
     */
    lateinit var postData: PostData
    private val commentViewModel by viewModels<PostCommentViewModel>()
    private val postViewModel by viewModels<PostViewModel>()
    /**
     * Used only when the passed post carries no id; initWidget then builds a post from this id and
     * fetches its details.
     */
    private var postId: String? = ""
    private var isMyPublish = false

    /** 视频是否正在播放 */
    private  var isPlaying = false
    /**
     * Set as the play tag in convertVideo. onResume, onPause and onDestroy compare it with the
     * global player's playTag, so they leave alone playback that belongs to other screens.
     */
    val videoPlayerTag: String  get() = "ScPostDetailActivity"


    /**
     * Reads the extras before initWidget runs; a null bundle sets nothing here.
     */
    override fun initBundle(bundle: Bundle?): Boolean {
        bundle?.let {
            // Falls back to an empty PostData, whose empty id sends initWidget down the fetch path
            // when KEY_POST_ID is given.
            postData = it.getParcelable(KEY_POST_DATA) ?: PostData()
            postId = it.getString(KEY_POST_ID)
            val userId = UserCache.getInstance().userId
            // Ownership is decided from the post passed in, and again from a fetched post, and it
            // selects which branch of initAuditState runs.
            isMyPublish = TextUtils.equals(userId, postData.userId)
        }
        return super.initBundle(bundle)
    }

    @Suppress("DEPRECATION")
    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // The share button set here may later be replaced by initShare, which strips it for own
        // posts that are pending or rejected.
        titleBar.run {
            setLeftBtn(R.drawable.ic_back_black) { finish() }
            setRightBtn(
                R.drawable.ic_share_black
            ) { handleShare() }
        }
        // A full-width divider 2 px high.
        viewDivider.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        // Example: launched with only KEY_POST_ID "abc", postData becomes PostData("abc") and the
        // page stays blank until onPostDetailResult renders it. With a full post, rendering
        // happens at once with no request.
        if (TextUtils.isEmpty(postData.id) && !TextUtils.isEmpty(postId)) {
            // The isEmpty check above guarantees postId is non-null here.
            postData = PostData(postId!!)
            getPostDetail()
        } else {
            initBaseInfo()
            initFileList()
            initAuditState()
            statistic()
        }
    }

    /**
     * For the viewer's own post, state 1 (pending) hides share, bottom bar and counts. State 2
     * (approved) shows them with comments but no edit panel. State 3 (rejected) shows the reason
     * and the edit/delete panel. Other states leave the views unchanged. For others' posts the
     * follow button and full controls show whatever the state.
     */
    private fun initAuditState() {
        viewBinding.run {
            if (isMyPublish) {
                // The reason is hidden first so it appears only for state 3 with a non-empty
                // reason; INVISIBLE keeps the follow button's space in the layout.
                tvReason.visibility = View.GONE
                scTvFollow.visibility = View.INVISIBLE
                when (postData.state) {
                    1 -> {
                        // 待审核
                        scTvState.visibility = View.VISIBLE
                        scTvState.text = getString(R.string.sc_string_to_audit)
                        scTvState.setTextColor(getColor(R.color.black_40))
                        initShare(false)
                        initBottomBar(false)
                        initStatistics(false)
                        initEditMode()
                    }
                    2 -> {
                        // 通过
                        scTvState.visibility = View.GONE
                        initShare()
                        initBottomBar()
                        initStatistics()
                        initCommentList()
                        initEditMode()
                    }
                    3 -> {
                        // 未通过
                        scTvState.visibility = View.VISIBLE
                        scTvState.text = getString(R.string.sc_string_audit_fail)
                        scTvState.setTextColor(getColor(R.color.color_e02717))
                        if (!StringUtils.isEmpty(postData.reason)) {
                            // The reason is inserted into the topic_not_through_reason format
                            // string.
                            tvReason.text = String.format(
                                getString(R.string.topic_not_through_reason),
                                postData.reason
                            )
                            tvReason.visibility = View.VISIBLE
                        }
                        initShare(false)
                        initBottomBar(false)
                        initStatistics(false)
                        initEditMode(true)
                    }
                    else -> {
                    }
                }
            } else {
                scTvFollow.visibility = View.VISIBLE
                handleFollowState()
                // Needs a login. The direction comes from the local record: no record means
                // follow, a record means unfollow. The local table changes only after the server
                // succeeds, and errors show a toast.
                scTvFollow.setOnClickListener {
                    if (!UserCache.getInstance().isLogin) {
                        ARouterUtils.navigate(null, null, "/me/loginByPhone")
                        return@setOnClickListener
                    }
                    // The key (1, author id) must match the one used by handleFollowState and by
                    // the insert and delete below, or the button state and the direction drift
                    // apart.
                    val isFollow = AppDataBase.getInstance(scTvFollow.context).attentionDao()
                        .queryAttention(1, postData.userId) == null
                    postViewModel.attentionUser(postData.userId, isFollow)
                        .observe(this@ScPostDetailActivity) { result ->
                            if (result is Result.Success<*>) {
                                if (isFollow) {
                                    AppDataBase.getInstance(scTvFollow.context).attentionDao()
                                        .attention(AttentionData(1, postData.userId))
                                } else {
                                    AppDataBase.getInstance(scTvFollow.context).attentionDao()
                                        .cancelAttention(AttentionData(1, postData.userId))
                                }
                                handleFollowState()
                                // Stores the current post as the activity result so the caller can
                                // refresh, with the content flag false.
                                editPost(false)
                            } else if (result is Result.Error) {
                                result.showErrorToast()
                            }
                        }
                }
                // The comment fragment is added for other users' posts whatever their state, but
                // for own posts only in state 2.
                initShare()
                initBottomBar()
                initStatistics()
                initCommentList()
                initEditMode()
            }
        }
    }

    /**
     * 笔帖处理取关、关注
     */
    private fun handleFollowState() {
        // Queries the local database on every call, so it reflects the insert or delete just made
        // by the follow click.
        viewBinding.scTvFollow.run {
            if (AppDataBase.getInstance(getContext()).attentionDao()
                    .queryAttention(1, postData.userId) == null
            ) {
                text = getString(R.string.follow)
                setBackgroundResource(R.drawable.sc_shape_follow)
                setTextColor(context.getColor(R.color.black))
            } else {
                text = getString(R.string.followed)
                setBackgroundResource(R.drawable.sc_shape_followed)
                setTextColor(context.getColor(R.color.black_p40))
            }
        }
    }

    /**
     * Only a rejected own post passes true. Every other path hides the panel, and its click
     * handlers are set only when it is shown.
     */
    private fun initEditMode(isShow: Boolean = false) {
        viewBinding.run {
            if (isShow) {
                groupScEditContainer.visibility = View.VISIBLE
                groupScTvDelete.onClick {
                    CommonDialog.Builder(this@ScPostDetailActivity)
                        .apply {
                            dialog.cancelText = getString(R.string.cancel)
                            dialog.cancelSize = 16
                            setCancelColor(R.color.black_40)
                            dialog.confirmText = getString(R.string.confirm)
                            dialog.confirmSize = 16
                            setConfirmColor(R.color.color_theme_blue)
                            dialog.content =
                                getString(R.string.sc_string_post_delete_dialog_content)
                            dialog.contentSize = 16
                            setContentMargins(dip(40), dip(25), dip(40), dip(25))
                            dialog.clickListener = object : CommonDialog.OnDialogClickListener {

                                override fun onConfirmClick() {
                                    // On success the deleted post goes back under
                                    // RESULT_CODE_DELETE and the page closes; there is no branch
                                    // for other results.
                                    postViewModel.deletePost(postData.id)
                                        .observe(this@ScPostDetailActivity) { result ->
                                            if (result is Result.Success<*>) {
                                                val intent = Intent()
                                                intent.putExtra(KEY_POST_DATA, postData)
                                                setResult(RESULT_CODE_DELETE, intent)
                                                finish()
                                            }
                                        }
                                }

                                override fun onCancelClick() {}

                                override fun onContentInput(content: String?) {}
                            }
                            dialog.showDialog()
                        }
                }
                groupScTvEdit.onClick {
                    // Takes the first topic's name, or "" when the list is null or empty; it can
                    // still be null if that first entry has no name.
                    val topicName =
                        if (postData.topicIdAndName.isNullOrEmpty()) "" else postData.topicIdAndName?.get(
                            0
                        )?.topicName
                    // After a successful edit the post is fetched again, so onPostDetailResult
                    // replaces postData and re-renders the whole page.
                    launchWithResult(
                        intentFor<CreateDynamicsActivity>(
                            "EDIT_HINT" to "发表看法",
                            "EDIT_POST_DATA" to postData,
                            "TOPIC_NAME" to topicName,
                            "PLATE_CODE" to "shenbian"
                        )
                    ) { result ->
                        if (result.resultCode == RESULT_OK) {
                            getPostDetail()
                        }
                    }
                }
            } else {
                groupScEditContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Praise status comes from the local record keyed (3, post id): no record gives 0, a record
     * gives 1. Comment counts start at zero.
     */
    private fun initBottomBar(isShow: Boolean = true) {
        viewBinding.scBbBottom.run {
            if (isShow) {
                visibility = View.VISIBLE
                resetView()
                setPraiseEnable(true)
                updateCommentBar(0, 0, postData.isOpenComment, false)
                setCommentNeedLogin(true)
                setPraise(
                    0,
                    if (AppDataBase.getInstance(context).postPraiseDao()
                            .queryPraise(3, postData.id) == null
                    ) 0 else 1,
                    1
                )
                setBottomClickListener(this@ScPostDetailActivity)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Blank input is ignored. Otherwise the comment is sent for this post and onCommentAdded shows
     * the outcome as a toast.
     */
    override fun addCommentListener(comment: String?) {
        if (!TextUtils.isEmpty(comment)) {
            commentViewModel.addContentComment(comment ?: "", postData.id, "")
                .observe(this) { result -> onCommentAdded(result) }
        }
    }

    /**
     * Needs a login. The direction comes from the local record, not from status. Example:
     * praiseCount 5 with no record gives isAdd true, the count becomes 6, a record is added and
     * the bar shows 1. Counts change only on success.
     */
    override fun praiseClickListener(status: Int) {
        if (!UserCache.getInstance().isLogin) {
            ARouterUtils.toLogin(activity, null, null)
            return
        }
        val isAdd =
            AppDataBase.getInstance(context).postPraiseDao().queryPraise(3, postData.id) == null
        postViewModel.praise(postData.id, isAdd).observe(this) { result ->
            if (result is Result.Success<*>) {
                if (isAdd) {
                    postData.praiseCount = postData.praiseCount + 1
                    AppDataBase.getInstance(context).postPraiseDao()
                        .addPraise(PostPraiseData(3, postData.id))
                } else {
                    postData.praiseCount = postData.praiseCount - 1
                    AppDataBase.getInstance(context).postPraiseDao()
                        .cancelPraise(PostPraiseData(3, postData.id))
                }
                viewBinding.scBbBottom.setPraise(0, if (isAdd) 1 else 0, 1)
                initStatistics()
                editPost(false)
            }
        }
    }

    override fun collectClickListener(status: Int) {
        // no-op
    }

    override fun share() {
        handleShare()
    }

    /**
     * Opens the full comment page. On RESULT_OK, the praise counts changed there are pushed into
     * the embedded PostCommentFragment, which initCommentList stored in mFragment.
     */
    override fun commentIconListener() {
        launchWithResult(
                intentFor<PostCommentActivity>(
                        KEY_POST_ID to postData.id,
                        "KEY_OPEN_COMMENT" to (postData.isOpenComment == 1)
                )
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                val fragment = mFragment
                if (fragment != null && fragment is PostCommentFragment) {
                    val praiseMap =
                            result.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>
                    fragment.updatePraiseCounts(praiseMap)
                }
            }

        }

    }

    override fun skipToCommentList() {
        // no-op
    }

    /**
     * Each call observes a new LiveData, and rendering happens in onPostDetailResult.
     */
    fun getPostDetail() {
        postViewModel.getPostDetail(postData.id).observe(this) { result -> onPostDetailResult(result) }
    }

    /**
     * The listener is put on the shared ShareUtil instance before the sheet opens. The share count
     * is sent when a share starts, not when it finishes, and on success the shown count and the
     * activity result are updated.
     */
    private fun handleShare() {
        ShareUtil.getInstance().shareListener = object : UMShareListener {
            override fun onResult(platform: SHARE_MEDIA?) {
            }

            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
            }

            override fun onStart(platform: SHARE_MEDIA?) {
                postViewModel.addShareCount(postData.id).observe(this@ScPostDetailActivity) { result ->
                    if (result is Result.Success<*>) {
                        postData.shareCount = postData.shareCount + 1
                        initStatistics()
                        editPost()
                    }
                }
            }
        }
        ShareUtil.getInstance().showPosterShareSheet(activity, ShareInfo.getShareInfo(postData), false, false)
    }

    /**
     * Acts only on success with a non-null obj, so errors leave the page as it was. Ownership is
     * worked out again because the fetched post replaces the one passed in. The chain matches
     * initWidget, plus editPost(true) to tell the caller the content may have changed.
     */
    fun onPostDetailResult(result: Result<*>) {
        if (result is Result.Success<*>) {
            if ((result.data as? PostDetailResponse)?.obj != null) {
                postData = (result.data as PostDetailResponse).obj
                isMyPublish = TextUtils.equals(UserCache.getInstance().userId, postData.userId)
                initBaseInfo()
                initFileList()
                initAuditState()
                editPost(true)
                statistic()
            }
        }
    }

    /**
     * Tapping the avatar opens the author's user page with KEY_USER_ID.
     */
    private fun initBaseInfo() {
        viewBinding.run {
            Glide.with(this@ScPostDetailActivity)
                    .load(postData.userImg)
                    .placeholder(R.drawable.ic_user_default)
                    .into(scIvAvatar)
            scIvAvatar.onClick {
                val bundle = Bundle()
                bundle.putString("KEY_USER_ID", postData.userId)
                ARouterUtils.navigate(null, bundle, "/topics/UserPageActivity")
            }
            scTvName.text = postData.userName
            scTvTime.text = postData.createtime
            scTvContent.text = postData.content
            scViewTopicList.setTopicList(postData.topicIdAndName)
        }
    }

    /**
     * The container is cleared first so a re-render after a fetch or edit replaces the old media
     * instead of stacking it. itemType 1 gives one image, 2 a grid, 3 a video, and any other value
     * leaves it empty.
     */
    private fun initFileList() {
        viewBinding.scFlContainer.removeAllViews()
        when (postData.itemType) {
            1 -> {
                convertOneImage()
            }
            2 -> {
                convertMultiImage()
            }
            3 -> {
                convertVideo()
            }
            else -> {
            }
        }
    }

    /**
     * Adds the comment fragment only once; later calls do nothing, even after postData is
     * replaced.
     */
    private fun initCommentList() {
        if (mFragment == null)
            addFragment(
                    R.id.sc_fragment_container,
                    PostCommentFragment.newInstance(
                            postData.id,
                            true, postData.isOpenComment == 1
                    ),
                    PostCommentFragment::class.simpleName
            )
    }

    /**
     * When hidden, the right button gets resource 0 and an empty action, so tapping it does
     * nothing.
     */
    private fun initShare(isShow: Boolean = true) {
        titleBar.run {
            if (isShow) {
                setRightBtn(R.drawable.ic_share_black) { handleShare() }
            } else {
                setRightBtn(0) { }
            }
        }
    }

    /**
     * Formats the share, comment and praise counts from postData. It is called again after a
     * praise or a share so the locally adjusted counts show.
     */
    fun initStatistics(isShow: Boolean = true) {
        viewBinding.run {
            if (isShow) {
                groupScCommentContainer.visibility = View.VISIBLE
                groupScTvShare.text = String.format(
                        getString(R.string.sc_string_share_count),
                        postData.shareCount
                )
                groupScTvComment.text = String.format(
                        getString(R.string.sc_string_comment_count),
                        postData.commentCount
                )
                groupScTvPraise.text = String.format(
                        getString(R.string.sc_string_praise_count),
                        postData.praiseCount
                )
            } else {
                groupScCommentContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the result without finishing, so the last call before the page closes decides what the
     * caller gets.
     */
    fun editPost(isEditPostContent: Boolean = false) {
        val intent = Intent()
        intent.putExtra(KEY_POST_DATA, postData)
        intent.putExtra(KEY_POST_CONTENT, isEditPostContent)
        setResult(RESULT_CODE_EDIT, intent)
    }

    /**
     * Shows the first file in a fixed 220x165 dp rounded image. A tap previews all file paths from
     * index 0, and files with a null path are left out.
     */
    private fun convertOneImage() {
        postData.files?.run {
            if (isNotEmpty()) {
                val imageView = RCImageView(this@ScPostDetailActivity)
                viewBinding.scFlContainer.addView(imageView)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setRadius(DeviceUtils.dp2px(4F).toInt())
                // Layout params are read only after addView, which gives the view default params;
                // before that they are null.
                imageView.layoutParams.width = DeviceUtils.dp2px(220F).toInt()
                imageView.layoutParams.height = DeviceUtils.dp2px(165F).toInt()
                imageView.setOnClickListener {
                    val imageUrlList = ArrayList<String>()
                    postData.files?.forEach { file ->
                        file.path?.let { path -> imageUrlList.add(path) }
                    }
                    previewImage(imageUrlList, 0)
                }
                val data = this[0]
                Glide.with(this@ScPostDetailActivity).load(data.path)
                    .placeholder(R.drawable.vc_default_image_4_3)
                    .into(imageView)
            }
        }
    }

    private fun convertMultiImage() {
        postData.files?.run {
            if (isNotEmpty()) {
                val recyclerView = RecyclerView(this@ScPostDetailActivity)
                viewBinding.scFlContainer.addView(recyclerView)
                recyclerView.isNestedScrollingEnabled = false
                // Posts with 2 or 4 images use a 2-column grid at two thirds of the width. Other
                // counts use 3 columns at full width. If ScreenUtils.getScreenWidth() gives 1080 and dip(32) is
                // 96 px, the width is (1080 - 96) / 3 * 2 = 656, because integer division happens
                // before the multiply.
                if (size == 2 || size == 4) {
                    // The width is set only after addView, because addView supplies the layout
                    // params being changed here.
                    recyclerView.layoutParams.width = (ScreenUtils.getScreenWidth() - recyclerView.dip(32)) / 3 * 2
                } else {
                    recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Assigning the params back makes the view request a new layout so the changed
                // width applies.
                recyclerView.layoutParams = recyclerView.layoutParams
                recyclerView.layoutManager =
                    GridLayoutManager(recyclerView.context, if (size == 2 || size == 4) 2 else 3)
                recyclerView.addItemDecoration(GridItemDecoration(SizeUtils.dp2px(4F), 0))
                // The adapter gets the file list. A tap previews every non-null path, opening at
                // the tapped position.
                val adapter = PostImageListAdapter(this)
                adapter.setOnItemClickListener { _, _, position ->
                    val imageUrlList = ArrayList<String>()
                    forEach { file ->
                        file.path?.let { path -> imageUrlList.add(path) }
                    }
                    previewImage(imageUrlList, position)
                }
                recyclerView.adapter = adapter
            }
        }

    }

    /**
     * Builds a rounded box as wide as the screen minus 24 dp with a 16:9 height and puts the
     * player inside. The cover is coverImg, or the video path when there is none. Finishing or
     * failing playback calls onVideoEnd.
     */
    private fun convertVideo() {
        postData.files?.run {
            if (isNotEmpty()) {
                val relativeLayout = RCRelativeLayout(this@ScPostDetailActivity)
                val xyVideoPlayer = XYVideoPlayer(this@ScPostDetailActivity)
                viewBinding.scFlContainer.addView(relativeLayout)
                relativeLayout.setRadius(DeviceUtils.dp2px(4F).toInt())
                relativeLayout.layoutParams.width =
                    DeviceUtils.getScreenWidth(this@ScPostDetailActivity) - relativeLayout.dip(24)
                // Example: a width of 1008 px gives 1008 * 9 / 16 = 567 px.
                relativeLayout.layoutParams.height = relativeLayout.layoutParams.width * 9 / 16
                relativeLayout.addView(xyVideoPlayer)
                // 初始化视频
                val data = this[0]
                // Setup is skipped while this player's current player is already playing.
                if (!xyVideoPlayer.currentPlayer.isInPlayingState) {
                    xyVideoPlayer.loadCoverImage(
                        if (TextUtils.isEmpty(data.coverImg)) {
                            data.path
                        } else {
                            data.coverImg
                        }, R.drawable.vc_default_image_16_9
                    )
                    GSYNewVideoOptionBuilder()
                        .setUrl(if (TextUtils.isEmpty(data.path)) "" else data.path)
                        .setVideoTitle("")
                        .setPlayTag(videoPlayerTag)
                        .setPlayPosition(0)
                        .setCacheWithPlay(true)
                        .setVideoAllCallBack(object : GSYSampleCallBack() {
                            override fun onAutoComplete(url: String, vararg objects: Any?) {
                                super.onAutoComplete(url, *objects)
                                onVideoEnd(xyVideoPlayer)
                            }

                            override fun onPlayError(url: String, vararg objects: Any?) {
                                super.onPlayError(url, *objects)
                                onVideoEnd(xyVideoPlayer)
                            }
                        })
                        .build(xyVideoPlayer)
                    // The back button is hidden. Fullscreen opens in a window, and onBackPressed
                    // leaves it through backFromWindowFull.
                    xyVideoPlayer.backButton.hide()
                    xyVideoPlayer.fullscreenButton.setOnClickListener {
                        xyVideoPlayer.startWindowFullscreen(this@ScPostDetailActivity, false, true)
                    }
                }

            }
        }
    }

    /**
     * Opens the media preview with the path list and the index to show first.
     */
    private fun previewImage(imageUrlList: ArrayList<String>, position: Int) {
        ARouter.getInstance()
                .build("/topics/MediaPreviewActivity")
                .withStringArrayList("MEDIA_LIST", imageUrlList)
                .withInt("SELECT_INDEX", position)
                .navigation()
    }

    /**
     * Success shows the server's msg, and an error shows its message; the comment list is not
     * refreshed here.
     */
    private fun onCommentAdded(result: Result<*>) {
        if (result is Result.Success<*>) {
            val response = (result.data as? BaseResponse)
            HToast.showFormatted(response?.msg)
        } else if (result is Result.Error) {
            HToast.showFormatted(result.errorMessage)
        }
    }

    /**
     * Leaves fullscreen first if the player is in it, then releases every video held by the
     * manager.
     */
    private fun onVideoEnd(it: GSYBaseVideoPlayer?) {
        if (it?.isIfCurrentIsFullscreen == true) {
            it.onBackFullscreen()
        }
        XYVideoManager.releaseAllVideos()
    }

    /**
     * Records a read only for approved posts (state 2). It runs on each render, so a re-fetch
     * records another read.
     */
    private fun statistic() {
        if (postData.state == 2) {
            AppStatisticUtils.getInstance().addReadCount(postData.id, "41")
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if onPause found a video playing and the manager still plays this page's
        // tag.
        if (isPlaying && XYVideoManager.instance().playTag == videoPlayerTag) {
            XYVideoManager.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        val playerManager = XYVideoManager.instance()
        // Saves whether the global player was playing, before pausing, so onResume knows whether
        // to resume.
        isPlaying = playerManager.isPlaying
        if (isPlaying && playerManager.playTag == videoPlayerTag) {
            XYVideoManager.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases only when the manager's current playback carries this page's tag.
        if (XYVideoManager.instance().playTag == videoPlayerTag) {
            XYVideoManager.releaseAllVideos()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK so it can deliver callbacks from the apps it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    override fun onBackPressed() {
        // If the player leaves window fullscreen, that consumes the back press and the page stays
        // open.
        if (XYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }



}
