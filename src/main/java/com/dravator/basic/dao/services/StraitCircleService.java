/*
 * Comment endpoints under mpapi/api/mp/comment, each exposed as an RxJava Observable, so the
 * Retrofit instance needs an RxJava call adapter. Deleting posts form fields, while the list and
 * praise queries send their map as query parameters.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface StraitCircleService {

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/delMyComment")
    Observable<BaseResponse> delMyComment(@FieldMap HashMap<String, String> params);

    /**
     * Shares its response type with getReplyCommentList, so both lists parse the same shape.
     */
    @GET("mpapi/api/mp/comment/getAllCommentList")
    Observable<CommentListResponse> getAllCommentList(@QueryMap HashMap<String, String> params);

    @GET("mpapi/api/mp/comment/getPraisesAndAttention")
    Observable<PraisesAndAttentionResponse> getPraisesAndAttention(@QueryMap HashMap<String, String> params);

    @GET("mpapi/api/mp/comment/getReplyCommentList")
    Observable<CommentListResponse> getReplyCommentList(@QueryMap HashMap<String, String> params);
}
