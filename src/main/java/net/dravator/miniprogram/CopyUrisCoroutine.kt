/*
 * Copies each content Uri into the cache directory concurrently and records every successful copy
 * as an MPMediaFile in the ContentUriHandler's shared uriList. Once all copies end, it passes that
 * list to the handler's callback on the main thread.
 */
package net.dravator.miniprogram

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import net.dravator.miniprogram.beans.MPMediaFile
import java.io.File
import java.io.IOException
import java.net.URLConnection

internal class CopyUrisCoroutine(
    private val uris: Array<Uri>,
    private val loader: ContentUriHandler
) {

    suspend fun copy(scope: CoroutineScope) {
        val deferredList = uris.mapIndexed { index, uri ->
            scope.async {
                val displayName = loader.queryDisplayName(uri)
                // The index prefix keeps two Uris with the same display name apart, e.g. 0_a.jpg
                // and 1_a.jpg, and File(...).name drops any directory part of that name.
                val file = File(loader.context.cacheDir, "${index}_" + File(displayName).name)

                val copied = try {
                    loader.context.contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { output ->
                            input.copyTo(output)
                        }
                        true
                    } ?: false
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }
                // A null stream or an IOException deletes the partial file, and that Uri adds no
                // entry.
                if (!copied) {
                    file.delete()
                    return@async false
                }

                val mimeType = URLConnection.getFileNameMap().getContentTypeFor(file.name)
                val fileBean = MPMediaFile(
                    null,
                    file.absolutePath,
                    "",
                    displayName,
                    mimeType,
                    file.length()
                )

                // The async blocks may run at the same time, so adds are serialized on the list;
                // entries arrive in completion order, not Uri order.
                synchronized(loader.uriList) {
                    loader.uriList.add(fileBean)
                }
            }
        }

        deferredList.awaitAll()

        withContext(Dispatchers.Main) {
            loader.callback.onFilesCopied(loader.uriList)
        }
    }
}
