/*
 * Parcelized list response holding a nullable list of UserInfoBean entries; equality and hash
 * depend only on that list.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseListResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowUserListResponse(
    val list: List<UserInfoBean>?
) : BaseListResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowUserListResponse) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, matching equals, where two null lists compare equal.
        return list?.hashCode() ?: 0
    }
}
