/*
 * Two GET endpoints on shopapi return login URLs as Observables, with the caller's map sent as
 * query parameters; each emits once the request completes.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.dao.model.others.DuiBaUrlData;
import com.dravator.basic.dao.model.others.O2OUrlData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RyService {

    @GET("shopapi/api/ryPlatform/getDuiBaAutoLoginUrl")
    Observable<DuiBaUrlData> getDuiBaAutoLoginUrl(@QueryMap HashMap<String, String> params);

    @GET("shopapi/api/ryPlatform/getRyLoginUrl")
    Observable<O2OUrlData> getRyLoginUrl(@QueryMap HashMap<String, String> params);
}
