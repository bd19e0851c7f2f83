/*
 * Fetches an app's JSON, caches it with a fetch timestamp in preferences, then posts it to the
 * callback on the main thread.
 */
package net.dravator.miniprogram

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadAppJob(
    private val context: Context,
    private val appId: String,
    private val callback: (String?) -> Unit
) {

    suspend fun load(scope: CoroutineScope) {
        val job = scope.async {
            FetchAppJson(appId).fetch()
        }
        // A fetch failure is rethrown here, so nothing is stored and the callback is not called.
        val jsonString = job.await()

        PrefsHelper.putString(context, MiniAppPaths.getJsonPath(appId), jsonString)
        PrefsHelper.putLong(context, MiniAppPaths.getTimePath(appId), System.currentTimeMillis())

        Handler(Looper.getMainLooper()).post {
            callback(jsonString)
        }
    }
}
