/*
 * Parcelable request parameters for a room id and identity code (default 0).
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseParam

import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingAuthParam(
    val identity: Int = 0,
    val roomId: String
) : BaseParam() {

    /**
     * Sets the inherited userId.
     */
    fun setUserId(id: String) {
        userId = id
    }
}
