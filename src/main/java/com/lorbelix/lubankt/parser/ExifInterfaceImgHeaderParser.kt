/*
 * Image header parser that reads only the EXIF orientation, while type detection always reports
 * UNKNOWN.
 */
package com.lorbelix.lubankt.parser

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/**
 * 使用 ExifInterface 解析
 */
class ExifInterfaceImgHeaderParser : ImgHeaderParser {

    // 直接返回
    override fun getType(stream: InputStream): ImageType = ImageType.UNKNOWN

    override fun getOrientation(stream: InputStream): Int {
        val orientation = try {
            val exifInterface = ExifInterface(stream)
            exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Throwable) {
            -1
        }
        // Any exception while reading, and a stored value of 0 (ORIENTATION_UNDEFINED), both
        // become -1. A missing tag defaults to ORIENTATION_NORMAL, which is 1.
        return if (orientation == 0) -1 else orientation
    }
}
