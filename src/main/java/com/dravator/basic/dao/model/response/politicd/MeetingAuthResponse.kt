/*
 * Response envelope whose data field holds one MeetingAuthBean, parcelled through @Parcelize.
 */
package com.dravator.basic.dao.model.response.politicd

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingAuthResponse(
    val data: MeetingAuthBean
):BaseResponse()
