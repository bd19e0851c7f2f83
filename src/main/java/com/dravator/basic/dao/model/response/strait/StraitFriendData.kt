package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户
 */
@Parcelize
data class StraitFriendData(
        val headimg: String,
        var isAttention: Int,
        val username: String?,
        val userId: String,
) : Parcelable
