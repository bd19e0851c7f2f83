/*
 * Parcelable record of one file attached to a post, with its type, names, paths, image width and
 * height, and sort position.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostFileData(
    val contentId: String?,
    val fileType: Int,
    val filename: String?,
    val id: String?,
    val imgH: Int,
    val imgW: Int,
    val path: String?,
    val path_s: String?,
    val realname: String?,
    val sort: Int,
    val suffix: String?,
    val coverImg: String?
) : Parcelable
