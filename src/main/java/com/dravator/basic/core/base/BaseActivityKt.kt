package com.dravator.basic.core.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Activity base that is its own CoroutineScope on the main thread (cancelled in onDestroy) and
 * holds the two result launchers: permissions and start-for-result. Both are registered while the
 * activity is constructed, as the Activity Result API requires; each result goes to the matching
 * callback field, and a null field drops it.
 */
abstract class BaseActivityKt : RxAppCompatActivity(), CoroutineScope {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    val pmsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        BaseActivityResultCallback(this, 1) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>
    )

    var startActivityBack: ((result: ActivityResult) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BaseActivityResultCallback(this, 0) as androidx.activity.result.ActivityResultCallback<ActivityResult>
    )

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    companion object {
        @JvmStatic
        fun handleActivityResult(activity: BaseActivityKt, result: ActivityResult) {
            activity.startActivityBack?.invoke(result)
        }

        @JvmStatic
        fun handlePermissionResult(activity: BaseActivityKt, permissions: Map<String, Boolean>) {
            activity.pmsCallBack?.invoke(permissions)
        }
    }
}
