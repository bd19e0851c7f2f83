package com.dravator.basic.dao.model.response.user

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * 获取政企用户状态返回
 */
@Parcelize
class GovSwitchResponse(
        var switch: Int, //政企用户开关
        var politicsUserId: String   //政企用户id
) : BaseResponse()
