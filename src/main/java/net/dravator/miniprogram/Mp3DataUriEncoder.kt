/*
 * Reads an audio file fully into memory and returns it as a data URI with the audio/mp3 type and
 * Base64 content. An empty path or any exception during reading gives null.
 */
package net.dravator.miniprogram

import android.text.TextUtils
import android.util.Base64
import java.io.FileInputStream
import java.io.IOException

object Mp3DataUriEncoder {

    /**
     *  音频文件转换为 Data URI
     */
    fun encodeAudioToDataUri(path:String): String? {
        if (TextUtils.isEmpty(path)) return null
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(path)
            // The buffer is sized from available(), which is used here as the file's length.
            val size = fis.available()
            val buffer = ByteArray(size)
            fis.read(buffer)

            // NO_WRAP keeps the Base64 text free of line breaks inside the URI.
            return String.format("data:%s;base64,%s", "audio/mp3", Base64.encodeToString(buffer, Base64.NO_WRAP))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closing runs on both the success and failure paths, and close errors are only
                // logged.
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }
}
