/*
 * Parcelable request parameters for one meeting id; userId is filled in afterwards through
 * setUserId.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseParam

import kotlinx.parcelize.Parcelize

@Parcelize
data class MeetingDetailParam(
    val meetingId: String
) : BaseParam() {

    fun setUserId(id: String){
        userId = id
    }
}
