/*
 * Result handler for the interest-selection page. It ignores the result code and data, reports
 * success to the launch flow, and then removes the GhostFragment that started the page.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.main.launch.task.FlowResult

class UserTagResultCallback(
        private val fragmentManager: FragmentManager,
        private val fragment: GhostFragment,
        private val callback: (FlowResult) -> Unit
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        // Success is reported before the removal transaction is committed. The remove is committed
        // with state loss allowed, so it does not throw after the activity state is saved.
        callback(FlowResult.Success)
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
    }
}
