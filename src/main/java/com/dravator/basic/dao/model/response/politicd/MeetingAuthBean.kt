/*
 * Parcelable bundle of a room's auth values; @Parcelize generates the Parcel code, so each field
 * type must stay parcelable.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingAuthBean(
    val appId: String,
    val gslb: List<String>,
    val nonce: String,
    val roomId: String,
    val timestamp: Long,
    val token: String,
    val userId: String
):Parcelable
