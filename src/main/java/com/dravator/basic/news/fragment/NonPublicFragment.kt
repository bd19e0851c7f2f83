/*
 * Shows another site's app, with its name and a QR code built from its logo and download link,
 * plus a notice whose text depends on the routed type. initData binds the views, injects the route
 * arguments, asks the presenter for the site info and wires the buttons. The presenter answers
 * through handleOtherSiteInfo or handleError, each of which switches the empty layout to a
 * different state. The QR bitmap is kept in a field so that onDestroyView can recycle it.
 */
package com.dravator.basic.news.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.QRCodeUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.dao.logic.news.OtherSiteLogic
import com.dravator.basic.dao.model.params.news.OtherSiteParams
import com.dravator.basic.dao.model.response.news.OtherSiteResult
import com.dravator.basic.dao.presenter.news.OtherSitePersenter
import com.dravator.basic.dao.wrapper.news.OtherSiteWrapper
import com.dravator.basic.news.R
import com.dravator.luck.picture.lib.tools.ScreenUtils

@Route(path = "/news/NonPublicFragment")
open class NonPublicFragment : BasePresenterFragment<OtherSitePersenter>(), OtherSiteWrapper.View {

    /**
     * Set from the "otherSite" route argument during injection in initData and sent as the request
     * parameter.
     */
    @JvmField
    @Autowired
    var otherSite: String? = null

    /**
     * Picks the notice text: TYPE_ARTICLE selects the article string, and any other value,
     * including the default 0, selects the media string.
     */
    @JvmField
    @Autowired
    var type:Int = 0
    private lateinit var empty_view: EmptyLayout
    private lateinit var left_btn: ImageButton
    private lateinit var base_layout: FrameLayout
    private lateinit var ic_other_close: ImageView
    private lateinit var other_app_logo: ImageView
    private lateinit var other_app_name: TextView

    private lateinit var flActionBar: FrameLayout

    private lateinit var tvContent: TextView

    /**
     * The last non-null site info, which the logo long-press reads to open the download link.
     */
    private var siteResult: OtherSiteResult? = null
    /**
     * Kept so the bitmap can be recycled when the view is destroyed.
     */
    private var qrBitmap: Bitmap? = null

    override fun setPresenter(presenter: OtherSiteWrapper.Presenter?) {
        // The cast throws ClassCastException if any other Presenter implementation is passed in.
        this.presenter = presenter as OtherSitePersenter
    }

    private fun bindView(view: View) {
        with(view) {
            empty_view = findViewById(R.id.empty_view)
            left_btn = findViewById(R.id.left_btn)
            base_layout = findViewById(R.id.base_layout)
            ic_other_close = findViewById(R.id.ic_other_close)
            other_app_logo = findViewById(R.id.other_app_logo)
            other_app_name = findViewById(R.id.other_app_name)
            tvContent = findViewById(R.id.tv_content)
            flActionBar = findViewById(R.id.fl_action_bar)
        }

    }

    override fun initData() {
        // Views must be bound before anything below touches them, and injection must run before
        // otherSite and type are read.
        bindView(rootView);
        ARouter.getInstance().inject(this)
        val lp =
            flActionBar.layoutParams as FrameLayout.LayoutParams
        // Pushes the action bar down by the status bar height so it sits below the status bar.
        lp.setMargins(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        flActionBar.layoutParams = lp
        empty_view.setErrorType(2)
        // Keeps a presenter already given through setPresenter and creates one only when none is
        // set.
        if (presenter == null) {
            presenter = OtherSitePersenter(context, this)
        }
        val params = OtherSiteParams()
        params.setOtherSite(otherSite)
        presenter.requestWithParam(params, OtherSiteLogic::class.java)
        left_btn.setOnClickListener {
            activity?.finish()
        }
        ic_other_close.setOnClickListener {
            activity?.finish()
        }
        // Opens the download link with ACTION_VIEW; returning false when there is no result or no
        // link leaves the long press unhandled.
        other_app_logo.setOnLongClickListener{
            siteResult?.let{ result ->
                if (!TextUtils.isEmpty(result.downloadUrl)) {
                    val uri = Uri.parse(result.downloadUrl)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = uri
                    startActivity(intent)
                    return@setOnLongClickListener true
                }
            }
            false
        }
        if (type == TYPE_ARTICLE){
            tvContent.setText(R.string.string_non_public_article)
        }else{
            tvContent.setText(R.string.string_non_public_media)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_non_public
    }

    override fun handleOtherSiteInfo(siteInfo: OtherSiteResult?) {
        // A null siteInfo falls through to the elvis branch and sets error state 9; otherwise the
        // content layout is shown and state 4 is set.
        siteInfo?.let {
            siteResult = siteInfo
            base_layout.visibility = View.VISIBLE
            empty_view.setErrorType(4)
            // The logo is loaded as a bitmap and replaced by a QR code of the download link that
            // embeds it; if QR creation returns null, the logo view is not updated.
            ImageLoaderUtils.loadBitmap(context, it.logo, object : CustomViewTarget<ImageView, Bitmap>(other_app_logo){
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    qrBitmap = QRCodeUtil.createQRCodeBitmap(context, bitmap, siteInfo.downloadUrl)
                    if (qrBitmap != null){
                        other_app_logo.setImageBitmap(qrBitmap)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }

            })
            other_app_name.text = it.name
        } ?: empty_view.setErrorType(9)
    }

    override fun handleError(flag: Boolean, message: String?, code: Int, detail: String?) {
        empty_view.setErrorType(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recycling frees the bitmap, and clearing the field keeps a later destroy from recycling
        // it twice.
        qrBitmap?.let {
            it.recycle()
            qrBitmap = null
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object{
        /**
         * Values for the routed type argument; only TYPE_ARTICLE is checked, so TYPE_MEDIA behaves
         * like any other value.
         */
        const val TYPE_ARTICLE = 1
        const val TYPE_MEDIA = 2

    }
}
