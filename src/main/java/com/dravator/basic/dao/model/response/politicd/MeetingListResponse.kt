/*
 * Parcelized list response wrapping a mutable list of MeetingListData items.
 */
package com.dravator.basic.dao.model.response.politicd

import com.dravator.basic.common.base.BaseListResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingListResponse(
    val list: MutableList<MeetingListData>
) : BaseListResponse()
