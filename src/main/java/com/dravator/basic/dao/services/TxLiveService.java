/*
 * Endpoints of the live service under txliveapi/api/live. Posting a comment sends form fields. GET
 * calls fetch comment lists, the live list, one live's detail and the user's IM info, each
 * returned as a Retrofit Call.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TxLiveService {

    /**
     * Retrofit refuses a null key or value in the field map with an IllegalArgumentException
     * before anything is sent.
     */
    @FormUrlEncoded
    @POST("txliveapi/api/live/addTxliveComment")
    Call<CommonResponse> addTxliveComment(@FieldMap HashMap<String, String> params);

    @GET("txliveapi/api/live/getCommentList")
    Call<CommentListResponse> getCommentList(@QueryMap HashMap<String, String> params);

    @GET("txliveapi/api/live/getLiveDetail")
    Call<LiveDetailResponse> getLiveDetail(@QueryMap HashMap<String, String> params);

    @GET("txliveapi/api/live/getLiveList")
    Call<TxLiveListResponse> getLiveList(@QueryMap HashMap<String, String> params);

    @GET("txliveapi/api/live/getUserImInfo")
    Call<UserImInfoResponse> getUserImInfo(@QueryMap HashMap<String, String> params);
}
