/*
 * Routes clicks on the account center screen by the kind code fixed at construction, so each
 * clicked view gets its own instance: kind 0 closes the screen, kind 1 opens the recharge log, and
 * any other kind opens recharge.
 */
package altetro.buscenter.click

import android.view.View
import com.altetro.android.ui.buscenter.BusAccountCenterActivity
import com.altetro.android.ui.buscenter.BusReChargeActivity
import com.altetro.android.ui.buscenter.BusRechargeLogActivity
import com.altetro.android.utils.Ext

class AccountCenterClickHandler(
    private val activity: BusAccountCenterActivity,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any kind other than 0 or 1, including a negative one, falls through to the recharge
        // screen.
        when (this.kind) {
            0 -> {
                activity.finish()
            }

            1 -> {
                Ext.openActivity(activity, BusRechargeLogActivity::class.java, null)
            }

            else -> {
                Ext.openActivity(activity, BusReChargeActivity::class.java, null)
            }
        }
    }
}
