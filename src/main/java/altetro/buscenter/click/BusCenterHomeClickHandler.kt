/*
 * Dispatches clicks on the bus center home screen by an integer kind fixed at construction. The
 * activity is used in two ways: as the context for opening help, account center, records and
 * outlets screens, and as the owner of static helpers that handle the agreement, traffic code
 * refresh and QR popup. Those helpers also receive the clicked view.
 */
package altetro.buscenter.click

import android.view.View
import com.altetro.android.ui.buscenter.BusAccountCenterActivity
import com.altetro.android.ui.buscenter.BusCenterHomeActivity
import com.altetro.android.ui.buscenter.BusCenterOutletsListActivity
import com.altetro.android.ui.buscenter.BusHelpActivity
import com.altetro.android.ui.buscenter.BusRecordsListActivity
import com.altetro.android.utils.AmapLBS
import com.altetro.android.utils.Ext

class BusCenterHomeClickHandler(
    private val activity: BusCenterHomeActivity,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (this.kind) {
            0 -> {
                activity.finish()
            }

            1 -> BusCenterHomeActivity.openAgreement(activity, view)
            2 -> BusCenterHomeActivity.refreshTrafficCode(activity, view)
            3 -> BusCenterHomeActivity.showQrcodePopup(activity, view)
            4 -> {
                Ext.openActivity(activity, BusHelpActivity::class.java, null)
            }

            5 -> {
                Ext.openActivity(activity, BusAccountCenterActivity::class.java, null)
            }

            6 -> {
                Ext.openActivity(activity, BusRecordsListActivity::class.java, null)
            }

            else -> {
                // Resets the shared AmapLBS.permissionRequested flag, which the outlets list
                // callback sets to true when it asks for location permission. Kinds 7 and above
                // and any negative kind all land in this branch.
                AmapLBS.permissionRequested = false
                Ext.openActivity(activity, BusCenterOutletsListActivity::class.java, null)
            }
        }
    }
}
