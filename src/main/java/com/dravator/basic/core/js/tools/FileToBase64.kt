/*
 * Reads the whole file at a path into memory and wraps its bytes as a data URI string with the
 * given type. Null comes back on an empty path or on any failure while opening or reading.
 */
package com.dravator.basic.core.js.tools

import android.text.TextUtils
import android.util.Base64
import java.io.FileInputStream
import java.io.IOException

class FileToBase64 {

    companion object {
        fun fileToBase64(path: String, type: String): String? {
            if (TextUtils.isEmpty(path)) {
                return null
            }
            var base64: String? = null    //  base64编码后字符串
            //被读取文件
            var inputFile: FileInputStream? = null
            try {
                inputFile = FileInputStream(path)
                val buffer = ByteArray(inputFile.available())
                inputFile.read(buffer) //将文件读到内存中
                // NO_WRAP keeps the Base64 text on one line, so a type of image/png gives
                // data:image/png;base64, followed by the unbroken encoding.
                base64 = String.format("data:%s;base64,%s", type, Base64.encodeToString(buffer, Base64.NO_WRAP))     //对内存中的文件转换
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                //关闭流
                try {
                    inputFile?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            return base64
        }
    }

}
