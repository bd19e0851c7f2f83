/*
 * Declares the Retrofit endpoints of the content service, covering articles, live streams,
 * comments, praise, collections, counters, bookings, carousels, style cards and search. Most fixed
 * paths sit under contentapi/api/content, and a few sit under contentapi/api/live or
 * contentapi/api/sharechannel. Bare @GET or @POST methods take the whole address from an @Url
 * argument. Many operations come in pairs: a Call form that runs once when executed or enqueued,
 * and an Observable form, usually named with Rx or Async, that sends on subscription through the
 * RxJava 2 adapter. Replies typed as ResponseBody stay unparsed, and the caller must decode and
 * close them.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.common.ObjBoolResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.HotWordsBean;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.DGReporterResponse;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.GDWeatherRsp;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.GzBankDepPdResult;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsGuiYangStickyContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PostDetailResult;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.video.VideoActivityResponse;
import com.dravator.basic.dao.model.params.news.RecommendNewsDislikeParams;
import com.dravator.basic.dao.model.response.news.ContentCheckResponse;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface NewsService {

    /**
     * The method name and the path segment both start with a capital G. Retrofit uses only the
     * annotation's path, so renaming the method does not change the URL.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/GetLiveImAddr")
    Call<ALImAddrResponse> GetLiveImAddr(@FieldMap HashMap<String, String> params);

    /**
     * City comments and general comments have separate endpoints but share AddCommentResponse.
     * Each has a Call form and an Rx form, and the Rx forms (addCityCommentRx, addCommentRx) post
     * to distinct paths rather than to the same endpoint.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addCityComment")
    Call<AddCommentResponse> addCityComment(@FieldMap HashMap<String, String> params);

    /**
     * Adding and deleting praise on comments, for both the city and general variants, all return
     * CommentPraiseBean.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addCityCommentPraise")
    Call<CommentPraiseBean> addCityCommentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/addCityCommentRx")
    Observable<AddCommentResponse> addCityCommentRx(@FieldMap HashMap<String, String> params);

    /**
     * addCollect and cancelCollect share NewsCollectBean as their reply type.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addCollect")
    Call<NewsCollectBean> addCollect(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/addComment")
    Call<AddCommentResponse> addComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/addCommentPraise")
    Call<CommentPraiseBean> addCommentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/addCommentRx")
    Observable<AddCommentResponse> addCommentRx(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/addLiveComment")
    Call<CommonResponse> addLiveComment(@FieldMap HashMap<String, String> params);

    /**
     * Post praise returns NewsPraiseBean, as the news and live praise calls further down do, but
     * here as an Observable.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPostPraise")
    Observable<NewsPraiseBean> addPostPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/addPraiseByUser")
    Observable<NewsNRRPraiseData> addPraiseByUser(@FieldMap HashMap<String, String> params);

    /**
     * The praise, share and visit counters convert their replies to CommonResponse.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPraiseCount")
    Call<CommonResponse> addPraiseCount(@FieldMap HashMap<String, String> params);

    /**
     * Unlike the other counters, the reply stays a raw ResponseBody, which the caller must read or
     * close to free the connection.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addReadCount")
    Call<ResponseBody> addReadCount(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> addReadCountVoteHost(@Url String url, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/addShareCount")
    Call<CommonResponse> addShareCount(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/addVisitCount")
    Call<CommonResponse> addVisitCount(@FieldMap HashMap<String, String> params);

    /**
     * Advance booking and cancelling each exist in Call and Rx forms, and all of them return
     * DoAdvanceResult. setBooking at the end instead uses a converted parameter object and a
     * different result type.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/cancelAdvance")
    Call<DoAdvanceResult> cancelAdvance(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/cancelAdvanceRx")
    Observable<DoAdvanceResult> cancelAdvanceRx(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/cancelCollect")
    Call<NewsCollectBean> cancelCollect(@FieldMap HashMap<String, String> params);

    /**
     * Returns an Observable, so the form is posted only when subscribed. An HTTP error status
     * reaches the subscriber as an HttpException.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/contentCheck")
    Observable<ContentCheckResponse> contentCheck(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/delCityCommentPraise")
    Call<CommentPraiseBean> delCityCommentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/delCommentPraise")
    Call<CommentPraiseBean> delCommentPraise(@FieldMap HashMap<String, String> params);

    /**
     * Returns BaseResponse rather than a comment or praise model, as both frequent-service
     * deletions below also do.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delNormalComment")
    Observable<BaseResponse> delNormalComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/delPostPraise")
    Observable<NewsPraiseBean> delPostPraise(@FieldMap HashMap<String, String> params);

    /**
     * Takes a plain Map, unlike delminiUserFrequentService below, which takes a HashMap. Both post
     * form fields.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delUserFrequentService")
    Observable<BaseResponse> delUserFrequentService(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/delminiUserFrequentService")
    Observable<BaseResponse> delminiUserFrequentService(@FieldMap HashMap<String, String> params);

    @POST("contentapi/api/content/dislikeRecommendNews")
    Observable<ObjBoolResponse> dislikeRecommendNews(@Body RecommendNewsDislikeParams params);

    /**
     * The blocking and Rx forms post to different paths, doAdvance and doAdvanceRx. Switching a
     * caller between them therefore also switches the endpoint.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/doAdvance")
    Call<DoAdvanceResult> doAdvance(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/doAdvanceRx")
    Observable<DoAdvanceResult> doAdvanceRx(@FieldMap HashMap<String, String> params);

    /**
     * findLiveList, getColumnLiveListByCode, getLiveList, getLiveListByIds and
     * getRecommendLiveList all convert to NewsLiveContentResult. getLiveListByState returns the
     * raw body, and requestLiveList uses NewsLiveListResult.
     */
    @GET("contentapi/api/content/findLiveList")
    Observable<NewsLiveContentResult> findLiveList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getArticlesTxtInfo")
    Call<GetArticlesTxtInfoResponse> getArticlesTxtInfo(@QueryMap HashMap<String, String> params);

    /**
     * Every member of the getChannelAllContents family (plain, Rx, V2, V2Async, V3) hits its own
     * path and returns an unparsed ResponseBody. The caller decodes the content and must close the
     * body.
     */
    @GET("contentapi/api/content/getChannelAllContents")
    Call<ResponseBody> getChannelAllContents(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getChannelAllContentsRx")
    Observable<ResponseBody> getChannelAllContentsRx(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getChannelAllContentsV2")
    Call<ResponseBody> getChannelAllContentsV2(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getChannelAllContentsV2Async")
    Observable<ResponseBody> getChannelAllContentsV2Async(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getChannelAllContentsV3")
    Call<ResponseBody> getChannelAllContentsV3(@QueryMap HashMap<String, String> params);

    /**
     * getChildCommentList, getCityChildrenComment, getFirstCommentList, getFirstContentCommentList
     * and requestCommentList all convert to CommentListResult.
     */
    @GET("contentapi/api/content/getChildCommentList")
    Call<CommentListResult> getChildCommentList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getCityChildrenComment")
    Call<CommentListResult> getCityChildrenComment(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getColumnLiveListByCode")
    Observable<NewsLiveContentResult> getColumnLiveListByCode(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getContentListByName")
    Observable<ResponseBody> getContentListByName(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getFirstCommentList")
    Call<CommentListResult> getFirstCommentList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getFirstContentCommentList")
    Call<CommentListResult> getFirstContentCommentList(@QueryMap HashMap<String, String> params);

    @GET
    Call<GetHotSearchListResponse> getHotSearchList(@Url String url, @QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getLiveList")
    Observable<NewsLiveContentResult> getLiveList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getLiveListByIds")
    Observable<NewsLiveContentResult> getLiveListByIds(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getLiveListByState")
    Observable<ResponseBody> getLiveListByState(@QueryMap HashMap<String, String> params);

    /**
     * getLiveReadCount, requestMpReadCount and requestNewsReadCount hit separate endpoints but
     * share NewsPropertiesBean.
     */
    @GET("contentapi/api/content/getLiveReadCount")
    Observable<NewsPropertiesBean> getLiveReadCount(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getLiveUserSign")
    Call<NewsLiveUserSigBean> getLiveUserSign(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getMyAdvanceList")
    Observable<ResponseBody> getMyAdvanceList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getNewsBySiteCode")
    Call<ResponseBody> getNewsBySiteCode(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getNewsBySiteCode")
    Observable<ResponseBody> getNewsBySiteCodeAsync(@QueryMap HashMap<String, String> params);

    @GET
    Observable<ResponseBody> getNewsBySiteCodeAsync(@Url String url, @QueryMap HashMap<String, String> params);


    /**
     * getNewsRecommentData and getRelativeNews both take a caller URL plus a query map and return
     * the raw body as a one-shot Call.
     */
    @GET
    Call<ResponseBody> getNewsRecommentData(@Url String url, @QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getPostContentDetail")
    Observable<PostDetailResult> getPostContentDetail(@QueryMap HashMap<String, String> params);

    /**
     * The reply is converted straight into a HashMap of strings, with no wrapper model.
     */
    @GET("contentapi/api/content/getPraiseByUserNum")
    Observable<HashMap<String, String>> getPraiseByUserNum(@QueryMap HashMap<String, String> params);

    /**
     * getPraisedAndAttention and getPraisedCollectedNewsLogic return different reply types, the
     * first as an Observable and the second as a Call.
     */
    @GET("contentapi/api/content/getPraisedAndAttention")
    Observable<PraisesAndAttentionResponse> getPraisedAndAttention(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getPraisedCollectedNewsLogic")
    Call<PraisedCollectedResponse> getPraisedCollectedNewsLogic(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getRealSlowLiveUrl")
    Observable<SlowLiveResponse> getRealSlowLiveUrl(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getRecommendLiveList")
    Observable<NewsLiveContentResult> getRecommendLiveList(@QueryMap HashMap<String, String> params);

    @GET
    Call<ResponseBody> getRelativeNews(@Url String url, @QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getTopNewsData")
    Call<ResponseBody> getTopNewsData(@QueryMap HashMap<String, String> params);

    @POST("contentapi/api/content/getUserBookingLive")
    Observable<NewsLiveContentResult> getUserBookingLive(@Body LiveNewListParam params);

    /**
     * Takes a plain Map, as delUserFrequentService does. getminiUserFrequentService below takes a
     * HashMap and returns MiniProgramBeanResult instead of ServiceBeanResult.
     */
    @GET("contentapi/api/content/getUserFrequentService")
    Observable<ServiceBeanResult> getUserFrequentService(@QueryMap Map<String, String> params);

    /**
     * getVideoList and getVideoList2 hit separate paths and both return raw bodies.
     * requestVideoNewsList further down converts to NewsVideoListResult.
     */
    @GET("contentapi/api/content/getVideoList")
    Call<ResponseBody> getVideoList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getVideoList2")
    Call<ResponseBody> getVideoList2(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getminiUserFrequentService")
    Observable<MiniProgramBeanResult> getminiUserFrequentService(@QueryMap HashMap<String, String> params);

    /**
     * Adding and cancelling praise for live items and for news all share NewsPraiseBean. The path
     * segments are spelled Cancle, and changing that spelling would change the URL that is sent.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/liveAddPraise")
    Call<NewsPraiseBean> liveAddPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/liveCanclePraise")
    Call<NewsPraiseBean> liveCanclePraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/newsAddPraise")
    Call<NewsPraiseBean> newsAddPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/newsCanclePraise")
    Call<NewsPraiseBean> newsCanclePraise(@FieldMap HashMap<String, String> params);

    @POST
    Call<ResponseBody> popNews(@Url String url);

    @POST
    Observable<ResponseBody> popNewsAsync(@Url String url);

    @GET("contentapi/api/content/queryGiftRewardConfig")
    Call<LiveGiftRewardConfigResponse> queryGiftRewardConfig(@QueryMap HashMap<String, String> params);

    @GET
    Observable<ActivityCountdownResult> requestActivityCountdown(@Url String url);

    /**
     * Adding points is a GET here, so the map goes in the query string. The Call and Rx forms use
     * separate paths.
     */
    @GET("contentapi/api/content/requestAddIntegral")
    Call<AddIntegralResponse> requestAddIntegral(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestAddIntegralRx")
    Observable<AddIntegralResponse> requestAddIntegralRx(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestAdvanceCount")
    Call<GetAdvanceCountResponse> requestAdvanceCount(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestAlreadyPraiseContent")
    Call<ResponseBody> requestAlreadyPraiseContent(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestAudioList")
    Call<ResponseBody> requestAudioList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestBankDepDpList")
    Observable<GzBankDepPdResult> requestBankDepDpList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestBreakingNews")
    Call<ResponseBody> requestBreakingNews(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestCarouseList")
    Call<ResponseBody> requestCarouseList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestCarouseListAsync")
    Observable<ResponseBody> requestCarouseListAsync(@QueryMap HashMap<String, String> params);

    @GET
    Call<ResponseBody> requestCarouseListJson(@Url String url);

    @GET
    Observable<ResponseBody> requestCarouseListJsonAsync(@Url String url);

    /**
     * Pairs a caller URL with query parameters and converts to CloudEntryListResult.
     * requestCloudRctList below takes only a URL and is an Observable.
     */
    @GET
    Call<CloudEntryListResult> requestCloudEntryList(@Url String url, @QueryMap HashMap<String, String> params);

    @GET
    Observable<NewsContentResult> requestCloudRctList(@Url String url);

    @GET("contentapi/api/content/requestCollectList")
    Call<CollectListResult> requestCollectList(@QueryMap HashMap<String, String> params);

    /**
     * Has the same method name and result type as MainService.requestColumnList, but resolves
     * under contentapi/api/content instead of contentapi/api/main.
     */
    @GET("contentapi/api/content/requestColumnList")
    Observable<LiveChannelListResult> requestColumnList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestCommentList")
    Call<CommentListResult> requestCommentList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestContentPicLink")
    Observable<ResponseBody> requestContentPicLink(@QueryMap HashMap<String, String> params);

    @GET
    Observable<DGReporterResponse> requestDGReporter(@Url String url);

    @GET
    Call<EntryDetailResult> requestEntryDetail(@Url String url, @QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestEntryTimeStamp")
    Call<TimeStampResult> requestEntryTimeStamp(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestFirstInstallation")
    Call<CommonResponse> requestFirstInstallation(@QueryMap HashMap<String, String> params);

    @GET
    Observable<GDWeatherRsp> requestGDWeather(@Url String url);

    @GET("contentapi/api/content/requestHotNews")
    Observable<ResponseBody> requestHotNews(@QueryMap HashMap<String, String> params);

    /**
     * The reply must convert to a bare list of strings, with no wrapper object.
     */
    @GET("contentapi/api/content/requestHotNewsList")
    Observable<List<String>> requestHotNewsList();

    @GET("contentapi/api/content/requestHotWord")
    Observable<List<HotWordsBean>> requestHotWord();

    @GET
    Call<GetLabelListResponse> requestLabelList(@Url String url, @QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestLabelNews")
    Observable<ResponseBody> requestLabelNews(@QueryMap HashMap<String, String> params);

    @GET
    Call<ResponseBody> requestLiveADList(@Url String url);

    @GET
    Call<ResponseBody> requestLiveCommentList(@Url String url);

    @GET("contentapi/api/live/requestLiveCommentList")
    Call<LiveCommentListResult> requestLiveCommentList(@QueryMap HashMap<String, String> params);


    @GET("contentapi/api/content/requestLiveDetail")
    Call<ResponseBody> requestLiveDetail(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestLiveList")
    Call<NewsLiveListResult> requestLiveList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestLivePraiseCount")
    Call<LivePraiseCountResult> requestLivePraiseCount(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/live/requestLiveReportList")
    Call<LiveReportListResult> requestLiveReportList(@QueryMap HashMap<String, String> params);

    @GET
    Call<ResponseBody> requestLiveReportList(@Url String url);


    /**
     * Train comments resolve under contentapi/api/content rather than the live path used by
     * requestLiveCommentList, though both convert to LiveCommentListResult.
     */
    @GET("contentapi/api/content/requestLiveTrainCommentList")
    Call<LiveCommentListResult> requestLiveTrainCommentList(@QueryMap HashMap<String, String> params);

    @GET
    Observable<NewsContentResult> requestMinshengList(@Url String url);

    @GET("contentapi/api/content/requestMpReadCount")
    Observable<NewsPropertiesBean> requestMpReadCount(@QueryMap HashMap<String, String> params);

    /**
     * requestNewsByPublishTime and requestNewsByPublishTime48 use separate paths, one as a Call
     * and one as an Observable, and both return raw bodies.
     */
    @GET("contentapi/api/content/requestNewsByPublishTime")
    Call<ResponseBody> requestNewsByPublishTime(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestNewsByPublishTime48")
    Observable<ResponseBody> requestNewsByPublishTime48(@QueryMap HashMap<String, String> params);

    @GET
    Call<ResponseBody> requestNewsContent(@Url String url);

    @GET("contentapi/api/content/requestNewsContent")
    Call<ResponseBody> requestNewsContent(@QueryMap HashMap<String, String> params);

    @GET
    Observable<ResponseBody> requestNewsContentAsync(@Url String url);

    @GET("contentapi/api/content/requestNewsContentAsync")
    Observable<ResponseBody> requestNewsContentAsync(@QueryMap HashMap<String, String> params);


    @GET
    Call<ResponseBody> requestNewsDetail(@Url String url);

    @GET("contentapi/api/content/requestNewsDetail")
    Call<ResponseBody> requestNewsDetail(@QueryMap HashMap<String, String> params);


    @GET
    Observable<NewsArticleBean> requestNewsLabelsList(@Url String url);

    @GET("contentapi/api/content/requestNewsLiveProgramInfo")
    Call<NewsLiveProgramResponse> requestNewsLiveProgramInfo(@QueryMap HashMap<String, String> params);

    /**
     * requestNewsProperties and requestNewsStatistics share NewsPropertiesResult, which differs
     * from the NewsPropertiesBean used by the read-count calls.
     */
    @GET("contentapi/api/content/requestNewsProperties")
    Observable<NewsPropertiesResult> requestNewsProperties(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestNewsReadCount")
    Observable<NewsPropertiesBean> requestNewsReadCount(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestNewsStatistics")
    Observable<NewsPropertiesResult> requestNewsStatistics(@QueryMap HashMap<String, String> params);

    /**
     * This and the next method are Call and Observable forms of the same URL-driven lookup, and
     * both convert to NewsVersionResponse.
     */
    @GET
    Call<NewsVersionResponse> requestNewsVersion(@Url String url);

    @GET
    Observable<NewsVersionResponse> requestNewsVersionAsync(@Url String url);

    @GET
    Call<OtherSiteResult> requestOtherSiteInfo(@Url String url);

    @GET
    Call<ResponseBody> requestParty(@Url String url);

    @GET("contentapi/api/content/requestRecommNews")
    Call<ResponseBody> requestRecommNews(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestRecommendNewsListAsync")
    Observable<ResponseBody> requestRecommendNewsListAsync(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestRelatedContent")
    Call<ResponseBody> requestRelatedContent(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/live/requestReportList")
    Call<LiveReportListResult> requestReportList(@QueryMap HashMap<String, String> params);

    @GET
    Call<ResponseBody> requestReportList(@Url String url);


    @GET
    Call<RunTypeJsonResponse> requestRunTypeJson(@Url String url);

    @GET("contentapi/api/content/requestSearchClassifyNews")
    Call<ResponseBody> requestSearchClassifyNews(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestSearchLiveType")
    Call<ResponseBody> requestSearchLiveType(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestSearchVod")
    Observable<VodProgramListResult> requestSearchVod(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestShareCarouseList")
    Call<ResponseBody> requestShareCarouseList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/sharechannel/getShareCarouselList")
    Observable<ResponseBody> requestShareCarouseListAsync(@QueryMap HashMap<String, String> params);

    @GET
    Observable<ResponseBody> requestShareCarouseListAsync(@Url String url, @QueryMap HashMap<String, String> params);


    @GET("contentapi/api/content/requestShareStyleCardList")
    Call<ResponseBody> requestShareStyleCardList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestShareStyleCardListAsync")
    Observable<ResponseBody> requestShareStyleCardListAsync(@QueryMap HashMap<String, String> params);

    /**
     * The Call form converts to ShortVideoBindDataResult, but the Async form, on its own path,
     * returns the raw body, so the two need different parsing.
     */
    @GET("contentapi/api/content/requestShortVideoBindData")
    Call<ShortVideoBindDataResult> requestShortVideoBindData(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestShortVideoBindDataAsync")
    Observable<ResponseBody> requestShortVideoBindDataAsync(@QueryMap HashMap<String, String> params);

    /**
     * requestStickyNews and requestStickyNewsVersion return raw bodies, while
     * requestStickyNewsGuiYangAsync converts to its own result model.
     */
    @GET
    Call<ResponseBody> requestStickyNews(@Url String url);

    @GET
    Observable<NewsGuiYangStickyContentResult> requestStickyNewsGuiYangAsync(@Url String url);

    @GET
    Call<ResponseBody> requestStickyNewsVersion(@Url String url);

    @GET("contentapi/api/content/requestStyleCardContents")
    Call<ResponseBody> requestStyleCardContents(@QueryMap HashMap<String, String> params);

    @GET
    Call<ResponseBody> requestStyleCardJsonList(@Url String url);

    @GET
    Observable<ResponseBody> requestStyleCardJsonListAsync(@Url String url);

    @GET("contentapi/api/content/requestStyleCardList")
    Call<ResponseBody> requestStyleCardList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestStyleCardListAsync")
    Observable<ResponseBody> requestStyleCardListAsync(@QueryMap HashMap<String, String> params);

    /**
     * Survey and vote detail take a caller URL plus a query map. Their timestamp lookups use fixed
     * paths and share TimeStampResult with requestEntryTimeStamp.
     */
    @GET
    Call<SurveyDetailResult> requestSurveyDetail(@Url String url, @QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestSurveyTimeStamp")
    Call<TimeStampResult> requestSurveyTimeStamp(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestTopicAudioList")
    Call<ResponseBody> requestTopicAudioList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestTopicInfo")
    Call<ResponseBody> requestTopicInfo(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestTwentyFourNewsContentAsync")
    Observable<ResponseBody> requestTwentyFourNewsContentAsync(@QueryMap HashMap<String, String> params);

    @GET
    Observable<VideoActivityResponse> requestVideoActivity(@Url String url);

    @GET("contentapi/api/content/requestVideoNewsList")
    Call<NewsVideoListResult> requestVideoNewsList(@QueryMap HashMap<String, String> params);

    @GET
    Call<VoteDetailResult> requestVoteDetail(@Url String url, @QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/requestVoteTimeStamp")
    Call<TimeStampResult> requestVoteTimeStamp(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/searchNewsList")
    Call<ResponseBody> searchNewsList(@QueryMap HashMap<String, String> params);

    /**
     * A Call runs only once, so resending a gift needs call.clone(), which issues a new request
     * with the same form fields.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/sendNewsGift")
    Call<SendGiftResponse> sendNewsGift(@FieldMap HashMap<String, String> params);

    /**
     * Sends a converted DoAdvanceNewParams body instead of the form map that doAdvance posts, and
     * replies with DoAdvanceNewResult rather than DoAdvanceResult.
     */
    @POST("contentapi/api/content/setBooking")
    Observable<DoAdvanceNewResult> setBooking(@Body DoAdvanceNewParams params);
}
