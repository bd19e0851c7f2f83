/*
 * Lets the user write a post with pictures or one video and publish it, either new or as an edit
 * of an existing post. initWidget wires the title bar, the word counter and a three-column grid,
 * seeding the grid with the edited post's files and recording their ids in uploadedFiles. Every
 * change to the files goes through showSelection, which rebuilds the list and decides on the add
 * tile; picker and camera results arrive in onActivityResult. submit uploads only files without an
 * id, then save sends the text with all ids and finishes with RESULT_OK. Handlers that dismiss
 * mediaDialog need showMediaDialog to have run first.
 */
package net.dravator.topics.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchWithResult
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.basic.dao.model.response.strait.UploadFileResponse
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureConfig
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import net.dravator.topics.R
import net.dravator.topics.adapter.MediaFilesAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.ScActivityCreateDynamicsBinding
import net.dravator.topics.viewmodel.CreateDynamicsViewModel
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 发表看法: a post on a topic of a plate ("TOPIC_ID", "TOPIC_NAME", "PLATE_CODE"), with "EDIT_HINT" as the
 * input's hint, and pictures or one video picked from the album or camera; "EDIT_POST_DATA" edits that post,
 * keeping its files. Leaving asks first. Finishes with RESULT_OK once saved.
 */
@Route(path = "/topics/CreateDynamicsActivity")
class CreateDynamicsActivity : BaseTitleActivity<ScActivityCreateDynamicsBinding>() {

    private val viewModel: CreateDynamicsViewModel by viewModels()
    /**
     * Resolved on first use. When null, the screen starts empty and save sends a null post id.
     */
    private val editPostData: PostData? by lazy { CreateDynamicsSupplier(this, 4).invoke() as PostData? }
    /**
     * Built once, so showExitDialog checks isVisible on the same instance and does not stack a
     * second dialog.
     */
    private val exitDialog: CommonDialogFragment by lazy { CreateDynamicsSupplier(this, 5).invoke() as CommonDialogFragment }
    /**
     * Each showMediaDialog call assigns a fresh dialog, and the handlers below dismiss the one
     * shown last. Reading it before the first call throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaDialog: CommonDialogFragment

    /** Local path to the id of a file already uploaded (the edited post's files). */
    private val uploadedFiles = HashMap<String, String>()

    @JvmField
    val mediaFilesAdapter = MediaFilesAdapter().apply {
        // Only clicks on these two child views reach the listener set on the next line.
        addChildClickViewIds(R.id.iv_del, R.id.iv_image)
        setOnItemChildClickListener(CreateDynamicsListener(this@CreateDynamicsActivity, 1))
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setLeftBtn(R.drawable.ic_back_black, CreateDynamicsClickListener(this, 5))
        titleBar.setRightBtnOnlyText(R.string.release)
        // Publishing runs submit, which returns silently when the trimmed text is empty.
        titleBar.setRightBtnOnClickListen { submit() }
        (CreateDynamicsSupplier(this, 0).invoke() as String?)?.let { viewBinding.etContent.hint = it }
        // An explicit topic name wins. Otherwise an edited post shows its first topic's name, and
        // with neither, the label keeps its layout text.
        val topicName = CreateDynamicsSupplier(this, 2).invoke() as String?
            ?: editPostData?.topicIdAndName?.firstOrNull()?.topicName
        if (!topicName.isNullOrEmpty()) {
            viewBinding.scTopic.text = getString(R.string.lj_topic_name_format, topicName)
        }
        viewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Passes the trimmed length and 10000 to the format; for "  hi " that is 2 and
                // 10000. The watcher is attached before the edited post's text is set below, so
                // that setText fills in the counter too.
                viewBinding.tvWordNum.text =
                    getString(R.string.page_num_format, s.toString().trim().length, 10000)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerView.adapter = mediaFilesAdapter
        val selected = ArrayList<SelectedMediaData>()
        editPostData?.let { post ->
            viewBinding.etContent.setText(post.content)
            // Each existing file is keyed by path to its id. When the picker later returns that
            // path, onActivityResult reattaches the id and submit does not upload it again. Path
            // and id must both be non-null here, or !! throws.
            post.files?.forEach { file ->
                uploadedFiles[file.path!!] = file.id!!
                // fileType 1 means picture; any other value is treated as video.
                val type = if (file.fileType == 1) PictureMimeType.ofImage() else PictureMimeType.ofVideo()
                selected.add(SelectedMediaData(type, LocalMedia().apply { path = file.path; mimeType = type }, file.id))
            }
        }
        // Runs for a new post too, where the empty list leaves showSelection to decide on the add
        // tile alone.
        showSelection(selected)
    }

    /** The picked files, then the add tile while there is room (nine pictures, or no video). */
    private fun showSelection(selected: List<SelectedMediaData>) {
        // Copies the list, so appending the tile never alters the caller's list, such as the
        // filtered adapter data.
        val list = ArrayList(selected)
        // A single video entry suppresses the tile whatever the count, as does reaching the
        // picture cap.
        if (list.size < ReleaseActivity.MAX_SELECT_IMG_NUM && list.none { it.mediaType == PictureMimeType.ofVideo() }) {
            list.add(SelectedMediaData(0))
        }
        mediaFilesAdapter.setList(list)
    }

    /**
     * Back does not call super, so it never finishes the screen by itself; it only opens the exit
     * dialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    fun showExitDialog() {
        if (!exitDialog.isVisible) {
            exitDialog.showDialog(supportFragmentManager)
        }
    }

    private fun showMediaDialog() {
        // With pictures already picked only more pictures may be added.
        val hasImage = mediaFilesAdapter.data.isNotEmpty() && mediaFilesAdapter.data[0].mediaType == PictureMimeType.ofImage()
        // Only the first entry is checked to pick the image-only layout. Each open builds a new
        // dialog instance.
        mediaDialog = CommonDialogFragment.Builder()
            .apply { layoutId = if (hasImage) R.layout.sc_dialog_layout_choose_image else R.layout.sc_dialog_layout_choose_media }
            .apply { cancelable = true }
            .apply { gravity = Gravity.BOTTOM }
            .apply { animationStyle = R.style.ActionSheetDialogAnimation }
            .apply { canceledOnTouchOutside = true }
            .create(CreateDynamicsListener(this, 1))
        mediaDialog.showDialog(supportFragmentManager)
    }

    private fun openPictureSelector(chooseType: Int, maxNums: Int, selectedList: List<LocalMedia>) {
        // Opens the album in multiple mode with the given kind and cap, with the camera tile,
        // compression, no crop and no GIFs. selectionMedia pre-ticks the current files, so the
        // returned list is the whole new selection.
        PictureSelector.create(this)
            .openGallery(chooseType)
            .maxSelectNum(maxNums)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)
            .previewVideo(true)
            .isCamera(true)
            .enableCrop(false)
            .compress(true)
            .isGif(false)
            .selectionMedia(selectedList)
            .recordVideoSecond(120)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result with no list, leaves the grid as it is.
        if (resultCode != RESULT_OK) return
        val picked = PictureSelector.obtainMultipleResult(data) ?: return
        // Paths from the edited post get their uploaded id back from uploadedFiles, so only new
        // files lack an id.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // the picker returns the whole selection, so the grid is rebuilt from it
            showSelection(picked.map { SelectedMediaData(it.mimeType, it, uploadedFiles[it.path]) })
        } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
            // A camera shot returns only the new picture, so it is appended to the current files
            // (without the add tile) and the total is cut to the picture cap. With the cap already
            // full, the new shot is the entry cut off.
            val selected = mediaFilesAdapter.data.filter { !it.isAddBtn } + picked.map { SelectedMediaData(it.mimeType, it) }
            showSelection(selected.take(ReleaseActivity.MAX_SELECT_IMG_NUM))
        }
    }

    /** Uploads the files not yet uploaded, then saves the post with every file's id; an empty text sends nothing. */
    private fun submit() {
        // Whitespace-only text counts as empty and sends nothing, with no message.
        val content = viewBinding.etContent.text.toString().trim()
        if (content.isEmpty()) return
        val files = mediaFilesAdapter.data.filter { !it.isAddBtn }
        // A file counts as uploaded when its id is non-empty. Two edited-post files plus one new
        // picture give two uploaded ids and one file to upload.
        val uploaded = files.filter { !TextUtils.isEmpty(it.id) }.map { it.id!! }
        val toUpload = files.filter { TextUtils.isEmpty(it.id) }
        if (toUpload.isEmpty()) {
            save(content, uploaded)
            return
        }
        // The upload uses the supplier's string, or an empty string when it is null.
        viewModel.uploadFile(
            CreateDynamicsSupplier(this, 3).invoke() as String? ?: "",
            toUpload.map { it.path } as ArrayList<Any>
        ).observe(this) { result ->
            when (result) {
                is Result.Success<*> -> {
                    // Entries without an id are dropped, and a null response yields none, so the
                    // save still runs with the earlier ids. Old ids come first, whatever their
                    // order in the grid.
                    val ids = (result.data as UploadFileResponse?)?.list?.mapNotNull { it.id } ?: emptyList()
                    save(content, uploaded + ids)
                }
                is Result.Error -> result.showErrorToast()
                else -> {}
            }
        }
    }

    private fun save(content: String, fileIds: List<String>) {
        val post = editPostData
        // The ids are joined with commas, so ["a","b"] becomes "a,b", and no files give an empty
        // string.
        viewModel.saveOrUpdateMyContent(
            post?.id,
            CreateDynamicsSupplier(this, 3).invoke() as String?,
            CreateDynamicsSupplier(this, 1).invoke() as String? ?: post?.topicIdAndName?.firstOrNull()?.topicId,
            null,
            content,
            null,
            fileIds.joinToString(",")
        ).observe(this) { result ->
            when (result) {
                is Result.Success<*> -> {
                    HToast.showFormatted("发布成功")
                    // Only success sets the result and finishes. After an error the text and files
                    // stay, and a retry uploads the new files again, because their ids were never
                    // stored in the grid.
                    setResult(RESULT_OK)
                    finish()
                }
                is Result.Error -> result.showErrorToast()
                else -> {}
            }
        }
    }

    /**
     * Each function takes the activity as a parameter; the intent readers return null for absent
     * extras.
     */
    companion object {
        @JvmStatic
        fun readEditHint(activity: CreateDynamicsActivity): String? = activity.intent.getStringExtra("EDIT_HINT")

        @JvmStatic
        fun readTopicId(activity: CreateDynamicsActivity): String? = activity.intent.getStringExtra("TOPIC_ID")

        @JvmStatic
        fun readTopicName(activity: CreateDynamicsActivity): String? = activity.intent.getStringExtra("TOPIC_NAME")

        @JvmStatic
        fun readPlateCode(activity: CreateDynamicsActivity): String? = activity.intent.getStringExtra("PLATE_CODE")

        @JvmStatic
        fun readEditPostData(activity: CreateDynamicsActivity): PostData? =
            activity.intent.getParcelableExtra("EDIT_POST_DATA")

        @JvmStatic
        fun buildExitDialog(activity: CreateDynamicsActivity): CommonDialogFragment = CommonDialogFragment.Builder()
            .apply { layoutId = R.layout.sc_dialog_layout_exit }
            .create(CreateDynamicsListener(activity, 0))

        @JvmStatic
        fun bindExitDialogView(activity: CreateDynamicsActivity, view: View) {
            view.findViewById<View>(R.id.tv_left).setOnClickListener(CreateDynamicsClickListener(activity, 3))
            view.findViewById<View>(R.id.tv_right).setOnClickListener(CreateDynamicsClickListener(activity, 4))
        }

        @JvmStatic
        fun onMediaDialogViewCreated(activity: CreateDynamicsActivity, view: View) {
            view.findViewById<View>(R.id.btn_take).setOnClickListener(CreateDynamicsClickListener(activity, 6))
            view.findViewById<View>(R.id.line_two).setOnClickListener(CreateDynamicsClickListener(activity, 0))
            // line_three is looked up with a safe call, so a dialog layout may leave it out.
            view.findViewById<View>(R.id.line_three)?.setOnClickListener(CreateDynamicsClickListener(activity, 1))
            view.findViewById<View>(R.id.btnCancel).setOnClickListener(CreateDynamicsClickListener(activity, 2))
        }

        @JvmStatic
        fun onTitleBackClick(activity: CreateDynamicsActivity, view: View) = activity.showExitDialog()

        @JvmStatic
        fun onExitCancelClick(activity: CreateDynamicsActivity, view: View) = activity.exitDialog.dismiss()

        /**
         * Finishes without setting a result, so the caller gets the default cancelled result and
         * nothing is saved.
         */
        @JvmStatic
        fun onExitConfirmClick(activity: CreateDynamicsActivity, view: View) = activity.finish()

        @JvmStatic
        fun onTakePhotoClick(activity: CreateDynamicsActivity, view: View) {
            // Answered under REQUEST_CAMERA, which onActivityResult appends to the selection
            // rather than replacing it.
            PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(PictureConfig.REQUEST_CAMERA)
            // The dialog closes right after launch, before any result arrives.
            activity.mediaDialog.dismiss()
        }

        @JvmStatic
        fun onPickImageClick(activity: CreateDynamicsActivity, view: View) {
            // The picker starts with the current media ticked; filterNotNull drops null entries of
            // getMediaList.
            activity.openPictureSelector(PictureMimeType.ofImage(), ReleaseActivity.MAX_SELECT_IMG_NUM,
                activity.mediaFilesAdapter.getMediaList().filterNotNull())
            activity.mediaDialog.dismiss()
        }

        @JvmStatic
        fun onPickVideoClick(activity: CreateDynamicsActivity, view: View) {
            // a video replaces the whole selection
            activity.openPictureSelector(PictureMimeType.ofVideo(), ReleaseActivity.MAX_SELECT_VIDEO_NUM, ArrayList())
            activity.mediaDialog.dismiss()
        }

        @JvmStatic
        fun onMediaDialogCancelClick(activity: CreateDynamicsActivity, view: View) = activity.mediaDialog.dismiss()

        /** The delete mark removes a file; the add tile opens the media dialog; a file opens its preview. */
        @JvmStatic
        fun onMediaItemChildClick(activity: CreateDynamicsActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val mediaAdapter = adapter as MediaFilesAdapter
            if (view.id == R.id.iv_del) {
                mediaAdapter.removeAt(position)
                // Rebuilding without the tile lets showSelection add it back once there is room,
                // as after deleting the only video.
                activity.showSelection(mediaAdapter.data.filter { !it.isAddBtn })
                return
            }
            val item = mediaAdapter.getItem(position)
            if (item.isAddBtn) {
                activity.showMediaDialog()
                return
            }
            val pairs = arrayOf(
                "MEDIA_LIST" to mediaAdapter.getPathList(),
                "MEDIA_TYPE" to item.mediaType,
                "SELECT_INDEX" to position,
                "SHOW_DEL_BTN" to true
            )
            // The preview gets the paths, the kind, the tapped index and a delete button. What it
            // returns is handed with this adapter to ReleaseActivity.onPictureResult.
            activity.launchWithResult(AnkoInternals.createIntent(activity, MediaPreviewActivity::class.java, pairs)) {
                ReleaseActivity.onPictureResult(adapter, it)
            }
        }
    }
}
