/*
 * Declares the Retrofit endpoints for burst records. There are two GET lookups that send their map
 * entries as query parameters, and one POST upload that sends a body the caller has already built.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BurstService {

    @GET("burstapi/api/burst/requestBurstDetail")
    Call<BurstDetailResult> requestBurstDetail(@QueryMap HashMap<String, String> params);

    @GET("burstapi/api/burst/requestMyBurst")
    Call<MyBurstResult> requestMyBurst(@QueryMap HashMap<String, String> params);

    /**
     * The caller builds the RequestBody, including its content type, and Retrofit passes it
     * through without any converter step.
     */
    @POST("burstapi/api/burst/uploadBurstInfo")
    Call<CommonResponse> uploadBurstInfo(@Body RequestBody body);
}
