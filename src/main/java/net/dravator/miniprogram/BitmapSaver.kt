/*
 * Saves a bitmap as a quality-100 JPEG under DCIM/<package name> and returns the resulting File,
 * or null. Below Android Q, saveBitmapToGallery needs WRITE_EXTERNAL_STORAGE to be granted
 * already. It writes the file through saveBitmapToFile and then broadcasts a media scan so the
 * gallery lists it. From Q on, it inserts a pending MediaStore row, streams the compressed bitmap
 * into it, clears the pending flag and converts the content URI to a File.
 */
package net.dravator.miniprogram

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object BitmapSaver {

    fun saveBitmapToGallery(bitmap: Bitmap): File? {
        val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        val packageName = AppContextHolder.getContext().packageName
        // The name is the current epoch milliseconds followed by "_100.JPG", so two saves in the
        // same millisecond share a name; on the pre-Q path the later save replaces the earlier
        // file.
        val displayName = "${System.currentTimeMillis()}_100.JPG"

        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                val readWriteStoragePermissions =
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Stays null when the permission is missing, so the caller gets null and no
                // permission prompt is shown.
                var dstFile: File? = null
                if (ContextCompat.checkSelfPermission(
                        AppContextHolder.getContext(), readWriteStoragePermissions[0]
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val dirPath: String? =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            .absolutePath
                    dstFile = File("$dirPath/$packageName/$displayName")
                    if (saveBitmapToFile(bitmap, dstFile)) {
                        // The saved file is returned either way; only an existing file is scanned
                        if (dstFile.exists()) {
                            val uri = Uri.fromFile(dstFile)
                            val intent: Intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            intent.data = uri
                            AppContextHolder.getContext().sendBroadcast(intent)
                        }
                    } else {
                        return null
                    }
                }
                dstFile
            }
            else -> {
                var dstFile: File? = null
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                // Derived from the format, so JPEG gives "image/jpeg".
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/${format.name.lowercase()}")
                values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_DCIM}/$packageName"
                )
                // While IS_PENDING is 1, the row is hidden from other apps; the update below sets
                // it to 0 once the bytes are written.
                values.put(MediaStore.Images.Media.IS_PENDING, 1)
                val contentResolver = AppContextHolder.getContext().contentResolver
                var uri: Uri? = null
                try {
                    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    uri = contentResolver.insert(collection, values)
                    val fd = uri ?: throw IOException("Failed to create new MediaStore record.")
                    contentResolver.openOutputStream(fd)?.use {
                        bitmap.compress(format, 100, it)
                    } ?: throw IOException("Failed to open output stream for $fd")
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    contentResolver.update(fd, values, null, null)
                    dstFile = com.blankj.utilcode.util.UriUtils.uri2File(fd)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On any exception, the inserted row is deleted if there is one, and dstFile
                    // stays null.
                    uri?.let {
                        contentResolver.delete(it, null, null)
                    }
                }
                dstFile
            }
        }
    }

    /**
     * Returns true only when compress reports success. A null, recycled or zero-sized bitmap gives
     * false before anything is written, and so does any failure to delete an existing file, to
     * create missing parent folders or to create the new file.
     */
    fun saveBitmapToFile(bitmap: Bitmap?, dstFile: File): Boolean {
        val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0 || bitmap.isRecycled) {
            return false
        }

        var canSave = true
        if (dstFile.exists()) {
            canSave = dstFile.delete()
        }
        if (canSave) {
            val parentDir = dstFile.parentFile
            if (parentDir != null && !parentDir.exists()) {
                canSave = parentDir.mkdirs()
            }
            if (canSave) {
                try {
                    canSave = dstFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    canSave = false
                }
            }
        }

        if (!canSave) {
            dstFile.toString()
            return false
        }

        try {
            // use closes the buffered stream on every exit, including the early return of the
            // compress result; an IOException from opening or writing falls through to false.
            val os: OutputStream = BufferedOutputStream(FileOutputStream(dstFile))
            os.use {
                return bitmap.compress(format, 100, it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }

}
