/*
 * Loads top news. Each constructor casts the common parameters to RecommNewsParams. invokeLogic
 * submits a RequestAction whose call runs the top-news request synchronously and parses the
 * Response with ParseNewsUtils into a NewsContentResult for defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class RequestTopNewsLogic extends BaseLogic {

    /**
     * Typed as RecommNewsParams. The cast in each constructor throws ClassCastException if the
     * common parameters are of another type.
     */
    public final RecommNewsParams topNewsParams;

    public RequestTopNewsLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle)
    {
        super(paramContext, paramMessenger, paramBundle);
        topNewsParams = (RecommNewsParams) getCommonParams();
    }

    @Override
    public void invokeLogic()
    {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack){

            @Override
            public NewsContentResult call()
            {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                Call<ResponseBody> call = service.getTopNewsData(topNewsParams.getMapNotNull());
                try {
                    // execute blocks the calling thread until the server answers. The parser
                    // receives the whole Response, including its status.
                    Response<ResponseBody> response = call.execute();
                    return ParseNewsUtils.parseNewsContentResponse(response);
                } catch (IOException e) {
                    // Any IOException in the try block is replaced by an empty NewsContentResult,
                    // so the callback sees a result object rather than an exception. Unchecked
                    // exceptions still propagate.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }

    public RequestTopNewsLogic(Context paramContext, RemoteCallbackList paramList, Bundle paramBundle)
    {
        super(paramContext, paramList, paramBundle);
        topNewsParams = (RecommNewsParams) getCommonParams();
    }

}
