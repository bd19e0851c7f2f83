/*
 * Declares the Retrofit endpoints the topics module calls for posts, comments, topics, follows,
 * praise, shares, media and points. Every method is a suspend call that returns the deserialized
 * response body. All but one send a form-encoded POST built from a caller-filled HashMap.
 * uploadFile posts a caller-built RequestBody instead. Nothing here holds state or needs a call
 * order; request keys, the base URL and the response converter are set by whoever builds the
 * service.
 */
package net.dravator.topics.api

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import com.dravator.basic.dao.model.response.strait.FollowUserListResponse
import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.strait.UploadFileResponse
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface InteractiveTopicsApi {

    /**
     * Returns the same PostListResponse type as the other post list calls, so one list model can
     * hold results from any of them.
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/getMyContentList")
    suspend fun getMyContentList(@FieldMap params: HashMap<String, String>): PostListResponse

    @FormUrlEncoded
    @POST("bbsapi/api/bbsPlate/getChildPlateList")
    suspend fun requestCommunityChannelList(@FieldMap params: HashMap<String, String?>): CommunityChannelBean


    /**
     * 获取板块列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/getPlateContentList")
    suspend fun getPlateContentList(@FieldMap params: HashMap<String, Any>): PostListResponse


    /**
     * 发布提交帖子，投票，问答
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/saveOrUpdateMyContent")
    suspend fun saveOrUpdateMyContent(@FieldMap request: HashMap<String, Any>): BaseResponse


    /**
     * 获取帖子详情
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/getContentDetail")
    suspend fun getPostDetail(@FieldMap request: HashMap<String, Any>): PostDetailResponse


    /**
     * 获取我的提问、帖子列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/getUserContentList")
    suspend fun getUserBBSContentList(@FieldMap request: HashMap<String, String>): PostListResponse

    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/contentComment/getFirstContentCommentList")
    suspend fun getCommentList(@FieldMap request: HashMap<String, Any>): CommentListResponse

    /**
     * 发布 帖子评论
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/contentComment/addContentComment")
    suspend fun addContentComment(@FieldMap request: HashMap<String, Any>): BaseResponse

    /**
     * 获取帖子相关话题列表列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/topic/getTopicList")
    suspend fun getTopicList(@FieldMap request: HashMap<String, String?>): TopicConvListResponse

    /**
     * 获取话题详情
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/topic/getTopicInfo")
    suspend fun getTopicInfo(@FieldMap request: HashMap<String, Any>): TopicConvResponse

    /**
     * 关注 话题
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/attentionTopic")
    suspend fun attentionTopic(@FieldMap request: HashMap<String, Any?>): BaseResponse


    /**
     * Takes the same nullable map type as attentionTopic, so both calls can share one request map.
     * Null values are still rejected at call time.
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/cancelAttentionTopic")
    suspend fun cancelAttentionTopic(@FieldMap request: HashMap<String, Any?>): BaseResponse

    /**
     * 根据话题编码查询帖子
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/topic/searchTopicContentByCode")
    suspend fun searchTopicContentByCode(@FieldMap request: HashMap<String, String>): PostListResponse

    /**
     * 获取我关注的话题列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/getMyAttentionTopic")
    suspend fun getMyAttentionTopic(@FieldMap request: HashMap<String, String>): TopicConvListResponse


    /**
     * 点赞给评论
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/contentComment/addPraise")
    suspend fun commentAddPraise(@FieldMap request: HashMap<String, Any>): BaseResponse

    /**
     * 取消评论点赞
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/contentComment/delPraise")
    suspend fun commentCancelPraise(@FieldMap request: HashMap<String, Any>): BaseResponse

    /**
     * 当前用户是否已关注该用户
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/isHaveAttention")
    suspend fun isHaveAttention(@FieldMap request: HashMap<String, String>): HaveAttentionResponse

    /**
     * 获取我关注的用户列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/getMyAttentionUser")
    suspend fun getMyAttentionUser(@FieldMap request: HashMap<String, String>): FollowUserListResponse

    /**
     * 关注 用户
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/attentionUser")
    suspend fun attentionUser(@FieldMap request: HashMap<String, String>): BaseResponse

    /**
     * Mirrors attentionUser with String-only values. Any failure beyond the HTTP status has to be
     * read from the returned BaseResponse.
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/cancelAttentionUser")
    suspend fun cancelAttentionUser(@FieldMap request: HashMap<String, String>): BaseResponse

    /**
     * Returns a RecommendFriendListResponse from the attention group's getRankUser endpoint.
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/getRankUser")
    suspend fun getRankUser(@FieldMap params: HashMap<String, String>): RecommendFriendListResponse

    /**
     * 分享数 增长
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/addShareCount")
    suspend fun addShareCount(@FieldMap params: HashMap<String, Any>): BaseResponse

    //删除评论
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/delComment")
    suspend fun delPostComment(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/addPraise")
    suspend fun addPraise(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * Posts to the content group, yet the result is parsed as UserPageResponse.
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/getUserAttentionCount")
    suspend fun getUserAttentionCount(@FieldMap params: HashMap<String, String>): UserPageResponse



    /**
     * Pairs with addPraise and takes the same String-only map.
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/delPraise")
    suspend fun delPraise(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * Sends String-only fields and returns only the BaseResponse status.
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/editIsShow")
    suspend fun editIsShow(@FieldMap params: HashMap<String, String>): BaseResponse


    /**
     * Relative path, so it is also resolved under the base URL's path. The reply is parsed as
     * SubscribeRecommendListResult rather than a topics model.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaListByUserId")
    suspend fun getMediaListByUserId(@FieldMap params: HashMap<String, String>): SubscribeRecommendListResult

    /**
     * 获取关注用户的帖子列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/getAttentionUserContentList")
    suspend fun getAttentionUserContentList(@FieldMap params: HashMap<String, Any>): PostListResponse

    /**
     * 获取话题下的帖子列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/topic/getContentByTopic")
    suspend fun getContentByTopic(@FieldMap params: HashMap<String, Any>): PostListResponse

    /**
     * Hits getChildrenComment and returns the same CommentListResponse type as getCommentList.
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/contentComment/getChildrenComment")
    suspend fun getCommentReply(@FieldMap params: HashMap<String, Any>): CommentListResponse

    /**
     * Posts to delMyContent, a separate endpoint from the delContent call below.
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/delMyContent")
    suspend fun deleteDetail(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * Posts to delContent and returns only a BaseResponse status.
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/delContent")
    suspend fun deletePost(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * Relative path under the base URL. It returns a PersonalIntegralResponse.
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/user/query")
    suspend fun getPersonalIntegral(@FieldMap params: HashMap<String, String>): PersonalIntegralResponse

    @POST("/bbsapi/api/content/uploadFile")
    suspend fun uploadFile(
        @Body params: RequestBody
    ): UploadFileResponse

}
