/*
 * A response holding a nullable list of StraitFriendData, extending BaseListResponse and made
 * parcelable with Parcelize.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseListResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendFriendListResponse(
    val list: List<StraitFriendData>?
) : BaseListResponse()
