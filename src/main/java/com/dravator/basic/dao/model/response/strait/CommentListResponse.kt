/*
 * Parcelized page of PostCommentData carrying paging state (last-page flag, page number, page
 * count) beside the list; equals and hashCode are hand-written over exactly these four fields.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentListResponse(
    val isLastPage: Boolean,
    val pageNum: Int,
    val pages: Int,
    val list: MutableList<PostCommentData>
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentListResponse) return false

        // Flags are compared before the list so that cheap mismatches return early; list equality
        // checks its elements in order.
        if (isLastPage != other.isLastPage) return false
        if (pageNum != other.pageNum) return false
        if (pages != other.pages) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with a 31 multiplier, so the page number and count change the hash.
        var result = isLastPage.hashCode()
        result = 31 * result + pageNum
        result = 31 * result + pages
        result = 31 * result + list.hashCode()
        return result
    }
}
