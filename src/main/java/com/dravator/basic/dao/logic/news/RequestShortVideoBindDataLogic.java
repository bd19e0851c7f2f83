/*
 * Fetches short-video bind data. Each constructor pulls ShortVideoParams out of the base class's
 * common parameters. invokeLogic then submits a RequestAction whose call builds the news-service
 * request from those parameters. RetrofitCallManager executes that request into a
 * ShortVideoBindDataResult, which is handed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestShortVideoBindDataLogic extends BaseLogic {

    public final ShortVideoParams shortVideoParams;

    public RequestShortVideoBindDataLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle)
    {
        super(paramContext, paramMessenger, paramBundle);
        // The cast throws ClassCastException if the bundle's common parameters are not
        // ShortVideoParams. Both constructors do the same, so invokeLogic can rely on the field.
        shortVideoParams = (ShortVideoParams) getCommonParams();
    }

    @Override
    public void invokeLogic()
    {
        fireConcurrenceTask(new RequestAction<ShortVideoBindDataResult>(defaultCallBack){

            @Override
            public ShortVideoBindDataResult call()
            {
                return RetrofitCallManager.executeCall(ShortVideoBindDataResult.class,LogicDataManager.getInstance(context).newsDataManager.service.requestShortVideoBindData(shortVideoParams.getMapNotNull()));
            }
        });
    }

    /**
     * Same as the Messenger constructor, except the reply target handed to the base class is a
     * RemoteCallbackList.
     */
    public RequestShortVideoBindDataLogic(Context paramContext, RemoteCallbackList paramList, Bundle paramBundle)
    {
        super(paramContext, paramList, paramBundle);
        shortVideoParams = (ShortVideoParams) getCommonParams();
    }

}
