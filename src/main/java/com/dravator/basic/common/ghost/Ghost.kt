/*
 * Starts an Intent for a result through a headless fragment and hands the result code and data to
 * a Kotlin callback. Each launch advances the shared requestCounter and gives the new value to a
 * fresh fragment as its request code. Adding the fragment makes it start the activity when it
 * attaches. Its matching result goes to a wrapper that calls the caller's callback and then
 * removes the fragment. One path uses the platform FragmentManager with GhostAndroidAppFragment,
 * the other the AndroidX manager with GhostFragment.
 */
package com.dravator.basic.common.ghost

import android.app.Activity
import android.app.FragmentManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity

object Ghost {
    @JvmField
    var requestCounter = 0

    @JvmStatic
    fun setRequestCode(requestCode: Int) {
        // Wraps to 1 when the next value would be Int.MAX_VALUE, so requestCounter + 1 never
        // overflows; starting from 0, the first launch gets 1.
        requestCounter = if (requestCode >= Int.MAX_VALUE) 1 else requestCode
    }

    @JvmStatic
    fun launchFromActivity(
        activity: Activity?,
        intent: Intent,
        callback: (Int, Intent?) -> Unit
    ) {
        // A null activity returns silently and the callback is never invoked.
        if (activity == null) {
            return
        }
        val fragmentManager: FragmentManager = activity.fragmentManager
        val ghostFragment =
            GhostAndroidAppFragment()
        intent.putExtra("GHOST_REQUEST_FLAG", true)
        val requestCode = requestCounter + 1
        setRequestCode(requestCode)
        ghostFragment.requestCode = requestCounter
        ghostFragment.intent = intent
        ghostFragment.options = null
        // The fragment is removed only after the caller's callback has run.
        ghostFragment.callback = { resultCode: Int, data: Intent? ->
            callback.invoke(resultCode, data)
            fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
        }
        fragmentManager.beginTransaction()
            .add(ghostFragment, "GhostFragment")
            .commitAllowingStateLoss()
    }


    @JvmStatic
    fun launchFromFragmentActivity(
        activity: FragmentActivity?,
        intent: Intent,
        callback: (Int, Intent?) -> Unit
    ) {
        if (activity == null) {
            return
        }
        val supportFragmentManager: androidx.fragment.app.FragmentManager = activity.supportFragmentManager
        val ghostFragment = GhostFragment()
        intent.putExtra("GHOST_REQUEST_FLAG", true)
        val requestCode = requestCounter + 1
        setRequestCode(requestCode)
        ghostFragment.requestCode = requestCounter
        ghostFragment.intent = intent
        ghostFragment.callback = { resultCode: Int, data: Intent? ->
            callback.invoke(resultCode, data)
            supportFragmentManager.beginTransaction().apply {
                remove(ghostFragment)
                commitAllowingStateLoss()
            }
        }
        supportFragmentManager.beginTransaction().apply {
            add(0, ghostFragment, "GhostFragment")
            commitAllowingStateLoss()
        }
    }


}
