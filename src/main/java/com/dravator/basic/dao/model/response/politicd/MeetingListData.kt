/*
 * Describes one meeting with times kept as raw strings and state values as Ints; it is both a
 * BaseResponse and Parcelable.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * Only realEndTime, recordFileUrl, recordTaskId, updateUser and updateUserId are nullable.
 * Data-class equality and copy cover just these 17 fields, not BaseResponse state.
 */
@Parcelize
data class MeetingListData(
    val createTime: String,
    val createUser: String,
    val createUserId: String,
    val deleted: Int,
    val endTime: String,
    val id: String,
    val issuedState: Int,
    val meetingName: String,
    val realEndTime: String?,
    val realStartTime: String,
    val recordFileUrl: String?,
    val recordTaskId: String?,
    val startTime: String,
    val state: Int,
    val updateTime: String,
    val updateUser: String?,
    val updateUserId: String?
):BaseResponse(),Parcelable
