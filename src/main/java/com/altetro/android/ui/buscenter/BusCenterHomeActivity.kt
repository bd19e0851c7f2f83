/*
 * Drives the bus-travel home screen, choosing an opened or unopened layout from the cached user's
 * trafficStatus. openTraffic checks verification and the agreement checkbox before posting
 * trafficOpen. BaseResponseObserver then reloads the profile, and UserInfoObserver calls initView
 * again so the layout switches. For opened, verified users, the balance endpoint is queried
 * through TrafficQrcodeCallBack, which either builds the QR code or shows a low-balance popup. The
 * companion functions take the activity as a parameter instead of using this.
 */
package com.altetro.android.ui.buscenter

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.JsonUtils
import com.lxj.xpopup.XPopup
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.base.ImplUtil
import com.altetro.android.bean.QrCodeUtil
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityChengcheZhongxinLayoutBinding
import com.altetro.android.dialog.PopupLiteQrcodeView
import com.altetro.android.dialog.PopupLowBalanceView
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.network.service.XuanChengNetService
import com.altetro.android.ui.account.VerifyActivity
import com.altetro.android.ui.home.HomeFragment
import com.altetro.android.ui.home.ThemeHelper
import com.altetro.android.ui.web.WebviewActivity
import com.altetro.android.utils.attachListener
import com.altetro.android.utils.Token
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.holder.ListenerDispatcher
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.BaseParam

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import net.dravator.topics.activity.MiscClickListener

class BusCenterHomeActivity : BindingActivity<XcActivityChengcheZhongxinLayoutBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
        fun start(context: Context) {
            val starter = Intent(context, BusCenterHomeActivity::class.java)
            context.startActivity(starter)
        }
         /**
          * Posts to the balance endpoint. refreshTrafficCode sends the same request, so tapping
          * the code rebuilds it from a fresh balance.
          */
         fun requestTrafficCode(activity: BusCenterHomeActivity) {
            activity.impl.postAuthorized(
                "/traffic/code/balance", TrafficQrcodeCallBack(activity))
        }
         fun openAgreement(activity: BusCenterHomeActivity, view: View) {
            WebviewActivity.openActivity(
                activity.context,
                "https://wwwmedia.transit.example//agreement/3"
            )
        }
         fun refreshTrafficCode(activity: BusCenterHomeActivity, view: View) {
            activity.impl.postAuthorized(
                "/traffic/code/balance", TrafficQrcodeCallBack(activity))
        }
         /**
          * The dark-theme flag is set on the builder's popupInfo, which is then assigned to the
          * view before show().
          */
         fun showQrcodePopup(activity: BusCenterHomeActivity, view: View) {
            val builder = XPopup.Builder(activity.context)
            builder.popupInfo.isDarkTheme = ThemeHelper.getPopupTheme()
            val popupView = PopupLiteQrcodeView(
                activity.context,
                PopupLiteQrcodeView.OpenType.CHENGCHEMA,
                MiscClickListener(4)
            )
            popupView.popupInfo = builder.popupInfo
            popupView.show()
        }
         private fun ignoreClick(view: View) {}
         /**
          * Flips the checkbox and matches the open button to it: blue background when checked,
          * gray when not. openTraffic later reads this same checkbox state.
          */
         private fun toggleAgreeCheck(view: View, binding: XcActivityChengcheZhongxinLayoutBinding, activity: BusCenterHomeActivity) {
            binding.chkAgree.isChecked = !binding.chkAgree.isChecked
            if (binding.chkAgree.isChecked) {
                binding.groupTvOpen.helper.apply {
                    setBackgroundDrawableNormal(activity.context.getDrawable(R.drawable.xc_btn_blue_bg_r22_5))
                }
            }else {
                binding.groupTvOpen.helper.apply {
                    setBackgroundDrawableNormal(activity.context.getDrawable(R.drawable.xc_btn_gray_bg_r22_5))
                }
            }
        }
         private fun openTraffic(view: View, binding: XcActivityChengcheZhongxinLayoutBinding, activity: BusCenterHomeActivity) {
             // Any verifyState other than 1 sends the user to VerifyActivity and returns. The
             // agreement check only runs once this passes.
             if (UserCache.getInstance().getUserInfo().verifyState != 1) {
                 VerifyActivity.launch(activity.context)
                 HToast.showFormatted("请先完成实名认证！")
                 return
             }
            if (!binding.chkAgree.isChecked) {
                HToast.showFormatted("请阅读用户服务协议")
                return
            }
            // The request carries only the default BaseParam map. BaseResponseObserver takes the
            // reply and, on success, reloads the profile so initView can switch to the opened
            // layout.
            val param = BaseParam()
            RetrofitManager.getInstance()
                .retrofit
                .create(XuanChengNetService::class.java)
                .trafficOpen(param.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseResponseObserver(activity))
        }
        // Entry points for the listener classes, which can't reach the protected binding and context.
        fun getViewBinding(activity: BusCenterHomeActivity): XcActivityChengcheZhongxinLayoutBinding = activity.binding
        fun getActivityContext(activity: BusCenterHomeActivity): Context = activity.context
    }

    /**
     * This can run more than once, because UserInfoObserver calls it after each profile reload.
     * Every run sets visibility again, attaches every listener again and may send the balance
     * request again.
     */
    override fun initView() {
        val binding = this.binding
        binding.titleBar.leftView.attachListener {
            finish()
        }
        val userInfo = UserCache.getInstance().userInfo
        // With null userInfo, neither group's visibility is set, so the layout defaults stay, and
        // no balance request is sent.
        if (userInfo != null) {
            // For example, trafficStatus 1 shows groupOpened and the title's right view. Any other
            // value, 0 included, shows groupUnOpen and hides the right view.
            if (userInfo.trafficStatus == 1) { //开通了公交出行
                binding.groupOpened.visibility = View.VISIBLE
                binding.groupIvImg.setImageResource(R.mipmap.xc_ic_chengche_top)
                binding.groupUnOpen.visibility = View.GONE
                binding.titleBar.rightView.visibility = View.VISIBLE
                binding.titleBar.setTitle("公交出行")
            }else {
                binding.groupOpened.visibility = View.GONE
                binding.groupIvImg.setImageResource(R.mipmap.xc_ic_chengche_top_n)
                binding.titleBar.rightView.visibility = View.GONE
                binding.titleBar.setTitle("公交出行")
                binding.groupUnOpen.visibility = View.VISIBLE
            }
        }
        binding.groupLlXieyi.attachListener {
            toggleAgreeCheck(it, binding, this)
        }
        binding.tvXieyi.attachListener {
           openAgreement(this, it)
        }
        binding.groupTvOpen.attachListener {
            openTraffic(it, binding, this)
        }
        // Both verifyState and trafficStatus must be 1. A user with trafficStatus 1 who is not
        // verified sees the opened layout, but no code is requested and tapping the code area does
        // nothing.
        if (userInfo != null && userInfo.verifyState == 1 && 1 == userInfo.trafficStatus) { //已经开通公交出行
            requestTrafficCode(this)
            binding.ivCode.attachListener {
                refreshTrafficCode(this, it)
            }
        }
        binding.groupIvImg.attachListener {
                ignoreClick(it)
        }
        binding.titleBar.rightView.attachListener {
            showQrcodePopup(this, it)
        }
        binding.tvChengcheChongzhi.attachListener {
            startActivity(Intent(this, BusAccountCenterActivity::class.java))
        }
        binding.tvChengcheJilu.attachListener {
            startActivity(Intent(this, BusRecordsListActivity::class.java))
        }
        binding.tvChengcheWangdian.attachListener {
            startActivity(Intent(this, BusCenterOutletsListActivity::class.java))
        }
    }

    /**
     * The page view is recorded before the login check, so logged-out visits are counted too
     * before the screen finishes.
     */
    override fun loadData() {
        impl.recordPv(ImplUtil.PV_TYPE.TAKEBUS)
        if(!Token.isLoggedIn()){
            HomeFragment.start2(context)
            finish()
        }
    }

    class TrafficQrcodeCallBack(val activity: BusCenterHomeActivity) : HttpCallBack(true) {
        override fun onSuccess(bean: ResultBean) {
            // The balance is read from the response data under the key as spelled. A balance of
            // 0.0 or below shows the low-balance popup, while 0.01 builds the QR code.
            val balance = JsonUtils.getDouble(bean.data, "acountBalance")
            if(balance > 0){
                //生成公交二维码
                QrCodeUtil.get(activity.context).getTrafficCode(ListenerDispatcher(29, bean, activity))
            }else{
                //余额不足，请充值
                val builder = XPopup.Builder(activity.context)
                // The popup uses the same theming steps as showQrcodePopup: builder popupInfo,
                // dark flag, then assignment to the view before show().
                builder.popupInfo.isDarkTheme = ThemeHelper.getPopupTheme()
                val popupView = PopupLowBalanceView(
                    activity.context,
                    PopupLowBalanceView.TYPE.Lite,
                    MiscClickListener(5))
                popupView.popupInfo = builder.popupInfo
                popupView.show()
            }
        }
    }
}
