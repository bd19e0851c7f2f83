/*
 * Parcelized response wrapping one HaveAttentionData; equality and hash delegate entirely to it,
 * so BaseResponse state plays no part.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class HaveAttentionResponse(
    val obj: HaveAttentionData
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HaveAttentionResponse) return false

        if (obj != other.obj) return false

        return true
    }

    override fun hashCode(): Int {
        return obj.hashCode()
    }
}
