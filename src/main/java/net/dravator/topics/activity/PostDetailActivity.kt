/*
 * Shows one post in full: the author header, the text, then a single image, an image grid or a
 * video, and a set of controls that depends on who wrote the post and on its review state. The
 * post arrives as a parcel in the launch bundle. When only an id is passed, it is fetched through
 * PostViewModel and then drawn by the same initBaseInfo, initFileList, initAuditState and
 * statistic sequence. postData is the state every handler reads and changes. After a refresh,
 * share or praise, editPost stores the current copy as the activity result. Praise status lives in
 * a local database table keyed by type 3 and post id. Video lifecycle calls act on the shared
 * XYVideoManager only when its play tag matches this screen's tag.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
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
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.GraySetting
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchWithResult
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.ConfirmPopView2
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.db.entities.PostPraiseData
import com.dravator.basic.dao.model.events.DeletePostDetailEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import net.dravator.topics.R
import net.dravator.topics.adapter.PostImageListAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.TopicActivityPostDetailBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.viewmodel.PostViewModel
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 帖子详情
 */
@Route(path = "/topics/PostDetailActivity")
class PostDetailActivity : BaseTitleActivity<TopicActivityPostDetailBinding>(),
    BottomBar.BottomClickListener {
    /**
     * Set in initBundle from the parcel, or to an empty PostData when the parcel is missing.
     * getPostDetail later replaces it whole, and the share and praise handlers change its counts
     * in place, so every view refresh reads from it.
     */
    lateinit var postData: PostData

    /**
     * Used only when the parcel carries no id: initWidget then wraps it in a new PostData and
     * fetches the full post.
     */
    private var postId: String? = ""

    /**
     * When false, initAuditState ignores the review state and shows the public layout. When true,
     * the status banner and the state-dependent controls are shown.
     */
    private var isMyPublish = false

    private val commentViewModel: PostCommentViewModel by viewModels()

    private val postViewModel: PostViewModel by viewModels()

    /**
     * Captured in onPause so that onResume restarts only playback that was running when the screen
     * left the foreground.
     */
    private var isPlaying = false

    /**
     * Stamped onto the player in convertVideo. onPause, onResume and onDestroy compare
     * XYVideoManager's play tag with it, so they leave videos started by other screens alone.
     */
    fun getVideoPlayerTag(): String {
        return "PostDetailActivity"
    }

    /**
     * Reads the three launch extras under the companion constants. A missing parcel gives an empty
     * PostData, which lets initWidget detect an id-only launch.
     */
    override fun initBundle(bundle: Bundle?): Boolean {
        bundle?.run {
            postData =
                getParcelable(KEY_POST_DATA) ?: PostData()
            postId = getString(KEY_POST_ID)
            isMyPublish = getBoolean(KEY_MY_PUBLISH)
        }
        return super.initBundle(bundle)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setLeftBtn(R.drawable.ic_back_black) { finish() }
        // Full width and a 2px height.
        viewDivider.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        // Id-only launch: the parcel had no id but KEY_POST_ID did, so nothing is drawn yet and
        // getPostDetail runs the render steps once the server answers. For example, postData.id
        // null with postId "42" takes this branch; with both empty, the else branch draws the
        // empty PostData.
        if (postData.id.isNullOrEmpty() && !postId.isNullOrEmpty()) {
            postData = PostData(postId!!)
            getPostDetail()
        } else {
            // These are the same steps getPostDetail runs after a fetch, so both launch paths end
            // in the same layout.
            initBaseInfo()
            initFileList()
            initAuditState()
            statistic()
        }
    }

    private fun initBaseInfo() {
        viewBinding.run {
            Glide.with(this@PostDetailActivity)
                .load(postData.userImg)
                .placeholder(R.drawable.ic_user_default)
                .into(ljIvAvatar)
            ljTvName.text = postData.userName
            ljTvTime.text = DateUtils.formatFriendlyDate(postData.createtime)
            ljTvContent.text = postData.content
            tvTitle.text = postData.title
            // A post without an address hides the location line rather than showing an empty row.
            if (StringUtils.isEmpty(postData.address)) {
                groupLjTvPosition.visibility = View.GONE
            } else {
                groupLjTvPosition.visibility = View.VISIBLE
                groupLjTvPosition.text = postData.address
            }
            // With no topics the method returns here, and ljTag keeps the visibility the layout
            // gives it.
            if (postData.topicIdAndName.isNullOrEmpty()) {
                return
            }
            ljTag.visibility = View.VISIBLE
            ljTag.setTopicList(postData.topicIdAndName)
        }
    }

    private fun initFileList() {
        // Cleared first because getPostDetail runs this again after an edit; without the clear, a
        // second grid or player would stack under the first.
        viewBinding.ljFlContainer.removeAllViews()
        // itemType 3 is a video, 1 a single image and 2 several images; any other value leaves the
        // container empty.
        when (postData.itemType) {
            3 -> {
                convertVideo()
            }
            1 -> {
                convertOneImage()
            }
            2 -> {
                convertMultiImage()
            }
        }
    }

    private fun convertMultiImage() {
        val files = postData.files
        if (!files.isNullOrEmpty()) {
            // Built in code and added before sizing, so the FrameLayout has already attached
            // layout params that can be edited in place below.
            val recyclerView = RecyclerView(this)
            viewBinding.ljFlContainer.addView(recyclerView)
            recyclerView.isNestedScrollingEnabled = false
            // Two or four images get a 2-column grid two thirds as wide as ScreenUtils.getScreenWidth() minus
            // 32dp; e.g. 1080 at density 3 gives (1080 - 96) / 3 * 2 = 656. Integer division runs
            // before the multiply.
            if (files.size == 2 || files.size == 4) {
                recyclerView.layoutParams.width =
                    (ScreenUtils.getScreenWidth() - (32 * recyclerView.resources.displayMetrics.density).toInt()) / 3 * 2
            } else {
                recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Reassigning the same params object makes the view request a new layout with the
            // changed width.
            recyclerView.layoutParams = recyclerView.layoutParams
            // The column count matches the width rule above. Two or four images form a 2x1 or 2x2
            // block; any other count flows in 3 columns, so 5 images fill one row of 3 and one of
            // 2.
            recyclerView.layoutManager =
                GridLayoutManager(
                    recyclerView.context,
                    if (files.size == 2 || files.size == 4) 2 else 3
                )
            recyclerView.addItemDecoration(GridItemDecoration(SizeUtils.dp2px(4f), 0))
            val adapter = PostImageListAdapter(files)
            // Builds the preview list from the non-null paths at click time and opens the preview
            // at the tapped position.
            adapter.setOnItemClickListener { _, _, i ->
                val list = arrayListOf<String>()
                files.forEach {
                    it.path?.also { url ->
                        list.add(url)
                    }
                }
                previewImage(list, i)
            }
            recyclerView.adapter = adapter
        }
    }

    private fun convertVideo() {
        val files = postData.files
        if (!files.isNullOrEmpty()) {
            // The rounded layout clips the player to 4dp corners.
            val container = RCRelativeLayout(this)
            val videoPlayer = XYVideoPlayer(this)
            viewBinding.ljFlContainer.addView(container)
            container.setRadius(DeviceUtils.dpToPxSystem(4f).toInt())
            // Width is the screen minus 24dp and height keeps 16:9. For example, 1080px at density
            // 3 gives 1080 - 72 = 1008 wide and 1008 * 9 / 16 = 567 high.
            container.layoutParams.width = DeviceUtils.getScreenWidth(this) - container.dip(24)
            container.layoutParams.height = container.layoutParams.width * 9 / 16
            container.addView(videoPlayer)
            // Only the first file is played, even if the post lists more.
            val item = files[0]
            // Setup runs only when the player is not already playing, so running playback is not
            // reset.
            if (!videoPlayer.currentPlayer.isInPlayingState) {
                val videoUrl = item.path
                // Without a cover image, the video URL itself is passed as the cover source.
                val coverUrl = if (TextUtils.isEmpty(item.coverImg)) videoUrl else item.coverImg
                videoPlayer.loadCoverImage(
                    coverUrl,
                    R.drawable.vc_default_image_16_9
                )
                // init video params
                GSYNewVideoOptionBuilder()
                    .setUrl(if (TextUtils.isEmpty(videoUrl)) "" else videoUrl)
                    .setVideoTitle("")
                    .setPlayTag(getVideoPlayerTag())
                    .setPlayPosition(0)
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        // Playback finishing and playback failing both go through onVideoEnd,
                        // which leaves fullscreen and frees the player.
                        override fun onAutoComplete(url: String, vararg objects: Any) {
                            super.onAutoComplete(url, *objects)
                            onVideoEnd(videoPlayer)
                        }

                        override fun onPlayError(url: String, vararg objects: Any) {
                            super.onPlayError(url, *objects)
                            onVideoEnd(videoPlayer)
                        }
                    })
                    .build(videoPlayer)
                // Hides the player's own back button and rewires the fullscreen button to open
                // fullscreen from this activity.
                videoPlayer.backButton.hide()
                videoPlayer.fullscreenButton.setOnClickListener {
                    videoPlayer.startWindowFullscreen(
                        this,
                        false,
                        true
                    )
                }
            }
        }
    }

    /**
     * Route-based navigation with the URL list and start index as extras; no result is expected
     * back here.
     */
    private fun previewImage(list: ArrayList<String>, index: Int) {
        ARouter.getInstance().build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", list)
            .withInt("SELECT_INDEX", index)
            .navigation()
    }

    private fun convertOneImage() {
        val files = postData.files
        if (!files.isNullOrEmpty()) {
            val imageRCImageView = RCImageView(this)
            viewBinding.ljFlContainer.addView(imageRCImageView)
            imageRCImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageRCImageView.setRadius(DeviceUtils.dpToPxSystem(4f).toInt())
            // A single image is always a fixed 220x165dp thumbnail, cropped to fill whatever the
            // source size.
            imageRCImageView.layoutParams.width = DeviceUtils.dpToPxSystem(220f).toInt()
            imageRCImageView.layoutParams.height = DeviceUtils.dpToPxSystem(165f).toInt()
            imageRCImageView.setOnClickListener {
                val list = arrayListOf<String>()
                // Reads postData.files at click time, so after a refresh the preview uses the
                // current post's paths.
                postData.files?.forEach {
                    it.path?.also { url ->
                        list.add(url)
                    }
                }
                previewImage(list, 0)
            }
            val item = files[0]
            Glide.with(this)
                .load(item.path)
                .apply(RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(this)))
                .placeholder(R.drawable.vc_default_image_4_3)
                .into(imageRCImageView)
        }
    }

    private fun onVideoEnd(videoPlayer: GSYBaseVideoPlayer) {
        // Leaves fullscreen first so the window is restored before the player is released.
        if (videoPlayer.isIfCurrentIsFullscreen) {
            videoPlayer.onBackFullscreen()
        }
        // Releases every video the shared manager holds, not only this screen's.
        XYVideoManager.releaseAllVideos()
    }

    private fun statistic() {
        // A read is counted only for state 2, the state initAuditState treats like a public post
        // with share and comments enabled.
        if (postData.state == 2) {
            AppStatisticUtils.getInstance().addReadCount(postData.id, "41")
        }
    }

    /**
     * 审核不通过 未审核 审核通过
     */
    private fun initAuditState() {
        viewBinding.run {
            // Someone else's post always gets the full public layout, whatever its review state.
            if (!isMyPublish) {
                initShare(true)
                initBottomBar(true)
                initStatistics(true)
                initCommentList()
                initEditMode(false)
            } else {
                // For the user's own post the status banner is shown; the reason text starts
                // hidden and only state 3 shows it.
                llReason.visibility = View.VISIBLE
                tvReason.visibility = View.GONE
                // State 2 enables everything as for a public post. State 3 shows the reason and
                // the edit/delete row. State 1 hides the counts, the bottom bar and editing. Any
                // other state shows the banner and configures none of the controls.
                when (postData.state) {
                    2 -> {
                        // Both drawables must load for the banner to be styled; if either is null,
                        // initState is skipped and the label text is not set.
                        context.getDrawable(R.drawable.ic_poster_through_small)?.let { green ->
                            context.getDrawable(R.drawable.ic_poster_through)?.let { greenBackground ->
                                initState(
                                    greenBackground,
                                    context.getString(R.string.sc_string_audited),
                                    green
                                )
                            }
                        }

                        initShare(true)
                        initBottomBar(true)
                        initStatistics(true)
                        initCommentList()
                        initEditMode(false)
                    }
                    3 -> {
                        context.getDrawable(R.drawable.ic_poster_no_pass_small)?.let { red ->
                            context.getDrawable(R.drawable.ic_poster_no_pass)?.let { redBackground ->
                                initState(
                                    redBackground,
                                    context.getString(R.string.sc_string_audit_fail2),
                                    red
                                )
                            }
                        }
                        tvReason.text =
                            String.format(
                                getString(R.string.topic_not_through_reason),
                                postData.reason
                            )
                        tvReason.visibility = View.VISIBLE

                        // initCommentList is not called in this branch, so no comment list is
                        // added for state 3.
                        initShare(false)
                        initBottomBar(false)
                        initStatistics(false)
                        initEditMode(true)
                    }
                    1 -> {
                        context.getDrawable(R.drawable.ic_poster_aduit_small)?.let { bule ->
                            context.getDrawable(R.drawable.ic_poster_aduit)?.let { buleBackground ->
                                initState(
                                    buleBackground,
                                    context.getString(R.string.sc_string_to_audit),
                                    bule
                                )
                            }
                        }

                        initShare(false)
                        initBottomBar(false)
                        initStatistics(false)
                        initEditMode(false)
                    }
                }
            }
        }
    }

    /**
     * Sets the banner background and places the icon to the left of the label at its intrinsic
     * size.
     */
    private fun initState(background: Drawable, state: String, icon: Drawable) {
        viewBinding.run {
            llReason.background = background
            tvState.text = state
            tvState.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
    }

    private fun initEditMode(isEdit: Boolean) {
        viewBinding.run {
            if (isEdit) {
                groupLjEditContainer.visibility = View.VISIBLE
                // This delete confirms through CommonDialog and calls deletePost, while
                // handleDelete uses deleteDetail. Success here returns RESULT_CODE_DELETE to the
                // caller instead of posting an event; a failed result does nothing.
                groupLjTvDelete.onClick {
                    val builder = CommonDialog.Builder(this@PostDetailActivity)
                    val deleteDialog = builder.dialog
                    deleteDialog.cancelText = getString(R.string.cancel)
                    deleteDialog.cancelSize = 16
                    builder.setCancelColor(R.color.black_40)
                    deleteDialog.confirmText = getString(R.string.confirm)
                    deleteDialog.confirmSize = 16
                    builder.setConfirmColor(R.color.color_theme_blue)
                    deleteDialog.content = getString(R.string.sc_string_post_delete_dialog_content)
                    deleteDialog.contentSize = 16
                    builder.setContentMargins(
                        this@PostDetailActivity.dip(40),
                        this@PostDetailActivity.dip(25),
                        this@PostDetailActivity.dip(40),
                        this@PostDetailActivity.dip(25)
                    )
                    deleteDialog.clickListener = object :
                        CommonDialog.OnDialogClickListener {
                        override fun onConfirmClick() {
                            postViewModel.deletePost(postData.id).observe(
                                this@PostDetailActivity
                            ) { result ->
                                if (result is Result.Success) {
                                    setResult(RESULT_CODE_DELETE)
                                    finish()
                                }
                            }
                        }

                        override fun onCancelClick() {

                        }

                        override fun onContentInput(input: String?) {

                        }
                    }
                    deleteDialog.showDialog()
                }
                // Opens ReleaseActivity with the post, its plate code and plate name, and the
                // first topic's name. RESULT_OK triggers a fresh fetch, so the edited post
                // replaces postData and the layout is rebuilt.
                groupLjTvEdit.onClick {
                    this@PostDetailActivity.launchWithResult(
                        intentFor<ReleaseActivity>(
                            "EDIT_POST_DATA" to postData,
                            "PLATE_CODE" to postData.plateCode,
                            "TOPIC_NAME" to postData.topicIdAndName?.firstOrNull()?.topicName,
                            "TOPIC_BBS_NAME" to postData.topPlateName,
                        )
                    ) { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            getPostDetail()
                        }
                    }
                }
            } else {
                groupLjEditContainer.visibility = View.GONE
            }
        }

    }

    private fun initCommentList() {
        // The mFragment check means repeated audit-state runs, for example after getPostDetail,
        // add the comment fragment only while mFragment is still null.
        if (mFragment == null) {
            addFragment(
                R.id.lj_fragment_container,
                PostCommentFragment.newInstance(postData.id, true, postData.isOpenComment == 1),
                PostCommentFragment::class.simpleName
            )
        }
    }

    /**
     * Also called from the share and praise handlers after a count changes; each call formats all
     * three counts again from postData.
     */
    fun initStatistics(isShow: Boolean) {
        viewBinding.run {
            if (isShow) {
                groupLjCommentContainer.visibility = View.VISIBLE
                groupLjTvShare.text = getString(R.string.sc_string_share_count).format(postData.shareCount)
                groupLjTvComment.text = getString(R.string.sc_string_comment_count).format(postData.commentCount)
                groupLjTvPraise.text = getString(R.string.sc_string_praise_count).format(postData.praiseCount)

            } else {
                groupLjCommentContainer.visibility = View.GONE
            }
        }
    }

    private fun initBottomBar(isShow: Boolean) {
        viewBinding.ljBbBottom.run {
            if (isShow) {
                visibility = View.VISIBLE
                // resetView runs first because this method runs again on every refresh and the bar
                // is set up anew each time.
                resetView()
                setCommentEnabled(true)
                updateCommentBar(postData.commentCount, 0, postData.isOpenComment, false)
                setCommentNeedLogin(true)

                // Praised status comes from a local row keyed by type 3 and the post id, not from
                // the server: a row means 1, no row means 0.
                val praiseBean = AppDataBase.getInstance(context).postPraiseDao().queryPraise(
                    3,
                    postData.id
                )
                val praise = if (praiseBean == null) 0 else 1

                setPraise(0, praise, 1)
                // Routes the bar's comment, praise and share clicks to the BottomClickListener
                // overrides in this class.
                setBottomClickListener(this@PostDetailActivity)
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun initShare(isShow: Boolean) {
        // The same title button has two roles: it opens the share sheet when sharing is allowed
        // and the bottom delete sheet otherwise.
        titleBar.setRightBtn(R.drawable.ic_share_black) {
            if (isShow) {
                // isMine compares the author id with the logged-in user id and gates the delete
                // action inside the share sheet.
                handleShare(postData.userId == UserCache.getInstance().userId)
            } else {
                handleDelete()
            }
        }
    }

    /**
     * The sheet's confirm button opens a second confirmation popup, and only that popup's confirm
     * calls deleteDetail. The sheet is dismissed as soon as the popup opens.
     */
    private fun handleDelete() {
        val dialog =
            BottomSheetDialog(activity, R.style.Theme_Dialog_BottomSheet)
        val inflate: View = activity.layoutInflater.inflate(
            R.layout.bottom_delete, null
        )
        val cancelButton = inflate.findViewById<View>(R.id.share_btn)
        cancelButton.setOnClickListener {
            ConfirmPopView2(dialog.context, "删除话题后将不可恢复，确认删除？", object : ConfirmPopView2.OnConfirmClickListener {
                override fun onConfirm() {
                    deleteDetail()
                }
            }).showPopupWindow()
            dialog.dismiss()
        }
        val cancel = inflate.findViewById<View>(R.id.share_cancel)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(inflate)
        // Applies the app's grayscale setting to the dialog window.
        GraySetting.getInstance().applyGrayIfEnabled(dialog.window)
        // Makes the sheet container transparent so the inflated layout's own background shows.
        val parent = dialog.delegate
            .findViewById<View>(R.id.design_bottom_sheet)
        parent?.setBackgroundColor(activity.resources.getColor(R.color.transparent))
        dialog.show()
    }

    private fun handleShare(isMine: Boolean) {
        ShareUtil.getInstance().shareListener = object : UMShareListener {
            override fun onStart(media: SHARE_MEDIA?) {
                // The server call runs when sharing starts, not on onResult. Only on success does
                // the local count grow by one and the result intent refresh.
                postViewModel.addShareCount(postData.id).observe(
                    this@PostDetailActivity
                ) { result ->
                    if (result is Result.Success) {
                        postData.shareCount = postData.shareCount + 1
                        initStatistics(true)
                        editPost()
                    }
                }
            }

            override fun onResult(media: SHARE_MEDIA?) {

            }

            override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {

            }

            override fun onCancel(media: SHARE_MEDIA?) {

            }

        }
        val shareUrlSource = postData.url
        val guideInfo = String.format("_xhOutLink=xh&contentType=%d&detailType=3", 41)
        val shareInfo = ShareInfo.getShareInfo(postData)
        shareInfo.apply {
            // Inserts the tracking query right after the first '?' and keeps the existing
            // parameters. 'a/p?id=5' becomes 'a/p?_xhOutLink=xh&contentType=41&detailType=3&id=5',
            // and 'a/p' becomes 'a/p?' plus the same query. A null post URL keeps whatever
            // ShareInfo.getShareInfo set.
            shareUrlSource?.let { url ->
                shareUrl = if (url.contains("?")) {
                    val part1 = url.substring(0, url.indexOf("?", 0) + 1)
                    val part2 = url.substring(part1.length)
                    "$part1$guideInfo&$part2"
                } else {
                    "$url?$guideInfo"
                }
            }
        }
        // The lambda is the sheet's delete action: it asks to confirm, deletes, then dismisses the
        // sheet. The last argument is true only when ConfigUtils.canDeleteComment() and isMine
        // both hold.
        ShareUtil.getInstance().showBottomShareSheet(
            activity, shareInfo, false, false,
            {
                ConfirmPopView2(context, "删除话题后将不可恢复，确认删除？", object : ConfirmPopView2.OnConfirmClickListener {
                    override fun onConfirm() {
                        deleteDetail()
                    }
                }).showPopupWindow()
                ShareUtil.getInstance().dismissDialog()
            },
            ConfigUtils.canDeleteComment() && isMine
        )
    }

    override fun commentIconListener() {
        // Opens the full comment screen. On RESULT_OK it reads the returned praise-count map and
        // passes it to the embedded PostCommentFragment, if one is attached.
        launchWithResult(
            intentFor<PostCommentActivity>(KEY_POST_ID to postData.id, "KEY_OPEN_COMMENT" to (postData.isOpenComment == 1))
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (mFragment is PostCommentFragment) {
                    val map = result.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>
                    (mFragment as PostCommentFragment).updatePraiseCounts(map)
                }
            }
        }
    }

    override fun addCommentListener(input: String?) {
        // Blank or null input is dropped without a request. Otherwise the server's message or
        // error is shown as a toast, and the comment list is not reloaded here.
        if (!TextUtils.isEmpty(input)) {
            commentViewModel.addContentComment(input ?: "", postData.id, "").observe(
                this
            ) { result ->
                if (result is Result.Success) {
                    HToast.showToast(result.data?.msg)
                } else if (result is Result.Error) {
                    HToast.showToast(result.message)
                }
            }
        }

    }

    override fun collectClickListener(isCollect: Int) {

    }

    override fun praiseClickListener(isPraise: Int) {
        // A user who is not logged in is sent to login and no request is made.
        if (!UserCache.getInstance().isLogin) {
            ARouterUtils.openLogin(activity, null, null)
            return
        }
        val praiseBean = AppDataBase.getInstance(context).postPraiseDao().queryPraise(
            3,
            postData.id
        )
        // The toggle direction comes from the local row: no row means add a praise, a row means
        // remove it.
        val isAdd: Boolean = praiseBean == null
        postViewModel.praise(postData.id, isAdd).observe(
            this
        ) { result ->
            if (result is Result.Success) {
                // The count, the local row, the bar icon, the statistics and the result intent
                // change only after the server accepts, so a failed request leaves all of them as
                // they were.
                if (isAdd) {
                    postData.praiseCount = postData.praiseCount + 1
                    AppDataBase.getInstance(context).postPraiseDao()
                        .addPraise(PostPraiseData(3, postData.id))
                } else {
                    postData.praiseCount = postData.praiseCount - 1
                    AppDataBase.getInstance(context).postPraiseDao()
                        .cancelPraise(PostPraiseData(3, postData.id))
                }
                viewBinding.ljBbBottom.setPraise(0, if (isAdd) 1 else 0, 1)
                initStatistics(true)
                editPost()
            }
        }
    }

    /**
     * The bottom bar's share takes the same path as the title-bar share button.
     */
    override fun share() {
        handleShare(postData.userId == UserCache.getInstance().userId)
    }

    override fun skipToCommentList() {

    }

    companion object {
        const val KEY_POST_DATA = "KEY_POST_DATA"
        const val KEY_POST_ID = "KEY_POST_ID"
        const val KEY_MY_PUBLISH = "KEY_MY_PUBLISH"
        /**
         * Returned by the edit-mode delete. RESULT_CODE_EDIT marks the result that editPost sets
         * with the updated PostData.
         */
        const val RESULT_CODE_DELETE = 66
        const val RESULT_CODE_EDIT = 67

        /** Share sheet's delete: asks to confirm, then deletes the post. */
        fun onShareConfirmClick(activity: PostDetailActivity) {
            ConfirmPopView2(activity, "删除话题后将不可恢复，确认删除？", object : ConfirmPopView2.OnConfirmClickListener {
                override fun onConfirm() {
                    activity.deleteDetail()
                }
            }).showPopupWindow()
            ShareUtil.getInstance().dismissDialog()
        }
    }

    /**
     * Only sets the result: the intent carries the current postData under KEY_POST_DATA, and each
     * call replaces the previous result.
     */
    fun editPost() {
        Intent().apply {
            putExtra(KEY_POST_DATA, postData)
            setResult(RESULT_CODE_EDIT, this)
        }
    }

    /**
     * Replaces postData with the server copy and runs the render steps again. A success without
     * obj, or any failure, leaves the screen as it is.
     */
    fun getPostDetail() {
        postViewModel.getPostDetail(postData.id).observe(
            this
        ) { result ->
            if (result is Result.Success) {
                result.data?.obj?.let {
                    postData = it
                    initBaseInfo()
                    initFileList()
                    initAuditState()
                    editPost()
                    statistic()
                }
            }
        }
    }

    /**
     * On success it shows a toast, posts a DeletePostDetailEvent with the post id on the default
     * EventBus, and closes the activity; on failure it only shows a toast.
     */
    fun deleteDetail() {
        postViewModel.deleteDetail(postData.id).observe(
            this
        ) { result ->
            if (result is Result.Success) {
                HToast.showToast("删除成功！")
                EventBus.getDefault().post(DeletePostDetailEvent(postData.id))
                finish()
            } else {
                HToast.showToast("删除失败")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the share SDK receives the results from the screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When the manager reports that it handled the back press from fullscreen, the activity
        // stays open.
        if (XYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases only when the shared manager's current video carries this screen's tag.
        if (XYVideoManager.instance().playTag == getVideoPlayerTag()) {
            XYVideoManager.releaseAllVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        // Captured before pausing so onResume knows whether to resume.
        isPlaying = XYVideoManager.instance().isPlaying
        if (isPlaying && XYVideoManager.instance().playTag == getVideoPlayerTag()) {
            XYVideoManager.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPlaying && XYVideoManager.instance().playTag == getVideoPlayerTag()) {
            XYVideoManager.onResume()
        }
    }
}
