/*
 * Base fragment that acts as its own coroutine scope and owns three activity-result launchers.
 * Each launcher passes its result to a mutable callback field, which callers set before calling
 * launch; a null field drops the result. The launchers are created in property initializers
 * because registerForActivityResult must run before the fragment is created. The scope runs on the
 * main thread and is cancelled in onDestroy.
 */
package net.dravator.miniprogram

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class CoroutineFragment : Fragment(), CoroutineScope {
    var firstResultCallback: ((ActivityResult) -> Any?)? = null
    var secondResultCallback: ((ActivityResult) -> Unit)? = null
    /**
     * True from the first onResume after a view is created until onDestroyView resets it.
     */
    var resumed: Boolean = false
    var permissionCallback: ((Map<String, Boolean>) -> Unit)? = null
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            permissionCallback?.invoke(it)
        }
    val firstActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            firstResultCallback?.invoke(it)
        }

    val secondActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            secondResultCallback?.invoke(it)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        resumed = false
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
        }
    }
}
