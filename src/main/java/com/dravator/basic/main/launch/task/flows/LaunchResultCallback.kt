/*
 * Result handler for a ghost fragment: it reports Success to the waiting callback whatever the
 * resultCode or intent, then removes the fragment.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.main.launch.task.FlowResult

class LaunchResultCallback(
    private val fragmentManager: FragmentManager,
    private val ghostFragment: GhostFragment,
    private val callback: (FlowResult) -> Unit
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, intent: Intent?) {
        callback(FlowResult.Success)
        fragmentManager.beginTransaction().apply {
            remove(ghostFragment)
            // Unlike commit, this does not throw if the host has already saved its state.
            commitAllowingStateLoss()
        }
    }
}
