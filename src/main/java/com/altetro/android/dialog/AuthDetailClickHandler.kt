/*
 * Handles clicks in the auth-info detail popup by i_kind. Kind 0 closes it. Kind 1 sends an unbind
 * request whose result goes to AuthDetailResultObserver. Any other kind shows a toast and opens an
 * agreement page in WebviewActivity.
 */
package com.altetro.android.dialog

import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.dao.model.params.BaseParam

internal class AuthDetailClickHandler(
    private val i_popup: com.altetro.android.dialog.PopAuthInfoDetailView,
    private val i_kind: Int
) : Function1<android.view.View, Unit> {
    override fun invoke(p1: android.view.View) {
        when (i_kind) {
            0 -> {
                i_popup.dismiss()
            }
            1 -> {
                /**
                 * 解除绑定
                 */
                val param = BaseParam()
                // If the popup's info is null, the map gets a null recordId.
                param.map["recordId"] = i_popup.info?.id
                // The request runs on the IO scheduler, and the observer is called on the main
                // thread.
                RetrofitManager.getInstance()
                    .retrofit
                    .create(com.altetro.android.network.service.XuanChengNetService::class.java)
                    .unbind(param.map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(AuthDetailResultObserver(i_popup))
            }
            else -> {
                HToast.showFormatted("暂缺")
                com.altetro.android.ui.web.WebviewActivity.openActivity(i_popup.context, "https://wwwmedia.app.example//agreement/2")
            }
        }
    }
}
