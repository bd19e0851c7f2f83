/*
 * Base fragment that gives subclasses a main-thread coroutine scope, three activity-result
 * launchers and resume hooks. Each launcher forwards its result to a nullable callback property.
 * The caller sets that property just before launching, so a later launch replaces a callback that
 * is still waiting. onResume calls onLazyLoadResume once per view and onResumeLoaded on every
 * later resume. onDestroyView resets the flag so a rebuilt view loads again, and onDestroy cancels
 * the scope.
 */
package com.dravator.basic.core.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.trello.rxlifecycle3.components.support.RxFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseFragmentKt : RxFragment(), CoroutineScope {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; coroutineContext
     * delegates here, so launch in a subclass runs on the main dispatcher in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    var isResumeLoaded = false

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null
    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, before it is created, as the activity result API requires.
     */
    val pmsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionsResult)

    var  takePictureBack: ((result: ActivityResult) -> Any?)? = null
    val takePictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onTakePictureResult)

    var startActivityBack: ((result: ActivityResult) -> Unit)? = null
    val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onStartActivityResult)

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {

         // If no callback has been set, the permission map is dropped.
         pmsCallBack?.invoke(permissions)
    }

    private fun onTakePictureResult(result: ActivityResult) {
        takePictureBack?.invoke(result)
    }

    private fun onStartActivityResult(result: ActivityResult) {
        startActivityBack?.invoke(result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isResumeLoaded = false
    }

    override fun onDestroy() {
        // Cancels every coroutine launched through this fragment's scope, including any still
        // suspended.
        scope.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        onPauseLoaded()
    }

    override fun onResume() {
        super.onResume()
        // The first resume after the view is created runs the lazy load
        if (!isResumeLoaded) {
            onLazyLoadResume()
            isResumeLoaded = true
        } else {
            onResumeLoaded()
        }
    }

    open fun onLazyLoadResume() {

    }

    open fun onPauseLoaded() {

    }

    open fun onResumeLoaded() {

    }

    companion object {
        /** Hands a permission result to the fragment, as its permission launcher does. */
        @JvmStatic
        fun handlePermissionResult(fragment: BaseFragmentKt, permissions: Map<String, Boolean>) {
            fragment.onPermissionsResult(permissions)
        }

        /** Hands a camera result to the fragment, as its picture launcher does. */
        @JvmStatic
        fun handleTakePictureResult(fragment: BaseFragmentKt, result: ActivityResult) {
            fragment.onTakePictureResult(result)
        }

        /** Hands an activity result to the fragment, as its activity launcher does. */
        @JvmStatic
        fun handleActivityResult(fragment: BaseFragmentKt, result: ActivityResult) {
            fragment.onStartActivityResult(result)
        }
    }
}
