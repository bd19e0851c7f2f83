/*
 * Launches a LoadAppJob as a child of the given scope and returns its Job without waiting for it
 * to finish.
 */
package net.dravator.miniprogram

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadAppCoroutine(
    private val context: Context,
    private val appId: String,
    private val callback: (String?) -> Unit
) {
    suspend fun load(scope: CoroutineScope) = scope.launch {
        LoadAppJob(context, appId, callback).load(this)
    }
}
