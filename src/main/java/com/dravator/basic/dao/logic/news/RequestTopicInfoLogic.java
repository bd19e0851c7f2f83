/*
 * Loads topic information. Each constructor casts the common parameters to TopicInfoParams.
 * invokeLogic submits a RequestAction whose call runs the topic-info request synchronously and
 * parses the Response with ParseNewsUtils into a NewsContentResult for defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class RequestTopicInfoLogic extends BaseLogic {

    public final TopicInfoParams topicInfoParams;

    public RequestTopicInfoLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle)
    {
        super(paramContext, paramMessenger, paramBundle);
        topicInfoParams = (TopicInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic()
    {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack){

            @Override
            public NewsContentResult call()
            {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // RequestStyleCardContentsLogic uses this same service request for card type 5.
                // Both classes parse the reply with the same method into the same result type.
                Call<ResponseBody> call = service.requestTopicInfo(topicInfoParams.getMapNotNull());
                try {
                    // execute blocks until the reply arrives. A Retrofit Call can be executed only
                    // once, so each run of call builds a new one.
                    Response<ResponseBody> response = call.execute();
                    return ParseNewsUtils.parseNewsContentResponse(response);
                } catch (IOException e) {
                    // An IOException turns into an empty NewsContentResult instead of reaching the
                    // callback as an error. Other exceptions are not caught.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }

    public RequestTopicInfoLogic(Context paramContext, RemoteCallbackList paramList, Bundle paramBundle)
    {
        super(paramContext, paramList, paramBundle);
        topicInfoParams = (TopicInfoParams) getCommonParams();
    }

}
