/*
 * Retrofit endpoints for shoot items and their comments under shootapi. Adding an item posts a
 * request body, and adding a comment posts form fields. GET calls return lists, comment lists and
 * one item's detail, each as a Retrofit Call that the caller executes or enqueues.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ShotService {

    /**
     * The body is sent as given, with its own content type, so the caller chooses the encoding,
     * for example JSON.
     */
    @POST("shootapi/api/shoot/addShoot")
    Call<CommonResponse> addShoot(@Body RequestBody body);

    @FormUrlEncoded
    @POST("shootapi/api/shoot/addShootComment")
    Call<CommonResponse> addShootComment(@FieldMap HashMap<String, String> params);

    @GET("shootapi/api/shoot/getMyShootCommentList")
    Call<CommentResponse> getMyShootCommentList(@QueryMap HashMap<String, String> params);

    @GET("shootapi/api/shoot/getMyShootList")
    Call<ShotListResoponse> getMyShootList(@QueryMap HashMap<String, String> params);

    @GET("shootapi/api/shoot/getShootCommentList")
    Call<CommentResponse> getShootCommentList(@QueryMap HashMap<String, String> params);

    @GET("shootapi/api/shoot/getShootDetail")
    Call<ShotBean> getShootDetail(@QueryMap HashMap<String, String> params);

    @GET("shootapi/api/shoot/getShootList")
    Call<ShotListResoponse> getShootList(@QueryMap HashMap<String, String> params);
}
