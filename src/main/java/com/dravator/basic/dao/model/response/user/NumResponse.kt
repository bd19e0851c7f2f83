/*
 * Carries a single integer value, num, inside a BaseResponse.
 */
package com.dravator.basic.dao.model.response.user

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class NumResponse(
        var num: Int
) : BaseResponse()
