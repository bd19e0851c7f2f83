/*
 * Declares a Retrofit interface whose methods each map one HTTP request against the configured
 * base URL, covering subscribed media, media content, comments, praise and collect toggles,
 * question and message exchanges, media registration and uploads. Most methods send a HashMap as
 * form-encoded fields in a POST, a few send it as GET query parameters, and the upload methods
 * send a caller-built RequestBody. Methods returning Call run only when the caller invokes execute
 * or enqueue. Methods returning Observable need an RxJava 2 call adapter on the Retrofit instance
 * and send the request when subscribed. No state is shared between methods.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;
import com.dravator.basic.dao.model.response.subscribe.MediaNewsUpdateNumData;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation from these annotations, so a method's path, HTTP verb and
 * parameter annotation together define the request, and changing any one changes the server call.
 * Paths without a leading slash are resolved relative to the base URL's path.
 */
public interface SubscribeService {
    /**
     * FormUrlEncoded together with FieldMap sends each map entry as a URL-encoded form field in
     * the POST body. Retrofit rejects a null map, a null key or a null value with an
     * IllegalArgumentException when the request is built, so callers must leave absent parameters
     * out rather than put null.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionList")
    Observable<ResponseBody> requestAttentionNewsList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/search")
    Call<ResponseBody> requestSubscribeKeywordList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("contentapi/api/styleCard/getMpInfo")
    Call<ResponseBody> requestStyleCardMedias(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delSubscribe")
    Call<CommonResponse> requestDelMedia(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/addSubscribe")
    Call<CommonResponse> requestFollowMedia(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAudioAround")
    Call<ResponseBody> getSubscribeAudioAround(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getRecommendMediaList")
    Call<SubscribeRecommendListResult> requestSubscribeRecommendList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaList")
    Call<SubscribeRecommendListResult> getMediaList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaList")
    Observable<SubscribeRecommendListResult> getMediaListByKeyword(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media//getMediaListByUserId")
    Call<SubscribeRecommendListResult> getMediaListByUserId(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    Call<MediaInfoResult> requestMediaInfo(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaByCode")
    Call<MediaBean> getMediaInfoByCode(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfoV3")
    Call<MediaBean> getMediaInfo(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentByCategory")
    Call<ResponseBody> getMediaNewsListByCategory(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentListByType")
    Call<ResponseBody> getMediaNewsListByType(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getPgcMediaContentList")
    Call<ResponseBody> getMediaNewsListByReporter(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getUserSubScribeMediaList")
    Call<UserFollowListResponse> getUserSubScribeMediaList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchPaiPai")
    Call<ResponseBody> obtainAllPai(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getApplyResultList")
    Call<AuthInfoResponse> mediaReviewList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    Call<MediaDetailBean> obtainRegisterMedia(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaContentList")
    Call<MediaContentListGatherResult> requestMediaContentGatherList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentDetailV2")
    Call<ResponseBody> requestContentDetail(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryCommentList")
    Call<MediaCommentResult> queryCommentList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/delPraise")
    Call<CommentPraiseBean> delMCommentPraise(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addPraise")
    Call<CommentPraiseBean> addMCommentPraise(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getEditContentList")
    Call<ResponseBody> requestMediaContentNoGatherList(@FieldMap HashMap<String, String> options);

    @GET("/")
    Call<ResponseBody> requestContent(@Header("BaseUrlName") String baseUrlName);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupMediaList")
    Call<SubscribeRecommendListResult> requestMediaItemList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupMediaListByCode")
    Call<SubscribeRecommendListResult> requestGroupMediaListByCode(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupListByCode")
    Call<MediaGroupListResult> requestGroupListByCode(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaListByUserId")
    Call<SubscribeRecommendListResult> requestFollowMediaList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaListByKeyword")
    Call<SubscribeRecommendListResult> searchMediaItemList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupList")
    Call<MediaGroupListResult> requestMediaGroupList(@FieldMap HashMap<String, String> options);

    @GET("mpapi/api/mp/content/getAudioAroundByAttention")
    Call<ResponseBody> getAudioAroundByAttention(@QueryMap HashMap<String, String> options);

    @GET("mpapi/api/mp/content/getHotContentList")
    Call<ResponseBody> requestSubscribeHotList(@QueryMap HashMap<String, String> options);

    @GET("mpapi/api/mp/content/getHotContentListV2")
    Call<ResponseBody> requestSubscribeHotListV2(@QueryMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getUserAttentionContentList")
    Call<ResponseBody> requestSubscribeFollowList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionListV2")
    Call<ResponseBody> requestSubscribeFollowListV2(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchByCode")
    Observable<ResponseBody> requestMediaNewsByCode(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryFirstCommentList")
    Call<MNewsCommentListResponse> queryFirstCommentList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addFirstComment")
    Call<AddMCommentResponse> addMediaFirstComment(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryChildCommentList")
    Call<MNewsCommentListResponse> queryChildCommentList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addChildComment")
    Call<AddMCommentResponse> addChildComment(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addComment")
    Call<CommonResponse> addMComment(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/queryCastCommentList")
    Call<ReporterLiveCommentListResponse> requestReporterLiveCommentList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/addCastComment")
    Call<CommonResponse> addReporterLiveComment(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addCollect")
    Call<NewsCollectBean> mediaAddCollect(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    Call<NewsCollectBean> mediaDelCollect(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addPraise")
    Call<NewsPraiseBean> mediaAddPraise(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delPraise")
    Call<NewsPraiseBean> mediaDelPraise(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/reGetPushUrl")
    Call<GetPushUrlResult> getPushUrlById(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMissiveUrl")
    Call<GetMissiveUrlResponse> getMissiveUrl(@FieldMap HashMap<String, String> options);

    @POST("mpapi/api/mp/media/uploadMissive")
    Call<GetMissiveUrlResponse> uploadMissive(@Body RequestBody options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/getMyComment")
    Call<MyMediaComment> getMediaCommentList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/sendAuthCode")
    Call<CommonResponse> sendPhoneCode(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/verifyPhone")
    Call<CheckRegisterResponse> checkRegister(@FieldMap HashMap<String, String> options);

   @GET("mpapi/api/mp/media/registerMedia")
    Call<MediaIdCreateResponse> mediaIdCreate(@QueryMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaService")
    Call<MediaServiceListResponse> getMediaService(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestion")
    Call<InputQuestionResponse> createQuestion(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/editAnswerQuestion")
    Call<CommonResponse> editAnswerQuestion(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/answerQuestion")
    Call<InputQuestionResponse> answerQuestion(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByMedia")
    Call<QueryQuestionByCodeBean> queryQuestionByMedia(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByCode")
    Call<QueryQuestionByCodeBean> queryQuestionByCode(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionDetail")
    Call<QueryQuestionDetailResponse> queryQuestionDetail(@FieldMap HashMap<String, String> options);

    @POST("mpapi/api/mp/media/applyMedia")
    Call<CommonResponse> applyMedia(@Body RequestBody body);

    @POST("mpapi/api/mp/media/modifyApplyMedia")
    Call<CommonResponse> modifyApplyMedia(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/addPraise")
    Call<QuestionPraiseResponse> questionAddPraise(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/delPraise")
    Call<CommonResponse> questionDelPraise(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMessageByMedia")
    Call<QueryMessageByMediaBean> queryMessageByMedia(@FieldMap HashMap<String, String> options);

    @POST("mpapi/api/mp/question/uploadFile")
    Call<InputQuestionResponse> mediaUploadFile(@Body RequestBody body);

    @POST("mpapi/api/mp/question/uploadMedia")
    Call<InputQuestionResponse> uploadMediaVoice(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createMessage")
    Call<CommonResponse> createMessage(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/answerMessage")
    Call<InputQuestionResponse> answerMessage(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/editAnswerMessage")
    Call<CommonResponse> editAnswerMessage(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMessageDetail")
    Call<QueryQuestionDetailResponse> queryMessageDetail(@FieldMap HashMap<String, String> options);

    @POST("mpapi/api/mp/media/uploadMediaIconUrl")
    Call<UploadMediaIconUrlResponse> uploadMediaIconUrl(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getApplyRecord")
    Call<ApplyRecordListBean> getApplyRecord(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/deleteComment")
    Observable<BaseResponse> delMediaComment(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMyMessage")
    Call<LeaveMessageResponse> requestLeaveMessageListByUser(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMyQuestion")
    Call<AnswerResponse> requestVAnswerListByUser(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delSubscribe")
    Observable<CommonResponse> delMedia(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/addSubscribe")
    Observable<CommonResponse> followMedia(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("cityapi/attention/attentionUser")
    Observable<CommonResponse> attentionUserSync(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("cityapi/attention/cancelAttentionUser")
    Observable<CommonResponse> cancelAttentionUserSync(@FieldMap HashMap<String, String> map);

    @GET("ugc/mp/media/area/area.json")
    Call<ResponseBody> getArea();

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getMediaShowLiveList")
    Call<XcLiveBean> requestXcLiveList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getAuditStatus")
    Call<AuditStatusBean> getAuditStatus(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/readAudit")
    Call<ReadAuditResponse> readAudit(@FieldMap HashMap<String, String> map);

    @GET("mpapi/api/mp/paipai/canPaiPai")
    Call<CanPaiPaiResponse> canPaipai(@QueryMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getUploadInfo")
    Call<OSSConfigBean> requestOSSConfig(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/deletePaiPai")
    Call<CommonResponse> deletePaiPai(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroup")
    Call<AuthGroupListBean> getGroup(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/checkAuthCode")
    Call<CommonResponse> requestPayValidationCode(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByMedia")
    Observable<QueryQuestionByCodeBean> getQuestionList(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("https://api.example/mpapi/api/mp/content/userContentUpdateNum")
    Observable<MediaNewsUpdateNumData> userContentUpdateNum(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("contentapi/api/calendar/subscribeActivity")
    Call<CommonResponse> subscribeActivity(@FieldMap HashMap<String, String> options);

    @FormUrlEncoded
    @POST("contentapi/api/calendar/unsubscribeActivity")
    Call<CommonResponse> unsubscribeActivity(@FieldMap HashMap<String, String> options);
}
