/*
 * Requests the subscribe keyword list and parses the raw body itself. call() builds a Retrofit
 * Call<ResponseBody> from the params map, executes it synchronously and passes the Response to
 * ParseNewsUtils.parseNewsContentResponse. A transport failure yields a freshly constructed
 * NewsContentResult instead of an exception.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestKeywordListLogic extends BaseLogic {

    /**
     * Keyword requests reuse HotListParams, and the cast accepts only that type.
     */
    public final HotListParams keywordListParams;

    public RequestKeywordListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        keywordListParams = (HotListParams) getCommonParams();
    }

    public RequestKeywordListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        keywordListParams = (HotListParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {

            @Override
            public NewsContentResult call() {
                Call<ResponseBody> call = LogicDataManager.getInstance(context)
                        .getSubscribeDataManager().service.requestSubscribeKeywordList(keywordListParams.getMapNotNull());

                try {
                    // Retrofit's execute() blocks the current thread and throws IOException on a
                    // transport failure. HTTP error statuses still return a Response, which goes
                    // to the parser.
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // The catch prints the trace and returns a new NewsContentResult, so the
                    // IOException never leaves call(). Runtime exceptions thrown while parsing
                    // still propagate.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
