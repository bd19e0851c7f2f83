package com.dravator.basic.dao.model.response.user

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * 功能描述:判断手机号是否为政企用户返回
 */
@Parcelize
class JudgeMobileResponse(
        val id: String
) : BaseResponse()
