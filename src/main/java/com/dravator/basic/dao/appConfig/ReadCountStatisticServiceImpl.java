/*
 * Builds the read-count parameters from a content id and type and sends them with an asynchronous
 * Retrofit call. The answer's body is only closed and a failure is only logged, so the caller
 * never learns the outcome.
 */
package com.dravator.basic.dao.appConfig;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.services.NewsService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Counts one read of a content on the server.
 */
public final class ReadCountStatisticServiceImpl {
    private ReadCountStatisticServiceImpl() {
    }

    /**
     * Sends the read in the background; a content without an id is not counted.
     */
    public static void addReadCount(String id, String type) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        AddReadCountParams params = new AddReadCountParams();
        params.setId(id);
        params.setType(type);
        // enqueue runs the call off the calling thread and later delivers onResponse or onFailure,
        // so addReadCount returns at once.
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .addReadCount(params.getMapNotNull())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The body's content is not read. Closing it releases the response's
                        // resources, and an answer without a body has nothing to close.
                        ResponseBody body = response.body();
                        if (body != null) {
                            body.close();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Logger.logWarn("read count not sent", t);
                    }
                });
    }
}
