/*
 * A response holding a nullable list of PostData, extending BaseListResponse.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseListResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostListResponse(
    val list: List<PostData>?
) : BaseListResponse()
