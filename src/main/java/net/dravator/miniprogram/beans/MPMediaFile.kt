/*
 * Mutable record for one media item. @Keep stops code shrinking from removing or renaming it.
 */
package net.dravator.miniprogram.beans

import androidx.annotation.Keep

@Keep
data class MPMediaFile(
    var cover: String? = null,
    var path: String?,
    var thumbBase64Data: String?,
    var name: String?,
    var fileType: String?,
    var size: Long = 0
)
