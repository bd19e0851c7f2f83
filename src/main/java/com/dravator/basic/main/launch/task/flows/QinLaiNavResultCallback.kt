/*
 * Result handler for the page launched through a GhostFragment. It ignores the result code and
 * data, reports success, and then removes the fragment.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.main.launch.task.FlowResult

class QinLaiNavResultCallback(
        private val fragmentManager: FragmentManager,
        private val fragment: GhostFragment,
        private val callback: (FlowResult) -> Unit
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        callback(FlowResult.Success)
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        // commitAllowingStateLoss avoids the exception that commit would throw once the activity
        // state has been saved.
        transaction.commitAllowingStateLoss()
    }
}
