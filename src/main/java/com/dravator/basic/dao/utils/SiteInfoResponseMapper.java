/*
 * Maps a raw Retrofit response for the site info into a parsed result and stores two copies in the
 * local cache. A successful response with a body is read as text, saved under a fixed raw key,
 * parsed with Gson, saved again as an object keyed by its id, and returned. Any other response
 * throws IOException.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;

import java.io.IOException;

import com.google.gson.Gson;
import com.dravator.basic.common.http.dao.ACache;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import retrofit2.Response;

class SiteInfoResponseMapper implements Function<Response<ResponseBody>, RequestSiteInfoResult> {
    public SiteInfoResponseMapper(Context context) {
        this.context = context;
    }


    @Override
    public final RequestSiteInfoResult apply(Response<ResponseBody> responseBodyResponse) throws Exception {
        RequestSiteInfoResult requestSiteInfoResult = new RequestSiteInfoResult();
        if (responseBodyResponse.isSuccessful() && responseBodyResponse.body() != null) {
            // ResponseBody.string() consumes the body, so the text is read once into a local and
            // reused for both the raw cache entry and the parse.
            String body = responseBodyResponse.body().string();
            ACache cache = new LocalDataManager(context).cache;

            if (body != null)
                cache.put("SiteString-bcaa79a54ae443d1866513a3178e3f96", body);

            RequestSiteInfoResult result = new Gson().fromJson(body, RequestSiteInfoResult.class);
            // A result with id 12 is stored under "Site-12". A null parse (Gson returns null for
            // an empty body) skips the put and returns null, which map turns into an error for the
            // fallback in requestSiteInfo.
            if (result != null)
                cache.putObject(result, "Site-" + result.getId());
            return result;
        }
        // A 404 gives the message "HTTP 404"; because it is thrown inside map, it reaches the
        // onErrorResumeNext fallback rather than the subscriber.
        throw new IOException("HTTP " + responseBodyResponse.code());
    }

    public final Context context;
}
