/*
 * Fetches vote details. Each constructor casts the common parameters to VoteDetailParams.
 * invokeLogic submits a RequestAction whose call sends the vote-detail request with a literal base
 * address and the parameter map. RetrofitCallManager converts the reply into a VoteDetailResult.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestVoteDetailLogic extends BaseLogic {

    public final VoteDetailParams voteDetailParams;

    public RequestVoteDetailLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle)
    {
        super(paramContext, paramMessenger, paramBundle);
        // The cast throws ClassCastException if the common parameters are of another type.
        voteDetailParams = (VoteDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic()
    {
        fireConcurrenceTask(new RequestAction<VoteDetailResult>(defaultCallBack){

            @Override
            public VoteDetailResult call()
            {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // The base address is the same literal RequestSurveyDetailLogic passes, so both
                // requests go to the same host. It is fixed for every request this class makes.
                return RetrofitCallManager.executeCall(VoteDetailResult.class,service.requestVoteDetail("https://activity.portal.example/",voteDetailParams.getMapNotNull()));
            }
        });
    }

    public RequestVoteDetailLogic(Context paramContext, RemoteCallbackList paramList, Bundle paramBundle)
    {
        super(paramContext, paramList, paramBundle);
        voteDetailParams = (VoteDetailParams) getCommonParams();
    }

}
