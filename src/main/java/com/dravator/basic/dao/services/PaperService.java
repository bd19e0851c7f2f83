/*
 * Declares Retrofit endpoints for paper period and article queries; a Retrofit instance built
 * elsewhere turns each method into a GET whose query string comes from the given map. The
 * Observable methods need an RxJava call adapter on that instance, while the Call methods are run
 * by the caller with execute or enqueue.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PaperService {

    /**
     * The request is sent only when the returned Observable is subscribed to, and again on each
     * new subscription.
     */
    @GET("paperapi/api/paper/requestObPaperLastPeriod")
    Observable<PaperLastPeriodResult> requestObPaperLastPeriod(@QueryMap HashMap<String, String> params);

    @GET("paperapi/api/paper/requestObPaperPeriod2")
    Observable<PaperPeriodResult> requestObPaperPeriod2(@QueryMap HashMap<String, String> params);

    @GET("paperapi/api/paper/requestPaperArticleInfo")
    Call<PaperArticleResult> requestPaperArticleInfo(@QueryMap HashMap<String, String> params);

    @GET("paperapi/api/paper/requestPaperLastPeriod")
    Call<PaperLastPeriodResult> requestPaperLastPeriod(@QueryMap HashMap<String, String> params);

    @GET("paperapi/api/paper/requestPaperPeriod")
    Call<PaperPeriodResult> requestPaperPeriod(@QueryMap HashMap<String, String> params);

    @GET("paperapi/api/paper/requestPaperRecentPeriod")
    Observable<PaperLastPeriodResult> requestPaperRecentPeriod(@QueryMap HashMap<String, String> params);
}
