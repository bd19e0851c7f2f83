/*
 * Fetches a video news list. Each constructor casts the common parameters to VideoNewsParams.
 * invokeLogic submits a RequestAction whose call sends the video-news-list request with their map.
 * RetrofitCallManager converts the reply into a NewsVideoListResult, delivered through
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestVideoNewsListLogic extends BaseLogic {

    public final VideoNewsParams videoNewsParams;

    public RequestVideoNewsListLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle)
    {
        super(paramContext, paramMessenger, paramBundle);
        // A ClassCastException here means the bundle's common parameters are not VideoNewsParams.
        videoNewsParams = (VideoNewsParams) getCommonParams();
    }

    @Override
    public void invokeLogic()
    {
        fireConcurrenceTask(new RequestAction<NewsVideoListResult>(defaultCallBack){

            @Override
            public NewsVideoListResult call()
            {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // Unlike the news-content classes, this call has no ParseNewsUtils step and no
                // IOException handling. Conversion to NewsVideoListResult is left entirely to
                // RetrofitCallManager.executeCall.
                return RetrofitCallManager.executeCall(NewsVideoListResult.class,service.requestVideoNewsList(videoNewsParams.getMapNotNull()));
            }
        });
    }

    public RequestVideoNewsListLogic(Context paramContext, RemoteCallbackList paramList, Bundle paramBundle)
    {
        super(paramContext, paramList, paramBundle);
        videoNewsParams = (VideoNewsParams) getCommonParams();
    }

}
