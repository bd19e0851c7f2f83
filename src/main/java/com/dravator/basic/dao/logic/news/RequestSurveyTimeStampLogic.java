/*
 * Requests the survey timestamp. invokeLogic submits a RequestAction that sends the
 * survey-timestamp request with the map of a fresh BaseParam. RetrofitCallManager converts the
 * reply into a TimeStampResult for defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestSurveyTimeStampLogic extends BaseLogic {

    /**
     * Unlike the typed logic classes, neither constructor reads parameters from getCommonParams.
     * The bundle goes only to the base class.
     */
    public RequestSurveyTimeStampLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle)
    {
        super(paramContext, paramMessenger, paramBundle);
    }

    @Override
    public void invokeLogic()
    {
        fireConcurrenceTask(new RequestAction<TimeStampResult>(defaultCallBack){

            @Override
            public TimeStampResult call()
            {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // A new BaseParam is built on every call. The request therefore carries only what
                // BaseParam supplies on its own, and no values from the incoming bundle.
                return RetrofitCallManager.executeCall(TimeStampResult.class,service.requestSurveyTimeStamp(new BaseParam().getMapNotNull()));
            }
        });
    }

    public RequestSurveyTimeStampLogic(Context paramContext, RemoteCallbackList paramList, Bundle paramBundle)
    {
        super(paramContext, paramList, paramBundle);
    }

}
