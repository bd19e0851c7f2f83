/*
 * Declares Retrofit endpoints for practice stations, institutes, activities and reservations.
 * Reads are GET requests whose query string is built from the passed map; writes such as praise,
 * reservation and sign-up are form-encoded POSTs answered with a CommonResponse. Each method
 * returns a Call, which the caller executes or enqueues; the map's keys are sent as they stand, so
 * parameter names and values must match what the server expects.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.model.response.practice.TeamBean;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PracticeService {

    /**
     * Each HashMap entry becomes a form field; an empty map sends an empty form, and a null key or
     * value makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @FormUrlEncoded
    @POST("practiceapi/api/practice/actionShowPraise")
    Call<CommonResponse> actionShowPraise(@FieldMap HashMap<String, String> params);

    /**
     * Pairs with actionShowPraise on a separate path; the client picks which one to send, and the
     * interface keeps no state between them.
     */
    @FormUrlEncoded
    @POST("practiceapi/api/practice/actionShowUnPraise")
    Call<CommonResponse> actionShowUnPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("practiceapi/api/practice/addReservation")
    Call<CommonResponse> addReservation(@FieldMap HashMap<String, String> params);

    /**
     * Uses the same form encoding as addReservation; which record is changed depends only on the
     * fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("practiceapi/api/practice/editReservation")
    Call<CommonResponse> editReservation(@FieldMap HashMap<String, String> params);

    /**
     * Query map entries are appended as URL-encoded query parameters; an empty map sends the path
     * with no query string.
     */
    @GET("practiceapi/api/practice/getActResDetails")
    Call<ActResBean> getActResDetails(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/getActionDetails")
    Call<ActionResultResponse> getActionDetails(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/getActionPracticeList")
    Call<PracticeActionResponse> getActionPracticeList(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/getActionShowDetails")
    Call<ActionShowBean> getActionShowDetails(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/getActionShowList")
    Call<ActionShowResponse> getActionShowList(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/getDateForIReservationList")
    Call<MySubsDateResponse> getDateForIReservationList(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/getMyInstituteIdAndNameList")
    Call<MyInstituteResponse> getMyInstituteIdAndNameList(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/getMyPracticeBaseList")
    Call<MySubsHistoryResponse> getMyPracticeBaseList(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/getPracticeBaseList")
    Call<BaseListResponse> getPracticeBaseList(@QueryMap HashMap<String, String> params);

    /**
     * Returns the same StationListResponse type as queryStationList, so callers can handle both
     * results with one model type.
     */
    @GET("practiceapi/api/practice/getPracticeDetails")
    Call<StationListResponse> getPracticeDetails(@QueryMap HashMap<String, String> params);

    /**
     * The reply is converted straight to MySubsHistoryBean rather than a wrapper, unlike
     * getMyPracticeBaseList, which returns MySubsHistoryResponse.
     */
    @GET("practiceapi/api/practice/getReservation")
    Call<MySubsHistoryBean> getReservation(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/getStationAllInfo")
    Call<StationInfoResponse> getStationAllInfo(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/queryInstituteById")
    Call<StationBean> queryInstituteById(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/queryPlaceInfoById")
    Call<FieldBean> queryPlaceInfoById(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/queryStationList")
    Call<StationListResponse> queryStationList(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/queryVolunteerTeamInfoById")
    Call<TeamBean> queryVolunteerTeamInfoById(@QueryMap HashMap<String, String> params);

    @GET("practiceapi/api/practice/searchInstituteList")
    Call<SearchResponse> searchInstituteList(@QueryMap HashMap<String, String> params);

    /**
     * Sign-up is a form POST, so retrying it means cloning the Call, since a Call that has already
     * run cannot be executed again.
     */
    @FormUrlEncoded
    @POST("practiceapi/api/practice/signUpActivityById")
    Call<CommonResponse> signUpActivityById(@FieldMap HashMap<String, String> params);
}
