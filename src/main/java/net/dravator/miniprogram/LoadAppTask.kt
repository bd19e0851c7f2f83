/*
 * Runs the load inside coroutineScope, which waits for the launched child job; any exception is
 * printed and reported to the callback as null on the main thread.
 */
package net.dravator.miniprogram

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.coroutineScope

class LoadAppTask(
    private val context: Context,
    private val appId: String,
    private val callback: (String?) -> Unit
) {

    suspend fun load() {
        try {
            coroutineScope {
                LoadAppCoroutine(context, appId, callback).load(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post {
                callback(null)
            }
        }
    }
}
