/*
 * Loads news content for a style card. The parameters come from the base class, and invokeLogic
 * submits a RequestAction. Its call chooses between the style-card-contents request and the
 * topic-info request by card type, executes the chosen one synchronously, and parses the reply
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
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class RequestStyleCardContentsLogic extends BaseLogic {

    public final StyleCardContentsParams styleCardContentsParams;

    public RequestStyleCardContentsLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle)
    {
        super(paramContext, paramMessenger, paramBundle);
        styleCardContentsParams = (StyleCardContentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic()
    {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack){

            @Override
            public NewsContentResult call()
            {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // Building a Retrofit Call sends nothing. Only the call left in this variable
                // after the type check is executed, and it gets the same parameter map either way.
                Call<ResponseBody> call = service.requestStyleCardContents(styleCardContentsParams.getMapNotNull());
                // style card type 5 is loaded through the topic info request
                if(styleCardContentsParams.getStyleCardType()==5){
                    call = service.requestTopicInfo(styleCardContentsParams.getMapNotNull());
                }
                try {
                    // execute blocks until the response arrives. The whole Response, not just its
                    // body, goes to the parser.
                    Response<ResponseBody> response = call.execute();
                    return ParseNewsUtils.parseNewsContentResponse(response);
                } catch (IOException e) {
                    // Any IOException in the try block becomes an empty NewsContentResult, so the
                    // callback gets an object instead of an error. Runtime exceptions are not
                    // caught here.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }

    public RequestStyleCardContentsLogic(Context paramContext, RemoteCallbackList paramList, Bundle paramBundle)
    {
        super(paramContext, paramList, paramBundle);
        styleCardContentsParams = (StyleCardContentsParams) getCommonParams();
    }

}
