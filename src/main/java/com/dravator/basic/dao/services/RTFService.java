/*
 * Declares Retrofit endpoints for live channels, programs, video on demand, comments, messages and
 * uploads. Two call styles are mixed: methods returning Call are run by the caller with execute or
 * enqueue, while those returning Observable send the request on subscription and need an RxJava 2
 * call adapter registered on the Retrofit instance. Most endpoints take a HashMap turned into
 * query parameters or form fields; requestLiveActivityListWithJsonUrl instead takes a whole URL
 * and uploadFile a multipart body.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.rtf.RftProgramNewsListResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.WzAudioBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RTFService {

    /**
     * The method name keeps its capital initial to match the path segment; Retrofit does not
     * derive paths from method names, so renaming the method would not change the request.
     */
    @FormUrlEncoded
    @POST("rtfapi/api/rtf/GetRftImAddr")
    Call<ALImAddrResponse> GetRftImAddr(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("rtfapi/api/rtf/addPlayCount")
    Call<CommonResponse> addPlayCount(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("rtfapi/api/rtf/addRTFComment")
    Call<CommonResponse> addRTFComment(@FieldMap HashMap<String, String> params);

    /**
     * The Observable emits one BaseResponse and completes, or signals an HTTP or network failure
     * through onError; disposing before the reply cancels the call.
     */
    @FormUrlEncoded
    @POST("rtfapi/api/rtf/addVodComment")
    Observable<BaseResponse> addVodComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("rtfapi/api/rtf/deleteDibbleComment")
    Observable<BaseResponse> deleteDibbleComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("rtfapi/api/rtf/deleteProgramComment")
    Observable<BaseResponse> deleteProgramComment(@FieldMap HashMap<String, String> params);

    /**
     * getFeaturedPrograms and getFeaturedPrograms2 differ only in path; both map the reply to
     * VodProgramListResult.
     */
    @GET("rtfapi/api/rtf/getFeaturedPrograms")
    Call<VodProgramListResult> getFeaturedPrograms(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/getFeaturedPrograms2")
    Call<VodProgramListResult> getFeaturedPrograms2(@QueryMap HashMap<String, String> params);

    /**
     * Shares RTFLiveInfoResult with requestRTFLiveChannelInfo, requestRTFLiveInfo and
     * requestRTFProgramInfo, so one model must fit every one of those replies.
     */
    @GET("rtfapi/api/rtf/getProgramDetail")
    Observable<RTFLiveInfoResult> getProgramDetail(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/getProgramNewsList")
    Observable<RftProgramNewsListResponse> getProgramNewsList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/getProgramVodList")
    Observable<VodProgramListResult> getProgramVodList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/getRftUserSign")
    Call<NewsLiveUserSigBean> getRftUserSign(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/getVodCommentList")
    Observable<RftProgramCommentResult> getVodCommentList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/getVodInfo")
    Observable<VodProgramBean> getVodInfo(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestAllProgramList")
    Call<ChoiceListResult> requestAllProgramList(@QueryMap HashMap<String, String> params);

    /**
     * Unlike requestLiveList, which returns a Call of the same LiveListResult, this list is
     * delivered through an Observable.
     */
    @GET("rtfapi/api/rtf/requestBroadcastList")
    Observable<LiveListResult> requestBroadcastList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestCategoryChoiceProgramList")
    Call<VodProgramBaseResult> requestCategoryChoiceProgramList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestChoiceList")
    Call<ChoiceListResult> requestChoiceList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestEPG")
    Call<EPGResult> requestEPG(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestLiveActivityList")
    Call<LiveActivityBaseResult> requestLiveActivityList(@QueryMap HashMap<String, String> params);

    /**
     * A bare GET needs the Url parameter: an absolute url replaces the base URL entirely, and a
     * relative one is resolved against it. The raw ResponseBody is returned unconverted, so the
     * caller parses the JSON and must close the body.
     */
    @GET
    Call<ResponseBody> requestLiveActivityListWithJsonUrl(@Url String url);

    @GET("rtfapi/api/rtf/requestLiveList")
    Call<LiveListResult> requestLiveList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestMessageList")
    Call<MessageListResult> requestMessageList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestNewMessageList")
    Call<MessageListResult> requestNewMessageList(@QueryMap HashMap<String, String> params);

    /**
     * The request fires on subscribe and again on every resubscription, so caching the result is
     * up to the caller.
     */
    @GET("rtfapi/api/rtf/requestOSSConfig")
    Observable<OSSConfigBean> requestOSSConfig(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestOwnRecordSystemEPG")
    Call<EPGResult> requestOwnRecordSystemEPG(@QueryMap HashMap<String, String> params);

    /**
     * Program history reuses MessageListResult, the same type as requestMessageList and
     * requestNewMessageList.
     */
    @GET("rtfapi/api/rtf/requestProgramHistory")
    Call<MessageListResult> requestProgramHistory(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestProgramList")
    Call<ProgramListResult> requestProgramList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestRTFLiveChannelInfo")
    Observable<RTFLiveInfoResult> requestRTFLiveChannelInfo(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestRTFLiveInfo")
    Call<RTFLiveInfoResult> requestRTFLiveInfo(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestRTFProgramInfo")
    Call<RTFLiveInfoResult> requestRTFProgramInfo(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestRftActivityList")
    Call<RftBaseActivityResult> requestRftActivityList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestVodIsCategory")
    Call<VodIsClassificationResult> requestVodIsCategory(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestVodMoreList")
    Call<ChoiceListResult> requestVodMoreList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestVodNoCategoryList")
    Call<ChoiceListResult> requestVodNoCategoryList(@QueryMap HashMap<String, String> params);

    /**
     * The path segment is sent exactly as written, so the server must expose this spelling.
     */
    @GET("rtfapi/api/rtf/requestVodProgramCmaeoList")
    Call<VodProgramListResult> requestVodProgramCmaeoList(@QueryMap HashMap<String, String> params);

    @GET("rtfapi/api/rtf/requestVodProgramList")
    Call<VodProgramListResult> requestVodProgramList(@QueryMap HashMap<String, String> params);

    /**
     * Search results share ChoiceListResult with requestAllProgramList, requestChoiceList,
     * requestVodMoreList and requestVodNoCategoryList, so changes to that model affect all five.
     */
    @GET("rtfapi/api/rtf/searchProgram")
    Call<ChoiceListResult> searchProgram(@QueryMap HashMap<String, String> params);

    /**
     * Passed as Body, the prebuilt MultipartBody goes out as the whole request body with its own
     * multipart content type and boundary, so the caller adds every part before calling.
     */
    @POST("rtfapi/api/rtf/uploadFile")
    Observable<WzAudioBean> uploadFile(@Body MultipartBody body);
}
