/*
 * AndroidX counterpart of GhostAndroidAppFragment without launch options. On first attach it
 * starts its intent for a result with its requestCode and a null options Bundle. It calls its
 * callback only for a result with that same code.
 */
package com.dravator.basic.common.ghost

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

@Suppress("DeprecatedCallableAddReplaceWith")
class GhostFragment : Fragment() {

    var intent: Intent? = null
    var callback: ((Int, Intent?) -> Unit)? = null
    /**
     * Set by whichever onAttach overload runs first, so the activity is started once.
     */
    var started = false
    var requestCode = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            callback?.invoke(resultCode, data)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears references on detach, which also happens after Ghost's wrapper removes this
        // fragment.
        intent = null
        callback = null
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (!started) {
            started = true
            intent?.let { startActivityForResult(it, requestCode, null) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!started) {
            started = true
            intent?.let { startActivityForResult(it, requestCode, null) }
        }
    }
}
