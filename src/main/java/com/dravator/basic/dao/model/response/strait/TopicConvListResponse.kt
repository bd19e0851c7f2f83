package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseListResponse
import kotlinx.parcelize.Parcelize

/**
 * 话题列表
 */
@Parcelize
data class TopicConvListResponse(
        val list: List<TopicData>?,
) : BaseListResponse()
