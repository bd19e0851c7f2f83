/*
 * A response giving nullable lists of id strings for the users and topics followed and the
 * comments and posts liked.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class PraisesAndAttentionResponse(
        val attentionUserList: List<String>?, //关注用户id
        val attentionTopicList: List<String>?,//关注话题id
        val praiseCommentList: List<String>?, //点赞评论id
        val praiseContentList: List<String>?//点赞帖子id

) : BaseResponse()
