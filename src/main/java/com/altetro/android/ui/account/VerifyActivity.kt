/*
 * Shows the user's real-name verification state and lets them start either ID-card or face
 * verification. Each onResume fetches user detail, and RequestUserDetailObserver caches it and
 * calls updateUI, which picks the rows to show from verifyState and verifyType. Face verification
 * is a chain: the input dialog sends verificationInit, StartFaceVerifyObserver hands the certifyId
 * to faceVerify, and faceVerify runs the SDK and on status 9000 sends verificationQuery.
 * FaceVerifyObserver then calls onResume to refresh the state.
 */
package com.altetro.android.ui.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.altetro.android.base.BindingActivity
import com.altetro.android.databinding.XcActivityVerifyBinding
import com.altetro.android.dialog.AlifaceVerifyInputDialog
import com.altetro.android.network.service.XuanChengNetService
import com.altetro.android.ui.home.ThemeHelper
import com.altetro.android.utils.gone
import com.altetro.android.utils.singleClick
import com.altetro.android.utils.visible
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.services.UserService
import com.dravator.basic.dao.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/xuancheng/VerifyActivity")
class VerifyActivity : BindingActivity<XcActivityVerifyBinding>() {

    override fun initView() {
        // The second row of each group only toasts, because updateUI shows it only when the other
        // method was already used.
        binding?.let {
            it.titleBar.getLeftView().setOnClickListener { finish() }
            it.llCardReal1.singleClick { v -> onRealNameClick(this, v) }
            it.llCardReal2.singleClick { _ ->
                HToast.showFormatted("您已进行支付宝认证，无需再进行身份证认证！")
            }
            it.llCardReal3.singleClick { v -> onDetailTypeZeroClick(this, v) }
            it.llAliReal1.singleClick { v -> onFaceVerifyClick(this, v) }
            it.llAliReal2.singleClick { _ ->
                HToast.showFormatted("您已进行身份证认证，无需再进行支付宝认证！")
            }
            it.llAliReal3.singleClick { v -> onDetailTypeOneClick(this, v) }
        }
    }

    override fun loadData() {
        // do nothing
    }

    /**
     * Runs on every return to the screen, and FaceVerifyObserver also calls it directly after a
     * query, so the state is refetched both times.
     */
    override fun onResume() {
        super.onResume()
        requestUserDetail()
    }

    /**
     * 请求用户详情
     */
    private fun requestUserDetail() {
        val params = UserInfoParams().apply {
            userId = UserCache.getInstance().getUserId()
            us = UserCache.getInstance().getUserInfo().us
        }

        // With no user id or no us, nothing is requested and updateUI is not reached, so the rows
        // are not set from the cache.
        if (!params.userId.isNullOrEmpty() && !params.us.isNullOrEmpty()) {
            RetrofitManager.getInstance().retrofit.create(UserService::class.java)
                    .getInfoByOb(params.mapNotNull)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindLifecycle(this@VerifyActivity))
                    .subscribe(RequestUserDetailObserver(params, this@VerifyActivity))
        }
    }

    /**
     * 开始刷脸认证
     */
    private fun startFaceVerify() {
        // Name and card from the dialog go into the init request together with the BaseParam
        // fields. The dialog itself goes to the observer, which closes it only on a usable
        // certifyId.
        XPopup.Builder(context)
                .isDarkTheme(ThemeHelper.isDarkTheme())
                .asCustom(AlifaceVerifyInputDialog(context) { dialog, name, card ->
                    val map = mutableMapOf("idCard" to card, "userName" to name)
                    map.putAll(BaseParam().mapNotNull)
                    RetrofitManager.getInstance().retrofit.create(XuanChengNetService::class.java)
                            .verificationInit(map.toMap())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxUtils.bindLifecycle(this))
                            .subscribe(StartFaceVerifyObserver(this, dialog, card, name))
                    Unit
                }).show()
    }

    /**
     * 调起支付宝刷脸，完成后查询核验结果
     */
    fun faceVerify(certifyId: String, card: String, name: String) {
        // The SDK request carries only bizCode and certifyId; card and name are kept for the
        // follow-up query.
        ServiceFactory.init(this)
        val request = HashMap<String, Any>()
        request["bizCode"] = "FACE_SDK"
        request["certifyId"] = certifyId
        ServiceFactory.create(this).build().startService(request, true) { response ->
            Logger.e(GsonUtils.toJson(response))
            // Only resultStatus 9000 leads to verificationQuery. 6001, any other value, or a
            // missing key just toasts and leaves the state unchanged.
            when (response["resultStatus"]) {
                "9000" -> {
                    // The toast is wrapped so an exception from showing it is printed rather than
                    // thrown out of the SDK callback, and the query below is still sent.
                    try {
                        HToast.showToast("刷脸完成")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val map = mutableMapOf("idCard" to card, "userName" to name, "certifyId" to certifyId)
                    map.putAll(BaseParam().mapNotNull)
                    RetrofitManager.getInstance().retrofit.create(XuanChengNetService::class.java)
                            .verificationQuery(map.toMap())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxUtils.bindLifecycle(this))
                            .subscribe(FaceVerifyObserver(this))
                }
                "6001" -> {
                    try {
                        HToast.showToast("用户取消")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    try {
                        HToast.showToast("刷脸失败")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    /*package*/ fun updateUI() {
        val userInfo = UserCache.getInstance().getUserInfo()
        val verifyState = userInfo.verifyState
        val verifyType = userInfo.verifyType

        binding?.let {
            // All six rows are hidden first, so each branch only shows its own pair and nothing
            // from an earlier call stays visible.
            it.llCardReal1.gone()
            it.llCardReal2.gone()
            it.llCardReal3.gone()
            it.llAliReal1.gone()
            it.llAliReal2.gone()
            it.llAliReal3.gone()

            // For example, verifyState 1 with verifyType 0 shows llCardReal3 and llAliReal2, and
            // with verifyType 1 it shows llCardReal2 and llAliReal3. verifyState 0, or any other
            // verifyType, shows the two start rows llCardReal1 and llAliReal1.
            if (verifyState == 0) {
                //未实名认证
                it.tvRealStatus.text = "未实名认证"
                it.llCardReal1.visible()
                it.llAliReal1.visible()
            } else {
                it.tvRealStatus.text = "已实名认证"
                when (verifyType) {
                    0 -> {
                        //身份证认证
                        it.llCardReal3.visible()
                        it.llAliReal2.visible()
                    }
                    1 -> {
                        //支付宝认证
                        it.llCardReal2.visible()
                        it.llAliReal3.visible()
                    }
                    else -> {
                        //未实名认证
                        it.tvRealStatus.text = "未实名认证"
                        it.llCardReal1.visible()
                        it.llAliReal1.visible()
                    }
                }
            }
        }
    }

    companion object {
        /** The row handlers, also reached through VerifyActivityViewAction. */
        @JvmStatic
        fun onRealNameClick(activity: VerifyActivity, view: View?) {
            // Once VerifyNameActivity closes, onResume refetches the detail, so the new state
            // appears here without an explicit result.
            activity.startActivity(Intent(activity, VerifyNameActivity::class.java))
        }

        /**
         * Type 0 and 1 are the same values updateUI treats as the ID-card and the
         * face-verification type.
         */
        @JvmStatic
        fun onDetailTypeZeroClick(activity: VerifyActivity, view: View?) = openDetail(activity, 0)

        @JvmStatic
        fun onFaceVerifyClick(activity: VerifyActivity, view: View?) = activity.startFaceVerify()

        @JvmStatic
        fun onDetailTypeOneClick(activity: VerifyActivity, view: View?) = openDetail(activity, 1)

        private fun openDetail(activity: VerifyActivity, type: Int) {
            // The Bundle is built through a throwaway Intent and copied over only when non-null,
            // so VerifyDetailActivity gets the Int extra "type".
            val extras = Intent().putExtra("type", type).extras
            val intent = Intent(activity, VerifyDetailActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            activity.startActivity(intent)
        }

        /**
         * 打开Activity
         */
        @JvmStatic
        fun openActivity(context: Context) {
            // Without @JvmStatic, Java reaches launch only through Companion, while openActivity
            // is callable as a static method.
            launch(context)
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, VerifyActivity::class.java))
        }
    }

}
