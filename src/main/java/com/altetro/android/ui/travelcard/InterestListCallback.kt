/*
 * Handles the interest list posted for a card's npcNo. An empty result ends with a toast;
 * otherwise the list is offered in a centered popup whose callback gets the list, the activity and
 * both refs.
 */
package com.altetro.android.ui.travelcard

import androidx.camera.camera2.internal.compat.workaround.CompositeCallback
import com.lxj.xpopup.XPopup
import com.altetro.android.bean.ResultBean
import com.altetro.android.network.http.HttpCallBack
import com.dravator.basic.common.utils.HToast
import kotlin.jvm.internal.Ref

class InterestListCallback(
    private val activity: TravelCardActivity,
    private val interestRef: Ref.ObjectRef<String?>,
    private val idRef: Ref.ObjectRef<String?>
) : HttpCallBack() {
    override fun onSuccess(bean: ResultBean) {
        val list = bean.getList(TravelInterestBean::class.java)
        // A null list skips the toast and also skips the popup below, because the let block does
        // not run.
        if (list != null && list.isEmpty()) {
            HToast.showToast("未获取到权益列表")
            return
        }



        bean.getList(TravelInterestBean::class.java)?.let {

            XPopup.Builder(activity.activityContext)
                .asCenterList(
                    "选择权益",
                    it.map { return@map null }.toTypedArray(),
                    CompositeCallback(it, activity, interestRef, idRef)
                ).show()

        }
    }
}
