/*
 * Hosts one web page in a WebView and builds the title bar, share buttons, floating back button
 * and mini-program navigation bar around it, all driven by a parcelled WebBean and by flags in the
 * page URL's query. Setup runs in a fixed order: initBundle reads the arguments, and initWidget
 * binds the views. It then calls initTitleBar, which applies type-based defaults and then
 * analysisUrl's URL flags, and finally loadUrl either loads the page or shows an empty state. The
 * base class calls onProgressChanged, onReceivedTitle, onReceivedError and onWebViewPageFinished,
 * which update the progress bar, the title and analytics, and inject viewport and font scripts. A
 * share tap takes its data from the page through JavaScript, from updateShareInfo, or from the
 * WebView title. The EventBus handlers queue or reload URLs and handle account cancellation, and
 * the lifecycle hooks report page enter and leave to StatisticsSdk.
 */
package com.dravator.basic.main.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.igexin.sdk.PushManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.altetro.android.ui.web.JsValueCallback
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.TmReadShareCommentPraiseCallback
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.arouter.FinishCallback
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SiteInfoToObservable
import com.dravator.basic.core.utils.SoftKeyboardUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.comment.ButtonSpan
import com.dravator.basic.core.widget.web.microapp.MicroAppUtil
import com.dravator.basic.core.widget.web.miniprogram.AppBean
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramNavBar
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramUtil
import com.dravator.basic.dao.appConfig.AppConfigManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.location.GetLocation
import com.dravator.basic.dao.model.events.CancellationEvent
import com.dravator.basic.dao.model.events.LoadUrlEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.events.RefreshUrlEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.ReporterUploadParams
import com.dravator.basic.dao.model.params.user.UploadTaskRateParam
import com.dravator.basic.dao.services.UserService
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DispatchingRxCallback
import com.dravator.basic.dao.utils.FontManager
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.activity.NewsActivity
import com.dravator.basic.main.guide.UrlActivity
import com.dravator.basic.main.launch.SplashMainActivity
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.storage.mmkv.MMKVStorage
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Registered under the route "/main/UrlFragment", which both newInstance factories build. The
 * class is open, so subclasses can override analysisUrl, loadUrl and useWebTitleAnalytics.
 */
@Route(path = "/main/UrlFragment")
open class UrlFragment : BaseWebViewFragment() {

    /**
     * Comes from the "web_bean" argument. Its url and type drive title-bar setup, loading and
     * sharing, and analysisUrl and deleteThisParameter can rewrite url in place before loadUrl
     * reads it. Most methods dereference it with !!, so they need initBundle to have found the
     * argument.
     */
    @JvmField
    protected var webBean: WebBean? = null
    /**
     * Read from the "getHtmlTitle" argument and false when absent. When it is true,
     * onReceivedTitle copies every page title into titleTv and the mini-program bar.
     */
    protected var getHtmlTitle = false
    /**
     * Set by enterPageOrAppEvent when the bean has no title. It is never reset, so from then on
     * every non-empty title in onReceivedTitle sends another enter event using that title.
     */
    var useWebTitlePost = false

    /**
     * Makes initWidget look up the WebView and load the URL only once per view. onDestroyView
     * clears it, so a recreated view loads again.
     */
    @JvmField
    protected var loadWeb = false

    @JvmField
    protected var leftBtn: ImageButton? = null

    @JvmField
    protected var rightBtn: ImageButton? = null

    /**
     * This is the share button of the plain right layout. share_btn_capsule is its counterpart in
     * the capsule layout, and showShareButton and hideShareButton choose between them using
     * showCapsuleNav.
     */
    @JvmField
    protected var share_btn: ImageButton? = null
    protected lateinit var share_btn_capsule: ImageView

    /**
     * Chooses between the capsule right layout and the plain one. The "topNavRightCapsule" config
     * key decides when it exists, otherwise SiteUtil.isSiteN does. initBundle, initTitleBar and
     * showCapsuleNav() all force it to false for bean type 13.
     */
    private var showCapsuleNav: Boolean = (
            if (AppConfigChecks.has("topNavRightCapsule")) {
                AppConfigBooleans.getBoolean("topNavRightCapsule")
            } else {
                SiteUtil.isSiteN()
            })

    /**
     * The floating back button. It is null until addBottomBack creates it, and analysisUrl sets it
     * back to null for a showXHBack value other than "1".
     */
    @JvmField
    protected var bottomBack: ImageView? = null

    /**
     * Set only by handleMiniProgramNav, when a redesign page starts. While it is null,
     * configNavigationCapsule does nothing, showBackBtn skips it, and
     * getMenuButtonBoundingClientRect uses the base result.
     */
    @JvmField
    protected var miniProgramNavBar: MiniProgramNavBar? = null

    /**
     * These four capsule flags are each true only for the value "1", whether it comes from the URL
     * query in analysisUrl or from the JSON in configNavigationCapsule. handleMiniProgramNav
     * passes the current values to applyStyle, so URL flags must be parsed before the mini-program
     * page starts.
     */
    @JvmField
    protected var hideRightCapsule = false

    @JvmField
    protected var hideMiniClose = false

    @JvmField
    protected var hideMiniShare = false

    @JvmField
    protected var disableMiniShare = false

    @JvmField
    protected var xhWebShareImage: String? = null

    /**
     * Taken from the hgWebShareTitle query parameter when it is non-empty. In click's fallback
     * path it replaces the page title as the share title, but only while updateShareInfo is null.
     */
    @JvmField
    protected var hgWebShareTitle: String? = null
    /**
     * Registered with AppStatisticUtils in initWidget only for the data-run page URL checked
     * there, and unregistered in onDestroyView.
     */
    private var readShareCommentPraiseCallback: TmReadShareCommentPraiseCallback? = null

    /**
     * Creates the floating back button lazily. It sits in pageContainer 16dp from the left and
     * 20dp above the bottom, and starts hidden until showBackBtn shows it. A second call returns
     * early while bottomBack is non-null. A tap goes back one step in WebView history, or hides
     * the button when there is no history left. pageContainer must already be bound by bindView.
     */
    fun addBottomBack() {
        if (bottomBack != null) {
            return
        }
        bottomBack = ImageView(context)
        bottomBack?.setImageResource(R.drawable.ic_back_link_channel)
        bottomBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (webView!!.canGoBack()) {
                    webView!!.goBack()
                } else {
                    bottomBack?.setVisibility(View.GONE)
                }
            }
        })
        val layoutParams: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(SizeUtils.dp2px(16f), 0, 0, SizeUtils.dp2px(20f))
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        pageContainer.addView(bottomBack, layoutParams)
        bottomBack?.setVisibility(View.GONE)
    }

    @JvmField
    protected var showFloatBack = false

    @JvmField
    protected var titleTv: TextView? = null

    @JvmField
    protected var appBarLayout: FrameLayout? = null

    /**
     * The root RelativeLayout. The floating back button and a mini-program bar without a native
     * nav bar are added here, and it receives status-bar padding for showStatusBar URLs.
     */
    protected lateinit var pageContainer: RelativeLayout

    @JvmField
    protected var rightBtnCapsule: ImageView? = null

    @JvmField
    protected var rightTv: TextView? = null

    @JvmField
    protected var progressBar: ProgressBar? = null

    protected lateinit var right_layout: LinearLayout

    protected lateinit var right_layout_capsule: LinearLayout

    protected lateinit var right_line_capsule: View

    protected lateinit var mLayout: FrameLayout

    @JvmField
    protected var empty_view: EmptyLayout? = null

    /**
     * Filled by updateShareData. When it is non-null, click shares it as it stands and only fills
     * in an empty shareUrl, instead of building a ShareInfo from the page title.
     */
    protected var updateShareInfo: ShareInfo? = null
    /**
     * A URL queued by loadNewUrl(LoadUrlEvent). onResume loads and clears it only when the user is
     * logged in and has a bound phone.
     */
    protected var newUrl: String? = null
    /**
     * The last non-empty page title. enterPageOrAppEvent uses it as the analytics name when the
     * bean has no title.
     */
    protected var webTitle: String? = ""
    /**
     * The URL of the last page that finished loading, recorded at the end of
     * onWebViewPageFinished.
     */
    protected var webUrl: String? = ""

    /**
     * Looks up every title-bar view, routes all their clicks to click(view), and then picks the
     * right layout through showCapsuleNav(). It must run before anything touches the lateinit
     * views such as pageContainer or right_layout, because reading those earlier throws
     * UninitializedPropertyAccessException.
     */
    private fun bindView(view: View) {
        pageContainer = view.findViewById(R.id.container)
        leftBtn = view.findViewById(R.id.left_btn)
        titleTv = view.findViewById(R.id.title_tv)
        rightBtn = view.findViewById(R.id.right_btn)
        rightTv = view.findViewById(R.id.right_tv)
        progressBar = view.findViewById(R.id.progress_bar)
        appBarLayout = view.findViewById(R.id.ll_top_title)
        share_btn = view.findViewById(R.id.share_btn)
        right_layout = view.findViewById(R.id.right_layout)
        right_layout_capsule = view.findViewById(R.id.right_layout_capsule)
        right_line_capsule = view.findViewById(R.id.right_line_capsule)
        share_btn_capsule = view.findViewById(R.id.share_btn_capsule)
        rightBtnCapsule = view.findViewById(R.id.right_btn_capsule)
        mLayout = view.findViewById(R.id.fl_video)
        rightBtn!!.setOnClickListener { click(it) }
        rightTv!!.setOnClickListener { click(it) }
        leftBtn!!.setOnClickListener { click(it) }
        share_btn!!.setOnClickListener { click(it) }
        share_btn_capsule.setOnClickListener { click(it) }
        rightBtnCapsule!!.setOnClickListener { click(it) }
        showCapsuleNav()
    }

    /**
     * Lets the base class track visibility and also toggles whichever share button the current
     * layout uses.
     */
    override fun showShareButton(visible: Boolean) {
        super.showShareButton(visible)
        if (visible) {
            showShareButton()
        } else {
            hideShareButton()
        }
    }

    /**
     * In the capsule layout this hides the close button together with its divider line. In the
     * plain layout only rightBtn is hidden.
     */
    private fun hideCloseButton() {
        if (showCapsuleNav) {
            rightBtnCapsule?.setVisibility(View.GONE)
            right_line_capsule?.setVisibility(View.GONE)
        } else {
            rightBtn?.setVisibility(View.GONE)
        }
    }

    private fun showShareButton() {
        if (showCapsuleNav) {
            share_btn_capsule?.setVisibility(View.VISIBLE)
            right_line_capsule?.setVisibility(View.VISIBLE)
        } else {
            share_btn?.setVisibility(View.VISIBLE)
        }
    }

    private fun hideShareButton() {
        if (showCapsuleNav) {
            share_btn_capsule?.setVisibility(View.GONE)
            right_line_capsule?.setVisibility(View.GONE)
        } else {
            share_btn?.setVisibility(View.GONE)
        }
    }

    private fun showTitleBar() {
        appBarLayout!!.visibility = View.VISIBLE
    }

    /**
     * Shows the third-party notice once per key, and the key is "openPage-" plus the argument.
     * analysisUrl passes the whole page URL, so each distinct URL asks separately. Confirm stores
     * true under the key in MMKV so the dialog does not return. Cancel calls finishActivity, which
     * does nothing inside SplashMainActivity.
     */
    private fun showWebPrivacyDialog(packageName: String) {
        val code = "openPage-$packageName"
        if (!MMKVStorage().mmkv.getBoolean(code, false)) {
            val message: String = "信息共享：当您使用服务板块里面的第三方链接时，" +
                getString(R.string.app_name) +
                "app仅提供第三方服务功能，不会收集您的相关信息，但不排除第三方服务链接存在收集个人信息的行为，您可以拒绝访问。 详见《隐私政策》。"
            val dialog = CommonDialog.Builder(activity).dialog
            dialog.title = "温馨提示"
            dialog.content = message
            dialog.confirmText = "同意"
            dialog.clickListener = object : CommonDialog.OnDialogClickListener {
                override fun onCancelClick() {
                    finishActivity()
                }

                override fun onConfirmClick() {
                    MMKVStorage().mmkv.putBoolean(code, true)
                }

                override fun onContentInput(s: String?) {}
            }
            // Runs after the dialog is shown, when its content view exists. It reads the view
            // through webPrivacyDialog, so that field must be set before showDialog.
            dialog.showListener = object : PrivacyDialogShowListener(this@UrlFragment) {
                override fun onShow(di: DialogInterface?) {
                    val contentView: TextView = webPrivacyDialog!!.contentView
                    val content = message
                    val spannableString = SpannableString(content)
                    // This value is the index of the last "隐私政策" and only positions the span. With
                    // the index at 10, the span covers 9 up to 15 exclusive, which is the four
                    // characters plus one bracket on each side.
                    val color = content.lastIndexOf("隐私政策")
                    // 点击范围包含书名号
                    spannableString.setSpan(
                        ButtonSpan(context, MainPageClickListener(1, this)),
                        color - 1,
                        color + 5,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    contentView.setText(spannableString)
                    // LinkMovementMethod lets the ButtonSpan receive taps. The transparent
                    // highlight stops the pressed text from showing a colored background.
                    contentView.movementMethod = LinkMovementMethod.getInstance()
                    contentView.highlightColor = Color.TRANSPARENT
                }
            }
            // Assigned before showDialog so that the show listener finds the dialog.
            webPrivacyDialog = dialog
            dialog.showDialog()
        }
    }

    /**
     * Does nothing when the host is SplashMainActivity, so neither a privacy-dialog cancel nor the
     * base class can close that host from here.
     */
    override fun finishActivity() {
        if (activity !is SplashMainActivity) {
            super.finishActivity()
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_url
    }

    /**
     * showFloatBack comes from the passed bundle, while webBean and getHtmlTitle come from
     * arguments!!, which throws when the fragment has no arguments. Bean type 13 forces the plain
     * right layout before any view is bound.
     */
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        showFloatBack = bundle.getBoolean("SHOW_LEFT_BACK", false)
        webBean = arguments!!.getParcelable("web_bean")
        getHtmlTitle = arguments!!.getBoolean("getHtmlTitle")
        if (webBean != null) {
            originUrl = webBean!!.url
            if (webBean!!.type == 13) {
                showCapsuleNav = false
            }
        }
    }

    // 视图初始化
    override fun initWidget(savedInstanceState: Bundle?) {
        // Order matters here. Views are bound first, and initTitleBar runs analysisUrl, which may
        // rewrite webBean.url. Only after that does loadUrl read the URL.
        super.initWidget(savedInstanceState)
        bindView(rootView!!)
        if (!loadWeb) {
            loadWeb = true
            webView = rootView!!.findViewById(R.id.webView)
            empty_view = rootView!!.findViewById(R.id.empty_view)
            // 点击空布局时重新加载
            empty_view!!.setOnLayoutClickListener(View.OnClickListener {
                // The retry checks the network again. Offline it keeps the WebView hidden under
                // error type 1, the same state loadUrl uses for no network. Online it shows the
                // WebView, sets error type 4 and reloads the bean URL.
                if (webView != null && !TextUtils.isEmpty(webBean!!.url)) {
                    if (NetWorkUtil.getNetType(activity) == NetWorkUtil.NetType.NONE) {
                        webView!!.visibility = View.GONE
                        empty_view!!.setErrorType(1)
                        progressBar!!.visibility = View.GONE
                        return@OnClickListener
                    }
                    webView!!.visibility = View.VISIBLE
                    empty_view!!.setErrorType(4)
                    removeSomeWrongJsInterface()
                    webView!!.loadUrlWithAgent(webBean!!.url)
                }
            })
            // The floating back button is added only when the SHOW_LEFT_BACK argument asks for it,
            // the bean has a URL, and that URL lacks the excluded marker string.
            if (showFloatBack && webBean != null && !TextUtils.isEmpty(webBean!!.url) && !webBean!!.url.contains(
                    "MediaConvergenceXinhua-ykb"
                )
            ) {
                addBottomBack()
            }
            initTitleBar()
            // Picks the blue or red progress drawable from the app theme.
            progressBar!!.setProgressDrawable(
                context.getDrawable(
                    if (AppThemeInstance.getInstance().treadAsBlue())
                        R.drawable.layer_web_color_progressbar_blue
                    else
                        R.drawable.layer_web_color_progressbar_red
                )
            )
            initFontSize()
            loadUrl()

            val activity: Activity? = this.activity
            // Soft-keyboard adaptation is installed only when the host is UrlActivity or
            // NewsActivity.
            if (activity is UrlActivity || activity is NewsActivity) {
                SoftKeyboardUtils.adaptSoftKeyboard(activity.window) { SiteInfoToObservable(1)(it) }
            }

            // Only the data-run page URL matched here gets the read/share/comment/praise callback
            // registered.
            if (webBean != null) {
                if (webBean!!.url != null) {
                    if (webBean!!.url.contains("https://media.example/h5/data-run/index.html#/")) {
                        readShareCommentPraiseCallback = DispatchingRxCallback(8)
                        readShareCommentPraiseCallback?.let {
                            AppStatisticUtils.getInstance().addReadShareCommentPraiseCallback(it)
                        }
                    }
                }
            }
        }
    }


    /**
     * Reapplies page-supplied capsule settings to an existing mini-program bar and does nothing
     * when there is none. The bar is detached first so it can be re-added to either appBarLayout
     * or pageContainer. The four flags are parsed only when "capsuleStyle" is present.
     */
    override fun configNavigationCapsule(jsonObject: JSONObject) {
        super.configNavigationCapsule(jsonObject)
        miniProgramNavBar?.let {
            (miniProgramNavBar?.parent as ViewGroup?)?.removeView(miniProgramNavBar)
            if (jsonObject.has("capsuleStyle")) {
                hideRightCapsule = "1" == jsonObject.optString("hideMiniCapsule")
                hideMiniClose = "1" == jsonObject.optString("hideMiniClose")
                hideMiniShare = "1" == jsonObject.optString("hideMiniShare")
                disableMiniShare = "1" == jsonObject.optString("disableMiniShare")
                it.applyStyle(jsonObject.optInt("capsuleStyle"),
                    hideRightCapsule,
                    hideMiniClose,
                    hideMiniShare,
                    disableMiniShare)
            }
            //showNav为1显示原生导航栏
            if (jsonObject.has("showNav") && jsonObject.optInt("showNav") == 1) {
                // Color 0 means keep the current background. A missing or malformed bgColor makes
                // parseColor throw, and the exception is swallowed. A parsed "#00000000" also
                // equals 0 and is skipped.
                var color = 0
                try {
                    color = Color.parseColor(jsonObject.optString("bgColor"))
                } catch (e: Exception) {
                }
                if (color != 0) {
                    appBarLayout!!.setBackgroundColor(color)
                }
                // appBarLayout already carries status-bar padding from initTitleBar. A bar taller
                // than SizeUtils.dp2px(44f) has its own offset removed here so the offset is not
                // applied twice.
                if (it.height > SizeUtils.dp2px(44f)) {
                    SystemBarUtils.removeStatusBarOffset(context, it)
                }
                appBarLayout!!.addView(it)
                appBarLayout!!.setVisibility(View.VISIBLE)
            } else {
                // Without a native nav bar the title bar is hidden and the bar is laid over the
                // page. A bar exactly 44dp high has no status-bar padding yet, so it gets some.
                // The bar is added to pageContainer with no rules, so it sits at the top.
                appBarLayout!!.setVisibility(View.GONE)
                if (it.height == SizeUtils.dp2px(44f)) {
                    SystemBarUtils.addStatusBarPadding(context, miniProgramNavBar)
                }
                val lp: RelativeLayout.LayoutParams =
                    RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                pageContainer.addView(it, lp)
            }
        }
    }

    override fun getMiniProgramInfo(): Any? {
        return miniProgramNavBar?.getAppBean()
    }

    /**
     * Child view coordinates are relative to the bar, so top and bottom are shifted down by the
     * status bar height before conversion. For example, a view top of 0 with a status bar height
     * of 72 reports SizeUtils.px2dp(72).
     */
    override fun getMenuButtonBoundingClientRect(): JSONObject? {
        // All six values are in dp. Only top and bottom get the status-bar shift, because left and
        // right are horizontal. A JSONException is logged, and whatever fields were already put
        // are still returned.
        if (miniProgramNavBar != null) {
            val view: View = miniProgramNavBar!!.rightContainer
            val menuButtonBoundingClientRect = JSONObject()
            try {
                menuButtonBoundingClientRect.put("width", SizeUtils.px2dp(view.width.toFloat()))
                menuButtonBoundingClientRect.put("height", SizeUtils.px2dp(view.height.toFloat()))
                menuButtonBoundingClientRect.put("top",
                    SizeUtils.px2dp((view.top + SystemBarUtils.getStatusBarHeight(context)).toFloat()))
                menuButtonBoundingClientRect.put("right", SizeUtils.px2dp(view.right.toFloat()))
                menuButtonBoundingClientRect.put("bottom",
                    SizeUtils.px2dp((view.bottom + SystemBarUtils.getStatusBarHeight(context)).toFloat()))
                menuButtonBoundingClientRect.put("left", SizeUtils.px2dp(view.left.toFloat()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return menuButtonBoundingClientRect
        }
        return super.getMenuButtonBoundingClientRect()
    }

    /**
     * Dispatches every title-bar click by view id. Close finishes the activity, left goes back
     * through the base goBackUntilFinish, share builds and shows the share sheet, and right_tv
     * opens the disagree-privacy dialog. An id that matches no branch does nothing.
     */
    fun click(view: View) {
        when {
            view.id == R.id.right_btn_capsule || view.id == R.id.right_btn -> {
                activity.finish()
                return
            }
            view.id == R.id.left_btn -> {
                goBackUntilFinish()
                return
            }
            view.id == R.id.share_btn ||
                    view.id == R.id.rightMore ||
                    view.id == R.id.share_btn_capsule -> {
                // On the lower-C site, share info supplied through aiYiWuJsProxy takes precedence
                // over every other share source.
                if (SiteUtil.isSiteLowerC() && aiYiWuJsProxy != null && aiYiWuJsProxy!!.shareInfo != null) {
                    ShareUtil.getInstance()
                        .showPosterShareSheet(activity, aiYiWuJsProxy!!.shareInfo, false, true)
                    return
                }
                val url = webBean!!.url
                // This is the union of the config array and the single config string, with empty
                // entries dropped. A URL matches when it contains any entry as a substring, so an
                // entry "news" matches every URL containing "news".
                val warmDomains: MutableSet<String> = HashSet()
                if (AppConfigChecks.has("evaluateJavascriptShareWebPageInfoArray")) {
                    val jsonElements =
                        AppConfigManager.getInstance()
                            .getAppConfig()["evaluateJavascriptShareWebPageInfoArray"].asJsonArray
                    for (i in jsonElements) {
                        val s = i.asString
                        if (!TextUtils.isEmpty(s)) {
                            warmDomains.add(s)
                        }
                    }
                }
                if (AppConfigChecks.has("evaluateJavascriptShareWebPageInfo")) {
                    val shareWebPageInfo =
                        AppConfigStrings.getString("evaluateJavascriptShareWebPageInfo")
                    if (!TextUtils.isEmpty(shareWebPageInfo)) {
                        warmDomains.add(shareWebPageInfo)
                    }
                }

                // 命中配置的页面时，分享参数由网页提供
                val justGetShareData =
                    !TextUtils.isEmpty(url) && warmDomains.any { url.contains(it) }

                // For matching pages the page's getShareParams() supplies the data. The callback
                // is moved to the UI thread. An empty result shows nothing, invalid JSON is logged
                // and shows nothing, and missing keys become empty strings through optString.
                if (justGetShareData) {
                    if (activity != null) {
                        webView!!.evaluateJavascript("javascript:getShareParams()",
                            object : ValueCallback<String> {
                                override fun onReceiveValue(result: String?) {
                                    val resultStr = result
                                    activity.runOnUiThread {
                                        if (!TextUtils.isEmpty(resultStr)) {
                                            try {
                                                val jsonObject = JSONObject(resultStr)
                                                val shareLink =
                                                    jsonObject.optString("shareLink")
                                                val shareTitle =
                                                    jsonObject.optString("shareTitle")
                                                val description =
                                                    jsonObject.optString("description")
                                                val shareImage =
                                                    jsonObject.optString("shareImage")
                                                val shareInfo = ShareInfo()
                                                shareInfo.shareUrl = shareLink
                                                shareInfo.shareTitle = shareTitle
                                                shareInfo.shareSummary = description
                                                shareInfo.sharePic = shareImage
                                                ShareUtil.getInstance().shareListener =
                                                    shareListener
                                                ShareUtil.getInstance()
                                                    .showPosterShareSheet(activity,
                                                        shareInfo,
                                                        false,
                                                        true)
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            })
                    }
                } else {
                    // Fallback when no page script is used. With no updateShareInfo, a new
                    // ShareInfo takes shareUrl from the getter, and its title is hgWebShareTitle
                    // if set, otherwise the page title. The bean title replaces the page title
                    // when that title is empty or appears inside the share URL, as with a title
                    // "abc" and a share URL containing "abc".
                    if (webBean != null && activity != null) {
                        val info = updateShareInfo ?: ShareInfo()
                        if (updateShareInfo == null) {
                            info.shareUrl = shareUrl
                            if (TextUtils.isEmpty(hgWebShareTitle)) {
                                val pageTitle = webView!!.title
                                info.shareTitle =
                                    if (TextUtils.isEmpty(pageTitle) || shareUrl.contains(
                                            pageTitle
                                        )
                                    ) {
                                        webBean!!.title
                                    } else {
                                        pageTitle
                                    }
                            } else {
                                info.shareTitle = hgWebShareTitle
                            }
                        } else {
                            // An existing updateShareInfo is shared as is, except that an empty
                            // shareUrl is filled with the bean URL.
                            if (TextUtils.isEmpty(updateShareInfo!!.shareUrl)) {
                                updateShareInfo!!.shareUrl = webBean!!.url
                            }
                        }
                        // The singleton holds this fragment's listener from here on, so onResult
                        // calls back into this WebView.
                        ShareUtil.getInstance().shareListener = shareListener
                        ShareUtil.getInstance()
                            .showPosterShareSheet(activity, info, false, true)
                    }
                }
            }
            view.id == R.id.right_tv -> {
                showDialog(context)
                return
            }
        }
    }

    /**
     * Confirm clears the "FIRST_INSTALL_PRIVACY" flag keyed by the current version name and closes
     * the dialog. After 300 ms it relaunches the main route. Cancel only closes the dialog, and
     * the dialog cannot be dismissed any other way.
     */
    private fun showDialog(context: Context) {
        AlertDialog.Builder(context).setMessage(R.string.disagree_privacy_agreement_tip)
            .setCancelable(false)
            .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }.setPositiveButton("确定", DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                SPUtils.putBoolean2(context, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName(), false)
                dialog.dismiss()
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    relaunchMain()
                }, 300)
            }).show()
    }

    /**
     * Applies URL-driven presentation. initTitleBar calls it after its type defaults, so these
     * flags override them, and a null or empty URL changes nothing. Media-convergence URLs hide
     * share and progress. Redesign URLs hide the title bar and progress and install the page-start
     * hook that builds the mini-program bar.
     */
    open fun analysisUrl(url: String?) {
        if (!url.isNullOrEmpty()) {

            if (MicroAppUtil.isMediaConvergenceApp(url)) {
                hideShareButton()
                progressBar!!.visibility = View.GONE
                // Live URLs get black backgrounds and a 220dp-wide animated loading GIF under
                // error type 24. onWebViewPageFinished removes that view 2 seconds after the page
                // finishes.
                if (url.contains("-LIVE")) {
                    webView!!.setBackgroundColor(Color.BLACK)
                    empty_view!!.setBackgroundColor(Color.BLACK)
                    val img = empty_view!!.img
                    val params = img.layoutParams
                    params.width = SizeUtils.dp2px(220f)
                    img.layoutParams = params
                    Glide.with(context)
                        .asGif()
                        .load(R.drawable.client_loading_new_live)
                        .into(img)
                    empty_view!!.setErrorType(24)
                }
                if (url.contains("MediaConvergenceXinhua-elderMode")) {
                    setElderModePlaceholderBackground()
                }
            }
            if (MiniProgramUtil.isRedesignUrl(url)) {
                appBarLayout!!.setVisibility(View.GONE)
                progressBar!!.visibility = View.GONE
                empty_view!!.setErrorType(4)
                webView!!.setMiniProgramPageStartListener {
                    handleMiniProgramNav(it)
                }
            }
            // Keys come from a HashMap, so each key is handled at most once and in no fixed order.
            // Branches that touch the same button, such as showOutlinkMenu and gaze_control, can
            // therefore run in either order.
            val params: HashMap<String, String> = getUrlParameters(url)
            for (key in params.keys) {
                val value = params[key]
                if (TextUtils.equals(key, "hideTopView")) {
                    // A trimmed "1" hides the title bar completely (needLayout false gives GONE),
                    // and any other value shows it. On the N site the shop page checked here has
                    // its bean URL rewritten to hideTopView=0, and that rewritten URL is the one
                    // loadUrl then loads.
                    if (TextUtils.equals("1", value?.trim { it <= ' ' })) {
                        hideTitleBar(false)
                        if (SiteUtil.isSiteN()) {
                            if (url.contains("https://shop.example/h5/index?unshow_tab=-1")) {
                                webBean!!.url = url.replace("hideTopView=1", "hideTopView=0")
                            }
                        }
                    } else {
                        showTitleBar()
                    }
                    // The status-bar checks run only when a hideTopView key exists and look at the
                    // raw URL. "showStatusBar=1" pads on any site, while the lowercase form pads
                    // everywhere except the L site.
                    if (url.contains("showStatusBar=1") || !SiteUtil.isSiteL() && url.contains(
                            "showstatusbar=1"
                        )
                    ) {
                        SystemBarUtils.addStatusBarPadding(context, pageContainer)
                    }

                    // statusBarStyle=2 clears dark status-bar mode, and any other statusBarStyle
                    // value sets it. Without the key the status bar is left alone.
                    if (url.contains("statusBarStyle")) {
                        if (url.contains("statusBarStyle=2")) {
                            SystemBarUtils.clearStatusBarDarkMode(getActivity())
                        } else {
                            SystemBarUtils.setStatusBarDarkMode(getActivity())
                        }
                    }
                } else if (TextUtils.equals(key, "hideCloseButton") || TextUtils.equals(key, "hideRightCloseButton")) {
                    if (TextUtils.equals("1", value)) {
                        hideCloseButton()
                    }
                } else if (TextUtils.equals(key, "hideMiniCapsule")) {
                    hideRightCapsule = TextUtils.equals("1", value)
                } else if (TextUtils.equals(key, "hideMiniClose")) {
                    hideMiniClose = TextUtils.equals("1", value)
                } else if (TextUtils.equals(key, "hideMiniShare")) {
                    hideMiniShare = TextUtils.equals("1", value)
                } else if (TextUtils.equals(key, "disableMiniShare")) {
                    disableMiniShare = TextUtils.equals("1", value)
                } else if (TextUtils.equals(key, "showOutlinkMenu")) {
                    // Any value other than "1" hides share. Without the key, share keeps its
                    // current state.
                    if (!TextUtils.equals("1", value)) {
                        hideShareButton()
                    }
                } else if (SiteUtil.isSiteLowerC() && TextUtils.equals(key, "gaze_control")) {
                    setAywWebViewStyle(value)
                } else if (TextUtils.equals(key, "showXHBack")) {
                    if (TextUtils.equals("1", value)) {
                        addBottomBack()
                    } else {
                        bottomBack = null
                    }
                    deleteThisParameter(key)
                } else if (TextUtils.equals(key, "hgWebShareTitle")) {
                    if (!TextUtils.isEmpty(value)) {
                        hgWebShareTitle = value
                    }
                    deleteThisParameter(key)
                } else if (TextUtils.equals(key, "xhWebShareImage")) {
                    if (!TextUtils.isEmpty(value)) {
                        xhWebShareImage = value
                    }
                    deleteThisParameter(key)
                } else if (TextUtils.equals(key, "hideProgressBar")) {
                    if (TextUtils.equals("1", value)) {
                        hideProgressBar()
                    }
                } else if (TextUtils.equals(key, "show_attention")) {
                    // The privacy notice receives the full URL, so its once-only key is per URL.
                    if (TextUtils.equals("1", value)) {
                        showWebPrivacyDialog(url)
                    }
                } else if (TextUtils.equals(key, "enableWebViewZoom")) {
                    // Stores the choice for onWebViewPageFinished's viewport injection and applies
                    // it to the WebView settings right away. The on-screen zoom controls are
                    // always hidden.
                    mEnableWebViewZoom = TextUtils.equals("1", value)
                    webView?.let { webView ->
                        webView.settings.setSupportZoom(mEnableWebViewZoom)
                        webView.getSettings().setBuiltInZoomControls(mEnableWebViewZoom)
                        webView.getSettings().setDisplayZoomControls(false)
                    }
                } else if (TextUtils.equals(key, "initialWebViewScale")) {
                    webView?.let { webView ->
                        if (!TextUtils.isEmpty(value)) {
                            try {
                                // The value is a factor, and setInitialScale takes a percentage,
                                // so "1.5" becomes 150. Zero or a negative value is ignored, and
                                // text that is not a number is logged and ignored.
                                val scale = value!!.toFloat()
                                if (scale > 0) {
                                    mInitialWebViewScale = scale
                                    webView.setInitialScale((scale * 100).toInt())
                                }
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    // 从当前url中移除指定参数
    private fun deleteThisParameter(delete: String) {
        // Runs only on the lower-L site. The pattern removes "key=value" together with an optional
        // leading "&". For example "a?showXHBack=1&y=2" becomes "a?&y=2", then "a?y=2".
        // "a?showXHBack=1" becomes "a?" and then "a".
        if (webBean != null && SiteUtil.isSiteLowerL()) {
            val oldUrl = webBean!!.url
            var replaceUrl: String = oldUrl!!.replace(("&?" + arrayOf(delete)[0] + "=[^&]*").toRegex(), "")
            if (replaceUrl.indexOf("?&") > 0) {
                replaceUrl = replaceUrl.replace("?&", "?")
            }
            if (replaceUrl.indexOf("?") == replaceUrl.length - 1) {
                replaceUrl = replaceUrl.substring(0, replaceUrl.length - 1)
            }
            webBean!!.url = replaceUrl
        }
    }

    /**
     * Reads the style string one digit at a time. The first digit "0" hides share, and anything
     * else shows it. A second digit "2" hides the title bar, and anything else shows it. A third
     * digit "2" or "3" makes the status bar transparent with light mode on or off, and anything
     * else makes it white with light mode on. So "121" shows share and the title bar with a white
     * status bar. Exceptions are logged.
     */
    private fun setAywWebViewStyle(style: String?) {
        try {
            if (!TextUtils.isEmpty(style)) {
                showShareButton(!style!![0].toString().equals("0"))
                if (style.length > 1) {
                    if (style[1].toString().equals("2")) {
                        hideTitleBar(false)
                    } else {
                        showTitleBar()
                    }
                }
                if (style.length > 2) {
                    val statusBarStyle = style[2].toString()
                    if (statusBarStyle.equals("2")) {
                        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
                        BarUtils.setStatusBarLightMode(requireActivity(), true)
                    } else if (statusBarStyle.equals("3")) {
                        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
                        BarUtils.setStatusBarLightMode(requireActivity(), false)
                    } else {
                        BarUtils.setStatusBarColor(requireActivity(), Color.WHITE)
                        BarUtils.setStatusBarLightMode(requireActivity(), true)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Paints the container, the WebView and the window decor view in the same placeholder color,
     * so no other color shows around an elder-mode page while it loads.
     */
    private fun setElderModePlaceholderBackground() {
        pageContainer.setBackgroundColor(COLOR_ELDER_MODE_PLACEHOLDER)
        webView!!.setBackgroundColor(COLOR_ELDER_MODE_PLACEHOLDER)
        val activity: Activity? = this.activity
        if (activity != null) {
            activity.window.decorView.setBackgroundColor(COLOR_ELDER_MODE_PLACEHOLDER)
        }
    }

    /**
     * Mirrors the base back-button state onto the floating back button and onto the mini-program
     * bar's back control, when they exist.
     */
    override fun showBackBtn(flag: Boolean) {
        super.showBackBtn(flag)
        if (bottomBack != null) {
            bottomBack!!.visibility = if (flag) View.VISIBLE else View.GONE
        }
        if (miniProgramNavBar != null) {
            miniProgramNavBar!!.setBackVisibility(if (flag) View.VISIBLE else View.GONE)
        }
    }

    /**
     * After each page finishes, this injects the viewport and then the font, invokes
     * onLoadFinished, settles the progress and empty views, and records the URL. The viewport is
     * rewritten only when zoom is enabled or a custom scale is above 0.
     */
    override fun onWebViewPageFinished(webView: WebView?, url: String?) {
        // 添加viewport meta标签以支持缩放
        val enableZoom = mEnableWebViewZoom
        val customScale = mInitialWebViewScale
        if (webView != null && (enableZoom || customScale > 0)) {
            val scale: StringBuilder = java.lang.StringBuilder("width=device-width")
            // For example, scale 1.5 with zoom enabled yields "width=device-width,
            // initial-scale=1.5, minimum-scale=1.5, maximum-scale=10.0, user-scalable=yes". With
            // zoom only, it yields "initial-scale=1.0" followed by the same zoom part.
            if (customScale > 0) {
                // 使用自定义初始缩放比例
                scale.append(", initial-scale=").append(customScale)
                    .append(", minimum-scale=").append(customScale)
            } else {
                scale.append(", initial-scale=1.0")
            }
            if (enableZoom) {
                scale.append(", maximum-scale=10.0, user-scalable=yes")
            } else {
                scale.append(", maximum-scale=1.0, user-scalable=no")
            }
            val scaleString: String = scale.toString()
            // Reuses the page's viewport meta tag or appends a new one to head. Newlines are
            // replaced so the script goes out as a single line.
            val js = """
                javascript:(function() {
                    var meta = document.querySelector('meta[name="viewport"]') || document.createElement('meta');
                    meta.name = 'viewport';
                    meta.setAttribute('content', '$scaleString');
                    if (!meta.parentNode) {
                        document.getElementsByTagName('head')[0].appendChild(meta);
                    }
                })();
            """.trimIndent().replace("\n", " ")
            webView.evaluateJavascript(js, null)
        }

        FontManager.getInstance()
        // The "injectFontToh5" config key decides when present. Otherwise the lower-E0 and Z sites
        // get the font.
        if (if (AppConfigChecks.has("injectFontToh5")) AppConfigBooleans.getBoolean(
                "injectFontToh5"
            ) else SiteUtil.isSiteLowerE0() || SiteUtil.isSiteZ()
        ) {
            // The font URL is root-relative, so each page loads it from its own origin. Backticks
            // are escaped because the CSS is embedded in a JavaScript template literal.
            val css =
                "@font-face {" +
                "font-family: 'ReplaceFont';" +
                "src: url('/client_font/custom.TTF') format('truetype');" +
                "}\n" +
                "body, html { font-family: 'ReplaceFont' !important; }\n"
            val js =
                "(function() {" +
                "  var style = document.createElement('style');" +
                "  style.innerHTML = `" +
                css.replace("`", "\\`") +
                "`;" +
                "  document.head.appendChild(style);" +
                "})();"
            webView!!.evaluateJavascript(js, null)
        }

        onLoadFinished?.invoke()
        progressBar!!.visibility = View.GONE
        // Offline, the empty view is left as it is, so an offline state set earlier stays visible.
        // State 24 (the live loading GIF) is removed 2 seconds later. State 25 is removed now if
        // it is visible, and any other state is simply hidden.
        if (NetWorkUtil.getNetType(activity) != NetWorkUtil.NetType.NONE) {
            if (empty_view!!.errorState == 24) {
                webView!!.postDelayed({
                    if (empty_view!!.visibility == View.VISIBLE) {
                        empty_view!!.visibility = View.GONE
                    }
                }, 2000L)
            } else if (empty_view!!.errorState == 25) {
                if (empty_view!!.visibility == View.VISIBLE) {
                    empty_view!!.visibility = View.GONE
                }
            } else {
                empty_view!!.visibility = View.GONE
            }
        }
        if (activity is UrlActivity) {
            KeyboardUtils.hideSoftInput(getActivity())
        }
        webUrl = url
    }

    /**
     * 判断是否使用webtitle
     */
    open fun useWebTitleAnalytics(): Boolean {
        // True when there is no bean or the bean title is empty. Only then do page titles feed
        // analytics through webTitle.
        return webBean == null || TextUtils.isEmpty(webBean!!.title)
    }

    /**
     * Pads appBarLayout for the status bar. configNavigationCapsule's 44dp check relies on that
     * padding. It then resets the left button to an invisible black back icon and applies the
     * per-type visibility.
     */
    fun initTitleBar() {
        SystemBarUtils.addStatusBarPadding(context, appBarLayout)
        leftBtn!!.visibility = View.INVISIBLE
        leftBtn!!.setImageResource(R.drawable.ic_back_black)
        // Type 1 shows back and hides close. Types 18, 4 and 20 show back and close, and 18 hides
        // share while 4 and 20 show it. Type 13 switches to the plain layout with the right text
        // and a 320dp title. Types 3, 21 and 19 hide the whole bar. Type 14 hides back, close and
        // share. Any other type keeps the defaults.
        when (webBean!!.type) {
            1 -> {
                leftBtn!!.visibility = View.VISIBLE
                hideCloseButton()
            }
            18 -> {
                leftBtn!!.visibility = View.VISIBLE
                rightBtn!!.setImageResource(R.drawable.icon_close_black)
                rightBtn!!.visibility = View.VISIBLE
                hideShareButton()
            }
            13 -> {
                showCapsuleNav = false
                showCapsuleNav()
                leftBtn!!.visibility = View.VISIBLE
                rightTv!!.visibility = View.VISIBLE
                var params: ViewGroup.LayoutParams = titleTv!!.layoutParams
                params.width = SizeUtils.dp2px(320f)
                titleTv!!.layoutParams = params
                hideShareButton()
            }
            4, 20 -> {
                leftBtn!!.visibility = View.VISIBLE
                rightBtn!!.setImageResource(R.drawable.icon_close_black)
                rightBtn!!.visibility = View.VISIBLE
                share_btn!!.visibility = View.VISIBLE
            }
            3, 21, 19 -> appBarLayout!!.visibility = View.GONE
            14 -> {
                leftBtn!!.visibility = View.GONE
                hideCloseButton()
                hideShareButton()
            }
        }
        // A non-empty bean title is shown. The two titles "安全中心" and "积分排行" also hide share.
        if (!TextUtils.isEmpty(webBean!!.title)) {
            titleTv!!.text = webBean!!.title
            titleTv!!.visibility = View.VISIBLE
            if (TextUtils.equals(webBean!!.title, "安全中心")
                || TextUtils.equals(webBean!!.title, "积分排行")
            ) {
                hideShareButton()
            }
        }
        // Runs last, so URL query flags override both the type defaults and the title rule.
        analysisUrl(webBean!!.url)
    }

    /**
     * Shows exactly one of the two right layouts. Bean type 13 always gets the plain one.
     */
    private fun showCapsuleNav() {
        if (webBean != null && webBean!!.type == 13) {
            showCapsuleNav = false
        }
        if (showCapsuleNav) {
            right_layout.visibility = View.GONE
            right_layout_capsule.visibility = View.VISIBLE
        } else {
            right_layout.visibility = View.VISIBLE
            right_layout_capsule.visibility = View.GONE
        }
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
        progressBar!!.visibility = View.GONE
    }

    /**
     * true keeps the bar laid out and visible, false removes it with GONE.
     */
    override fun hideTitleBar(needLayout: Boolean) {
        super.hideTitleBar(needLayout)
        appBarLayout!!.visibility = if (needLayout) View.VISIBLE else View.GONE
    }

    override fun hideLoadingView() {
        super.hideLoadingView()
        empty_view?.visibility = View.GONE
    }

    /**
     * Ignores a null bean or an empty URL. It does not check the network before loading.
     */
    fun onRefresh(webInfo: WebBean?) {
        if (webInfo != null && !TextUtils.isEmpty(webInfo.url)) {
            loadFailed = false
            webView!!.loadUrlWithAgent(webInfo.url)
        }
    }

    /**
     * An empty URL marks the load failed, shows a toast, and finishes the host unless it is
     * SplashMainActivity. Offline also marks the load failed and shows error type 1 with the
     * WebView and progress hidden. Otherwise the URL loads.
     */
    open fun loadUrl() {
        val url = webBean!!.url
        loadFailed = false
        if (TextUtils.isEmpty(url)) {
            loadFailed = true
            HToast.showResToast(R.string.url_empty)
            if (activity !is SplashMainActivity) {
                activity.finish()
                return
            }
        } else {
            val netWorkUtil: NetWorkUtil.NetType = NetWorkUtil.getNetType(activity)
            if (netWorkUtil == NetWorkUtil.NetType.NONE) {
                loadFailed = true
                webView!!.visibility = View.GONE
                empty_view!!.setErrorType(1)
                progressBar!!.visibility = View.GONE
                return
            } else {
                webView!!.visibility = View.VISIBLE
                removeSomeWrongJsInterface()
                webView!!.loadUrlWithAgent(url)
                // On multi-tab sites, except for redesign URLs and bean type 21, a hidden empty
                // view becomes a white state-25 cover with the progress bar hidden.
                // onWebViewPageFinished removes that cover.
                if (ConfigUtils.isMultiTabSite() && !MiniProgramUtil.isRedesignUrl(url) && webBean!!.type != 21
                    && empty_view!!.visibility == View.GONE
                ) {
                    progressBar!!.visibility = View.GONE
                    empty_view!!.setErrorType(25)
                    empty_view!!.setBackgroundColor(Color.WHITE)
                }
            }
        }
    }

    private fun removeSomeWrongJsInterface() {
        // For URLs containing the host string checked here, the "jsInterface" bridge is removed
        // before loading. Both loadUrl and the empty-view retry call this first.
        if (webBean != null && !TextUtils.isEmpty(webBean!!.url) && webBean!!.url.contains("t1.a-map.link")) {
            webView!!.removeJavascriptInterface("jsInterface")
        }
    }

    /**
     * Waits 100 ms, then reports enter or leave. If a page URL exists it is matched through
     * StatisticsSdk, otherwise the event goes straight to enterPageOrAppEvent.
     */
    fun pageEvent(enter: Boolean) {
        rootView!!.postDelayed(object : PageEventRunnable(this@UrlFragment) {
            override fun run() {
                val url = pageUrl
                if (!TextUtils.isEmpty(url)) {
                    StatisticsSdk.getInstance().getPageOrAppByUrl(url, StatisticsMatchListener(this, enter))
                } else {
                    enterPageOrAppEvent(enter)
                }
            }
        }, 100L)
    }


    /**
     * Pause reports leave. The two resume hooks below report enter.
     */
    override fun onPauseLoaded() {
        super.onPauseLoaded()
        pageEvent(false)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        pageEvent(true)
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        pageEvent(true)
    }

    fun enterPageOrAppEvent(enter: Boolean) {
        // A bean title is used when present. Otherwise future page titles are marked as the
        // source, and an event is sent now only if a title has already arrived. The initial ""
        // sends nothing.
        if (webBean != null && !TextUtils.isEmpty(webBean!!.title)) {
            StatisticsSdk.getInstance().enterPageOrAppEvent(webBean!!.title, enter)
        } else {
            useWebTitlePost = true
            if (!TextUtils.isEmpty(webTitle)) {
                StatisticsSdk.getInstance().enterPageOrAppEvent(webTitle, enter)
            }
        }
    }

    /**
     * 统计用的页面地址，originalUrl优先
     */
    private val pageUrl: String?
        get() {
            if (webBean == null) {
                return null
            }
            return if (TextUtils.isEmpty(webBean!!.originalUrl)) webBean!!.url else webBean!!.originalUrl
        }

    /**
     * 分享链接
     */
    private val shareUrl: String
        get() {
            // Uses the WebView's current URL, or the bean URL when that is empty. A URL starting
            // with the live scheme prefix has that prefix replaced by the web live page address
            // given here.
            var currentUrl = webView!!.url
            if (TextUtils.isEmpty(currentUrl)) {
                currentUrl = webBean!!.url
            }
            return if (MicroAppUtil.isMediaConvergenceApp(currentUrl)
                && currentUrl.startsWith("MediaConvergenceXinhua-LIVE")
            ) {
                currentUrl.replace("MediaConvergenceXinhua-LIVE", "https://media.example/statics/live-h5/index.html")
            } else currentUrl
        }

    override fun jsBridgeSharePoster() {
        super.jsBridgeSharePoster()
    }

    /**
     * Sets the shared listener before sharing. The !! throws if the bridge passes a null ShareInfo
     * or platform.
     */
    override fun jsBridgeSingleShare(shareInfo: ShareInfo?, platform: SHARE_MEDIA?) {
        super.jsBridgeSingleShare(shareInfo, platform)
        ShareUtil.getInstance().shareListener = shareListener
        ShareUtil.getInstance().shareWebOrImage(activity, shareInfo!!, platform!!)
    }

    override fun jsBridgeShareNeedPoster(callback: (Boolean) -> Unit) {
        // Always answers false, so the bridge never gets a poster request from this fragment.
        callback(false)
    }

    /**
     * Returns true only when there was history to go back to. false leaves the back press to the
     * host.
     */
    override fun onBackPressed(): Boolean {
        val webView: WebView? = this.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Text zoom is fixed at 100% on every resume.
        updateTextZoom()
        // A queued URL needs a logged-in user with a bound phone. Otherwise login opens and newUrl
        // stays queued, so the next resume tries again.
        if (!TextUtils.isEmpty(newUrl) && webView != null) {
            if (!UserCache.getInstance().isLogin) {
                ARouterUtils.toLogin(activity, null, null)
                return
            }

            if (!UserCache.getInstance().isBindPhone) {
                ARouterUtils.toLogin(activity, null, null)
                return
            }
            webView!!.loadUrlWithAgent(newUrl)
            newUrl = null
        }

    }

    /**
     * onResult calls the page's shareSuccessCallback() only for the WEIXIN and WEIXIN_CIRCLE
     * platforms. Start, error and cancel do nothing. onDestroy sets the field to null.
     */
    @JvmField
    protected var shareListener: UMShareListener? = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {}
        override fun onResult(platform: SHARE_MEDIA) {
            when (platform) {
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> webView!!.evaluateJavascript(
                    "javascript:shareSuccessCallback()", JsValueCallback(
                        4
                    ) as ValueCallback<String>
                )
                else -> {}
            }
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        }

        override fun onCancel(platform: SHARE_MEDIA) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadNewUrl(loadUrl: LoadUrlEvent?) {
        // 保存url，在onResume时加载
        if (loadUrl != null) {
            newUrl = loadUrl.url
        }
    }

    @JvmField
    protected var webPrivacyDialog: CommonDialog? = null
    /**
     * The first call stores the given object itself, not a copy, so later updates through
     * updateShareInfo change that same object. Later calls copy picture, title, summary and URL,
     * plus the mini fields only when type is 55.
     */
    fun updateShareData(shareInfo: ShareInfo) {
        if (updateShareInfo == null) {
            updateShareInfo = shareInfo
        } else {
            updateShareInfo!!.sharePic = shareInfo.sharePic
            updateShareInfo!!.shareTitle = shareInfo.shareTitle
            updateShareInfo!!.shareSummary = shareInfo.shareSummary
            updateShareInfo!!.shareUrl = shareInfo.shareUrl
            if (shareInfo.type == 55) {
                updateShareInfo!!.miniIcon = shareInfo.miniIcon
                updateShareInfo!!.miniIntroduction = shareInfo.miniIntroduction
            }
        }
    }

    /**
     * Clearing loadWeb makes the next created view set up and load again. The read/share callback
     * is removed so AppStatisticUtils no longer holds it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadWeb = false
        if (readShareCommentPraiseCallback != null) {
            AppStatisticUtils.getInstance()
                .removeReadShareCommentPraiseCallback(readShareCommentPraiseCallback!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shareListener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancellation(event: CancellationEvent?) {
        // cancelReporterLocation must run first, because it reads the token from userInfo, which
        // is cleared next. After 1000 ms a LoginSuccessEvent with null is posted, and the main
        // route opens with the cancellation flag while clearing the activities above it.
        if (event != null) {
            cancelReporterLocation()
            // 清除用户缓存
            UserCache.getInstance().userInfo = null
            webView!!.postDelayed({
                EventBus.getDefault().post(LoginSuccessEvent(null))
                ARouter.getInstance()
                val postcard: Postcard = ARouter.getInstance().build("/main/main")
                    .withBoolean("cancellation", true)
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val activity: Activity = this.activity
                postcard.navigation(activity, FinishCallback(activity))
            }, 1000)
        }
    }

    /**
     * Opens the main route with KEY_RELAUNCH_STARTUP set, clearing activities above it. The
     * disagree-privacy dialog calls it.
     */
    fun relaunchMain() {
        ARouter.getInstance().build("/main/main")
            .withTransition(0, com.dravator.basic.core.R.anim.fade_out)
            .withBoolean("KEY_RELAUNCH_STARTUP", true)
            .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(getContext(), FinishCallback(getContext()))
    }

    private fun cancelReporterLocation() {
        // Only the lower-O and lower-S sites report. Missing location becomes "0.0" for both
        // coordinates, and the token is sent only when tokenInfo exists.
        if (!SiteUtil.isSiteLowerO() && !SiteUtil.isSiteLowerS()) {
            return
        }
        val params = ReporterUploadParams()
        params.deviceToken = PushManager.getInstance().getClientid(context)
        params.latitude = (GetLocation.addressInfo?.latitude ?: 0.0).toString()
        params.longitude = (GetLocation.addressInfo?.longitude ?: 0.0).toString()
        val token = UserCache.getInstance().userInfo.tokenInfo
        if (token != null) {
            params.token = token.token
        }
        var observable: Observable<CommonResponse> =
            RetrofitManager.getInstance().retrofit.create(UserService::class.java)
                .cancelReporterLocation(params.map)
        // The lower-S site adds the address, using "" when missing, and the lessee id, then
        // switches to the gy endpoint. That call is built after those fields are set, so its map
        // includes them.
        if (SiteUtil.isSiteLowerS()) {
            params.address = GetLocation.addressInfo?.address ?: ""
            params.lesseeId = AppThemeInstance.getInstance().lesseeId
            observable =
                RetrofitManager.getInstance().retrofit.create(UserService::class.java).gyCancelReporterLocation(
                    params.map
                )
        }
        // The result is ignored and errors are only logged.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(cancelLocationTask())
            .subscribe(
                object : Observer<CommonResponse> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(responseBean: CommonResponse) {}
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
    }

    private fun cancelLocationTask(): Action {
        return Action { }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadNewUrl(loadUrl: RefreshUrlEvent?) {
        if (loadUrl != null && loadUrl.fragment == this) {
            webBean!!.url = loadUrl.url
            onRefresh(webBean)
        }
    }

    /**
     * Set to true by an empty URL, by no network, or by onReceivedError. Reset to false when a
     * load starts in loadUrl or onRefresh.
     */
    private var loadFailed = false

    fun isLoadFailed(): Boolean {
        return loadFailed
    }

    override fun onProgressChanged(progress: Int) {
        // Progress updates only while the bar is visible and the network is up. Reaching 100 hides
        // the bar, and after that later progress is ignored until something shows it again.
        if (NetWorkUtil.getNetType(activity) != NetWorkUtil.NetType.NONE && progressBar!!.visibility == View.VISIBLE) {
            progressBar!!.progress = progress
            progressBar!!.visibility = if (progress >= 100) View.GONE else View.VISIBLE
        }
    }

    override fun onReceivedTitle(title: String) {
        super.onReceivedTitle(title)
        // Titles are copied to the views only while the fragment is attached.
        if (getHtmlTitle) {
            if (getActivity() == null) {
                return
            }
            titleTv!!.text = title
            miniProgramNavBar?.setTitle(title)
        }
        // Each qualifying title replaces webTitle. Once enter events are deferred to page titles,
        // each new title sends another enter event.
        if (useWebTitleAnalytics() && !TextUtils.isEmpty(title)) {
            webTitle = title!!
            if (useWebTitlePost) {
                enterPageOrAppEvent(true)
            }
        }
    }

    /**
     * Set by analysisUrl's enableWebViewZoom and read by onWebViewPageFinished.
     */
    @JvmField
    protected var mEnableWebViewZoom = false

    /**
     * 0 means no custom scale. analysisUrl stores only values above 0.
     */
    @JvmField
    protected var mInitialWebViewScale: Float = 0f

    override fun onReceivedError(code: Int) {
        super.onReceivedError(code)
        // Every error marks the load failed. Only connect and host-lookup errors switch to the
        // offline state of error type 1.
        loadFailed = true
        when (code) {
            WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_HOST_LOOKUP -> {
                webView!!.visibility = View.GONE
                empty_view!!.setErrorType(1)
                progressBar!!.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reload(event: RefreshEvent?) {
        // Reloads only for an event aimed at this exact fragment instance.
        if (event != null && event.fragment === this) {
            webView!!.reload()
        }
    }

    /**
     * Posts a task-rate action for a content id, with the subscription bound to the context's
     * lifecycle. A successful response broadcasts a RefreshEvent, and failures are logged.
     */
    private fun uploadRate(actionType: Int, id: String) {
        val param = UploadTaskRateParam()
        param.actionType = actionType
        param.contentId = id
        RetrofitManager.getInstance().retrofit.create(UserService::class.java).uploadRate(
            param
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<BaseResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(baseResponse: BaseResponse) {
                    val success: Boolean = baseResponse.isSuccess
                    if (success) {
                        EventBus.getDefault().post(RefreshEvent())
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Invoked after every page finish, after the script injection and before the progress and
     * empty views change.
     */
    private var onLoadFinished: (() -> Unit)? = null
    fun setOnLoadFinished(listener: (() -> Unit)?) {
        this.onLoadFinished = listener
    }

    private fun updateTextZoom() {
        webView!!.settings.setTextZoom(100)
    }

    /**
     * Called from the page-start hook of redesign pages. It does nothing without an AppBean or a
     * context. Each call builds a new bar and detaches the old one. The bar's share info feeds
     * updateShareData, so it becomes click's share source, and the current capsule flags style it.
     */
    private fun handleMiniProgramNav(appBean: AppBean?) {
        if (appBean == null || context == null) {
            return
        }

        var navView = MiniProgramNavBar(context)
        (miniProgramNavBar?.parent as ViewGroup?)?.removeView(miniProgramNavBar)
        miniProgramNavBar = navView
        navView.setBackClickListener {
            goBackUntilFinish()
        }
        // Home clears the back history and then loads the URL the bar supplies.
        navView.setHomeClickListener {
            webView!!.clearHistory()
            webView!!.loadUrlWithAgent(it)
        }

        navView.setAppBean(appBean)
        updateShareData(navView.shareInfo!!)

        navView.setShareClickListener {
            click(it)
        }
        navView.applyStyle(
            appBean.capsuleStyle,
            hideRightCapsule,
            hideMiniClose,
            hideMiniShare,
            disableMiniShare
        )

        //showNav为1显示原生导航栏
        if (appBean.showNav == 1) {
            // Color 0, from a missing or malformed bgColor, leaves the background unchanged.
            var color = 0
            try {
                color = Color.parseColor(appBean.bgColor)
            } catch (e: Exception) {
            }
            if (color != 0) {
                appBarLayout!!.setBackgroundColor(color)
            }
            // Every existing child of appBarLayout is removed, so the bar becomes its only
            // content.
            appBarLayout!!.removeAllViews()
            appBarLayout!!.addView(navView)
            appBarLayout!!.setVisibility(View.VISIBLE)
        } else {
            // Without a native nav bar, the bar gets its own status-bar padding and is laid over
            // the page at the top of pageContainer.
            SystemBarUtils.addStatusBarPadding(context, navView)
            val lp: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            pageContainer.addView(navView, lp)
        }
    }


    companion object {
        /**
         * The placeholder background that setElderModePlaceholderBackground paints on elder-mode
         * pages.
         */
        private const val COLOR_ELDER_MODE_PLACEHOLDER = -4397316

        @JvmStatic
        fun newInstance(webBean: WebBean?): UrlFragment {
            ARouter.getInstance()
            return ARouter.getInstance().build("/main/UrlFragment")
                .withParcelable("web_bean", webBean).navigation() as UrlFragment
        }

        @JvmStatic
        fun newInstance(webBean: WebBean?, getHtmlTitle: Boolean): UrlFragment {
            ARouter.getInstance()
            return ARouter.getInstance().build("/main/UrlFragment")
                .withParcelable("web_bean", webBean)
                .withBoolean(
                    "getHtmlTitle",
                    getHtmlTitle
                ).navigation() as UrlFragment
        }
    }

    /** The web privacy dialog's show listener; owner is the fragment that shows the dialog. */
    abstract class PrivacyDialogShowListener(@JvmField val owner: UrlFragment) : DialogInterface.OnShowListener

    /** The delayed page-event task of pageEvent; owner is the fragment whose page is reported. */
    abstract class PageEventRunnable(@JvmField val owner: UrlFragment) : Runnable
}
