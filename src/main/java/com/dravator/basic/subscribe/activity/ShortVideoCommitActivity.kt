/*
 * Lets the user name, describe and upload a recorded short video, pick a media channel and
 * optionally link an event, then save or publish it. initData binds views and reads the launch
 * bundle, which ARouter must inject first. It then builds a cover thumbnail and decides from the
 * cached user's media list whether the channel picker and the submit button appear. Save or Submit
 * starts a chain of presenter requests, each begun from the previous callback: cover upload, video
 * upload, record creation, optional publish, optional event upload. One loading dialog stays up
 * across the chain until final success or a handled error closes it.
 */
package com.dravator.basic.subscribe.activity

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.R as CommonR
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.base.CommonResponse2
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.common.widget.AlertDialog
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.material.UploadShotToActivityLogic
import com.dravator.basic.dao.logic.record.CreatALPaipaiLogic
import com.dravator.basic.dao.logic.record.MediaLoadLogic
import com.dravator.basic.dao.logic.record.MediaUploadFileLogic
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic
import com.dravator.basic.dao.logic.subscribe.OSSConfigLogic
import com.dravator.basic.dao.model.events.PaiRefreshEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams
import com.dravator.basic.dao.model.params.material.UploadMaterialParams
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse
import com.dravator.basic.dao.model.response.material.MaterialBean
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean
import com.dravator.basic.dao.model.response.user.MediaIdListBean
import com.dravator.basic.dao.model.response.user.MediaServiceBean
import com.dravator.basic.dao.model.response.user.RuleBean
import com.dravator.basic.dao.oss.OssManager
import com.dravator.basic.dao.oss.UploadMessage
import com.dravator.basic.dao.oss.hw.ObsManager
import com.dravator.basic.dao.presenter.alrecord.PublishPaipaiPresenter
import com.dravator.basic.dao.wrapper.OnUploadListener
import com.google.gson.Gson
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper
import com.dravator.basic.subscribe.R

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import org.greenrobot.eventbus.EventBus

/**
 * Registered under this ARouter path; the screen must be opened with the "bundle" extra, because
 * getIntentData dereferences it unconditionally.
 */
@Route(path = "/subscribe/shortVideoActivity")
class ShortVideoCommitActivity : BaseActivity<PublishPaipaiPresenter>(), PublishPaipaiWrapper.View {

    /**
     * Request code for MediaChooseActivity; its answer counts only when it comes back with
     * RESULT_CODE rather than RESULT_OK.
     */
    private val REQUEST_CODE = 10010
    /**
     * Request code for the event chooser, whose answer is accepted with RESULT_OK.
     */
    private val REQUEST_CODE_ACTIVITY = 10020
    private lateinit var edFileName: EditText//文件名
    private lateinit var edFileDesc: EditText//文件描述
    private lateinit var mCardView: CardView
    private lateinit var ivFileImage: ImageView//图片
    private lateinit var tvSelectChannel: TextView
    private lateinit var llConnectActivity: LinearLayout//活动选择
    /**
     * Text view inside the current loading dialog; showDialogForLoading replaces it on each call,
     * and upload progress is appended to its original text.
     */
    var progressText: TextView? = null
    private lateinit var tvChangeCover: TextView
    private lateinit var tvDescCount: TextView
    private lateinit var tvTitleCount: TextView
    private lateinit var mChannelLayout: LinearLayout
    private lateinit var tvSave: TextView
    private lateinit var tvSubmit: TextView
    private lateinit var dividerBelowMedia: View
    private lateinit var tvConnectActivity: TextView
    /**
     * Local path of the video to upload, read from the launch bundle.
     */
    private var filePath: String? = null
    /**
     * Replaced by getFile with a freshly written temp JPEG whenever a frame can be extracted, so
     * the cover path from the bundle survives only when extraction or writing fails.
     */
    private var mThumbnailPath: String? = null//文件封面路径
    /**
     * Server id of the uploaded cover; stays null when there is no cover path, and is sent as the
     * record's cover.
     */
    private var coverId: String? = null
    /**
     * Target media channel; empty means none chosen, which getUploadInfo rejects while the channel
     * picker is visible.
     */
    private var mediaId: String? = null
    /**
     * True only when the chosen channel's paipaiExamine rule value is 0; it decides whether the
     * submit button shows.
     */
    private var hasPublishPermission = false
    /**
     * 0 after Save, 1 after Submit; handleCreatALPaipai sends a publish request only for 1, and
     * the loading text depends on it.
     */
    private var needPublish = 0
    private var title: String? = null
    private var description: String? = null
    /**
     * Taken from FILE_DURATION (0 if absent) and sent as a decimal string, e.g. 15000 becomes
     * "15000".
     */
    private var duration: Long = 0
    /**
     * Cover URL returned by record creation, later attached to the event material.
     */
    private var coverUrl: String? = null
    /**
     * Uploaded video URL, stored by createPaiPai for the event upload.
     */
    private var videoUrl: String? = null
    private var loadingDialog: Dialog? = null

    //拍拍关联的活动
    private var activityId: String? = ""
    /**
     * Passed to the event chooser along with activityId and shown in tvConnectActivity after a
     * choice; empty until then. An empty activityId means no event is linked, and the flow
     * finishes after creation or publishing.
     */
    private var activityName: String = ""

    /**
     * Click targets looked up again by bindView; they are the same views as several typed fields
     * above and only carry the click listeners.
     */
    private lateinit var mIvBack: View
    private lateinit var mIvFileImage: View
    private lateinit var mLlChannelLayout: View
    private lateinit var mTvSave: View
    private lateinit var mTvSubmit: View
    private lateinit var mTvChangeCover: View
    private lateinit var mLlConnectActivity: View

    companion object {
        /**
         * Result code MediaChooseActivity must return for its MEDIA_* extras to be read.
         */
        const val RESULT_CODE = 10011
        /**
         * Keys read from the launch bundle and passed on to the cover editor.
         */
        const val FILE_PATH = "FILE_PATH"
        const val FILE_DURATION = "FILE_DURATION"
        const val FILE_SOURCE = "FILE_SOURCE"
        const val FILE_TYPE = "FILE_TYPE"
        const val COVER_IMAGE_PATH = "COVER_IMAGE_PATH"
        /**
         * Extras read from the channel chooser's result; a missing MEDIA_PUBLISH defaults to 1,
         * which means no publish permission.
         */
        const val MEDIA_ID = "media_id"
        const val MEDIA_NAME = "media_name"
        const val MEDIA_PUBLISH = "media_isPublishable"

        /**
         * 获取视频缩略图，宽高都大于0时按宽高裁剪
         *
         * @param path 视频路径
         * @param kind 缩略图类型
         * @param w
         * @param h
         * @return
         */
        @JvmStatic
        fun getVideoThumbnail(
            path: String?,
            kind: Int,
            w: Int,
            h: Int
        ): Bitmap? {
            // createVideoThumbnail returns null when no frame can be read; that null reaches
            // getFile, which then returns null.
            var bitmap = ThumbnailUtils.createVideoThumbnail(path, kind)
            // With w or h at 0, as getThumbnail passes, the frame is returned uncropped; otherwise
            // OPTIONS_RECYCLE_INPUT lets the uncropped bitmap be recycled once the scaled copy
            // exists.
            if (w > 0 && h > 0) {
                bitmap =
                    ThumbnailUtils.extractThumbnail(bitmap, w, h, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
            }
            return bitmap
        }

        /** Exit dialog confirmed: leaves the screen. */
        @JvmStatic
        fun handleDialogConfirm(activity: ShortVideoCommitActivity, v: View, content: String) {
            // Calls the private finishActivity, so the user-info refresh event is posted before
            // the screen finishes.
            activity.finishActivity()
        }

        /** Exit dialog cancelled: the dialog closes itself, the screen stays. */
        @JvmStatic
        fun handleDialogCancel(v: View) {
        }
    }

    /**
     * Filled by ARouter.inject in initData, before getIntentData reads it.
     */
    @JvmField
    @Autowired(name = "bundle")
    var bundle: Bundle? = null

    /**
     * Kept as the concrete presenter type; any other implementation fails the cast.
     */
    override fun setPresenter(presenter: PublishPaipaiWrapper.Presenter) {
        this.presenter = presenter as PublishPaipaiPresenter
    }

    override fun getContentView(): Int {
        return R.layout.activity_paipai_commit
    }

    /**
     * The order matters. Views must be bound before anything touches them, and injection must come
     * before getIntentData. judgePermission runs last because judgeShowSubmitBtn may replace the
     * theme backgrounds set here.
     */
    override fun initData() {
        bindView(rootView)
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            tvSave.setBackgroundResource(R.drawable.btn_blue)
            tvSubmit.setBackgroundResource(R.drawable.btn_blue)
        } else {
            tvSave.setBackgroundResource(R.drawable.btn_red)
            tvSubmit.setBackgroundResource(R.drawable.btn_red)
        }
        ARouter.getInstance().inject(this)
        getIntentData()
        showConnectActivity()
        addTextChangeListener()
        judgePermission()
    }

    private fun addTextChangeListener() {
        edFileName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only shows the length against 50; nothing here limits input. For 12 characters
                // it shows "(12/50)".
                tvTitleCount.text = "(" + s?.length + "/50)"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        edFileDesc.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same counter for the description, against 300.
                tvDescCount.text = "(" + s?.length + "/300)"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    private fun showConnectActivity() {
        // The event link row shows only when the config exists and eventMaterial equals 1.
        val config = AppThemeInstance.getInstance().personalCenterConfig
        llConnectActivity.visibility =
            if (config != null && config.eventMaterial == 1) View.VISIBLE else View.GONE
    }

    /**
     * Decides from the cached user's media list which channel the video goes to and whether the
     * picker and submit button appear.
     */
    private fun judgePermission() {
        val mediaIdListBeanList = UserCache.getInstance().userInfo.mediaList// 用户的媒体列表
        val size = mediaIdListBeanList.size
        var name = ""

        // With no media at all, the user's own media id is used and publishing is not allowed.
        if (size <= 0) {
            dividerBelowMedia.visibility = View.GONE
            mChannelLayout.visibility = View.GONE
            hasPublishPermission = false
            mediaId = UserCache.getInstance().userMediaId
            judgeShowSubmitBtn()
            return
        }
        var isOwner = false
        var numFit = 0
        // Counts media whose PAIPAI service has a paipaiExamine rule; each match overwrites
        // mediaId, name and hasPublishPermission, so the last match wins.
        for (i in mediaIdListBeanList.indices) {
            val mediaIdListBean: MediaIdListBean = mediaIdListBeanList[i]
            if (mediaIdListBean.isOwner == 1) {
                isOwner = true
            }
            val serviceList: List<MediaServiceBean> = mediaIdListBean.serviceList
            for (j in serviceList.indices) {
                if (TextUtils.equals(serviceList[j].code, "PAIPAI")) {
                    val ruleList: List<RuleBean> = serviceList[j].rule
                    for (k in ruleList.indices) {
                        val ruleBean = ruleList[k]
                        if (TextUtils.equals(ruleBean.code, "paipaiExamine")) {
                            mediaId = mediaIdListBean.mediaId
                            name = mediaIdListBean.name
                            hasPublishPermission = ruleBean.value == 0
                            numFit++
                            break
                        }
                    }
                    // Stops at the first PAIPAI service of a media, whether or not it held the
                    // rule.
                    break
                }
            }
        }
        // A user who owns none of the media gets one extra count. Example: one non-owned media
        // with the rule gives numFit 2 and shows the picker. One owned media with the rule gives
        // numFit 1 and is taken directly.
        if (!isOwner) {
            numFit++
        }
        if (numFit > 1) { //有多个栏目栏目可选择
            // The last match is discarded so the user must choose; judgeShowSubmitBtn then waits
            // until the chooser returns.
            mediaId = ""
            dividerBelowMedia.visibility = View.VISIBLE
            mChannelLayout.visibility = View.VISIBLE
        } else {//只有一个栏目栏目或0个
            // Shows the single match's name, or "" when nothing matched, in which case mediaId
            // keeps its earlier value.
            tvSelectChannel.text = name
            dividerBelowMedia.visibility = View.GONE
            mChannelLayout.visibility = View.GONE
            judgeShowSubmitBtn()
        }
    }

    /**
     * Runs only once a channel is settled: directly from judgePermission in the zero- or
     * single-channel cases, otherwise after MediaChooseActivity returns.
     */
    private fun judgeShowSubmitBtn() {
        tvSave.isSelected = true
        tvSubmit.isSelected = true
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            tvSave.setBackgroundResource(R.drawable.next_step_selector)
            tvSubmit.setBackgroundResource(R.drawable.next_step_selector)
        } else {
            tvSave.setBackgroundResource(R.drawable.next_step_selector_red)
            tvSubmit.setBackgroundResource(R.drawable.next_step_selector_red)
        }
        if (hasPublishPermission) {
            tvSubmit.visibility = View.VISIBLE
        } else {
            tvSubmit.visibility = View.GONE
        }
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_back -> onBackPressed()
            // Request code 0 is matched in onActivityResult to pick up the edited cover path.
            R.id.tv_change_cover -> ARouter.getInstance().build("/al/CoverEditActivity")
                .withString(FILE_PATH, filePath)
                .withString(COVER_IMAGE_PATH, mThumbnailPath)
                .withInt(FILE_TYPE, 2)
                .navigation(this, 0)
            // The current mediaId is passed along so the chooser receives the existing selection.
            R.id.ll_channel_layout -> MediaChooseActivity.startAction(this, REQUEST_CODE, mediaId)
            // Both buttons run the same upload chain; needPublish decides in handleCreatALPaipai
            // whether a publish request follows.
            R.id.tv_save -> {
                needPublish = 0
                getUploadInfo()
            }
            R.id.tv_submit -> {
                needPublish = 1
                getUploadInfo()
            }
            R.id.iv_file_image -> ARouter.getInstance().build("/subscribe/PaiPreviewActivity")
                .withString("videoPath", filePath)
                .withString("coverPath", mThumbnailPath)
                .navigation(this)
            // Opens the chooser with the current event id and name, with FROM_PAI set to true.
            R.id.ll_connect_activity -> {
                val bundle = Bundle()
                bundle.putString("ACTIVITY_ID", activityId)
                bundle.putString("ACTIVITY_NAME", activityName)
                bundle.putBoolean("FROM_PAI", true)
                ARouter.getInstance().build("/material/ActivityChooseActivity")
                    .with(bundle).navigation(this, REQUEST_CODE_ACTIVITY)
            }
        }
    }

    /**
     * super is not called, so Back itself never finishes the screen; it only shows a dialog whose
     * confirm action is a MultiActionListener.
     */
    override fun onBackPressed() {
        val alertDialog =
            AlertDialog(this)
        val view = LayoutInflater.from(this)
            .inflate(CommonR.layout.common_view_alertdialog, null)
        // The shared alert layout is stripped down: message, input, both buttons and divider are
        // hidden, and the exit prompt goes into the title view.
        alertDialog.apply {
            layout = view.findViewById(CommonR.id.lLayout_bg)
            titleView = view.findViewById(CommonR.id.txt_title)
            titleView.visibility = View.GONE
            view.findViewById<TextView>(CommonR.id.txt_msg).visibility = View.GONE
            input = view.findViewById(CommonR.id.input_nick)
            input.visibility = View.GONE
            cancelButton = view.findViewById(CommonR.id.btn_neg)
            cancelButton.visibility = View.GONE
            confirmButton = view.findViewById(CommonR.id.btn_pos)
            confirmButton.visibility = View.GONE
            divider = view.findViewById(CommonR.id.img_line)
            divider.visibility = View.GONE

            dialog = Dialog(this@ShortVideoCommitActivity, CommonR.style.AlertDialogStyle)
            dialog.setContentView(view)

            // Dialog width is three quarters of the display width, e.g. 1080 px gives 810 px.
            layout.layoutParams = FrameLayout.LayoutParams(
                (display!!.width * 0.75).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            var msg = resources.getString(R.string.paipai_exit_edit)
            msg = String.format(msg)
            hasTitle = true
            // An empty string resource falls back to a literal title text.
            if ("" == msg) {
                titleView.text = "标题"
            } else {
                titleView.text = msg
            }
            setConfirmListener(MultiActionListener(0, this@ShortVideoCommitActivity))
            setCancelListener(null)
            dialog.setCancelable(true)
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 0 is the cover editor; the returned path replaces the cover that will be
        // uploaded.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            mThumbnailPath = data!!.getStringExtra(COVER_IMAGE_PATH)
            ImageLoaderUtils.load(2, context, ivFileImage, mThumbnailPath)
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            data?.let {
                mediaId = data.getStringExtra(MEDIA_ID)
                tvSelectChannel.text = data.getStringExtra(MEDIA_NAME)
                hasPublishPermission = data.getIntExtra(MEDIA_PUBLISH, 1) == 0
                judgeShowSubmitBtn()
            }
        } else if (requestCode == REQUEST_CODE_ACTIVITY && resultCode == Activity.RESULT_OK) {
            data?.let {
                activityName = data.getStringExtra("ACTIVITY_NAME") ?: ""
                tvConnectActivity.text = activityName
                activityId = data.getStringExtra("ACTIVITY_ID")
            }
        }
    }

    private fun getIntentData() {
        // Bundle getters return null, 0L and 0 for missing keys.
        filePath = bundle!!.getString(FILE_PATH)
        duration = bundle!!.getLong(FILE_DURATION)
        mThumbnailPath = bundle!!.getString(COVER_IMAGE_PATH)
        getThumbnail()
        // Source 0, including a missing FILE_SOURCE, enables changing the cover.
        if (bundle!!.getInt(FILE_SOURCE) == 0) {
            tvChangeCover.visibility = View.VISIBLE
        }
    }

    private fun getThumbnail() {
        // Extracts a frame uncropped and writes it to a temp JPEG, which also replaces
        // mThumbnailPath. If either step yields null, the preview stays empty and the bundle's
        // cover path is kept.
        val bitmap = getVideoThumbnail(filePath, 2, 0, 0)
        val file = getFile(bitmap)
        file?.let {
            ImageLoaderUtils.load(2, context, ivFileImage, file)
        }
    }

    /**
     * 将Bitmap保存为临时jpg文件
     */
    fun getFile(bitmap: Bitmap?): File? {
        if (bitmap == null) return null
        // Compresses at quality 100 into memory first, then copies the bytes to disk.
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val previousPath = mThumbnailPath
        // Each call creates a new name from the current time in milliseconds under the app's
        // external "file" directory, e.g. <millis>_temp.jpg; earlier temp files are not removed
        // here.
        mThumbnailPath = Utils.getApp().getExternalFilesDir("file")!!
            .path + File.separator + System.currentTimeMillis() + "_temp.jpg"
        val file = File(mThumbnailPath!!)
        try {
            file.createNewFile()
            FileOutputStream(file).use { fos ->
                val isBm: InputStream = ByteArrayInputStream(baos.toByteArray())
                // Copies in 100 KB chunks; use closes the output stream even when a write throws.
                val buffer = ByteArray(1024 * 100)
                var count: Int
                while (isBm.read(buffer).also { count = it } != -1) {
                    fos.write(buffer, 0, count)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the partial file is deleted and the previous path restored, so
            // mThumbnailPath never points at a file this call failed to write.
            file.delete()
            mThumbnailPath = previousPath
            return null
        }
        return file
    }

    /**
     * Entry point of the upload chain; each validation failure shows a toast and returns before
     * the loading dialog opens.
     */
    private fun getUploadInfo() {
        // An empty mediaId is tolerated while the picker is hidden, which covers the zero- and
        // single-channel cases.
        if (TextUtils.isEmpty(mediaId) && mChannelLayout.visibility == View.VISIBLE) {
            HToast.showToast(getString(R.string.string_choose_publisher))
            return
        }
        if (TextUtils.isEmpty(edFileName.text)) {
            HToast.showToast(getString(R.string.input_hint_file_name))
            return
        }
        // Title and description are trimmed snapshots taken now; later edits don't reach the
        // creation request, though the event upload re-reads the description field.
        title = edFileName.text.toString().trim()
        description = edFileDesc.text.toString().trim()
        // The dialog opened here stays up through the later callbacks until a final success or a
        // handled error closes it.
        showDialogForLoading(
            this,
            getString(if (needPublish == 0) R.string.inputting else R.string.publishing)
        )
        // With a cover path the cover goes first and its callback uploads the video; otherwise
        // coverId stays null.
        if (!TextUtils.isEmpty(mThumbnailPath)) {
            //有封面 -> 先上传封面
            val params = UploadFileParams()
            params.file = mThumbnailPath
            presenter.requestWithParam(params, MediaUploadFileLogic::class.java)
        } else {
            //无封面 -> 直接上传视频
            val params = UploadFileParams()
            params.file = filePath
            presenter.requestWithParam(params, MediaLoadLogic::class.java)
        }
    }

    /**
     * Second step: keeps the cover id for createPaiPai, then uploads the video.
     */
    override fun handleMediaUploadFile(response: InputFileResponse) {
        coverId = response.id
        // 图片上传完毕 -> 上传视频
        val params = UploadFileParams()
        params.file = filePath
        presenter.requestWithParam(params, MediaLoadLogic::class.java)
    }

    /**
     * A non-null data URL moves on to record creation; anything else ends the chain with a retry
     * toast.
     */
    override fun handleMediaConfigResult(response: MediaUploadResponse?) {
        if (response != null && response.data != null) {
            createPaiPai(response.data!!.url)
        } else {
            HToast.showToast("视频上传失败，请重试")
            cancelDialogForLoading()
        }
    }

    /**
     * Last step for Submit unless an event is linked, in which case the event upload ends the
     * chain.
     */
    override fun handlePublishPaiPai(response: CommonResponse) {
        if (TextUtils.isEmpty(activityId)) {
            cancelDialogForLoading()
            HToast.showToast(response._response)
            finishActivity()
        } else {
            uploadShotToActivity()
        }
    }

    /**
     * The statistic and the refresh event fire on every successful creation, before the
     * Save/Submit branch.
     */
    override fun handleCreatALPaipai(response: CreatPaipaiResponse) {
        AppStatisticUtils.getInstance().paipaiUpload()
        EventBus.getDefault().post(PaiRefreshEvent())
        // Saved for uploadShotToActivity, which may run after publishing.
        coverUrl = response.cover
        if (needPublish == 1) {
            val params = PublishPaipaiParams()
            params.id = response.id
            presenter.requestWithParam(params, PublishPaiPaiLogic::class.java)
        } else {
            if (TextUtils.isEmpty(activityId)) {
                cancelDialogForLoading()
                HToast.showToast(response._response)
                finishActivity()
            } else {
                uploadShotToActivity()
            }
        }
    }

    /**
     * Uploads the video file straight to object storage with the returned configuration, using its
     * first object name as the key.
     */
    override fun handleOSSConfigResult(ossConfig: OSSConfigBean) {
        //oss上传操作
        val objectKey = ossConfig.objectName[0] as String

        //上传回调
        val onUploadListener = object : OnUploadListener {
            // Text of the loading view at the first progress report; later reports append the
            // percentage to it.
            private var progressPrefix: String? = null
            override fun onUploadStart() {
            }

            // Treated as a failure: the dialog closes and a retry toast is shown.
            override fun onUploadFinish() {
                cancelDialogForLoading()
                HToast.showToast("视频上传失败，请重试")
            }

            override fun onSuccess(url: String?) {
                // The url argument is not used here; the runnable is built from the activity and
                // ossConfig and run on the UI thread.
                val runnable = ShortVideoUploadRunnable(this@ShortVideoCommitActivity, ossConfig)
                runOnUiThread(runnable)
            }

            override fun onProgress(progress: Long, total: Long) {
                progressText?.let {
                    if (progressPrefix.isNullOrEmpty()) {
                        progressPrefix = progressText?.text.toString()
                    }
                    // Example: 512 of 2048 bytes gives 0.25, shown as the prefix followed by
                    // "25.00%".
                    val ratio = progress.toDouble() / total.toDouble()
                    // post moves the text change onto the view's thread, whichever thread reports
                    // progress.
                    it.post {
                        val text = progressPrefix + String.format("%.2f", ratio * 100) + "%"
                        it.text = text
                    }
                }
            }
        }

        // objectStorageType picks the uploader: 1 and 3 select dedicated managers, any other value
        // the generic upload, and all share the same listener.
        if (AppThemeInstance.getInstance().objectStorageType == 1) {
            val ossManager = OssManager.getInstance()
            ossManager.config = ossConfig
            ossManager.upload(
                Utils.getApp().applicationContext,
                objectKey, filePath, onUploadListener
            )
        } else if (AppThemeInstance.getInstance().objectStorageType == 3) {
            ObsManager().uploadFile(presenter.context, ossConfig, objectKey, filePath!!, onUploadListener)
        } else {
            UploadMessage.upload2(
                presenter.context,
                ossConfig,
                objectKey, filePath, onUploadListener
            )
        }
    }

    /**
     * An empty URL ends the chain with a toast; otherwise record creation follows, as in
     * handleMediaConfigResult.
     */
    fun handleUploadPaiPaiUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            cancelDialogForLoading()
            HToast.showToast("视频上传失败，请重试")
        } else {
            createPaiPai(url)
        }
    }

    /**
     * Final step when an event is linked: closes the dialog and leaves the screen.
     */
    override fun handleUploadShot(response: CommonResponse2) {
        cancelDialogForLoading()
        HToast.showResToast(R.string.upload_success)
        finishActivity()
    }

    /**
     * Errors from the listed requests show the server message, while a cover upload failure shows
     * its own text; both close the loading dialog.
     */
    override fun handleError(failed: Boolean, logic: String, code: Int, message: String?) {
        if (OSSConfigLogic::class.java.name == logic || CreatALPaipaiLogic::class.java.name == logic || PublishPaiPaiLogic::class.java.name == logic || MediaLoadLogic::class.java.name == logic || UploadShotToActivityLogic::class.java.name == logic) {
            HToast.showToast(message)
            cancelDialogForLoading()
        } else if (MediaUploadFileLogic::class.java.name == logic) {
            HToast.showToast("封面图上传失败，请重试")
            cancelDialogForLoading()
        }
    }

    /**
     * Sends the record creation request with the snapshot title and description, coverId and
     * duration.
     */
    fun createPaiPai(videoUrl: String?) {
        this.videoUrl = videoUrl
        if (TextUtils.isEmpty(mediaId)) {
            HToast.showResToast(R.string.choose_main)
        }
        val params = CreatALPaipaiParams()
        // A null or empty username is replaced by a fixed display name.
        params.username = UserCache.getInstance().userInfo.username.run {
            if (isNullOrEmpty()) {
                "客户端网友"
            } else {
                this
            }
        }
        params.mediaId = mediaId
        params.title = title
        params.fileUrl = videoUrl
        params.channelType = "3"
        params.description = description
        params.cover = coverId
        params.duration = duration.toString()
        presenter?.requestWithParam(params, CreatALPaipaiLogic::class.java)

    }

    /**
     * Posts RefreshUserInfoEvent for the current user only when the user has a media id, then
     * finishes.
     */
    private fun finishActivity() {
        if (!TextUtils.isEmpty(UserCache.getInstance().userMediaId)) {
            val event = RefreshUserInfoEvent()
            event.userId = UserCache.getInstance().userId
            EventBus.getDefault().post(event)
        }
        finish()
    }

    /**
     * Links the created video to the chosen event. It needs videoUrl from createPaiPai and
     * coverUrl from handleCreatALPaipai, so it runs only after both.
     */
    private fun uploadShotToActivity() {
        val params = UploadMaterialParams()
        params.activityId = activityId
        params.info = edFileDesc.text.toString().trim()
        params.source = getString(R.string.app_name)
        params.uploaderId = UserCache.getInstance().userId
        params.uploaderName = UserCache.getInstance().userInfo.username
        params.orgId = AppThemeInstance.getInstance().siteInfoId
        params.orgName = AppThemeInstance.getInstance().siteInfoName

        val materialBean = MaterialBean()
        materialBean.type = 3
        materialBean.title = title
        materialBean.url = videoUrl
        materialBean.coverUrl = coverUrl

        // The material goes to the server as a JSON string in attach.
        params.attach = Gson().toJson(materialBean)
        presenter.requestWithParam(params, UploadShotToActivityLogic::class.java)
    }

    /**
     * 初始化Dialog
     */
    private fun showDialogForLoading(
        activity: Activity,
        string: String?
    ) {
        // Each call builds a new dialog and replaces loadingDialog and progressText, so progress
        // updates always reach the newest dialog.
        val view =
            LayoutInflater.from(activity).inflate(CommonR.layout.dialog_loading, null)
        val textView = view
            .findViewById<View>(CommonR.id.id_tv_loading_dialog_text) as TextView
        progressText = textView
        // Null or empty text falls back to a default loading label.
        if (TextUtils.isEmpty(string)) {
            textView.text = "加载中..."
        } else {
            textView.text = string
        }
        loadingDialog =
            Dialog(activity, CommonR.style.CustomProgressDialog)
        // Neither Back nor outside touches close it; it is dismissed through
        // cancelDialogForLoading.
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.setCanceledOnTouchOutside(false)
        loadingDialog!!.setContentView(
            view, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        loadingDialog!!.show()
    }

    /**
     * Dismisses only while showing and skips dismissal when the owning activity is finishing or
     * destroyed; the reference is cleared either way, so a second call does nothing.
     */
    fun cancelDialogForLoading() {
        loadingDialog?.run {
            if (isShowing) {
                // A themed Dialog wraps the activity it was built with, so baseContext is checked
                // to reach that activity.
                val context = context as ContextWrapper
                val baseContext = context.baseContext
                if (baseContext is Activity) {
                    if (!baseContext.isFinishing && !baseContext.isDestroyed) {
                        dismiss()
                    }
                } else {
                    dismiss()
                }
            }
        }
        loadingDialog = null
    }

    /**
     * Must run before any other view access; the typed fields and the m* fields refer to the same
     * views, and every click goes to onViewClicked.
     */
    private fun bindView(view: View) {
        edFileName = view.findViewById(R.id.ed_file_name)
        mCardView = view.findViewById(R.id.cd_file_preview)
        ivFileImage = view.findViewById(R.id.iv_file_image)
        tvSelectChannel = view.findViewById(R.id.tv_select_channel)
        edFileDesc = view.findViewById(R.id.ed_file_desc)
        mChannelLayout = view.findViewById(R.id.ll_channel_layout)
        tvDescCount = view.findViewById(R.id.tv_desc_count)
        tvTitleCount = view.findViewById(R.id.tv_title_count)
        tvSave = view.findViewById(R.id.tv_save)
        tvSubmit = view.findViewById(R.id.tv_submit)
        dividerBelowMedia = view.findViewById(R.id.divider_below_media_name)
        llConnectActivity = view.findViewById(R.id.ll_connect_activity)
        tvConnectActivity = view.findViewById(R.id.tv_connect_activity)
        tvChangeCover = view.findViewById(R.id.tv_change_cover)

        mIvBack = view.findViewById(R.id.iv_back)
        mIvFileImage = view.findViewById(R.id.iv_file_image)
        mLlChannelLayout = view.findViewById(R.id.ll_channel_layout)
        mTvSave = view.findViewById(R.id.tv_save)
        mTvSubmit = view.findViewById(R.id.tv_submit)
        mTvChangeCover = view.findViewById(R.id.tv_change_cover)
        mLlConnectActivity = view.findViewById(R.id.ll_connect_activity)

        mIvBack.setOnClickListener { onViewClicked(it) }
        mIvFileImage.setOnClickListener { onViewClicked(it) }
        mLlChannelLayout.setOnClickListener { onViewClicked(it) }
        mTvSave.setOnClickListener { onViewClicked(it) }
        mTvSubmit.setOnClickListener { onViewClicked(it) }
        mTvChangeCover.setOnClickListener { onViewClicked(it) }
        mLlConnectActivity.setOnClickListener { onViewClicked(it) }
    }
}
