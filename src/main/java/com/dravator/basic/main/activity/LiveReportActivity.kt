/*
 * Shows a report form where the user picks reasons, types a description and attaches up to three
 * images, then submits them through the presenter. initData binds the views and lets ARouter fill
 * the autowired fields from the launch intent. It then builds the title bar, the two grids and the
 * guide link, and only after that attaches the text watcher. The confirm button is enabled by
 * checkRightTv whenever any reason, text or image is present, and it is rechecked after every
 * edit, reason toggle, image pick and failed request. postInfo builds ALAddInformParams, and the
 * presenter's callbacks either close the screen or restore the button.
 */
package com.dravator.basic.main.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.allive.AddinformLogic
import com.dravator.basic.dao.model.params.allive.ALAddInformParams
import com.dravator.basic.dao.presenter.allive.ALLiveReportPresenter
import com.dravator.basic.dao.wrapper.allive.ALLiveReportWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.BaseBeautyAdapter
import com.dravator.basic.main.adapter.ReportImageAdapter
import com.dravator.basic.main.adapter.ReportReasonAdapter
import com.dravator.basic.main.bean.ReportReasonBean
import com.dravator.luck.picture.lib.PictureExternalPreviewActivity
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia

@Route(path = "/main/LiveReportActivity")
class LiveReportActivity : BaseActivity<ALLiveReportPresenter>(), ALLiveReportWrapper.View {
    private lateinit var leftBtn: ImageButton
    private lateinit var titleTv: TextView
    private lateinit var rightTv: TextView
    private lateinit var rlReason: RecyclerView
    private lateinit var etReason: EditText
    private lateinit var tvNum: TextView
    private lateinit var rlPics: RecyclerView
    private lateinit var tvReportGuide: TextView
    /**
     * Starts empty. onActivityResult replaces it with the picker's result list, and it is passed
     * back to the picker and to the preview page.
     */
    private var selectList: ArrayList<LocalMedia>? = arrayListOf()
    private lateinit var reasonAdapter: ReportReasonAdapter
    private lateinit var picAdapter: ReportImageAdapter

    /**
     * Filled from the launch extras by ARouter.inject and sent as the report title.
     */
    @Autowired
    @JvmField
    var title: String? = null
    /**
     * Sent as the content id only when contentType is 46; otherwise contentId is sent.
     */
    @Autowired
    @JvmField
    var mediaId: String? = null

    @Autowired
    @JvmField
    var contentId: String? = null
    /**
     * Stays 0 when the extra is absent, which getReportType maps to 1.
     */
    @Autowired
    @JvmField
    var contentType = 0

    override fun getContentView(): Int {
        return R.layout.activity_report
    }

    private fun addTextChangeListener() {
        etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the current text length in the counter string and re-evaluates the confirm
            // button on every edit.
            override fun afterTextChanged(editable: Editable?) {
                tvNum.text = getString(
                    R.string.report_reason_text_num, etReason.text.toString().length
                )
                checkRightTv()
            }

        })
    }

    override fun initData() {
        bindView(rootView)
        // Injection must happen before postInfo reads title, mediaId, contentId and contentType.
        ARouter.getInstance().inject(this)
        initTitle()
        initRecyclerViews()
        initReportGuide()
        // Attached last because its callback calls checkRightTv, which reads reasonAdapter;
        // attaching it before initRecyclerViews could touch an uninitialized lateinit property.
        addTextChangeListener()
    }

    private fun bindView(rootView: View) {
        leftBtn = rootView.findViewById(R.id.left_btn)
        titleTv = rootView.findViewById(R.id.title_tv)
        rightTv = rootView.findViewById(R.id.right_tv)
        rlReason = rootView.findViewById(R.id.rl_reason)
        etReason = rootView.findViewById(R.id.et_reason)
        tvNum = rootView.findViewById(R.id.tv_num)
        rlPics = rootView.findViewById(R.id.rl_pics)
        tvReportGuide = rootView.findViewById(R.id.tv_report_guide)
    }


    /**
     * The button is disabled and grey only when all three inputs are empty: no image, no selected
     * reason and an empty description. For example, one checked reason alone enables it.
     */
    private fun checkRightTv() {
        if (getFiles().isEmpty() && TextUtils.isEmpty(reasonAdapter.selectedReasons) && TextUtils.isEmpty(
                etReason.text.toString()
            )
        ) {
            rightTv.isEnabled = false
            rightTv.setTextColor(context.resources.getColor(R.color.color_center_bg_c0_99))
        } else {
            rightTv.isEnabled = true
            rightTv.setTextColor(context.resources.getColor(R.color.common_title))
        }
    }

    /**
     * Collects each selected media's compressPath in selection order; the picker is opened with
     * compression on.
     */
    private fun getFiles(): List<String> {
        val list = mutableListOf<String>()
        selectList!!.forEach {
            list.add(it.compressPath)
        }
        return list
    }

    private fun initRecyclerViews() {
        rlReason.isNestedScrollingEnabled = false
        rlReason.layoutManager = GridLayoutManager(this, 3)

        rlPics.isNestedScrollingEnabled = false
        rlPics.layoutManager = GridLayoutManager(this, 3)

        // The loop range 0..4 matches these five labels, so adding or removing a label also means
        // changing the range.
        val reasonList = arrayOf("低俗色情", "广告", "虚假新闻", "暴力", "其他")
        val reasons = ArrayList<ReportReasonBean>()
        for (i in 0..4) {
            val reason = reasonList[i]
            val bean = ReportReasonBean()
            bean.reason = reason
            reasons.add(bean)
        }

        reasonAdapter = ReportReasonAdapter()
        reasonAdapter.reportActivity = this
        reasonAdapter.items = reasons
        // The same list is given as items and reasons, so toggling checked on an entry in reasons
        // changes the rows the adapter draws.
        reasonAdapter.reasons = reasons
        rlReason.adapter = reasonAdapter

        picAdapter = ReportImageAdapter(this, object : ReportImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                selectPics()
            }
        })
        rlPics.adapter = picAdapter

        reasonAdapter.onItemClickListener =
            object : BaseBeautyAdapter.OnItemClickListener<ReportReasonBean> {
                // Flips checked on the entry at index i using the clicked item's current value,
                // then redraws all rows and rechecks the button.
                override fun onItemClick(i: Int, t: ReportReasonBean?) {
                    (reasonAdapter.reasons[i] as ReportReasonBean).checked =
                        !t!!.checked
                    reasonAdapter.notifyDataSetChanged()
                    checkRightTv()
                }
            }

        picAdapter.itemClickListener = object : ReportImageAdapter.OnItemClickListener {
            override fun onItemClick() {
                toPicturePreviewPage()
            }

        }

    }

    private fun initReportGuide() {
        val reportGuideUrl: String? =
            if (AppConfigChecks.has("reportGuideUrl")) AppConfigStrings.getString("reportGuideUrl") else ""
        if (TextUtils.isEmpty(reportGuideUrl)) {
            tvReportGuide.visibility = View.GONE
            return
        }
        tvReportGuide.visibility = View.VISIBLE
        val guideText =
            SpannableString("举报规则详见《举报指南》。")
        val color: Int = context.getColor(R.color.color_theme_blue)
        // Offsets 7 to 11 cover the four characters inside the book-title brackets, so only the
        // guide name is colored and tappable. Editing the sentence means recomputing these offsets
        // for both spans.
        guideText.setSpan(
            ForegroundColorSpan(color),
            7,
            11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        guideText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouterUtils.openUrl(context, reportGuideUrl)
            }

            // Keeps the link color and drops the default underline that ClickableSpan draws.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvReportGuide.text = guideText
        // Without LinkMovementMethod the ClickableSpan receives no taps; the transparent highlight
        // hides the press tint.
        tvReportGuide.movementMethod = LinkMovementMethod.getInstance()
        tvReportGuide.highlightColor = context.getColor(android.R.color.transparent)
    }

    private fun initTitle() {
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        titleTv.visibility = View.VISIBLE
        titleTv.text = getString(R.string.al_live_report)
        rightTv.visibility = View.VISIBLE
        // Starts in the same disabled grey state that checkRightTv uses for an empty form.
        rightTv.isEnabled = false
        rightTv.text = "确认"
        rightTv.setTextColor(context.resources.getColor(R.color.color_center_bg_c0_99))

        leftBtn.setOnClickListener { handleLeftClick(it) }
        rightTv.setOnClickListener { handleSubmitClick(it) }
    }

    fun handleLeftClick(view: View?) {
        finish()
    }

    fun handleSubmitClick(view: View?) {
        // Logged-out users are sent to login instead, and the form stays as filled.
        if (UserCache.getInstance().isLogin) {
            postInfo()
        } else {
            ARouterUtils.navigateToLogin(activity, null, null)
        }
    }

    private fun postInfo() {
        // Disabled before the request so a second tap cannot send a duplicate report; a sent report
        // finishes the activity, a failed one enables it again.
        rightTv.isEnabled = false
        val params = ALAddInformParams()
        params.title = title
        // For example, contentType 46 sends mediaId with report type 2, while contentType 23 sends
        // contentId with type 4.
        params.contentId = if (contentType == 46) mediaId else contentId
        params.type = getReportType(contentType)
        params.accusationType = reasonAdapter.selectedReasons
        params.accusationReason = etReason.text.toString()
        // files is set only when at least one image exists, so an empty list is never sent.
        if (getFiles().isNotEmpty()) params.files = getFiles()
        presenter.requestWithParam(params, AddinformLogic::class.java)
    }

    // Maps the content type to the report type sent with the report
    private fun getReportType(contentType: Int): Int {
        // Content types not listed here, including the default 0, map to 1.
        return when (contentType) {
            46 -> 2
            22, 23, 24, 25, 26, 27 -> 4
            8, 9, 10 -> 6
            11, 13, 14, 15, 42, 43 -> 3
            7, 17, 18 -> 5
            41 -> 7
            else -> 1
        }
    }

    /**
     * Only a non-null response shows the success toast and closes the screen.
     */
    override fun handlePostReportInfo(infoResponse: CommonResponse?) {
        if (infoResponse != null) {
            HToast.showToast(getString(R.string.report_success))
            finish()
        }
    }

    /**
     * Shows the server message, then re-enables the button through checkRightTv if the form still
     * has input.
     */
    override fun handleError(flag: Boolean, logic: String?, code: Int, msg: String?) {
        HToast.showToast(msg)
        checkRightTv()
    }

    override fun setPresenter(presenter: ALLiveReportWrapper.Presenter?) {
        this.presenter = presenter as ALLiveReportPresenter?
    }

    private fun selectPics() {
        // Allows one to three images, with the current selection preselected. The result comes
        // back in onActivityResult under request code 188.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(3)
            .minSelectNum(1)
            .imageSpanCount(3)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(false)
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(true)
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .enableCrop(false)
            .withAspectRatio(1, 1)
            .circleDimmedLayer(false)
            .compress(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .selectionMedia(selectList)// 是否传入已选图片
            .previewEggs(true) //预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .recordVideoSecond(10)//录制视频秒数
            .forResult(188)
    }

    private fun toPicturePreviewPage() {
        val intent = Intent(this, PictureExternalPreviewActivity::class.java)
        // Hands the whole current selection to the external preview activity.
        intent.putParcelableArrayListExtra("previewSelectList", selectList)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks and other request codes.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            188 -> {
                // The picker returns the full new selection, which replaces the old list rather
                // than adding to it.
                val selectList =
                    PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?
                this.selectList = selectList
                // The image grid and button state are refreshed only for a non-empty result.
                if (selectList != null && selectList.isNotEmpty()) {
                    picAdapter.medias = (this.selectList)
                    picAdapter.notifyDataSetChanged()
                    checkRightTv()
                }
            }
        }
    }


}
