/*
 * Lets a user compose a forum post with a title, body, optional location, topic, forum (plate) and
 * up to nine images or one video, for a new post or for editing an existing one. initData fills
 * the form and the media grid from an edited post, and initWidget wires the text watchers, pickers
 * and submit button. Media picked in the gallery, camera or preview screen comes back through
 * onActivityResult or onPictureResult and rewrites the adapter list. On submit, files without a
 * server id are uploaded first through the view model. Their returned ids are joined with the ids
 * already known, and the joined list goes to saveOrUpdateMyContent; publicBtnEnable stops a second
 * submit while this runs.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.service.AMapLocationService
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.common.widget.LoadingDialog
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchWithResult
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.basic.dao.model.response.strait.UploadFileResponse
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureConfig
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.UUID
import net.dravator.topics.R
import net.dravator.topics.adapter.MediaFilesAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.TopicActivityReleaseBinding
import net.dravator.topics.utils.FileStorageUtil
import net.dravator.topics.viewmodel.CreateDynamicsViewModel
import net.dravator.topics.widget.dialog.ChoosePlateDialog
import net.dravator.topics.widget.dialog.ChooseTopicDialog
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 发布动态界面
 */
@Route(path = "/topics/ReleaseActivity")
class ReleaseActivity : BaseTitleActivity<TopicActivityReleaseBinding>() {

    /**
     * These lazy values read their intent extras on first access, so they must not be touched
     * before the activity has its intent.
     */
    private val defaultTopicId: String? by lazy { topicIdExtra() }
    private val defaultTopicName: String? by lazy { topicNameExtra() }
    private val defaultBbsName: String? by lazy { bbsNameExtra() }
    private val editPostData: PostData? by lazy { editPostExtra() }
    /**
     * Assigned in showMediaDialog each time the sheet opens; the sheet's button listeners dismiss
     * it through this field, so they depend on that assignment having happened.
     */
    private lateinit var selectMediaDialog: CommonDialogFragment
    /**
     * Topic id sent with the post; it is set from the intent, from an edited post or from
     * ChooseTopicDialog.
     */
    @JvmField
    var selectTopicId: String? = null
    /**
     * Forum code sent with the post and used for uploads; topic selection and submit are refused
     * while it is null or empty.
     */
    @JvmField
    var plateCode: String? = null
    /**
     * Guard against double submission: submit clears it, and dismissLoadingDialog or the
     * oversized-video check sets it back.
     */
    private var publicBtnEnable: Boolean = true
    private var loadingDialog: Dialog? = null

    //存储上传文件的本地地址和资源id
    //key:本地路径、value:资源id
    private val uploadFileHashMap = HashMap<String, String>()

    /**
     * The view model returns a new LiveData for each call, so every save or upload is observed
     * separately from earlier ones.
     */
    private val viewModel: CreateDynamicsViewModel by viewModels()

    /**
     * Only the delete icon and the image area of each grid item report clicks, and both go to
     * onMediaItemChildClick.
     */
    private val mediaFilesAdapter = MediaFilesAdapter().apply {
        addChildClickViewIds(R.id.iv_del, R.id.iv_image)
        setOnItemChildClickListener(::onMediaItemChildClick)
    }

    /**
     * Built on first use and then reused; tv_left only closes the dialog, tv_right finishes the
     * activity and discards the draft.
     */
    val exitDialog: CommonDialogFragment by lazy {
        CommonDialogFragment.Builder()
            .apply { layoutId = R.layout.sc_dialog_layout_exit }
            .create {
                it.findViewById<View>(R.id.tv_left).setOnClickListener(onExitCancelClick())
                it.findViewById<View>(R.id.tv_right)
                    .setOnClickListener(onExitConfirmClick())
            }
    }


    fun topicIdExtra() = intent.getStringExtra("TOPIC_ID")

    fun topicNameExtra() = intent.getStringExtra("TOPIC_NAME")

    fun bbsNameExtra() = intent.getStringExtra("TOPIC_BBS_NAME")

    fun editPostExtra() = intent.getParcelableExtra<PostData>("EDIT_POST_DATA")

    /**
     * Runs on an upload or save error, so the user can retry after seeing the error toast.
     */
    private fun dismissLoadingDialog(){
        loadingDialog?.dismiss()
        //允许点击提交按钮
        publicBtnEnable = true
        viewBinding.tvSubmit.isEnabled = true
    }

    fun onExitConfirmClick() = View.OnClickListener { finish() }

    fun onExitCancelClick() = View.OnClickListener { exitDialog.dismiss() }

    /**
     * Only an edited post is restored here; for a new post the grid holds just the add-button
     * entry.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        editPostData?.let {
            // Only the first topic of the post is shown and kept as selectTopicId; any other
            // topics are ignored.
            val topicInfo = it.topicIdAndName?.firstOrNull()
            topicInfo?.let { info ->
                selectTopicId = info.topicId
                viewBinding.tvTopic.text = getString(R.string.lj_topic_name_format, info.topicName)
            }

            viewBinding.etTitle.setText(it.title)
            viewBinding.etDesc.setText(it.content)
            viewBinding.tvLocation.setText(it.address)

            val selectedMedia = ArrayList<SelectedMediaData>()
            var hasSelectedVideo = false
            // Each existing file is recorded in uploadFileHashMap (path to id), so that if the
            // gallery returns the same path again onActivityResult can reattach its id and submit
            // will not upload it again.
            it.files?.forEach { post ->
                uploadFileHashMap[post.path!!] = post.id!!
                // A server fileType of 1 maps to an image; every other value is treated as a
                // video.
                val mediaType: Int =
                    if (post.fileType == 1) PictureMimeType.ofImage() else PictureMimeType.ofVideo()
                val media = LocalMedia().apply {
                    path = post.path
                    mimeType =
                        if (post.fileType == 1) PictureMimeType.ofImage() else PictureMimeType.ofVideo()
                }
                val selectedMediaData = SelectedMediaData(mediaType, media, post.id)
                if (selectedMediaData.mediaType == PictureMimeType.ofVideo()) {
                    //如果有选择过视频了,则不显示最后一个条目---添加按钮
                    hasSelectedVideo = true
                }

                selectedMedia.add(selectedMediaData)
            }
            // Example: a post with 3 images yields 3 items, and then a 4th add-button item; a post
            // with one video gets no add button.
            mediaFilesAdapter.setList(selectedMedia)
            //没有视频且条目数小于9 则添加一个条目到最后显示添加按钮
            if (!hasSelectedVideo && mediaFilesAdapter.itemCount < MAX_SELECT_IMG_NUM) {
                mediaFilesAdapter.addData(SelectedMediaData(0))
            }
        } ?: run {
            // This branch runs only when no post was passed for editing.
            mediaFilesAdapter.setList(listOf(SelectedMediaData(0)))
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // A forum code passed in by the caller preselects the forum, which also allows topic
        // selection without opening the forum dialog.
        plateCode = intent.getStringExtra("PLATE_CODE")
        titleBar.visibility = View.VISIBLE
        titleBar.setTitle(getString(R.string.release))
        titleBar.setLeftBtn(R.drawable.ic_back_black) { showExitDialog() }
        viewDivider.visibility = View.GONE
        defaultTopicId?.let {
            selectTopicId = it
        }
        defaultTopicName?.let {
            viewBinding.tvTopic.text = it
        }
        defaultBbsName?.let {
            viewBinding.tvBbs.text = it
        }

        // The title and description watchers both recompute the submit button style; the
        // description watcher also refreshes the character counter.
        viewBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updatePublishButtonEnable()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        viewBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The counter shows the trimmed length against 10000, e.g. "  abc " shows 3; this
                // watcher does not limit the input.
                val length = viewBinding.etDesc.text.toString().trim().length
                viewBinding.tvWordNum.text =
                    getString(R.string.page_num_format, length, 10000)
                updatePublishButtonEnable()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        viewBinding.tvLocation.setOnClickListener(::onLocationClick)
        viewBinding.tvTopic.setOnClickListener { onTopicClick(viewBinding, it) }
        viewBinding.tvBbs.setOnClickListener { onPlateClick(viewBinding, it) }

        val recyclerView = viewBinding.recyclerView
        recyclerView.adapter = mediaFilesAdapter

        // The check keeps a second 9dp grid divider from stacking if the widget setup runs again
        // on the same RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            //添加分割线
            recyclerView.addItemDecoration(
                GridItemDecoration(
                    DeviceUtils.dpToPx(
                        recyclerView.context,
                        9F
                    ).toInt(), 0
                )
            )
        }

        viewBinding.tvSubmit.setOnClickListener { onSubmitClick(viewBinding, it) }
        mediaFilesAdapter.setList(listOf(SelectedMediaData(0)))
    }

    fun onLocationClick(view: View) {
        // The location picker is looked up through the router; if no service is registered,
        // navigation returns null and nothing opens.
        ARouter.getInstance().navigation(AMapLocationService::class.java)?.skipLocationPointSelect(
            this, if (AppThemeInstance.getInstance()
                    .themeColorCode == 0
            )
                R.color.color_theme_blue else R.color.color_theme_red, true
        ) { _, _, address, _ ->
            if (address.isNullOrEmpty().not()) {
                // An empty or null address leaves the field's earlier text in place.
                viewBinding.tvLocation.text = address
            }
        }
    }

    fun onTopicClick(binding: TopicActivityReleaseBinding, view: View) {
        // Topics are listed per forum, so choosing a forum must come first.
        if (plateCode.isNullOrEmpty()) {
            HToast.showFormatted("请先选择论坛")
            return
        }
        DeviceUtils.hideKeyboard(this, binding.etTitle)
        val chooseTopicDialog = ChooseTopicDialog().apply {
            // The current topic id is passed in so the dialog can start from the present choice.
            selectTopicId?.let { topicKeyword = it }
            plateCode?.let { plateId = it }
            topicListener = object : ChooseTopicDialog.OnChooseTopicListener {
                override fun onChooseTopic(topicId: String, topicName: String?) {
                    selectTopicId = topicId
                    binding.tvTopic.text = getString(R.string.lj_topic_name_format, topicName)
                }
            }
        }
        chooseTopicDialog.showDialog(supportFragmentManager)
    }

    fun onPlateClick(binding: TopicActivityReleaseBinding, view: View) {
        // When the caller fixed the forum by name, the forum cannot be changed here.
        if (!defaultBbsName.isNullOrEmpty()) return
        //隐藏键盘
        DeviceUtils.hideKeyboard(this, binding.etTitle)
        ChoosePlateDialog().apply {
            plateCode?.let {
                selectPlateName = it
            }
            plateListener = object : ChoosePlateDialog.OnChoosePlateListener {
                override fun onChooseCommunity() {
                    binding.tvBbs.text = selectPlateName
                    // the dialog hands on the chosen plate's name; the post goes to that plate's code
                    plateCode = plateAdapter.data.firstOrNull { it.name == selectPlateName }?.code
                }
            }
        }.showDialog(supportFragmentManager)
    }

    /**
     * The checks run in this order: login, non-blank title, non-blank description, chosen forum,
     * then the double-submit guard. The first failing check shows its field's hint as a toast and
     * stops.
     */
    fun onSubmitClick(binding: TopicActivityReleaseBinding, view: View) {
        if (!UserCache.getInstance().isLogin) {
            //没有登录
            ARouterUtils.toLogin(activity, null, null)
            return
        }
        if (binding.etTitle.text.toString().trim().isEmpty()) {
            HToast.showFormatted(binding.etTitle.hint.toString())
            return
        }
        if (binding.etDesc.text.toString().trim().isEmpty()) {
            HToast.showFormatted(binding.etDesc.hint.toString())
            return
        }
        if (plateCode.isNullOrEmpty()) {
            HToast.showFormatted(binding.tvBbs.hint.toString())
            return
        }
        if (!publicBtnEnable) return
        submit()

    }

    /**
     * 选择的媒体文件item点击回调
     */
    fun onMediaItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        // The path list is read before any removal; it is used only for the preview intent.
        val mediaAdapter = adapter as MediaFilesAdapter
        val pathList = mediaAdapter.getPathList()
        //点击删除按钮
        if (v.id == R.id.iv_del) {
            // After a delete the add button comes back if it was missing. Example: 9 images with
            // no button, delete one, leaves 8 images plus the button.
            mediaAdapter.removeAt(position)
            val existAdd = mediaAdapter.data.find { data -> data.isAddBtn }
            if (existAdd == null) {
                mediaAdapter.addData(SelectedMediaData(0))
            }
            return
        }

        val mediaFile = mediaAdapter.getItem(position) as SelectedMediaData
        //点击添加按钮
        if (mediaFile.isAddBtn) {
            showMediaDialog()
            return
        }
        // The preview screen gets every path, the tapped item's media type and its position, and
        // may delete items; its answer is applied by onPictureResult.
        val pairs = arrayOf(
            "MEDIA_LIST" to pathList,
            "MEDIA_TYPE" to mediaFile.mediaType,
            "SELECT_INDEX" to position,
            "SHOW_DEL_BTN" to true
        )

        launchWithResult(AnkoInternals.createIntent(this, MediaPreviewActivity::class.java, pairs)) {
            onPictureResult(adapter, it)
        }

    }


    /**
     * 打开图片选择器
     * @param chooseType Int 选择类型
     */
    private fun openPictureSelector(chooseType: Int, maxNums: Int, selectedList: List<LocalMedia>) {
        //打开图片选择器
        PictureSelector.create(this)
            .openGallery(chooseType)
            .maxSelectNum(maxNums)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(true)
            .isCamera(true)
            //裁剪图片是否可播放动画
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .selectionMedia(selectedList)
            .previewEggs(true)
            .minimumCompressSize(1000)//小于多少kb的图片不压缩
            .recordVideoSecond(120)
            //结果回调onActivityResult code
            .forResult(PictureConfig.CHOOSE_REQUEST)

    }

    /**
     * A null editPostData id is sent for a new post, and ids is a comma-separated file id list,
     * empty when the post has no media.
     */
    private fun saveOrUpdateMyContent(ids: String = "") {
        val dataLiveData = viewModel.saveOrUpdateMyContent(
            editPostData?.id,
            plateCode,
            selectTopicId,
            viewBinding.etTitle.text.toString().trim(),
            viewBinding.etDesc.text.toString().trim(),
            viewBinding.tvLocation.text.toString().trim(),
            ids
        )
        dataLiveData.observe(this, { result ->
            when {
                // Loading shows the dialog; success closes the screen with RESULT_OK; an error
                // re-enables submitting.
                result == Result.Loading -> {
                    showLoadingDialog()
                }
                result is Result.Success -> {
                    HToast.showFormatted("发布成功")
                    setResult(RESULT_OK)
                    finish()
                }
                result is Result.Error -> {
                    result.showErrorToast()
                    dismissLoadingDialog()
                }
            }
        })
    }

    /**
     * 选择返回对应的回调
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker and camera results leave the grid unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 选取成功
                val selectList: MutableList<LocalMedia>? =
                    PictureSelector.obtainMultipleResult(data)
                //首先把原图片放进去
                val tempList = ArrayList<SelectedMediaData>()
                // One video in the result hides the add button; with images only, the button is
                // added while fewer than 9 items are present.
                var hasVideo = false
                selectList!!.forEach { media ->
                    tempList.add(
                        SelectedMediaData(
                            media.mimeType,
                            media,
                            uploadFileHashMap[media.path]
                        )
                    )

                    if (media.mimeType == PictureMimeType.ofVideo()) {
                        //如果有选择过视频了,则不显示最后一个条目---添加按钮
                        hasVideo = true
                    }
                }
                //如果有视频选择、或者集合已经达到了九张图片,则不显示添加条目了
                if (tempList.size < MAX_SELECT_IMG_NUM && !hasVideo) {
                    tempList.add(SelectedMediaData(0))
                }

                mediaFilesAdapter.setList(tempList)
            }else if(requestCode == PictureConfig.REQUEST_CAMERA){
                // 拍照返回
                val selectList: MutableList<LocalMedia>? =
                    PictureSelector.obtainMultipleResult(data)
                // Each photo is inserted just before the last item, the add button. Example: 8
                // images plus button is 9 items; inserting at index 8 makes 10 items, and index 9,
                // the trailing button, is removed so the grid holds exactly 9 images.
                selectList!!.forEach { media ->
                    val lastIndex = mediaFilesAdapter.itemCount -1
                    mediaFilesAdapter.addData(lastIndex,SelectedMediaData(media.mimeType, media))
                    if(mediaFilesAdapter.itemCount > MAX_SELECT_IMG_NUM){
                        mediaFilesAdapter.removeAt(MAX_SELECT_IMG_NUM)
                    }
                }
            }
        }


    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        // Camera output is handled in onActivityResult under REQUEST_CAMERA.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .compress(true)
            .forResult(PictureConfig.REQUEST_CAMERA)//结果回调onActivityResult code
    }

    private fun showMediaDialog() {
        // If the first grid item is an image, an image-only sheet is shown so images and video are
        // not mixed; the add-button entry alone counts as no image.
        val hasImg =
            mediaFilesAdapter.data.isNotEmpty() && mediaFilesAdapter.data[0].mediaType == PictureMimeType.ofImage()
        //选择
        selectMediaDialog = CommonDialogFragment.Builder()
            .apply { layoutId = if (hasImg) R.layout.sc_dialog_layout_choose_image else R.layout.sc_dialog_layout_choose_media }
            .apply { cancelable = true }
            .apply { gravity = Gravity.BOTTOM }
            .apply { animationStyle = R.style.ActionSheetDialogAnimation }
            .apply { canceledOnTouchOutside = true }
            .create { initMediaDialogView(it) }

        selectMediaDialog.showDialog(this.supportFragmentManager)
    }


    /**
     * The sheet's take, image, video and cancel buttons each close the sheet after starting their
     * action.
     */
    fun initMediaDialogView(view: View) {
        view.findViewById<Button>(R.id.btn_take).setOnClickListener(onTakePhotoClick())
        view.findViewById<Button>(R.id.line_two).setOnClickListener(onPickImageClick())
        view.findViewById<Button>(R.id.line_three).setOnClickListener(onPickVideoClick())
        view.findViewById<View>(R.id.btnCancel).setOnClickListener(onCancelMediaDialogClick())
    }

    fun onTakePhotoClick() = View.OnClickListener {
        takePhoto()
        selectMediaDialog.dismiss()
    }

    fun onPickImageClick() = View.OnClickListener {
        openPictureSelector(
            PictureMimeType.ofImage(), MAX_SELECT_IMG_NUM,
            mediaFilesAdapter.getMediaList().filterNotNull()
        )
        selectMediaDialog.dismiss()
    }

    fun onPickVideoClick() = View.OnClickListener {
        // A video pick starts with nothing preselected and allows one file.
        openPictureSelector(PictureMimeType.ofVideo(), MAX_SELECT_VIDEO_NUM, ArrayList())
        selectMediaDialog.dismiss()
    }

    fun onCancelMediaDialogClick() = View.OnClickListener { selectMediaDialog.dismiss() }

    fun showExitDialog() {
        // The check stops the exit dialog fragment from being shown twice on repeated back
        // presses.
        if (!exitDialog.isVisible) {
            exitDialog.showDialog(supportFragmentManager)
        }
    }

    private fun showLoadingDialog(){
        // Loading can be emitted once by the upload and again by the save; the check keeps a
        // single dialog on screen.
        val show = loadingDialog?.isShowing ?: false
        if(show)return
        //显示加载动画
        loadingDialog = LoadingDialog.showLoadingWithOptions(
            this,
            "正在提交...",
            false
        ) { }
    }

    /**
     * Only the background changes here: the theme color when both trimmed fields have text,
     * otherwise the disabled style. The button stays clickable, and onSubmitClick repeats the
     * checks.
     */
    internal fun updatePublishButtonEnable() {
        val titleLen = viewBinding.etTitle.text.toString().trim().length
        val descLen = viewBinding.etDesc.text.toString().trim().length
        if (titleLen != 0 && descLen != 0) {
            if (AppThemeInstance.getInstance()
                    .treadAsBlue()
            ) {
                viewBinding.tvSubmit.setBackgroundResource(R.drawable.btn_blue)
            } else {
                viewBinding.tvSubmit.setBackgroundResource(R.drawable.btn_red)
            }
        } else {
            viewBinding.tvSubmit.setBackgroundResource(R.drawable.btn_disable)
        }
    }

    /**
     * Back press asks for confirmation through the exit dialog instead of finishing at once.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * 提交参数
     */
    private fun submit() {
        // Cleared before any work, so taps during uploading are ignored by onSubmitClick.
        publicBtnEnable = false
        val mediaFiles = mediaFilesAdapter.getPathList()
        // No media at all means no upload; the post is saved with an empty id list.
        if (mediaFiles.isEmpty()) {
            saveOrUpdateMyContent()
            return
        }

        //未上传
        val unUploadMedia = ArrayList<SelectedMediaData>()
        //已经上传过了
        val uploadedMedia = ArrayList<SelectedMediaData>()

        // Items split by whether a server id is present; the add-button entry is skipped in both
        // passes.
        mediaFilesAdapter.data.forEach {
            if (!it.isAddBtn && TextUtils.isEmpty(it.id)) {
                unUploadMedia.add(it)
            }
        }

        mediaFilesAdapter.data.forEach {
            if (!it.isAddBtn && !TextUtils.isEmpty(it.id)) {
                uploadedMedia.add(it)
            }
        }

        //如果全部是已经上传的，则直接保存或者修改动态
        var ids = ""

        // Known ids are joined with commas and no trailing comma. Example: ids "a" and "b" give
        // "a,b".
        uploadedMedia.forEachIndexed { i, media ->
            val b = i < uploadedMedia.size - 1
            ids = ids + media.id + if (b) {
                ","
            } else {
                ""
            }
        }
        if (unUploadMedia.isEmpty()) {
            //如果没有未上传的文件
            saveOrUpdateMyContent(ids)
            return
        }

        // list keeps the same order as unUploadMedia. Content-URI videos are copied to a cache
        // file named by a random UUID so they can be read as a file; all other items keep their
        // path.
        val list = ArrayList<String?>()
        for (i in unUploadMedia.indices) {
            unUploadMedia[i].apply {
                if (mediaType == PictureMimeType.ofVideo() && PictureMimeType.isContent(path)) {
                    list.add(
                        FileStorageUtil.copyUriToCache(
                            context,
                            Uri.parse(path),
                            UUID.randomUUID().toString()
                        )
                    )
                } else
                    list.add(path)
            }
        }

        for (i in unUploadMedia.indices) {
            // When the cache copy gave null, the original path is checked instead; missing files
            // or non-files skip the size check.
            val file  = File(list[i] ?: unUploadMedia[i].path!!)
            if(file.exists() && file.isFile){
                // The limit is 500 * 1024 * 1024 = 524,288,000 bytes and applies to videos only;
                // one oversized video cancels the whole submit and allows submitting again.
                if ((unUploadMedia[i].mediaType == PictureMimeType.ofVideo()) && file.length() > 500 * 1024 * 1024
                ) {
                    HToast.showFormatted("视频文件已超过500M,请重新选择")
                    publicBtnEnable = true
                    return
                }
            }
        }


        // Uploads are sent under the forum code; onSubmitClick has already refused an empty code.
        plateCode?.let {
            val fileUploadLiveData = viewModel.uploadFile(
                it,
                list as ArrayList<Any>
            )
            fileUploadLiveData.observe(this, { result ->
                when {
                    result == Result.Loading -> {
                        showLoadingDialog()
                    }
                    result is Result.Success -> {
                        val uploadFileResponse = result.data as UploadFileResponse?
                        uploadFileResponse?.let { res ->
                            res.list?.let { fileList ->
                                if (fileList.isNotEmpty()) {
                                    // Uploaded ids go after the known ones. Example: known "a,b"
                                    // plus returned x and y give "a,b,x,y"; with no known ids the
                                    // result is "x,y".
                                    ids = if (TextUtils.isEmpty(ids)) "" else "$ids,"
                                    val stringBuilder = StringBuilder(ids)
                                    fileList.forEachIndexed { i, post ->
                                        val b = i < fileList.size - 1
                                        stringBuilder.append(post.id).append(if (b) "," else "")
                                    }
                                    ids = stringBuilder.toString()
                                }
                            }
                        }
                        // The save runs even when the response or its list is null or empty, then
                        // with only the known ids.
                        saveOrUpdateMyContent(ids)
                    }
                    result is Result.Error -> {
                        //提交失败
                        result.showErrorToast()
                        dismissLoadingDialog()
                    }
                }
            })
        }

    }

    companion object {
        const val MAX_SELECT_IMG_NUM = 9
        const val MAX_SELECT_VIDEO_NUM = 1

        /**
         * Applies the preview screen's answer: only items whose path is still in MEDIA_LIST
         * survive, kept in the adapter's own order.
         */
        @JvmStatic
        fun onPictureResult(adapter: BaseQuickAdapter<*, *>,result: ActivityResult){
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null && data.hasExtra("MEDIA_LIST")) {
                    val mediaList: ArrayList<String>? =
                        data.getStringArrayListExtra("MEDIA_LIST")
                    if (mediaList != null) {
                        // An empty list means every item was deleted in the preview, so only the
                        // add button remains.
                        if(mediaList.isEmpty()){
                            (adapter as MediaFilesAdapter).setList(listOf(SelectedMediaData(0)))
                        }else{
                            val mediaAdapter = adapter as MediaFilesAdapter
                            val newList = ArrayList<SelectedMediaData>()

                            val itemList = mediaAdapter.data
                            itemList.forEach { bean ->
                                //过滤出为空的
                                if (!bean.isAddBtn) {
                                    if (mediaList.contains(bean.path)) {
                                        newList.add(bean)
                                    }
                                }
                            }
                            mediaAdapter.setList(newList)
                            // The add button returns while fewer than 9 items remain, e.g. 5 kept
                            // items give 5 plus the button.
                            if (newList.size < MAX_SELECT_IMG_NUM) {
                                mediaAdapter.addData(SelectedMediaData(0))
                            }
                        }
                    }
                }
            }
        }
    }
}
