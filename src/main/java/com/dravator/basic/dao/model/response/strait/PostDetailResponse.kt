/*
 * Response wrapper extending BaseResponse that carries one PostData in obj.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDetailResponse(
    val obj: PostData
) : BaseResponse()
