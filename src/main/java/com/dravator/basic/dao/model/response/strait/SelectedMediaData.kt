/*
 * Wraps a picked LocalMedia with a type and id, and derives the file path to use for it, giving an
 * empty string when no media is set.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import android.text.TextUtils
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedMediaData(
    val mediaType: Int,
    var mediaData: LocalMedia? = null,
    var id: String? = null,
) :
    Parcelable {
    companion object {
        /**
         * A mediaType of 0 marks the entry as the add button rather than real media.
         */
        const val TYPE_ADD = 0
    }

    /**
     * PictureMimeType.isVideo on the media's pictureType picks the branch: a video gives the raw
     * path, anything else gives photoPath.
     */
    val path: String
        get() = if (PictureMimeType.isVideo(mediaData?.pictureType)) {
            videoPath
        } else {
            photoPath
        }

    // GIFs always use the original file, other images prefer the compressed one
    val photoPath: String
        get() = mediaData?.let {
            if (PictureMimeType.isGif(it.pictureType)) {
                it.path
            } else if (!TextUtils.isEmpty(it.compressPath)) {
                it.compressPath
            } else {
                it.path
            }
        } ?: ""

    val videoPath: String
        get() = mediaData?.path ?: ""
    val isAddBtn: Boolean
        get() = mediaType == TYPE_ADD
}
