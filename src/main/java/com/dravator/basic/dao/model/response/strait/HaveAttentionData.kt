/*
 * Parcelable pair of follow flags, one for the topic and one for the post's user, compared field
 * by field.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HaveAttentionData(
    val isAttentionTopic: Boolean,//是否关注该话题
    val isAttentionUser: Boolean//是否关注该帖子用户
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HaveAttentionData) return false

        if (isAttentionTopic != other.isAttentionTopic) return false
        if (isAttentionUser != other.isAttentionUser) return false

        return true
    }

    override fun hashCode(): Int {
        // Order matters: (true, false) gives 1231*31+1237 = 39398, while (false, true) gives
        // 1237*31+1231 = 39578.
        var result = isAttentionTopic.hashCode()
        result = 31 * result + isAttentionUser.hashCode()
        return result
    }
}
