/*
 * Holds one post from a response, made Parcelable so it can be passed between screens. As a
 * MultiItemEntity, it picks its list row type from its attached files through itemType, and
 * getShareImageUrl reuses that choice to pick a share thumbnail. Only constructor properties are
 * parceled, so expandTextData comes back null after unparceling.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

import com.dravator.basic.common.widget.ExpandableTextView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostData(
    var id: String = "",
    val commentCount: Int = 0,
    val content: String? = "",
    val contentType: Int = 0,
    val createtime: String? = "",
    val delTime: String? = "",
    var isAttention: Int = 0,
    val isOpenComment: Int = 0,
    val mCoverImg: String? = "",
    val mCoverImg1: String? = "",
    val mCoverImg1_s: String? = "",
    val mCoverImg2: String? = "",
    val mCoverImg2_s: String? = "",
    val mCoverImg3: String? = "",
    val mCoverImg3_s: String? = "",
    val mCoverImg_s: String? = "",
    val mListpattern: Int = 0,
    val offlineTime: String? = "",
    val personalSignature: String? = "",
    val plateId: String? = "",
    var praiseCount: Int = 0,
    val publishTime: String? = "",
    var shareCount: Int = 0,
    val siteId: String? = "",
    val sort: Int = 0,
    val sourceType: Int = 0,
    var state: Int = 0,
    val tally: String? = "",
    val title: String? = "",
    val topPlateId: String? = "",
    val topPlateName: String? = "",
    val topSort: Int = 0,
    var url: String? = "",
    val userId: String = "",
    val userImg: String? = "",
    val userName: String? = "",
    val topicIdAndName: List<PostTopicData>? = null,
    val files: List<PostFileData>? = null,
    var isPraise: Int = 0,
    val plateCode: String? = "",
    val address: String? = "",
    val reason: String? = ""
) : Parcelable, MultiItemEntity {
    /**
     * These are the values itemType returns, and list adapters can map them to row layouts.
     */
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_ONE_IMAGE = 1
        const val TYPE_MULTI_IMAGE = 2
        const val TYPE_VIDEO = 3
    }

    // A single file of type 1 is shown as one image; any other single file as video
    override val itemType: Int get() {
        // A null list and an empty list both give TYPE_TEXT.
        return if (files.isNullOrEmpty()) {
            TYPE_TEXT
        } else if (files.size == 1) {
            if (files[0].fileType == 1) {
                TYPE_ONE_IMAGE
            } else {
                TYPE_VIDEO
            }
        } else {
            // Two or more files always give TYPE_MULTI_IMAGE, whatever their fileType.
            TYPE_MULTI_IMAGE
        }
    }

    /**
     * Returns an empty string for text posts or when the chosen field is null.
     */
    fun getShareImageUrl(): String {
        // Every non-text type implies files holds at least one entry, so get(0) here cannot go out
        // of range.
        return when (itemType) {
            TYPE_ONE_IMAGE, TYPE_MULTI_IMAGE -> files?.get(0)?.path_s ?: ""
            // For a video, the first file's coverImg is used instead of path_s.
            TYPE_VIDEO -> files?.get(0)?.coverImg ?: ""
            else -> ""
        }
    }

    /** The expand state of the post's text in a list, kept so that a recycled row shows it again. */
    @IgnoredOnParcel
    var expandTextData: ExpandableTextView.ExpandTextData? = null
}
