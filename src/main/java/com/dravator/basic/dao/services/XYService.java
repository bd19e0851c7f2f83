/*
 * Two auxiliaryapi calls as Observables: fetching a speech token with query parameters, and
 * crediting coins by posting form fields.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.config.SpeechData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface XYService {

    /**
     * Parameters go into the query string, so they appear in the request URL.
     */
    @GET("auxiliaryapi/api/speech/getSpeechToken")
    Observable<SpeechData> getSpeechToken(@QueryMap HashMap<String, String> params);

    /**
     * Credits the user with the cloud coins of one task (code).
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/cloudCoin/earn")
    Observable<BaseResponse> earnCoin(@FieldMap HashMap<String, String> params);
}
