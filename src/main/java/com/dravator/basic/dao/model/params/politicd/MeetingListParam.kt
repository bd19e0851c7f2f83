/*
 * Parcelable paged request parameters; myMeeting defaults to true.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseListParam

import kotlinx.parcelize.Parcelize

/**
 * pageN is passed on to the BaseListParam constructor.
 */
@Parcelize
data class MeetingListParam(
    val pageN: Int,
    val myMeeting: Boolean = true,
) : BaseListParam(pageN) {

    fun setUserId(id: String){
        userId  =  id
    }
}
