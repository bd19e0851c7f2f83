/*
 * Requests breaking news and delivers the parsed NewsContentResult to the default callback held by
 * BaseLogic. The constructors only forward the context, the Messenger or RemoteCallbackList, and
 * the extras. invokeLogic then queues a RequestAction whose call() runs the HTTP request
 * synchronously and parses the raw response body locally.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestBreakingNewsResultLogic extends BaseLogic {
    public RequestBreakingNewsResultLogic(Context context, Messenger messenger, Bundle extras) {
        super(context, messenger, extras);
    }

    public RequestBreakingNewsResultLogic(Context context, RemoteCallbackList remoteCallback, Bundle extras) {
        super(context, remoteCallback, extras);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public final NewsContentResult call() {
                NewsService newsService = LogicDataManager.getInstance(context).newsDataManager.service;
                // The query map comes from a new CommonParams, not from the extras, so nothing the
                // caller passes in changes this request.
                Call<ResponseBody> call = newsService.requestBreakingNews(new CommonParams().getMapNotNull());
                try {
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // An IOException yields an empty NewsContentResult, so the callback still
                    // receives a result object instead of the exception.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
