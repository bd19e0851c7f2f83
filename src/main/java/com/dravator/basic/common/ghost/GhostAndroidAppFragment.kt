/*
 * Platform headless fragment that Ghost fills in before adding it. On its first attach it starts
 * its intent for a result under its requestCode, passing options as a Bundle when they are set. It
 * forwards only a result with that same code to its callback.
 */
package com.dravator.basic.common.ghost

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat

class GhostAndroidAppFragment : Fragment() {

    var intent: Intent? = null
    var options: ActivityOptionsCompat? = null
    var callback: ((Int, Intent?) -> Unit)? = null
    /**
     * Both onAttach overloads check this flag, so the activity is started only once even if both
     * run.
     */
    var started = false
    var requestCode = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results carrying any other request code are ignored.
        if (requestCode == this.requestCode) {
            callback?.invoke(resultCode, data)
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Releases the intent and the caller's callback once the fragment is detached.
        intent = null
        callback = null
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (!started) {
            started = true
            intent?.let { startActivityForResult(it, requestCode, options?.toBundle()) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!started) {
            started = true
            intent?.let { startActivityForResult(it, requestCode, options?.toBundle()) }
        }
    }
}
