/*
 * Base activity that registers two result launchers as it is constructed and routes each result to
 * a replaceable callback field. Callers set pmsCallBack or startActivityBack before launching, and
 * a result that arrives while the field is null is dropped. The companion functions reach the same
 * callbacks from static code.
 */
package com.dravator.client.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

abstract class AbsBaseActivityKt : AppCompatActivity() {

    /**
     * Receives each requested permission mapped to whether it was granted; set it before calling
     * pmsLauncher.launch.
     */
    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * The callback is read when the result arrives, so the most recently assigned handler gets it.
     */
    val pmsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        pmsCallBack?.let { callback ->
            callback(it)
        }
    }

    var startActivityBack: ((result: ActivityResult) -> Unit)? = null

    /**
     * Only one startActivityBack is held, so assigning it again replaces the handler for any
     * pending result.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        startActivityBack?.let { call ->
            call(it)
        }
    }

    companion object {
        /** Hands a started activity's result to the activity's startActivityBack, if set. */
        @JvmStatic
        fun onStartActivityResult(activity: AbsBaseActivityKt, result: ActivityResult) {
            activity.startActivityBack?.invoke(result)
        }

        /** Hands a permission request's results to the activity's pmsCallBack, if set. */
        @JvmStatic
        fun onPmsResult(activity: AbsBaseActivityKt, result: Map<String, Boolean>) {
            activity.pmsCallBack?.invoke(result)
        }
    }
}
