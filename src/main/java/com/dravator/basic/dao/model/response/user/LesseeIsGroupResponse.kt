/*
 * Carries one integer flag, lesseeIsGroup, inside a BaseResponse.
 */
package com.dravator.basic.dao.model.response.user

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class LesseeIsGroupResponse(
        var lesseeIsGroup: Int  //是否集团站
) : BaseResponse()
