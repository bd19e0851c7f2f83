/*
 * Searches news. Each constructor casts the common parameters to SearchNewsParams. invokeLogic
 * submits a RequestAction whose call runs the search request synchronously and parses the Response
 * with ParseNewsUtils into a NewsContentResult for defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SearchNewsListLogic extends BaseLogic {

    /**
     * Set once in each constructor. A ClassCastException there means the common parameters were
     * not SearchNewsParams.
     */
    public final SearchNewsParams searchNewsParams;

    public SearchNewsListLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle)
    {
        super(paramContext, paramMessenger, paramBundle);
        searchNewsParams = (SearchNewsParams) getCommonParams();
    }

    @Override
    public void invokeLogic()
    {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack){

            @Override
            public NewsContentResult call()
            {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // Search results share NewsContentResult and its parser with top news, topic info
                // and style cards. A change to parseNewsContentResponse therefore affects all four
                // classes.
                Call<ResponseBody> call = service.searchNewsList(searchNewsParams.getMapNotNull());
                try {
                    Response<ResponseBody> response = call.execute();
                    return ParseNewsUtils.parseNewsContentResponse(response);
                } catch (IOException e) {
                    // An IOException yields an empty NewsContentResult, so the callback receives
                    // an object even when the network fails. Other exceptions are not caught here.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }

    public SearchNewsListLogic(Context paramContext, RemoteCallbackList paramList, Bundle paramBundle)
    {
        super(paramContext, paramList, paramBundle);
        searchNewsParams = (SearchNewsParams) getCommonParams();
    }

}
