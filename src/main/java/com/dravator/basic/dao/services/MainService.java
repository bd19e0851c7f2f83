/*
 * Declares the Retrofit endpoints of the main content service, covering channels, adverts,
 * leaders, weather, points, exams, site info and configuration. Fixed paths sit under
 * contentapi/api/main and resolve against the base URL. Methods with a bare @GET or @POST take the
 * whole address from an @Url argument instead. Call methods run once when executed or enqueued.
 * Observable methods need an RxJava 2 call adapter on the Retrofit instance and send the request
 * only when subscribed. A few names are overloaded, with one form taking a query map and another
 * taking a ready URL.
 */
package com.dravator.basic.dao.services;

import com.alibaba.fastjson.JSONObject;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertVersionResponse;
import com.dravator.basic.dao.model.response.city.CityPlateDetailResponse;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderConfigResponse;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.model.response.main.WeatherTCData;
import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.model.response.search.SearchKeywordResponse;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MainService {

    /**
     * Observable<Object> leaves the reply's shape to the converter, which builds whatever generic
     * value it maps the body to. With the RxJava adapter, an HTTP error status arrives as an
     * HttpException through onError rather than as a value.
     */
    @FormUrlEncoded
    @POST("contentapi/api/main/addAdvertRecord")
    Observable<Object> addAdvertRecord(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<BaseResponse> bindO2OPhone(@Url String url, @FieldMap HashMap<String, String> params);

    @GET("contentapi/api/main/getAllChildChannelListByCode")
    Observable<ChannelListResult> getAllChildChannelListByCode(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/getChannelListByCode")
    Observable<ChannelListResult> getChannelListByCode(@QueryMap HashMap<String, String> params);

    /**
     * The caller supplies the whole address, including any query string, so the request is not
     * tied to the main API path.
     */
    @GET
    Observable<ChannelListResult> getChannelListByJson(@Url String url);

    @GET("contentapi/api/main/getChildChannelListByCode")
    Observable<ChannelBean> getChildChannelListByCode(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/getColumnLiveWithInfoList")
    Observable<NewsLiveContentResult> getColumnLiveWithInfoList(@QueryMap HashMap<String, String> params);

    /**
     * Takes a plain Map rather than a HashMap, so any Map implementation is accepted. Its entries
     * become query parameters in the map's iteration order.
     */
    @GET("contentapi/api/main/getContentByTopicCard")
    Observable<CityTopicDetailResponse> getContentByTopicCard(@QueryMap Map<String, String> params);

    @GET
    Call<ExamDetailBean> getExamDetails(@Url String url, @QueryMap HashMap<String, String> params);

    @GET
    Call<ExamListBean> getExamList(@Url String url, @QueryMap HashMap<String, String> params);

    @GET
    Call<ExamSpecialListBean> getExamSpecialList(@Url String url, @QueryMap HashMap<String, String> params);

    /**
     * The generic argument tells the converter which element type to build, so institutions,
     * organs and policies all share the one SearchBaseListResponse wrapper.
     */
    @GET("contentapi/api/main/getInstitutions")
    Observable<SearchBaseListResponse<InstitutionBean>> getInstitutions(@QueryMap HashMap<String, String> params);

    /**
     * The points queries here are Call-based: rule, personal points, detail and daily tasks.
     * requestIntegralTask further down is instead an Observable that takes a full URL.
     */
    @GET("contentapi/api/main/getIntegralRule")
    Call<IntegralRuleResponse> getIntegralRule(@QueryMap HashMap<String, String> params);

    /**
     * Neither this method nor getLeaderHomeJson takes parameters, so each request is the fixed
     * path alone with no query string.
     */
    @GET("contentapi/api/main/getLeaderConfigByJson")
    Observable<LeaderConfigResponse> getLeaderConfigByJson();

    @GET("contentapi/api/main/getLeaderHomeJson")
    Observable<LeaderChannelListResult> getLeaderHomeJson();

    @GET("contentapi/api/main/getNewsLeadCard")
    Observable<LeaderHomeCardBean> getNewsLeadCard(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/getOrgans")
    Observable<SearchBaseListResponse<OrganBean>> getOrgans(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/getPersonalIntegral")
    Call<PersonalIntegralResponse> getPersonalIntegral(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/getPlateDetail")
    Observable<CityPlateDetailResponse> getPlateDetail(@QueryMap Map<String, String> params);

    @GET("contentapi/api/main/getPolicyByLabel")
    Observable<SearchBaseListResponse<CqljPolicyBean>> getPolicyByLabel(@QueryMap HashMap<String, String> params);

    @GET
    Call<PrizeListResponse> getPrizeList(@Url String url, @QueryMap HashMap<String, String> params);

    @GET
    Call<ExamScoreListBean> getQuestionAndAnswer(@Url String url, @QueryMap HashMap<String, String> params);

    /**
     * The two weather methods hit separate endpoints and convert to different models,
     * WeatherHFData and WeatherTCData, so their replies are not interchangeable.
     */
    @GET("contentapi/api/main/getWhetherDataByHF")
    Observable<WeatherHFData> getWhetherDataByHF(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/getWhetherDataByXC")
    Observable<WeatherTCData> getWhetherDataByXC(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/main/relatePlate")
    Observable<CommonResponse> relatePlate(@FieldMap Map<String, String> params);

    @GET
    Observable<AdvertResponse> requestAdvert(@Url String url);

    @GET
    Observable<AdvertVersionResponse> requestAdvertVersion(@Url String url);

    /**
     * Wrapping the body in Response keeps the HTTP status and headers. With the RxJava adapter, it
     * also delivers non-2xx replies as values instead of errors. The ResponseBody holds raw bytes
     * that the subscriber must read or close.
     */
    @GET
    Observable<Response<ResponseBody>> requestAppConfig(@Url String url);

    @GET("contentapi/api/main/requestAppTheme")
    Call<AppConfigBean> requestAppTheme(@QueryMap HashMap<String, String> params);

    /**
     * Returns the raw body, so the caller parses it itself. An unread ResponseBody holds its
     * connection until it is closed.
     */
    @GET("contentapi/api/main/requestAutoLoginUrl")
    Call<ResponseBody> requestAutoLoginUrl(@QueryMap HashMap<String, String> params);

    @GET
    Observable<ChannelBean> requestChannelDataByCodeAsync(@Url String url);

    @GET("contentapi/api/main/requestChannelInfo")
    Call<ChannelInfoResponse> requestChannelInfo(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/requestChannelInfoAsync")
    Observable<ChannelBean> requestChannelInfoAsync(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/requestChannelListByCode")
    Call<ChannelListResult> requestChannelListByCode(@QueryMap HashMap<String, String> params);

    /**
     * Overloads the query-map form above. Java selects this form for a String argument, and that
     * String replaces the fixed path entirely.
     */
    @GET
    Call<ChannelListResult> requestChannelListByCode(@Url String url);


    /**
     * Pairs with the query-map form below in the same way as requestChannelListByCode, and Java
     * chooses between the two by argument type.
     */
    @GET
    Call<ChannelListResult> requestChannelListById(@Url String url);

    @GET("contentapi/api/main/requestChannelListById")
    Call<ChannelListResult> requestChannelListById(@QueryMap HashMap<String, String> params);


    @GET("contentapi/api/main/requestColumnList")
    Observable<LiveChannelListResult> requestColumnList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/requestColumnLiveList")
    Observable<NewsLiveContentResult> requestColumnLiveList(@QueryMap HashMap<String, String> params);

    /**
     * Shares its name with NewsService.requestHotNewsList, but differs from it. This method takes
     * a URL and returns the raw body, while that one uses a fixed path and expects a bare list of
     * strings.
     */
    @GET
    Observable<ResponseBody> requestHotNewsList(@Url String url);

    @GET("contentapi/api/main/requestIntegral")
    Call<IntegralDetailBaseResponse> requestIntegral(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/requestIntegralDaysTask")
    Call<IntegralDaysTaskResponse> requestIntegralDaysTask(@QueryMap HashMap<String, String> params);

    @GET
    Observable<IntegralTaskResponse> requestIntegralTask(@Url String url);

    @GET("contentapi/api/main/requestLeaderDetail")
    Call<LeaderDetailBean> requestLeaderDetail(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/requestLeaderList")
    Observable<LeaderListResult> requestLeaderList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/requestLeaderNewsContent")
    Call<ResponseBody> requestLeaderNewsContent(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/requestLeaderNewsContentForQDN")
    Call<ResponseBody> requestLeaderNewsContentForQDN(@QueryMap HashMap<String, String> params);

    @GET
    Observable<JSONObject> requestLifeCircleUserList(@Url String url);

    /**
     * Call<Void> discards the reply body, so only success, status and failure reach the caller.
     */
    @GET("contentapi/api/main/requestOpenApp")
    Call<Void> requestOpenApp(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/requestSearchKeyword")
    Observable<SearchKeywordResponse> requestSearchKeyword(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/main/requestServerSubscribe")
    Call<CommonResponse> requestServerSubscribe(@QueryMap HashMap<String, String> params);

    /**
     * Overloads the query-map form below. requestSiteInfoAsync is the Observable variant, and it
     * also exposes the status and headers.
     */
    @GET
    Call<RequestSiteInfoResult> requestSiteInfo(@Url String url);

    @GET("contentapi/api/main/requestSiteInfo")
    Call<RequestSiteInfoResult> requestSiteInfo(@QueryMap HashMap<String, String> params);


    @GET
    Observable<Response<ResponseBody>> requestSiteInfoAsync(@Url String url);

    @GET
    Call<ResponseBody> requestSplashAD(@Url String url);

    @GET
    Call<ResponseBody> requestVersionUpdate(@Url String url);

    @GET("contentapi/api/main/requestWebStyleVersion")
    Call<WebStyleVersionResult> requestWebStyleVersion();

    /**
     * Returns Observable<Object>, as addAdvertRecord does. Because this is a GET, the map entries
     * travel in the query string rather than in a form body.
     */
    @GET("contentapi/api/main/searchKeywordSave")
    Observable<Object> searchKeywordSave(@QueryMap HashMap<String, String> params);

    /**
     * The result type is written with its full package name instead of being imported. That
     * package is the same one the other main response models come from.
     */
    @GET
    Observable<com.dravator.basic.dao.model.response.main.VersionUpdateResponse> requestVersionJson(@Url String url);
}
