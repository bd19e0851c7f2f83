/*
 * Runs an Alipay SDK payment for one Activity: pay performs the blocking payV2 call on the IO
 * dispatcher and wraps its raw result in PayResult.
 */
package net.dravator.pay.ali.core

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class AliPayer(val activity: Activity) : PayTask {

    val scope: CoroutineScope by lazy {
        if (activity is LifecycleOwner) activity.lifecycleScope else CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    val payTask: com.alipay.sdk.app.PayTask by lazy { com.alipay.sdk.app.PayTask(activity) }

    /**
     * Touching the lazy payTask here builds it on the constructing thread instead of inside the IO
     * block of pay.
     */
    init {
        // Creates the Alipay SDK task right away
        payTask.version
    }

    override suspend fun pay(orderInfo: String): PayResult {
        val result = withContext(Dispatchers.IO) {
            payTask.payV2(orderInfo, false)
        }
        return PayResult(result)
    }
}
