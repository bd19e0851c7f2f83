/*
 * Asks the user for the last four digits of their ID card and checks them against the server
 * during sign-in. `initData` first injects the route's `userId` and `us`, then binds the views and
 * the click handlers. The verify button checks the input length and posts `identityAuth`. On
 * success, `getUserInfo` fetches the profile, caches it in `UserCache`, posts sign-in events and
 * closes the screen. Status 1000 offers signing in as a new account, status 1001 shows a
 * locked-account notice, and any other failure shows the server message.
 */
package com.dravator.basic.me.activity

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.params.user.IdentityAuthParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.services.UserService
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.me.R
import com.dravator.basic.me.widget.IdCardLastFourView
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Verifies the user by the last four digits of the ID card.
 */
@Route(path = "/me/activity/IdCardLastFourVerifyActivity")
class IdCardLastFourVerifyActivity : BaseActivity<BasePresenter<*>>() {

    /**
     * These views are null until `bindView` runs, and `initData` force-unwraps them, so `bindView`
     * must come first.
     */
    private var left_btn: ImageButton? = null
    private var title_tv: TextView? = null
    var lastFourView: IdCardLastFourView? = null
    private var tvVerify: TextView? = null
    private var failedDialog: CommonDialog? = null


    /**
     * Filled from the "user_id" extra by ARouter injection and sent with both requests. It stays
     * null when the extra is absent.
     */
    @Autowired(name = "user_id")
    var userId: String? = null

    @Autowired(name = "us")
    var us: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_id_card_verify
    }

    override fun initData() {
        // Injection has to happen before any request, because `verify` and `getUserInfo` both read
        // `userId` and `us`.
        ARouter.getInstance().inject(this)
        bindView(rootView)
        left_btn!!.visibility = View.VISIBLE
        left_btn!!.setImageResource(R.drawable.ic_left_back_black)
        left_btn!!.setOnClickListener { onBackClick(this, it) }
        title_tv!!.text = getText(R.string.string_id_verify)
        tvVerify!!.setOnClickListener { onVerifyClick(this, it) }
    }

    /**
     * The back button and title are looked up inside the given root view, which must be non-null.
     * The other two views come from the activity's content.
     */
    private fun bindView(view: View?) {
        left_btn = view!!.findViewById(R.id.left_btn)
        title_tv = view!!.findViewById(R.id.title_tv)
        lastFourView = findViewById(R.id.lastFourView)
        tvVerify = findViewById(R.id.tv_verify)
    }


    /**
     * These handlers take the activity explicitly and reach its members through it.
     */
    companion object {
        fun onBackClick(activity: IdCardLastFourVerifyActivity, view: View) {
            activity.onBackPressed()
        }

        fun onVerifyClick(activity: IdCardLastFourVerifyActivity, view: View) {
            // Fewer than four characters, for example "12", shows the input tip and sends no
            // request.
            var idLastFour = activity.lastFourView!!.lastFourOrEmpty
            if (idLastFour.length < 4) {
                HToast.showResToast(R.string.string_id_input_tip)
                return
            }
            activity.verify(idLastFour)
        }
    }

    /**
     * The result is delivered on the main thread and the subscription is bound to this activity's
     * lifecycle.
     */
    private fun verify(idLastFour: String) {
        RetrofitManager.getInstance().retrofit.create(UserService::class.java)
            .identityAuth(IdentityAuthParams().apply {
                setUserId(this@IdCardLastFourVerifyActivity.userId)
                setIdLastFour(idLastFour)
            }.getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this))
            .subscribe(object : Observer<BaseResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: BaseResponse) {
                    val code = response.status
                    // Success is checked first, then the specific status codes. Anything else
                    // falls through to a toast with the server's message.
                    if (response.isSuccess) {
                        getUserInfo()
                    } else if (code == 1000) {
                        // The dialog width converts 280dp to pixels with rounding; at density 3.0
                        // that is 280 × 3.0 + 0.5 = 840.5, truncated to 840.
                        failedDialog = CommonDialog.Builder(this@IdCardLastFourVerifyActivity)
                            .apply {
                                setTitleSize(15)
                                // 280dp
                                dialog.dialogWidth =
                                    (280f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                                setTitle("验证失败，是否以新账号身份登录？")
                                setContent("使用新账号身份，原账号内容将被全部删除")

                                setTitleColor(R.color.black)
                                setContentColor(R.color.gray)

                                setCancelColor(R.color.gray_p0)
                                setConfirmColor(R.color.color_theme_red)

                                setCancelText(R.string.cancel)
                                setConfirmText(R.string.confirm)

                                setOnDialogClickListener(object : CommonDialog.OnDialogClickListener {

                                    override fun onCancelClick() {

                                    }

                                    // Closes this screen first, then opens login.
                                    override fun onConfirmClick() {
                                        finish()
                                        ARouterUtils.openLogin(this@IdCardLastFourVerifyActivity, null, null)
                                    }

                                    override fun onContentInput(content: String?) {

                                    }
                                })
                                // Once the dialog is showing, its title typeface is reset to the
                                // default.
                                dialog.showListener = DialogInterface.OnShowListener {
                                    failedDialog?.titleView?.setTypeface(Typeface.DEFAULT)
                                }
                            }.build()
                        failedDialog?.showDialog()
                    } else if (code == 1001) {
                        // The locked notice hides its buttons, and all of its callbacks do
                        // nothing.
                        CommonDialog.Builder(this@IdCardLastFourVerifyActivity).apply {
                            setContent("验证失败已超5次，账号已被锁定，请24小时后重试")
                            setContentMargins(
                                SizeUtils.dp2px(15f), SizeUtils.dp2px(20f),
                                SizeUtils.dp2px(15f), SizeUtils.dp2px(20f)
                            )
                            setContentColor(R.color.black)
                            setCancelColor(R.color.gray_p0)
                            setConfirmColor(R.color.color_theme_red)
                            setConfirmText("好的")
                            hideButtons(true)
                            setOnDialogClickListener(object : CommonDialog.OnDialogClickListener {
                                override fun onConfirmClick() {}

                                override fun onCancelClick() {}

                                override fun onContentInput(content: String?) {}
                            })
                        }.build().showDialog()
                    } else {
                        HToast.showToast(response.msg)
                    }
                }

                // A network failure only shows a toast, so the screen stays open for another try.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    HToast.showToast("网络异常，请稍后重试")
                }

                override fun onComplete() {}
            })
    }


    /**
     * Builds the profile request from the injected `userId` and `us`. Unlike `verify`, this
     * subscription is not bound to the lifecycle.
     */
    private fun getUserInfo() {
        RetrofitManager.getInstance().retrofit.create(UserService::class.java)
            .getInfoByOb(UserInfoParams().apply {
                userId = this@IdCardLastFourVerifyActivity.userId
                // the sign-in's "us" the login handed on: nobody is stored as signed in yet
                us = this@IdCardLastFourVerifyActivity.us
            }
                .getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserInfoBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: UserInfoBean) {
                    t?.run {
                        // Copies `us` into the profile before caching, so the cached user carries
                        // it.
                        setUs(this@IdCardLastFourVerifyActivity.us)
                        UserCache.getInstance().setUserInfo(this)
                        // The user is cached before these events are posted, and the screen
                        // finishes only after all three are sent.
                        EventBus.getDefault().post(LoginSuccessEvent(this@IdCardLastFourVerifyActivity.userId))
                        EventBus.getDefault().post(AddIntegralEvent("", 0, 8))
                        EventBus.getDefault().post(AddIntegralEvent("", 0, 12))
                        this@IdCardLastFourVerifyActivity.finish()
                    }
                }

                // On failure nothing is cached, and the screen remains open.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    HToast.showToast("获取用户信息失败，请稍后重试")
                }

                override fun onComplete() {}
            })
    }

}
