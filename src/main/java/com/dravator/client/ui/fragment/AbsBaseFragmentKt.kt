/*
 * Base fragment with three result launchers, each forwarding to a nullable callback field, and a
 * lazy-loading hook on resume. The first onResume, and the first after each onDestroyView, calls
 * onLazyLoadResume. Later resumes call onResumeLoaded, and every pause calls onPauseLoaded.
 */
package com.dravator.client.ui.fragment

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

abstract class AbsBaseFragmentKt : Fragment() {

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null

    val pmsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        pmsCallBack?.let { callback ->
            callback(it)
        }
    }

    var takePictureBack: ((result: ActivityResult) -> Unit)? = null

    /**
     * Has its own launcher and callback, so picture results never reach startActivityBack.
     */
    val takePictureLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        takePictureBack?.let { callback ->
            callback(it)
        }
    }

    var startActivityBack: ((result: ActivityResult) -> Unit)? = null

    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        startActivityBack?.let { call ->
            call(it)
        }
    }

    /**
     * Tracks whether onLazyLoadResume has run for the current view; onDestroyView resets it so a
     * recreated view loads again.
     */
    var isResumeLoaded = false
    override fun onDestroyView() {
        super.onDestroyView()
        isResumeLoaded = false
    }

    override fun onPause() {
        super.onPause()
        onPauseLoaded()
    }

    override fun onResume() {
        super.onResume()
        // Example: resume, pause, resume calls onLazyLoadResume first and then onResumeLoaded.
        if (isResumeLoaded) {
            onResumeLoaded()
            return
        }
        onLazyLoadResume()
        // Set only after the hook returns, so an exception in onLazyLoadResume leaves it false and
        // the next resume tries again.
        isResumeLoaded = true
    }

    open fun onPauseLoaded() {

    }

    open fun onResumeLoaded() {

    }

    open fun onLazyLoadResume() {

    }
}
