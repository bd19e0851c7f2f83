/*
 * Fetches survey details. Each constructor casts the common parameters to SurveyDetailParams.
 * invokeLogic submits a RequestAction whose call sends the survey-detail request with a literal
 * base address plus the parameter map. RetrofitCallManager converts the reply into a
 * SurveyDetailResult.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestSurveyDetailLogic extends BaseLogic {

    public final SurveyDetailParams surveyDetailParams;

    public RequestSurveyDetailLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle)
    {
        super(paramContext, paramMessenger, paramBundle);
        // Throws ClassCastException when the common parameters are of another type.
        surveyDetailParams = (SurveyDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic()
    {
        fireConcurrenceTask(new RequestAction<SurveyDetailResult>(defaultCallBack){

            @Override
            public SurveyDetailResult call()
            {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // The base address is a literal here, so it is fixed for every survey-detail
                // request this class makes. RequestVoteDetailLogic passes the same literal.
                return RetrofitCallManager.executeCall(SurveyDetailResult.class,service.requestSurveyDetail("https://activity.portal.example/",surveyDetailParams.getMapNotNull()));
            }
        });
    }

    public RequestSurveyDetailLogic(Context paramContext, RemoteCallbackList paramList, Bundle paramBundle)
    {
        super(paramContext, paramList, paramBundle);
        surveyDetailParams = (SurveyDetailParams) getCommonParams();
    }

}
