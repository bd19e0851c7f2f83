/*
 * Holds one topic's fields; @Parcelize generates the Parcelable code so an instance can pass
 * between Android components in an Intent or Bundle.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only isAttentionTopic and topicUrl are var, so just those two can change after construction.
 */
@Parcelize
data class TopicData(
    val content: String,
    val coverImg: String,
    val createTime: String,
    val createUserId: String,
    val createtime: String,
    val fansNum: Int,
    val id: String,
    val integral: Int,
    val isLimitIntegral: Int,
    val isTop: Int,
    val plateCode: String,
    val plateName: String,
    val siteId: String,
    val sort: Int,
    val title: String,
    val updateTime: String,
    val updateUserId: String,
    var isAttentionTopic: Int,
    var topicUrl: String,
    val topicCommentNum: Int,
    val hot:Boolean,
    val visitCount:Int
) : Parcelable
