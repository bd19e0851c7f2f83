/*
 * Declares Retrofit requests that the JS bridges send to a url chosen at call time. The first
 * three return the raw HTTP response on RxJava 3, while postXcJson parses the reply into
 * XcJsResultBean on RxJava 2.
 */
package com.dravator.basic.core.js.tools;

import com.dravator.basic.dao.model.others.jsbridge.XcJsResultBean;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Requests that web pages make through the JS bridges, to the url the page names.
 */
public interface JsService {

    /**
     * Returning Response means non-2xx replies arrive as values, not errors.
     */
    @POST
    io.reactivex.rxjava3.core.Observable<Response<ResponseBody>> postJson(@Url String url, @Body Map<String, Object> params);

    @GET
    io.reactivex.rxjava3.core.Observable<Response<ResponseBody>> get(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Plain fields go in the part map, files as prebuilt parts, all in one multipart body.
     */
    @Multipart
    @POST
    io.reactivex.rxjava3.core.Observable<Response<ResponseBody>> uploadFile(@Url String url,
            @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    @POST
    io.reactivex.Observable<XcJsResultBean> postXcJson(@Url String url, @Body RequestBody body);

    /** Posts the page's JSON text as it is. */
    default io.reactivex.Observable<XcJsResultBean> postXcJson(String url, String json) {
        // The text is sent unchanged as UTF-8 JSON, skipping any converter.
        return postXcJson(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
