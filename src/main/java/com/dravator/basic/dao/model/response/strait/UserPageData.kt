/*
 * Holds a user page's two counts, two integer flags, image, name and URL, as a parcelable for
 * Android components.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPageData(
        val attentionCount: Long,
        val followCount: Long,
        var isAttention: Int,
        var isShowList: Int,
        val userImg: String,
        val userName: String,
        val url: String
) : Parcelable
