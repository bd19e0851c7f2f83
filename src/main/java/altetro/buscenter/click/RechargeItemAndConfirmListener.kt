/*
 * Serves three recharge lists with one listener class, chosen by kind: money amounts, coupons and
 * pay types. Each tap stores the tapped position as the activity's selected index for that list
 * and redraws the list. Confirming the popup starts a payment status query, whatever the kind.
 */
package altetro.buscenter.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.altetro.android.ui.buscenter.BusReChargeActivity

class RechargeItemAndConfirmListener(
    private val activity: BusReChargeActivity,
    private val kind: Int,
) : OnItemClickListener, OnConfirmListener {
    override fun onConfirm() {
        with(BusReChargeActivity) { activity.queryPayStatus() }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (this.kind) {
            0 -> {
                activity.selectedMoneyIndex = position
                // Redraws the adapter that reported the tap, whereas the coupon and pay type
                // branches redraw the activity's own adapters.
                adapter.notifyDataSetChanged()
            }

            1 -> {
                // Tapping the selected coupon again deselects it
                if (position == activity.selectedCouponIndex) {
                    // -1 stands for no coupon; for example, tapping index 2 twice sets 2 and then
                    // -1.
                    activity.selectedCouponIndex = -1
                } else {
                    activity.selectedCouponIndex = position
                }
                activity.couponAdapter.notifyDataSetChanged()
            }

            else -> {
                activity.selectedPayTypeIndex = position
                activity.payTypeAdapter.notifyDataSetChanged()
            }
        }
    }
}
