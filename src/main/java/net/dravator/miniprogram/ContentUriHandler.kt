/*
 * Starts background copies of content URIs and resolves a readable file name for a URI. copyUris
 * launches one coroutine per call on the handler's own scope, and hands the URIs and the handler
 * itself to CopyUrisCoroutine. queryDisplayName asks the content resolver for the display-name
 * column and returns a timestamp name when that cannot be read.
 */
package net.dravator.miniprogram

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.dravator.miniprogram.beans.MPMediaFile

class ContentUriHandler(val context: Context, val callback: UriCopyCallback) {

    /**
     * The Default dispatcher plus a Job acts as one parent for every coroutine that copyUris
     * launches.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Job())
    val uriList = ArrayList<MPMediaFile>()

    fun copyUris(vararg uris: Uri) {
        scope.launch {
            // The varargs are copied into a new array, and the launching coroutine's scope is
            // passed in.
            CopyUrisCoroutine(arrayOf(*uris), this@ContentUriHandler).copy(this)
        }
    }

    fun queryDisplayName(uri: Uri): String {
        try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {

                    val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // getColumnIndex returns -1 when the provider has no display-name column, so
                    // that case falls through to the fallback name.
                    if (columnIndex != -1) {
                        val name: String? = cursor.getString(columnIndex)
                        if (name != null) {
                            return name
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Query failures are only logged, and the method still returns the timestamp name.
            e.printStackTrace()
        }

        // Fallback name if no display name could be read
        return "file_${System.currentTimeMillis()}"
    }

}
