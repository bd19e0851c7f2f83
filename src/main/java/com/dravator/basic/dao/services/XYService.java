package com.dravator.basic.dao.services;

import com.dravator.basic.dao.model.response.config.SpeechData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface XYService {

    @GET("auxiliaryapi/api/speech/getSpeechToken")
    Observable<SpeechData> getSpeechToken(@QueryMap HashMap<String, String> params);
}
