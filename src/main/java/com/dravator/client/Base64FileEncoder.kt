/*
 * Reads a whole file into memory and returns its bytes as a single-line base64 data URI with an
 * audio/mp3 media type. An empty path, or any failure while opening or reading, gives null.
 */
package com.dravator.client

import android.text.TextUtils
import android.util.Base64
import java.io.FileInputStream
import java.io.IOException

object Base64FileEncoder {

    fun encodeToDataUri(filePath: String): String? {
        if (TextUtils.isEmpty(filePath)) return null
        var dataUri: String? = null
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(filePath)
            // The buffer is sized from available(), and one read call fills it.
            val bytes = ByteArray(fis.available())
            fis.read(bytes)
            dataUri = String.format(
                "data:%s;base64,%s",
                "audio/mp3",
                Base64.encodeToString(bytes, Base64.NO_WRAP),
            )
        } catch (e: Exception) {
            // After any failure dataUri keeps its null value, which is what callers receive.
            e.printStackTrace()
        } finally {
            // The stream is closed on both success and failure, and an error while closing is only
            // printed.
            if (fis != null) {
                try {
                    fis.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return dataUri
    }
}
