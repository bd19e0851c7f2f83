/*
 * Adds a four-tile wallet panel (balance, coupons, today's coins, cash earnings) to the
 * MeStyle3Fragment screen and leaves most presenter callbacks empty. Three sources fill the
 * panel's fields: the O2O user info callback sets balance and payType, a coupon request sets
 * couponCount, and a statics request sets cashBalance and todayCoin. Each source, on success or
 * failure, ends in updateWalletList, which rebuilds the whole list from the current fields.
 * initWidget must create walletAdapter before any of these run, and clearUserData hides the panel
 * and zeroes every field.
 */
package com.dravator.basic.me.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.response.subscribe.WalletBean
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse
import com.dravator.basic.dao.model.response.user.CardListBean
import com.dravator.basic.dao.model.response.user.CouponParam
import com.dravator.basic.dao.model.response.user.CouponResponse
import com.dravator.basic.dao.model.response.user.GovSwitchResponse
import com.dravator.basic.dao.model.response.user.LoginResult
import com.dravator.basic.dao.model.response.user.MyAccountResponse
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.StaticsInfoResponse
import com.dravator.basic.dao.model.response.user.ThirdLoginResult
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean
import com.dravator.basic.dao.services.UserService
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.WalletHuiZhouAdapter
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/me/MeHuiZhouFragment")
class MeHuiZhouFragment() : MeStyle3Fragment() {
    private lateinit var walletAdapter: WalletHuiZhouAdapter

    /**
     * Held as the String taken from the card entry and shown unchanged; all five fields start at
     * zero, so the panel shows zeros before any response.
     */
    private var balance: String = "0"   // 余额
    private var cashBalance: Double = 0.0   // 现金收益
    private var todayCoin: Int = 0    // 今日金币
    private var couponCount: Int = 0    // 卡卷数量
    private var payType = 0    // 余额类型
    private var walletList: MutableList<WalletBean> = arrayListOf()

    private fun onWalletMoreClick() {
        ARouterUtils.openUrl(context, "https://activity.example/statics/hui-coins-h5/#/?appId=YOUR_APP_ID&hideTopView=1&showstatusbar=0&isFullScreen=1")
    }

    /**
     * These presenter callbacks have empty bodies, so those results have no effect on this screen.
     */
    override fun handleGongDanBanLi(myWorkOrders: MutableMap<*, *>?) {}

    override fun handleIsO2OAdmin(response: O2OIsAdminResponse) {}

    override fun handleLoginResult(loginResult: LoginResult) {}

    override fun handleShowTranslator(bean: TranslatorStatusBean, list: MutableList<*>?) {}

    override fun handlePersonalIntegralHZ(response: BaseResponse3<AddIntegralHZResponse>) {

    }

    override fun handleSendCodeResult(response: CommonResponse) {}
    override fun handleError(flag: Boolean, tag: String?, code: Int, message: String?) {
        super.handleError(flag, tag, code, message)
        // Only a failure whose tag matches the O2oUserInfoLogic class name, ignoring case, clears
        // the balance tile; the coupon, coin and cash values stay as they were.
        if (O2oUserInfoLogic::class.java.name.equals(tag, ignoreCase = true)) {
            payType = 0
            balance = "0"
            updateWalletList()
        }
    }

    override fun handleTranslatorStatus(bean: TranslatorStatusBean, isApply: Boolean, isSignUp: Boolean, signUpLabel: String?, activityUrl: String?) {}
    override fun handleCloudEdit(map: Map<*, *>?) {}

    override fun handleQueryMyAccount(info: MyAccountResponse) {}

    override fun handlePoliticalAffairsOfficeSwitch(response: GovSwitchResponse) {}

    override fun handlePunchTheClock(response: CanPunchTheClockResponse) {}

    override fun handleMobileMediaPoint(show: Boolean) {}

    override fun handleO2oUserInfo(response: O2OObjResponse?) {
        // A null or non-success response changes nothing and does not redraw.
        if (response != null && response.isSuccess()) {
            val cardAccountBalanceList = response.getObj().getCardAccountBalanceList()
            if (cardAccountBalanceList != null) {
                for (bean: CardListBean in cardAccountBalanceList) {
                    // Only entries with payType 6 are used: if several match, the last one wins,
                    // if none match, the earlier balance and payType remain, and a null balance
                    // shows as "0".
                    if (bean.getPayType() == 6) {
                        payType = bean.getPayType()
                        balance = if (bean.getBalance() == null) "0" else bean.getBalance()
                    }
                }
            }
            updateWalletList()
        }
    }

    override fun handleO2oToken(response: O2oTokenResponse?) {
        super.handleO2oToken(response)
        if (response != null) {
            // After the base class handles the token, coupons are requested with its utoken.
            requestCoupon(response.getUtoken())
        }
    }

    private fun requestCoupon(token: String?) {
        // Asks for page 1, size 10, status 0, but the tile shows the response's total rather than
        // the page length, so 25 matching coupons show as 25. Results arrive on the main thread,
        // where the fields and adapter are touched, and any non-success reply or error sets the
        // count to 0.
        val userService: UserService = RetrofitManager.getInstance().retrofit.create(UserService::class.java)
        val couponParams: CouponParam = CouponParam()
                .apply {
                    setPageSize(10)
                    setPageNum(1)
                    setStatus(0)
                }
        userService.myCoupon(token, "huizhou", couponParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(this))
                .subscribe(object : Observer<CouponResponse?> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(couponResponse: CouponResponse) {
                        if (couponResponse.isSuccess()) {
                            couponCount = couponResponse.getTotal()
                            updateWalletList()
                        } else {
                            couponCount = 0
                            updateWalletList()
                        }
                    }

                    override fun onError(e: Throwable) {
                        couponCount = 0
                        updateWalletList()
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * 获取我的金币信息
     *
     * @param token
     */
    private fun requestGoldCoin(token: String) {
        // Reached from requestSignInActivity with the cmsActivityId as its argument. A reply that
        // is not successful or has no obj, and any error, reset both cash earnings and today's
        // coins to 0.
        val userService: UserService = RetrofitManager.getInstance().retrofit.create(UserService::class.java)
        userService.getStaticsInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(this))
                .subscribe(object : Observer<StaticsInfoResponse?> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(staticsInfoResponse: StaticsInfoResponse) {
                        if (staticsInfoResponse.isSuccess() && staticsInfoResponse.getObj() != null) {
                            cashBalance = staticsInfoResponse.getObj().getBalance()
                            todayCoin = staticsInfoResponse.getObj().getTodayCoin()
                            updateWalletList()
                        } else {
                            cashBalance = 0.0
                            todayCoin = 0
                            updateWalletList()
                        }
                    }

                    override fun onError(e: Throwable) {
                        cashBalance = 0.0
                        todayCoin = 0
                        updateWalletList()
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * 恢复钱包列表状态
     */
    private fun resetWalletList() {
        // Restores every field to its starting value and redraws, so the next user never sees the
        // previous figures.
        balance = "0"   // 余额
        payType = 0
        cashBalance = 0.0   // 现金收益
        todayCoin = 0    // 今日金币
        couponCount = 0    // 卡卷数量
        updateWalletList()
    }

    /**
     * 更新钱包页面
     */
    private fun updateWalletList() {
        // Rebuilt in a fixed order (balance, coupons, coins, cash), and only the balance tile
        // carries payType. cashBalance prints as a Double, so 0.0 shows as "0.0" and 12.5 as
        // "12.5".
        walletList.clear()
        walletList.add(WalletBean(balance, "余额", payType))
        walletList.add(WalletBean(couponCount.toString(), "卡券"))
        walletList.add(WalletBean(todayCoin.toString(), "金币"))
        walletList.add(WalletBean(cashBalance.toString(), "现金收益"))
        // walletList is the same instance the adapter got in initWidget, passed again after each
        // rebuild.
        walletAdapter.setList(walletList)
    }

    override fun setUserData() {
        super.setUserData()
        viewBinding.flContent.setVisibility(View.VISIBLE)
    }

    override fun clearUserData() {
        super.clearUserData()
        viewBinding.flContent.setVisibility(View.GONE)
        resetWalletList()
    }

    override fun requestSignInActivity(cmsActivityId: String?) {
        super.requestSignInActivity(cmsActivityId)
        cmsActivityId?.let {
            requestGoldCoin(it)
        }
    }

    override fun requestO2oUserInfo() {
        val user = UserCache.getInstance().userInfo
        // With a cached utoken, the token response is built here and handed to the presenter, and
        // coupons are requested at once. Otherwise a new token is requested, and handleO2oToken
        // asks for coupons when it arrives.
        if (!TextUtils.isEmpty(user.utoken)) {
            val response = O2oTokenResponse()
            response.setLesseeCode(user.lesseeCode)
            response.setUtoken(user.utoken)
            presenter!!.handleO2oLogin(response)
            requestCoupon(user.utoken)
        } else {
            val baseParams = O2OBaseParams()
            presenter!!.requestO2oToken(baseParams)
        }
    }

    override fun handleShowMsb(data: Boolean) {}

    override fun handleEedsEnterList(eedsEnterList: MutableList<*>?) {}

    override fun handleUnReadMessage(state: Boolean) {}

    override fun handleThirdLoginResult(result: ThirdLoginResult) {}

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // attachToRoot true puts the wallet layout inside flContent, so the lookups below search
        // that container.
        LayoutInflater.from(context).inflate(R.layout.layout_wallet_huizhou, viewBinding.flContent, true)
        DynamicUtil.setImageFromName(viewBinding.flContent.findViewById<RCImageView>(R.id.rc_bg), "icon_wallet_bg.webp")
        val walletMore = viewBinding.flContent.findViewById<LinearLayout>(R.id.ll_wallet_more)
        val walletRv = viewBinding.flContent.findViewById<RecyclerView>(R.id.rv_wallet)
        walletMore.setOnClickListener { onWalletMoreClick() }
        // The adapter receives walletList itself, and the first updateWalletList fills it with
        // four zero tiles before any request returns.
        walletAdapter = WalletHuiZhouAdapter(walletList)
        walletRv.setAdapter(walletAdapter)
        updateWalletList()
    }
}
