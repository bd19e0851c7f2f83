/*
 * Runs the phone login screen, where a second field holds either an SMS code or a password
 * depending on loginByCode, plus an extra SMS-code field when isShowPhonePwd holds. initData binds
 * views and reads intent and site configuration, initLoginType shapes the fields for the current
 * mode, and afterTextChanged decides after each edit whether login is allowed. Requests go through
 * the presenter and come back through the LoginWrapper.View callbacks; a successful login fetches
 * user detail, caches it, posts LoginSuccessEvent and routes on in handleNextStep. myTimer and
 * timer keep the send-code labels counting down across re-runs of initData.
 */
package com.dravator.basic.me.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.igexin.sdk.PushManager
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.MD5Utils
import com.dravator.basic.common.utils.MetaDataUtils
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.widget.ClearableEditText
import com.dravator.basic.common.widget.LoadingDialog
import com.dravator.basic.core.base.ActivityLifecycleManager
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.LoginUtil
import com.dravator.basic.core.utils.PrivacyUtil
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.widget.EmojiFilter
import com.dravator.basic.core.widget.comment.ButtonSpan
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.user.LoginByCodeLogic
import com.dravator.basic.dao.logic.user.LoginLogic
import com.dravator.basic.dao.logic.user.SendCodeLogic
import com.dravator.basic.dao.logic.user.SendLoginCodeLogic
import com.dravator.basic.dao.logic.user.ThirdLoginLogic
import com.dravator.basic.dao.model.events.BindPhoneEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.LoginByCodeParams
import com.dravator.basic.dao.model.params.user.LoginParams
import com.dravator.basic.dao.model.params.user.SendCodeParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse
import com.dravator.basic.dao.model.response.user.GovSwitchResponse
import com.dravator.basic.dao.model.response.user.LoginResult
import com.dravator.basic.dao.model.response.user.MyAccountResponse
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.RegisterResult
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.model.response.user.ThirdLoginResult
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.FontManager
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.widget.LoginPrivacyPop
import com.dravator.basic.me.widget.NewAccountLotteryDialog
import com.dravator.basic.me.widget.PopupArrow
import com.dravator.basic.me.widget.PrivacyCallback
import com.dravator.basic.me.widget.PrivacyLinkClickListener
import com.dravator.basic.me.widget.PrivacyPopClickListener
import com.dravator.xinhuasdk.widget.safekeyboard.KeyboardEditTextTouchListener
import com.dravator.xinhuasdk.widget.safekeyboard.SafeKeyboard
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/me/loginByPhone")
open class LoginByPhoneActivity : BaseActivity<LoginPresenter>(), LoginWrapper.View, TextWatcher {
    private var mTvPrivacy: TextView? = null
    private var rightBtn: ImageButton? = null
    private var etUserPhone: ClearableEditText? = null
    private var etUserPwd: ClearableEditText? = null
    private var btnLogin: Button? = null
    private var tvFindPwd: TextView? = null
    private var tvTitle: TextView? = null
    private var ll_pass_check: LinearLayout? = null
    private var iv_pass_check: ImageView? = null

    /**
     * Filled from the ONE_LOGIN extra by ARouter.inject in initData, so it must not be read before
     * that call; when true, initLoginType shows the one-login entry and its divider.
     */
    @JvmField
    @Autowired(name = "ONE_LOGIN")
    var oneLogin = false

    private var tv_register: TextView? = null
    private var tv_one_login: TextView? = null
    private var v_register_divider: View? = null
    private var llThirdLogin: LinearLayout? = null
    private var mTvSelected: TextView? = null
    private var mFlSelected: View? = null
    private var mRlContainer: View? = null
    private var ivQQ: ImageView? = null
    private var ivWechat: ImageView? = null
    private var ivWeibo: ImageView? = null
    private var ivAli: ImageView? = null
    private var loginDialog: Dialog? = null
    private var ll_phonePwd: LinearLayout? = null
    private var etUserPhonePwd: ClearableEditText? = null
    private var tvFindPhonePwd: TextView? = null
    private var clChangeLoginMode: ConstraintLayout? = null

    /**
     * Tells initData which field to focus when it is re-run from onNewIntent: true for the phone
     * field, false for the code or password fields.
     */
    private var hasFocus: Boolean = true

    /**
     * Set from a login result and read by handleNextStep to decide whether a first-time user is
     * sent to the invitation page.
     */
    private var isFirstLogin = false

    /**
     * Taken only from password or code login results; third-party login leaves it as it was, and
     * an empty value makes showNewUserLotteryDialog do nothing.
     */
    private var lotteryUrl: String? = null

    private var appColor: Int = 0

    /**
     * Last remaining milliseconds reported by myTimer, kept so initLoginType can restore the
     * countdown label when initData runs again mid-countdown.
     */
    private var timer: Long = 0

    /**
     * Read from the intent in initData and passed on to the find-password screen so it opens with
     * the same transition.
     */
    private var isAnimation: Boolean = false

    /**
     * True means the second field takes an SMS code, false a password; read from the intent, then
     * initLoginType may force it to false by configuration.
     */
    private var loginByCode: Boolean = true

    /**
     * Counts down 60 seconds, ticking every 1000 ms; started by handleSendCodeResult once a code
     * has been sent, and cancelled and nulled in onDestroy.
     */
    @JvmField
    var myTimer: CountDownTimer? = object : CountDownTimer((60 * 1000).toLong(), 1000) {

        // Integer division gives whole seconds, so millisUntilFinished of 45300 shows the label
        // followed by "(45s)".
        override fun onTick(millisUntilFinished: Long) {
            if (tvFindPwd != null) {
                timer = millisUntilFinished

                // In password mode the find-password link stays clickable during the countdown;
                // the countdown is then shown on the SMS field's button instead.
                tvFindPwd!!.isClickable = !loginByCode

                if (loginByCode) {
                    tvFindPwd!!.text = activity.getString(R.string.pay_send_code) + "(" + millisUntilFinished / 1000 + "s)"
                    tvFindPwd!!.setTextColor(activity.getColor(R.color.color_b7_99))
                    val str = SpannableString(tvFindPwd!!.text)
                    // Recolours from character 4 to the end, so the offset depends on the length
                    // of the pay_send_code text that starts the label.
                    str.setSpan(ForegroundColorSpan(activity!!.resources.getColor(R.color.color_b7_99)), 4, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvFindPwd!!.text = str
                } else {
                    tvFindPwd!!.text = getString(R.string.me_find_password)
                    tvFindPwd!!.setTextColor(activity.getColor(R.color.color_22_99)) // 更换颜色
                    if (isShowPhonePwd()) {
                        tvFindPhonePwd!!.text = activity.getString(R.string.pay_send_code) + "(" + millisUntilFinished / 1000 + "s)"
                        tvFindPhonePwd!!.setTextColor(activity.getColor(R.color.color_b7_99))
                        val str = SpannableString(tvFindPhonePwd!!.text)
                        str.setSpan(ForegroundColorSpan(activity!!.resources.getColor(R.color.color_b7_99)), 4, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        tvFindPhonePwd!!.text = str
                    }
                }
            }
        }

        // Restores both send buttons to clickable with their idle labels; onDestroy also calls it
        // directly, and it finishes the activity when the views were never bound.
        override fun onFinish() {
            if (tvFindPwd == null) {
                finish()
            } else {
                tvFindPwd!!.setTextColor(activity.getColor(R.color.color_22_99)) // 更换颜色
                tvFindPwd!!.text = getString(if (loginByCode) R.string.me_send_validate_code else R.string.me_find_password)
                tvFindPwd!!.isClickable = true
                if (isShowPhonePwd()) {
                    tvFindPhonePwd!!.setTextColor(activity.getColor(R.color.color_22_99))
                    tvFindPhonePwd!!.text = getString(R.string.me_send_validate_code)
                    tvFindPhonePwd!!.isClickable = true
                }
            }
        }
    }

    /**
     * Last step of a successful login: focus is cleared, the user is cached before
     * LoginSuccessEvent is posted so subscribers can read the cache, then handleNextStep routes
     * on.
     */
    override fun handleUserInfo(model: UserInfoBean) {
        etUserPhone!!.clearFocus()
        etUserPwd!!.clearFocus()
        UserCache.getInstance().userInfo = model
        UarStatisticsUtils.updateUserStatistics()
        EventBus.getDefault().post(LoginSuccessEvent(model.id))
        handleNextStep()
    }

    /**
     * Status 200 leads to requestUserDetail and, through handleUserInfo, to handleNextStep; any
     * other status closes the dialog, re-enables the button and shows the server message.
     */
    override fun handleLoginResult(loginResult: LoginResult?) {
        if (loginResult!!.status == 200) {
            // A needCheck of 1 hands the whole result to ID-card verification and stops here,
            // without fetching user detail or closing the loading dialog.
            if (loginResult.needCheck == 1) {
                ARouterUtils.openIdCardVerify(this, loginResult)
                return
            }

            isFirstLogin = loginResult.isFirstLogin
            lotteryUrl = loginResult.lotteryUrl
            requestUserDetail(loginResult.id, loginResult.us)
        } else {
            dismissLoginDialog()
            btnLogin!!.isEnabled = true
            HToast.showToast(loginResult.msg)
        }
    }

    /**
     * Same flow as handleLoginResult but for third-party sign-in; lotteryUrl is not updated, and
     * the login button is not touched on failure.
     */
    override fun handleThirdLoginResult(model: ThirdLoginResult?) {
        if (model!!.status == 200) {
            isFirstLogin = model.isFirstLogin
            requestUserDetail(model.user.id, model.us)
        } else {
            dismissLoginDialog()
            HToast.showToast(model.msg)
        }
    }

    /**
     * This and the other empty handlers exist only to satisfy LoginWrapper.View; the screen
     * ignores those results.
     */
    override fun handleCloudEdit(editTypes: Map<*, *>) {

    }

    override fun handlePersonalIntegral(integral: PersonalIntegralResponse?) {
    }

    override fun handlePersonalIntegralHZ(response: BaseResponse3<AddIntegralHZResponse>?) {
    }

    override fun handleSignInActivity(rule: SignInActivityResponse?, chance: ActivitySignInRuleBean?) {
    }

    override fun handlePunchTheClock(punchTheClock: CanPunchTheClockResponse?) {
    }

    override fun handleTranslatorStatus(model: TranslatorStatusBean?, isSubmitted: Boolean, isFirstCity: Boolean, city: String?, cityId: String?) {
    }

    override fun handleShowTranslator(model: TranslatorStatusBean, allCityOrders: MutableList<*>?) {
    }

    override fun handleGongDanBanLi(orderStatusMap: Map<*, *>) {
    }

    override fun handleServiceData(entity: ChannelListResult) {
    }

    override fun handleAqSlideData(model: ChannelListResult) {
    }

    override fun handleDraftLib(userDeptResult: UserDeptResult) {
    }

    override fun handleEedsEnterList(eedsEntrys: List<*>) {
    }

    override fun handleQueryMyAccount(result: MyAccountResponse?) {

    }

    override fun handleHeaderData(response: ChannelListResult?) {

    }

    override fun handleCommonData(model: ChannelListResult) {

    }

    override fun handleIsO2OAdmin(result: O2OIsAdminResponse) {

    }

    override fun handleO2oToken(o2oTokenResponse: O2oTokenResponse?) {

    }

    override fun handleFindByVerifyPhone(response: Boolean?) {

    }

    /**
     * Any failed request closes the dialog and re-enables login; tag holds the class name of the
     * logic that failed and picks the extra handling.
     */
    override fun handleError(type: Boolean, tag: String, code: Int, msg: String) {
        dismissLoginDialog()
        btnLogin!!.isEnabled = true
        HToast.showToast(msg)
        // A failed login, by password or by code, sets result code -2 with the current intent for
        // the caller.
        if (TextUtils.equals(LoginLogic::class.java.name, tag) || TextUtils.equals(LoginByCodeLogic::class.java.name, tag)) {
            setResult(-2, intent)
        } else if (SendCodeLogic::class.java.name == tag || SendLoginCodeLogic::class.java.name == tag) {
            // Send-code failures re-enable both send buttons, which sendCode and sendPhoneCode
            // disable before their requests.
            tvFindPwd!!.isClickable = true
            tvFindPhonePwd!!.isClickable = true
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_login
    }

    override fun uploadReporterLocation() {

    }

    /**
     * Runs on creation and again from onNewIntent; views must be bound first, and ARouter
     * injection must come before initLoginType reads oneLogin.
     */
    override fun initData() {
        // Marks the window secure so its content is kept out of screenshots and non-secure
        // displays while credentials are typed.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        bindView(rootView)
        AppStatisticUtils.getInstance().pageLogin()
        appColor = AppThemeInstance.getInstance().appThemeColor
        // Clears the code or password field on every run, so a re-run from onNewIntent does not
        // carry an old value into the new mode.
        etUserPwd!!.setText("")
        ARouter.getInstance().inject(this)
        // initData can run more than once, and EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val privary = getString(R.string.me_login_privary_agreement)
        val tagClickStr = SpannableString(privary)
        // 隐私协议
        val privacyStatement = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.getColor(R.color.common_title)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // The page opens only from the callback handed to
                // PrivacyUtil.checkPrivacyProtocol.
                PrivacyUtil.checkPrivacyProtocol("https://media.portal.example/html/privacyStatement.html") {
                    openWeb("https://media.portal.example/html/privacyStatement.html")
                }
            }
        }
        // 用户协议
        val agreement = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.getColor(R.color.common_title)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                PrivacyUtil.checkPrivacyProtocol("https://media.portal.example/html/agreement.html") {
                    openWeb("https://media.portal.example/html/agreement.html")
                }
            }
        }
        // Offsets 7–13 and 14–20 are character positions in me_login_privary_agreement; if that
        // text changes length, the wrong words become links, or setSpan throws
        // IndexOutOfBoundsException when it is shorter.
        tagClickStr.setSpan(agreement, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tagClickStr.setSpan(privacyStatement, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTvPrivacy!!.movementMethod = LinkMovementMethod.getInstance()
        mTvPrivacy!!.text = tagClickStr

        // Login starts disabled until afterTextChanged finds valid input; the cast needs the
        // button background to be a GradientDrawable, or it throws ClassCastException.
        btnLogin!!.isEnabled = false
        (btnLogin!!.background as GradientDrawable).setColor(resources.getColor(R.color.login_btn_unselect))
        initToolbar()

        // Both flags are read again on each run, so an intent delivered through onNewIntent can
        // switch the mode.
        isAnimation = intent.getBooleanExtra("isAnimation", false)
        loginByCode = intent.getBooleanExtra("loginByCode", true)
        if (loginByCode) {
            tvFindPwd!!.isClickable = true
        }

        // One watcher serves all three fields, so any edit re-runs the same check in
        // afterTextChanged.
        etUserPhone!!.addTextChangedListener(this)
        etUserPwd!!.addTextChangedListener(this)
        etUserPhonePwd!!.addTextChangedListener(this)

        // The selected icon is tinted with the theme colour, and the selector shows it or the
        // normal icon according to isSelected on mTvSelected.
        val selected = getDrawable(R.drawable.ic_selected_red)
        selected?.setColorFilter(appColor, PorterDuff.Mode.SRC_ATOP)
        mTvSelected!!.background = getSelector(selected, getDrawable(R.drawable.ic_normal))

        // A config key, when present, decides whether the saved terms check is restored; without
        // it, the check is restored only on sites that are neither invitation nor manual-agreement
        // sites.
        if (if (AppConfigChecks.has("isLoginAgreementNeedManualCheck")) !AppConfigBooleans.getBoolean("isLoginAgreementNeedManualCheck") else (!SiteUtil.isInvitationSite() && !SiteUtil.isManualAgreementSite())) {
            mTvSelected!!.isSelected = SPUtils.getBoolean(this, "terms_check")
        }

        initLoginType()
        // initLoginType has already focused the phone field, so this only matters when hasFocus is
        // false and focus moves to the code or password fields; the SMS field, requested last,
        // ends up with it.
        if (hasFocus) {
            etUserPhone!!.requestFocus()
        } else {
            etUserPwd!!.requestFocus()
            etUserPhonePwd!!.requestFocus()
        }
        // Pass-check sites show the badge row and a larger bold title; both branches set size and
        // boldness so a re-run does not keep the other style.
        if (SiteUtil.isPassCheckSite()) {
            ll_pass_check!!.visibility = View.VISIBLE
            tvTitle!!.textSize = if (ConfigUtils.isFontSizeCompatibleTablets()) DisplayUtil.px2sp(context, R.dimen.sp_22).toFloat() else 22f
            tvTitle!!.paint.isFakeBoldText = true
        } else {
            ll_pass_check!!.visibility = View.GONE
            tvTitle!!.textSize = if (ConfigUtils.isFontSizeCompatibleTablets()) DisplayUtil.px2sp(context, R.dimen.sp_17).toFloat() else 17f
            tvTitle!!.paint.isFakeBoldText = false
        }
        // Each third-party icon needs its app metadata key to be non-empty, and all are skipped on
        // sites that hide third-party login.
        if (!SiteUtil.isThirdLoginHiddenSite()) {
            if (!TextUtils.isEmpty(MetaDataUtils.getMetaData("QQ_APPID"))) {
                ivQQ!!.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(MetaDataUtils.getMetaData("WECHAT_APPID"))
                    && !TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                ivWechat!!.visibility = View.VISIBLE
            }
            // When the openWeiBoLogin key exists it alone decides; otherwise the icon is shown
            // only on non-invitation sites.
            if (!TextUtils.isEmpty(MetaDataUtils.getMetaData("WEIBO_APPKEY"))) {
                if (AppConfigChecks.has("openWeiBoLogin")) {
                    if (AppConfigBooleans.getBoolean("openWeiBoLogin")) {
                        ivWeibo!!.visibility = View.VISIBLE
                    }
                } else {
                    if (!SiteUtil.isInvitationSite()) {
                        ivWeibo!!.visibility = View.VISIBLE
                    }
                }
            }
            if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                ivAli!!.visibility = View.VISIBLE
            }
        }

        if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
            // 安全键盘
            val builder = SafeKeyboard.builder(this)
            // The local shadows the field, so the keyboard builder receives a non-null view or
            // throws here.
            val etUserPwd = this.etUserPwd ?: throw IllegalArgumentException("The editText cannot be null.")
            builder.editText = etUserPwd
            builder.inputFormat = 5
            builder.keyboardType = 2
            val mMiniSafeKeyboard = builder.build()
            // One keyboard instance is shared by the password and phone fields through their touch
            // listeners.
            this.etUserPwd!!.setOnTouchListener(KeyboardEditTextTouchListener(mMiniSafeKeyboard))
            etUserPhone!!.setOnTouchListener(KeyboardEditTextTouchListener(mMiniSafeKeyboard))
        }
    }


    /**
     * Looks up every view from the inflated root and routes all clicks to onViewClicked, which
     * branches on the view id.
     */
    private fun bindView(view: View) {
        rightBtn = view.findViewById(R.id.right_btn)
        etUserPhone = view.findViewById(R.id.et_user_phone)
        etUserPwd = view.findViewById(R.id.et_user_pwd)
        btnLogin = view.findViewById(R.id.btn_login)
        tv_register = view.findViewById(R.id.tv_register)
        tv_one_login = view.findViewById(R.id.tv_one_login)
        mTvPrivacy = view.findViewById(R.id.tv_privacy_agreement)
        mTvSelected = view.findViewById(R.id.tv_selected)
        tvFindPwd = view.findViewById(R.id.find_pwd)
        tvTitle = view.findViewById(R.id.tv_title)
        ll_pass_check = view.findViewById(R.id.ll_pass_check)
        iv_pass_check = view.findViewById(R.id.iv_pass_check)
        v_register_divider = view.findViewById(R.id.v_register_divider)
        ivWechat = view.findViewById(R.id.iv_login_wechat)
        ivQQ = view.findViewById(R.id.iv_login_qq)
        ivWeibo = view.findViewById(R.id.iv_login_weibo)
        ivAli  = view.findViewById(R.id.iv_login_ali)
        mFlSelected = view.findViewById(R.id.fl_selected)
        mRlContainer = view.findViewById(R.id.rl_container)
        ll_phonePwd = view.findViewById(R.id.ll_phonePwd)
        llThirdLogin = view.findViewById(R.id.ll_login_mode)
        clChangeLoginMode = view.findViewById(R.id.cl_change_login_mode)
        etUserPhonePwd = view.findViewById(R.id.et_user_phonePwd)
        tvFindPhonePwd = view.findViewById(R.id.find_phonePwd)
        rightBtn!!.setOnClickListener { onViewClicked(it) }
        btnLogin!!.setOnClickListener { onViewClicked(it) }
        tv_register!!.setOnClickListener { onViewClicked(it) }
        tv_one_login!!.setOnClickListener { onViewClicked(it) }
        ll_pass_check!!.setOnClickListener { onViewClicked(it) }
        ivWechat!!.setOnClickListener { onViewClicked(it) }
        ivQQ!!.setOnClickListener { onViewClicked(it) }
        ivWeibo!!.setOnClickListener { onViewClicked(it) }
        tvFindPwd!!.setOnClickListener { onViewClicked(it) }
        mTvPrivacy!!.setOnClickListener { onViewClicked(it) }
        mFlSelected!!.setOnClickListener { onViewClicked(it) }
        mRlContainer!!.setOnClickListener { onViewClicked(it) }
        ivAli!!.setOnClickListener { onViewClicked(it) }
        etUserPhonePwd!!.setOnClickListener { onViewClicked(it) }
        tvFindPhonePwd!!.setOnClickListener { onViewClicked(it) }
    }

    /**
     * Shows the close button in the toolbar; onViewClicked finishes the screen when it is tapped.
     */
    private fun initToolbar() {
        rightBtn!!.visibility = View.VISIBLE
        rightBtn!!.setImageResource(R.drawable.icon_close_black)
    }

    override fun getStatusBarColor(): String? {
        return null
    }

    /**
     * 登录跳转
     */
    private fun handleNextStep() {
        // Routing order: forced phone binding first, then the invitation page for first-time
        // users, else return RESULT_OK and close.
        dismissLoginDialog()
        // The bind screen opens without finishing this one; onBindPhoneNum finishes it once a
        // bound phone number is reported.
        if (ConfigUtils.shouldForceBindPhone() && !UserCache.getInstance().isBindPhone) {
            ARouter.getInstance().build("/me/bindPhone").withBoolean("BIND_PHONE", false).navigation(this)
        } else {
            if (isFirstLogin) {
                val config = AppThemeInstance.getInstance().personalCenterConfig
                // This screen finishes only on arrival at the invitation page, so no RESULT_OK is
                // set on this path; the lottery dialog follows.
                if (SiteUtil.isInvitationSite() || (config != null && config.invitationCode == 1)) {
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", WebBean(18, resources.getString(R.string.me_invite_friend), "https://media.portal.example/h5/InvitePage/index.html#/"))
                            .withBoolean("getHtmlTitle", false)
                            .navigation(activity, object : NavCallback() {
                                override fun onArrival(postcard: Postcard) {
                                    activity.finish()
                                    showNewUserLotteryDialog()
                                }
                            })
                    return
                }
            }

            // The lottery dialog is posted after finish, so it appears on whichever activity comes
            // next.
            setResult(Activity.RESULT_OK, intent)
            finish()
            showNewUserLotteryDialog()
        }
    }

    /**
     * Opens the URL in the in-app web route with the title taken from the HTML and the open
     * transition.
     */
    fun openWeb(url: String) {
        ARouter.getInstance().build("/main/url").withParcelable("web_bean", WebBean(13, null, url))
                .withBoolean("getHtmlTitle", true).withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(activity)
    }

    /**
     * Shapes the screen for the current loginByCode value; config may force password mode here, so
     * every later step reads the updated flag.
     */
    private fun initLoginType() {
        etUserPhone!!.requestFocus()
        tv_register!!.setTextColor(appColor)
        tv_one_login!!.setTextColor(appColor)
        if (oneLogin) {
            tv_one_login!!.visibility = View.VISIBLE
            v_register_divider!!.visibility = View.VISIBLE
        }
        // 是否隐藏验证码登录按钮
        if ((if (AppConfigChecks.has("shouldUseHideSmsLoginConfig")) AppConfigBooleans.getBoolean("shouldUseHideSmsLoginConfig") else !SiteUtil.isErPingTai())
                && AppThemeInstance.getInstance().isHideSmsLogin) {
            // 隐藏验证码登录，默认使用密码登录
            loginByCode = false

            // With SMS login hidden, the mode switch and its divider are hidden, leaving password
            // login only.
            tv_register!!.visibility = View.GONE
            v_register_divider!!.visibility = View.GONE
        } else if (ConfigUtils.isForceTwoFactorLogin()) {
            // Forced two-factor login always uses the password plus SMS-code fields and hides both
            // the mode switch and the third-party row.
            loginByCode = false

            // 强制使用双因子登录
            clChangeLoginMode!!.visibility = View.GONE
            llThirdLogin!!.visibility = View.GONE
        } else {
            tv_register!!.visibility = View.VISIBLE
            // The switch shows the other mode: in code mode it offers password login, and the
            // other way round.
            tv_register!!.text = getString(if (loginByCode) R.string.string_login_by_pass else R.string.string_login_by_code)
        }

        // 找回确认密码
        if (loginByCode && timer > 1000) {
            // Restores a running countdown after a re-run; timer of 30500 shows "(30s)" and keeps
            // the button locked, while 1000 or less counts as finished.
            tvFindPwd!!.text = activity.getString(R.string.pay_send_code) + "(" + timer / 1000 + "s)"
            tvFindPwd!!.setTextColor(activity.getColor(R.color.color_b7_99))
            tvFindPwd!!.isClickable = false
        } else {
            tvFindPwd!!.isClickable = true
            tvFindPwd!!.text = getString(if (loginByCode) R.string.me_send_validate_code else R.string.me_find_password)
            // In password mode the countdown, if any, is restored on the SMS field's button
            // instead, since the find-password link stays clickable.
            if (isShowPhonePwd() && timer > 1000) {
                tvFindPhonePwd!!.text = activity.getString(R.string.pay_send_code) + "(" + timer / 1000 + "s)"
                tvFindPhonePwd!!.setTextColor(activity.getColor(R.color.color_b7_99))
                tvFindPhonePwd!!.isClickable = false
            }
        }

        // The same field doubles as code or password input, so its hint follows the mode.
        etUserPwd!!.hint = getString(if (loginByCode) R.string.me_write_code else R.string.me_password)

        // The extra SMS-code row is shown only when isShowPhonePwd holds.
        ll_phonePwd!!.visibility = if (isShowPhonePwd()) View.VISIBLE else View.GONE

        if (loginByCode) {
            // Codes are numeric and capped at 6 characters; afterTextChanged accepts 4 to 6.
            etUserPwd!!.inputType = InputType.TYPE_CLASS_NUMBER // 数字形式
            etUserPwd!!.typeface = FontManager.getInstance().getTypeface()

            etUserPwd!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        } else {
            if (isShowPhonePwd()) {
                // The two-factor SMS field gets the same numeric, 6-character setup as the code
                // field.
                etUserPhonePwd!!.inputType = InputType.TYPE_CLASS_NUMBER // 数字形式
                etUserPhonePwd!!.typeface = FontManager.getInstance().getTypeface()

                etUserPhonePwd!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                tvFindPhonePwd!!.setTextColor(activity.getColor(R.color.color_22_99))
            }
            tvFindPwd!!.setTextColor(activity.getColor(R.color.color_22_99))
            // 禁止输入中文
            val chineseInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    // One matching character rejects the whole insertion: pasting "ab" followed by
                    // a CJK ideograph inserts nothing, while returning null keeps the input
                    // unchanged.
                    if (isChinese(source[i])) {
                        return@InputFilter ""
                    }
                }
                null
            }
            // Password mode masks the input and replaces the 6-character limit left from code mode
            // with an unlimited one, then runs the emoji and CJK filters in order.
            etUserPwd!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            etUserPwd!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(Integer.MAX_VALUE), EmojiFilter(), chineseInputFilter, getInputFilterProhibitEmoji())
        }

    }

    /**
     * 用户登录
     */
    private fun loginByPhone() {
        // Hides the keyboard and shows the loading dialog, then sends either a password login or a
        // code login; both end in handleLoginResult or handleError.
        KeyboardUtils.hideSoftInput(this)
        showLoginDialog()
        if (!loginByCode) {
            val loginParams = LoginParams()
            // Trims characters up to and including space from both ends before hashing, so leading
            // or trailing blanks never reach the hash.
            val pwd = etUserPwd!!.text.toString().trim { it <= ' ' }
            loginParams.password = MD5Utils.encode(pwd)
            // A second hash of the same trimmed text, from ConfigUtils.getCommenterHash, is sent
            // as oldPassword.
            loginParams.oldPassword = ConfigUtils.getCommenterHash(etUserPwd!!.text.toString().trim { it <= ' ' })
            loginParams.phone = etUserPhone!!.text.toString()
            // The push client id goes along as the device token.
            loginParams.deviceToken = PushManager.getInstance().getClientid(context)
            if (isShowPhonePwd()) {
                // With the two-factor row shown, the SMS code travels with the password request.
                loginParams.setSmsCode(etUserPhonePwd!!.text.toString())
            }
            presenter.requestWithParam(loginParams, LoginLogic::class.java)
        } else {
            val loginParams = LoginByCodeParams()
            loginParams.setAuthCode(etUserPwd!!.text.toString())
            loginParams.phone = etUserPhone!!.text.toString()
            loginParams.deviceToken = PushManager.getInstance().getClientid(context)
            presenter.requestWithParam(loginParams, LoginByCodeLogic::class.java)
        }
    }

    /**
     * Hands login to another app through a custom-scheme view intent that carries site id, logo,
     * app name, package and this class's name; with no app to open it, the exception is logged and
     * a toast shown.
     */
    private fun loginJxxw() {
        val appName = getAppName()
        val siteId = AppThemeInstance.getInstance().appTheme.siteId
        val logo = AppThemeInstance.getInstance().logo
        val packageName = activity.application.packageName
        val name = javaClass.name
        val uri = "newsapp://main/auth_login?siteId=" + siteId + "&logo=" + logo + "&appName=" + appName +
                "&packageName=" + packageName + "&resultActivity=" + name
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e("LoginUtils", "login: " + e.message)
            HToast.showToast("不支持的登录方式")
        }
    }

    @SuppressLint("InvalidRUsage")
    private fun onViewClicked(view: View) {
        val id = view.id
        if (id == R.id.rl_container) {
            // 点击空白区域关闭键盘
            KeyboardUtils.hideSoftInput(this)

        } else if (id == R.id.right_btn) {
            finish()

        } else if (id == R.id.btn_login) {
            // Repeated fast taps are ignored, so one login request goes out per tap burst.
            if (!DoubleClickUtils.isFastClick()) {
                loginByPhone()
            }

        } else if (id == R.id.tv_register) {
            // Reopens this same route with the mode flipped.
            ARouterUtils.buildPostcard(Bundle().apply { putBoolean("loginByCode", !loginByCode) },"/me/loginByPhone").navigation()

        } else if (id == R.id.ll_pass_check) {
            val popupArrow = PopupArrow(this)
            popupArrow.setBackgroundColor(Color.TRANSPARENT)
            popupArrow.setAutoMirrorEnable(true)
            val des = getString(R.string.me_login_pass_check_desc)
            val textView = popupArrow.descriptionView
            if (textView != null) {
                textView.text = des
            }
            popupArrow.showPopupWindow(iv_pass_check)

        } else if (id == R.id.tv_one_login) {
            ARouterUtils.openOneLogin(context, null, this)

        } else if (id == R.id.iv_login_wechat) {
            // Each third-party button checks its app is installed; with the terms unchecked, the
            // privacy popup runs the continuation, which ticks and saves the box, re-validates,
            // then starts authorization.
            if (DeviceUtils.isAppInstalled(activity, "com.tencent.mm")) {
                if (!mTvSelected!!.isSelected) {
                    showPrivacyPop(2) {
                        mTvSelected!!.isSelected = true
                        afterTextChanged(null)
                        SPUtils.putBoolean2(this, "terms_check", mTvSelected!!.isSelected)
                        umShareLogin(SHARE_MEDIA.WEIXIN)
                    }
                } else {
                    umShareLogin(SHARE_MEDIA.WEIXIN)
                }
            } else {
                HToast.showResToast(R.string.check_we_chat)
            }

        } else if (id == R.id.iv_login_qq) {
            if (DeviceUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
                if (!mTvSelected!!.isSelected) {
                    showPrivacyPop(2) {
                        mTvSelected!!.isSelected = true
                        afterTextChanged(null)
                        SPUtils.putBoolean2(this, "terms_check", mTvSelected!!.isSelected)
                        umShareLogin(SHARE_MEDIA.QQ)
                    }
                } else {
                    umShareLogin(SHARE_MEDIA.QQ)
                }
            } else {
                HToast.showResToast(R.string.check_qq)
            }

        } else if (id == R.id.iv_login_weibo) {
            if (DeviceUtils.isAppInstalled(activity, "com.sina.weibo")) {
                if (!mTvSelected!!.isSelected) {
                    showPrivacyPop(2) {
                        mTvSelected!!.isSelected = true
                        afterTextChanged(null)
                        SPUtils.putBoolean2(this, "terms_check", mTvSelected!!.isSelected)
                        umShareLogin(SHARE_MEDIA.SINA)
                    }
                } else {
                    umShareLogin(SHARE_MEDIA.SINA)
                }
            } else {
                HToast.showResToast(R.string.check_wb)
            }

        } else if (id == R.id.iv_login_ali) {
            // This branch has no install check; after the terms step it hands off to
            // ARouterUtils.loginByAli2.
            if (!mTvSelected!!.isSelected) {
                showPrivacyPop(2) {
                    mTvSelected!!.isSelected = true
                    afterTextChanged(null)
                    SPUtils.putBoolean2(this, "terms_check", mTvSelected!!.isSelected)
                    ARouterUtils.loginByAli2(this)
                }
            } else {
                ARouterUtils.loginByAli2(this)
            }

        } else if (id == R.id.find_pwd) {
            // In code mode the link sends a code, and only for an 11-character phone; in password
            // mode it opens find-password, both behind the terms check.
            if (loginByCode) {
                // 发送验证码
                if (etUserPhone!!.text != null && etUserPhone!!.text?.length == 11) {
                    if (!mTvSelected!!.isSelected) {
                        showPrivacyPop(0) {
                            mTvSelected!!.isSelected = true
                            afterTextChanged(null)
                            SPUtils.putBoolean2(this, "terms_check", mTvSelected!!.isSelected)
                            sendCode()
                        }
                    } else {
                        sendCode()
                    }
                } else {
                    HToast.showToast(getString(R.string.input_right_phone))
                }

            } else {
                if (!mTvSelected!!.isSelected) {
                    showPrivacyPop(1) {
                        mTvSelected!!.isSelected = true
                        afterTextChanged(null)
                        SPUtils.putBoolean2(this, "terms_check", mTvSelected!!.isSelected)
                        findPwd()
                    }
                } else {
                    findPwd()
                }
            }

        } else if (id == R.id.fl_selected) {
            // Toggling the terms box re-runs validation, since login needs it ticked, and saves
            // the state for later visits.
            mTvSelected!!.isSelected = !mTvSelected!!.isSelected
            afterTextChanged(null)
            SPUtils.putBoolean2(this, "terms_check", mTvSelected!!.isSelected)

        } else if (id == R.id.find_phonePwd) {
            // The two-factor send button needs the same 11-character phone and terms check, then
            // requests a code without slide verification.
            if (etUserPhone!!.text != null && etUserPhone!!.text?.length == 11) {
                if (!mTvSelected!!.isSelected) {
                    showPrivacyPop(0) {
                        mTvSelected!!.isSelected = true
                        afterTextChanged(null)
                        SPUtils.putBoolean2(this, "terms_check", mTvSelected!!.isSelected)
                        sendPhoneCode()
                    }
                } else {
                    sendPhoneCode()
                }
            } else
                HToast.showToast(getString(R.string.input_right_phone))
        }

    }

    /**
     * Disables the send button first so a second tap cannot send twice; it is re-enabled by
     * handleError, a cancelled verification, or myTimer's onFinish.
     */
    private fun sendCode() {
        tvFindPwd!!.isClickable = false
        if (ConfigUtils.shouldUseSlideVerifyCode()) {
            KeyboardUtils.hideSoftInput(this)
            // Request code 10002 is matched in onActivityResult, which sends the code with the
            // returned captcha id.
            ARouterUtils.startActivityForResultWithPath(this, "/me/activity/SlidingVerifyActivity", null, 10002)
        } else {
            val sendCodeParams = SendCodeParams()
            sendCodeParams.phone = etUserPhone!!.text.toString()
            if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                presenter.requestWithParam(sendCodeParams, SendLoginCodeLogic::class.java)
            } else {
                presenter.requestWithParam(sendCodeParams, SendCodeLogic::class.java)
            }
        }
    }

    /**
     * Always uses SendCodeLogic; success goes through handleSendCodeResult, which starts the
     * shared myTimer.
     */
    private fun sendPhoneCode() {
        tvFindPhonePwd!!.isClickable = false
        val sendCodeParams = SendCodeParams()
        sendCodeParams.phone = etUserPhone!!.text.toString()
        presenter.requestWithParam(sendCodeParams, SendCodeLogic::class.java)
    }

    /**
     * With isAnimation set, the flag and transition are passed on; otherwise plain navigation.
     */
    private fun findPwd() {
        if (isAnimation) {
            ARouter.getInstance().build("/me/FindPwdActivity").withBoolean("isAnimation", true)
                    .withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(context)
        } else {
            ARouterUtils.navigate(null, null, "/me/FindPwdActivity")
        }
    }

    /**
     * Both send paths end here on success; starting myTimer keeps the buttons locked for 60
     * seconds.
     */
    override fun handleSendCodeResult(result: CommonResponse?) {
        HToast.showToast(getString(R.string.string_code_send_success))
        myTimer!!.start()
    }

    override fun handleDailyTask(result: ChannelListResult?) {
    }

    override fun handleShowMsb(msbIsShow: Boolean) {

    }

    override fun handleUnReadMessage(hasUnread: Boolean) {

    }

    override fun handleUserPermission(res: ChannelListResult?, u: Map<*, *>?) {

    }

    override fun handleMobileMediaPoint(flag: Boolean) {

    }

    /**
     * Requests the profile for the logged-in id and us value; the result arrives in
     * handleUserInfo.
     */
    private fun requestUserDetail(id: String?, us: String?) {
        val params = UserInfoParams()
        params.userId = id
        params.us = us
        presenter!!.updateUserInfo(params)
    }

    /**
     * Returns the app label from the package manager, or an empty string if the lookup throws.
     */
    fun getAppName(): String {
        return try {
            "" + context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .loadLabel(context.packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Rebuilds the inserted text without characters flagged by getIsEmoji, also skipping the char
     * after each one; spans are copied back when the source is Spanned.
     */
    fun getInputFilterProhibitEmoji(): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->
            val buffer = StringBuffer()
            var i = start
            while (i < end) {
                val codePoint = source[i]
                if (!getIsEmoji(codePoint)) {
                    buffer.append(codePoint)
                } else {
                    // 跳过代理对的后半部分
                    i++
                }
                i++
            }
            if (source is Spanned) {
                val sp = SpannableString(buffer)
                TextUtils.copySpansFrom(source, start, end, null, sp, 0)
                sp
            } else {
                buffer
            }
        }
    }

    /**
     * Same scheme as getInputFilterProhibitEmoji but drops characters flagged by getIsSp.
     */
    fun getInputFilterProhibitSP(): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->
            val buffer = StringBuffer()
            var i = start
            while (i < end) {
                val codePoint = source[i]
                if (!getIsSp(codePoint)) {
                    buffer.append(codePoint)
                } else {
                    i++
                }
                i++
            }
            if (source is Spanned) {
                val sp = SpannableString(buffer)
                TextUtils.copySpansFrom(source, start, end, null, sp, 0)
                sp
            } else {
                buffer
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Example: with an 11-character phone and ticked terms, code "1234" enables login, password
     * "12345" does not; in two-factor mode "abcdef" with SMS code "123" stays disabled.
     */
    override fun afterTextChanged(editable: Editable?) {
        val phone = etUserPhone!!.text.toString()
        val pwd = etUserPwd!!.text.toString()
        val phonePwd = etUserPhonePwd!!.text.toString()
        if (phone != null && phone.length == 11 && mTvSelected!!.isSelected && pwd != null) { // 都满足条件后,再判断是否验证码,密码登录区分判断
            if (isShowPhonePwd()) {
                // Two-factor mode needs a password of at least 6 characters and an SMS code of 4
                // to 6.
                if (pwd.length >= 6 && 6 >= phonePwd.length && phonePwd.length >= 4) { // 都满足则返回可点击登录按钮
                    btnLogin!!.isEnabled = true
                    (btnLogin!!.background as GradientDrawable).setColor(AppThemeInstance.getInstance().appThemeColor)
                    return
                }
            } else if (6 >= pwd.length && loginByCode && pwd.length >= 4//验证码登录,验证码4到6位
                    || !loginByCode && pwd.length >= 6) {//密码登录至少6位
                btnLogin!!.isEnabled = true
                (btnLogin!!.background as GradientDrawable).setColor(AppThemeInstance.getInstance().appThemeColor)
                return
            }
        }
        // Any failed condition falls through to disable the button and reset its colour.
        btnLogin!!.isEnabled = false
        (btnLogin!!.background as GradientDrawable).setColor(resources.getColor(R.color.login_btn_unselect))
    }

    /**
     * The cast requires the presenter handed in to be a LoginPresenter, or it throws
     * ClassCastException.
     */
    override fun setPresenter(mPresenter: LoginWrapper.Presenter) {
        presenter = mPresenter as LoginPresenter
    }

    override fun handleO2oUserInfo(o2oObjResult: O2OObjResponse?) {

    }

    override fun handlePoliticalAffairsOfficeSwitch(response: GovSwitchResponse?) {
    }

    override fun handleUnAuditNum(response: NumResponse?) {
    }

    /**
     * Calling onFinish before cancel resets the labels while the views are still bound; the timer
     * is then nulled and the EventBus subscription dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myTimer != null) {
            myTimer!!.onFinish()
            myTimer!!.cancel()
            myTimer = null
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fills the phone field with the registered number; setText fires afterTextChanged, which
     * re-checks the button.
     */
    @Subscribe
    fun onRegisterSuccess(registerResult: RegisterResult?) {
        if (!TextUtils.isEmpty(registerResult!!.phone)) {
            etUserPhone!!.setText(registerResult.phone)
            updateUserInfo(registerResult)
        }
    }

    private fun updateUserInfo(registerResult: RegisterResult) {
        val id = registerResult.id
        val nickname = registerResult.username
        val phoneNum = registerResult.phone
        val sex = registerResult.sex
    }

    @Subscribe
    fun onBindPhoneNum(event: BindPhoneEvent?) {
        // Closes the screen once a bound phone number is reported, but only when binding is
        // forced.
        if (event != null && !TextUtils.isEmpty(event.phoneNum) && ConfigUtils.shouldForceBindPhone()) {
            finish()
        }
    }

    /**
     * Without an openid, the new intent replaces the current one, the phone field's focus is
     * saved, and initData runs again to rebuild the mode; with one, only a toast appears.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.extras != null) {
            val openId = intent.extras!!.getString("openid")
            if (TextUtils.isEmpty(openId)) {
                this.intent = intent
                if (etUserPhone!!.hasFocus()) {
                    hasFocus = true
                } else {
                    hasFocus = false
                }
                initData()
            } else {
                HToast.showToast("LoginByPhoneActivity-openid:$openId")
            }
        }
    }

    /**
     * The dialog is created once and reused, so repeated logins show the same instance.
     */
    private fun showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = LoadingDialog.showLoadingWithOptions(this, "正在登录…", false, null)
        }
        loginDialog!!.show()
    }

    /**
     * Safe to call when the dialog was never created or is already hidden.
     */
    private fun dismissLoginDialog() {
        if (loginDialog != null && loginDialog!!.isShowing) {
            loginDialog!!.dismiss()
        }
    }

    /**
     * Receives the result of third-party authorization started in umShareLogin.
     */
    private val authListener = object : UMAuthListener {
        override fun onStart(p0: SHARE_MEDIA?) {

        }

        // Builds third-party login params from the platform data and sends them; the result
        // returns in handleThirdLoginResult.
        override fun onComplete(platform: SHARE_MEDIA?, i: Int, data: Map<String, String>?) {
            if (presenter != null) {
                val params = LoginUtil.createThirdLoginParams(context, platform, data)
                presenter!!.requestWithParam(params, ThirdLoginLogic::class.java)
                showLoginDialog()
            }
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
            HToast.showToast("授权登录失败：" + p2?.message)
            dismissLoginDialog()
        }

        override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
            HToast.showToast(getString(R.string.string_cancel))
            dismissLoginDialog()
        }
    }

    /**
     * Authorization is requested whenever user info is fetched; the outcome goes to authListener.
     */
    private fun umShareLogin(share_media: SHARE_MEDIA) {
        val umShareConfig = UMShareConfig()
        umShareConfig.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this@LoginByPhoneActivity).setShareConfig(umShareConfig)
        UMShareAPI.get(this).getPlatformInfo(this, share_media, authListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the share SDK first so its authorization flow can reach
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        val requestCodeAli = 10004
        if (requestCode == requestCodeAli) {

        } else if (requestCode == 10002) {
            // A verified slide returns a captcha id that goes with the phone into the code
            // request; any other result leaves the button disabled.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val slidingVerifyId = data.getStringExtra("slidingVerifyId")
                val sendCodeParams = SendCodeParams()
                sendCodeParams.phone = etUserPhone!!.text.toString()
                sendCodeParams.captchaId = slidingVerifyId
                if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                    presenter.requestWithParam(sendCodeParams, SendLoginCodeLogic::class.java)
                } else {
                    presenter.requestWithParam(sendCodeParams, SendCodeLogic::class.java)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled verification re-enables the send button.
                tvFindPwd!!.isClickable = true
            }
        }
    }

    /**
     * && binds tighter than ||, so forced two-factor always shows the field; otherwise the key
     * must exist and be true in password mode; key true but loginByCode true gives false.
     */
    open fun isShowPhonePwd(): Boolean {
        return AppConfigChecks.has("isShowPhonePwd") && AppConfigBooleans.getBoolean("isShowPhonePwd") && !loginByCode || ConfigUtils.isForceTwoFactorLogin()
    }

    /**
     * Flags every char outside the listed ranges; Char tops out at 0xFFFF, so surrogate halves are
     * flagged and U+1F600, stored as 0xD83D 0xDE00, is dropped whole.
     */
    fun getIsEmoji(codePoint: Char): Boolean {
        return !(codePoint.toInt() == 0x0 ||
                codePoint.toInt() == 0x9 ||
                codePoint.toInt() == 0xA ||
                codePoint.toInt() == 0xD ||
                codePoint.toInt() in 0x20..0xD7FF ||
                codePoint.toInt() in 0xE000..0xFFFD ||
                codePoint.toInt() in 0x10000..0x10FFFF)
    }

    /**
     * Flags chars whose type code exceeds LETTER_NUMBER (punctuation, symbols, separators,
     * controls) except "#": "@" is dropped, letters and digits stay.
     */
    fun getIsSp(codePoint: Char): Boolean {
        if (codePoint.toString() == "#") {
            return false
        }
        return if (Character.getType(codePoint).toByte() > Character.LETTER_NUMBER) true else false
    }

    /**
     * Shows the lottery dialog 500 ms later on whatever activity is current, since this one may
     * have finished; it is skipped if that is not a FragmentActivity.
     */
    private fun showNewUserLotteryDialog() {
        if (TextUtils.isEmpty(lotteryUrl)) {
            return
        }
        // The URL is copied first so the delayed task keeps the value from the moment of login.
        val lotteryUrl = lotteryUrl
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = ActivityLifecycleManager.getCurrentActivity()
            if (activity !is FragmentActivity) {
                return@postDelayed
            }
            NewAccountLotteryDialog.newInstance(lotteryUrl).showDialog(activity.supportFragmentManager)
        }, 500)
    }

    /**
     * mode 0:发验证码 1：找回密码 2：登录
     */
    private fun showPrivacyPop(mode: Int, onPrivacyListener: LoginPrivacyPop.OnPrivacyListener) {
        // The popup takes three quarters of the screen width: 1080 px gives 810.
        val popupWindow = LoginPrivacyPop(this, ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setPopupAnimationStyle(R.style.dialogWindowAnim)
        popupWindow.findViewById<View>(R.id.iv_close).setOnClickListener(PrivacyPopClickListener(popupWindow, this, 0))
        popupWindow.findViewById<View>(R.id.btn_ok).setOnClickListener(PrivacyPopClickListener(popupWindow, this, 1))
        val cancelTV = popupWindow.findViewById<TextView>(R.id.tv_cancel)
        cancelTV.setOnClickListener(PrivacyPopClickListener(popupWindow, this, 2))
        val typeface = FontManager.getInstance().getTypeface()
        val boldTV = popupWindow.findViewById<TextView>(R.id.tv_title)
        boldTV.setTypeface(typeface)
        boldTV.paint.isFakeBoldText = true
        val contentTV = popupWindow.findViewById<TextView>(R.id.tv_content)
        contentTV.setTypeface(typeface)
        var content: String
        // mode 0, 1 or 2 only picks the cancel label and the sentence; the listener passed in
        // decides what runs after agreement.
        if (mode == 0) {
            cancelTV.text = "取消发送验证码"
            content = "为了更好的保障你的权益，请阅读并同意《用户条款》和《隐私协议》后进行发送验证码"
        } else if (mode == 1) {
            cancelTV.text = "取消找回密码"
            content = "为了更好的保障你的权益，请阅读并同意《用户条款》和《隐私协议》后进行找回密码"
        } else {
            cancelTV.text = "取消登录"
            content = "为了更好的保障你的权益，请阅读并同意《用户条款》和《隐私协议》后进行登录"
        }
        val tagClickStr = SpannableString(content)
        val privacyStart = content.lastIndexOf("用户条款")
        val agreementStart = content.lastIndexOf("隐私协议")
        val privacyStatement = ButtonSpan(this, PrivacyLinkClickListener(popupWindow, 0), R.color.common_title)
        val agreement = ButtonSpan(this, PrivacyLinkClickListener(popupWindow, 1), R.color.common_title)
        // Each span starts one character before the term to cover the opening bracket and spans 6
        // characters: bracket, 4-character term, closing bracket.
        tagClickStr.setSpan(privacyStatement, privacyStart - 1, privacyStart + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tagClickStr.setSpan(agreement, agreementStart - 1, agreementStart + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        contentTV.text = tagClickStr
        contentTV.movementMethod = LinkMovementMethod.getInstance()
        contentTV.setHighlightColor(Color.TRANSPARENT)
        PrivacyUtil.checkPrivacyProtocol("https://media.portal.example/html/agreement.html", PrivacyCallback(popupWindow, 0))
        PrivacyUtil.checkPrivacyProtocol("https://media.portal.example/html/privacyStatement.html", PrivacyCallback(popupWindow, 1))
        popupWindow.showPopupWindow()
        popupWindow.setOutSideTouchable(false)
        popupWindow.popupWindow.isFocusable = true
        // Dims this window to 0.8 alpha while the popup is up.
        val attrs = window.attributes
        attrs.alpha = 0.8f
        window.attributes = attrs
        // The continuation is stored on the popup, which calls it when the user agrees.
        popupWindow.privacyListener = onPrivacyListener
    }

    fun handleSiteInfoResult(response: RequestSiteInfoResult?) {
    }

    companion object {

        /**
         * Builds a drawable that shows selected when the view is selected and normal otherwise.
         */
        @JvmStatic
        fun getSelector(selected: Drawable?, normal: Drawable?): Drawable {
            val stateDrawable = StateListDrawable()
            stateDrawable.addState(intArrayOf(android.R.attr.state_selected), selected)
            stateDrawable.addState(intArrayOf(-android.R.attr.state_selected), normal)
            return stateDrawable
        }

        /**
         * True for CJK ideographs and also for general punctuation, CJK symbols and half-width or
         * full-width forms, so full-width letters are rejected too.
         */
        @JvmStatic
        fun isChinese(c: Char): Boolean {
            val ub = Character.UnicodeBlock.of(c)
            return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        }
    }
}
