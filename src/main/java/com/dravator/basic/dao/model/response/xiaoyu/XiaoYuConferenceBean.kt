/*
 * Holds one conference record with nullable fields, parcelable for passing between Android
 * components, and derives its view type for a multi-item list adapter from state and isTop.
 * Numeric fields default to -1, except isOwner and joinState, which default to 0.
 */
package com.dravator.basic.dao.model.response.xiaoyu

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so only fields declared there
 * are carried across.
 */
@Parcelize
class XiaoYuConferenceBean(
    val createTime: String? = "",
    val duration: Int? = -1,
    val id: String? = "",
    val isAudioDisable: Int? = -1,
    val isNeedNotice: Int? = -1,
    val isNeedPassword: Int? = -1,
    val joinNum: Int? = -1,
    val lesseeId: String? = "",
    val meetingNumber: String? = "",
    val name: String? = "",
    val noticeDate: String? = "",
    val noticeState: Int? = -1,
    val noticeTime: Int? = -1,
    val noticeType: Int? = -1,
    val orgId: String? = "",
    val orgName: String? = "",
    val password: String? = "",
    val predictDuration: String? = "",
    val startTime: String? = "",
    val endTime: String? = "",
    val state: Int? = -1,
    val userId: String? = "",
    val userList: MutableList<XiaoYuUserBean>? = null,
    val userName: String? = "",
    val userNum: Int? = -1,
    val isTop: Int? = -1,
    val cancelTime: String? = "",
    val isOwner: Int? = 0,
    val joinState: Int? = 0,
    val shareUrl: String? = "",
    val controlPassword: String? = ""
) : Parcelable, MultiItemEntity {
    // States 0/1 and 2/3 share a view type; any other state is a booking, pinned or not.
    override val itemType: Int get() {
        // A null state matches neither pair and falls to the else branch, so state null with isTop
        // 1 yields type 2.
        return when (state) {
            0, 1 -> {
                0
            }
            2, 3 -> {
                1
            }
            else -> {
                // Only exactly 1 counts as pinned, so a null or 0 isTop gives type 3.
                if (isTop == 1) {
                    2
                } else {
                    3
                }
            }
        }
    }
}
