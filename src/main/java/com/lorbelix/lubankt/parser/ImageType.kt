package com.lorbelix.lubankt.parser

/**
 * The picture format read from a file header.
 */
enum class ImageType(val suffix: String) {
    JPEG(".jpg"),
    PNG(".png"),
    WEBP(".webp"),
    GIF(".gif"),
    UNKNOWN(".jpg")
}
