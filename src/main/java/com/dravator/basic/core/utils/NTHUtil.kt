/*
 * Holds two network helpers built on BagService. Both run the request on the IO scheduler and
 * handle the result on the main thread. isBindBag checks whether a bag id is bound and picks a
 * route. A bound bag opens its payment page by bag type, and an unbound one shows a dialog. A
 * failed response or an error opens the fallback page. requestECardData sends its result to
 * subscribers as a sticky EventBus event instead of returning it.
 */
package com.dravator.basic.core.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.constants.BagService
import com.dravator.basic.dao.model.params.hz.ECardParam
import com.dravator.basic.dao.model.response.hz.ECardData
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

object NTHUtil {

    @JvmStatic
    fun isBindBag(context: Context, bagType: Int, bagId: String?, qrCode: String) {
        val mApiService = RetrofitManager
                .getInstance().retrofit
                .create(BagService::class.java)
        mApiService.isBind(bagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResponse3<Boolean>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(response: BaseResponse3<Boolean>) {
                        if (response.isSuccess) {
                            val isBind = response.data
                            // Bag types other than 1 and 2 do nothing in either branch.
                            if (isBind!!) {
                                if (bagType == 1) {
                                    // The QR code is URI-encoded so characters such as & or #
                                    // inside it cannot break the route's query string.
                                    ARouterUtils.openUrl(context, "MediaConvergenceXinhua-zjfk#/pay?qrCode=${Uri.encode(qrCode)}")
                                } else if (bagType == 2) {
                                    ARouterUtils.openUrl(context, "MediaConvergenceXinhua-zjfk#/?payCode=1")
                                }
                            } else {
                                if (bagType == 1 || bagType == 2) {
                                    // This cast requires the caller to pass an Activity context
                                    // whenever an unbound bag of type 1 or 2 can occur.
                                    val dialog = CommonDialog.Builder(context as Activity)
                                    dialog.dialog.title = "您暂未开通示例号支付"
                                    dialog.setTitleMargins(40, 40, 40, 40)
                                    val d = dialog.dialog
                                    d.hideButtons = true
                                    d.confirmText = "确认"
                                    d.clickListener = object : CommonDialog.OnDialogClickListener {
                                        override fun onConfirmClick() {
                                            // Confirming leads to the same page used for failed
                                            // responses and request errors.
                                            ARouterUtils.openUrl(context, "MediaConvergenceXinhua-zjfk")
                                        }

                                        override fun onCancelClick() {}
                                        override fun onContentInput(text: String) {}
                                    }
                                    d.showDialog()
                                }
                            }
                        } else {
                            ARouterUtils.openUrl(context, "MediaConvergenceXinhua-zjfk")
                        }

                    }

                    override fun onError(t: Throwable) {
                        ARouterUtils.openUrl(context, "MediaConvergenceXinhua-zjfk")
                    }

                    override fun onComplete() {}
                })
    }

    @JvmStatic
    fun requestECardData() {
        if (!UserCache.getInstance().isLogin) {
            // A sticky post reaches subscribers that register later too; a null payload tells them
            // no card data is available because the user is logged out.
            EventBus.getDefault().postSticky(ECardData(null))
            return
        }
        val service = RetrofitManager
                .getInstance().retrofit
                .create(BagService::class.java)
        service.getUserEcardInfo(ECardParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResponse3<HashMap<String, String>>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(response: BaseResponse3<HashMap<String, String>>) {
                        if (response.isSuccess) {
                            // On failure or error nothing is posted, so any earlier sticky value
                            // stays current.
                            EventBus.getDefault().postSticky(ECardData(response.data))
                        }
                    }

                    override fun onError(t: Throwable) {}

                    override fun onComplete() {}
                })
    }
}
