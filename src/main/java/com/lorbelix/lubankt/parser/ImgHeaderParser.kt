package com.lorbelix.lubankt.parser

import java.io.InputStream

/**
 * Reads what compression needs from a picture's header: its format and its EXIF orientation
 * (-1 when unknown).
 */
interface ImgHeaderParser {
    fun getType(stream: InputStream): ImageType

    fun getOrientation(stream: InputStream): Int
}
