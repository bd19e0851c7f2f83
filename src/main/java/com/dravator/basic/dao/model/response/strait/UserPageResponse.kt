/*
 * Wraps one UserPageData as the obj payload of a BaseResponse.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPageResponse(val obj: UserPageData) : BaseResponse()
