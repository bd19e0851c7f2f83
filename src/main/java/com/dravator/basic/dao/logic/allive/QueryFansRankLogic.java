/*
 * Fetches the fans ranking by one of two routes, chosen each time the action runs. With no JSON
 * url in params, call() sends queryFansRank with the param map through RetrofitCallManager. With a
 * url, it executes queryFansRankJson directly and parses the raw body with
 * ParseNewsUtils.parseFansRank. The RequestAction, bound to defaultCallBack, is handed to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QueryFansRankLogic extends BaseLogic {
    public final QueryFansRankParams params = (QueryFansRankParams) getCommonParams();

    public QueryFansRankLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public QueryFansRankLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<QueryFansRankResponse>(defaultCallBack) {
            @Override
            public QueryFansRankResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // TextUtils.isEmpty is true for both null and "", so either one selects the
                // map-based request. A url of even one character takes the JSON route.
                boolean empty = TextUtils.isEmpty(params.getJsonUrl());
                Object service = manager.service;
                if (empty) {
                    return RetrofitCallManager.executeCall(QueryFansRankResponse.class,
                            ((ALService) service).queryFansRank(params.getMapNotNull()));
                }
                // A JSON url is set: load the ranking from it and parse the body
                Call<ResponseBody> call = ((ALService) service).queryFansRankJson(params.getJsonUrl());
                try {
                    // Call.execute blocks this thread until the body arrives, bypassing
                    // RetrofitCallManager. Only IOException is caught, so a runtime error from the
                    // call or the parser propagates out of call().
                    return ParseNewsUtils.parseFansRank(call.execute());
                } catch (IOException e) {
                    e.printStackTrace();
                    // On an IOException the stack trace is printed and a newly constructed,
                    // unfilled response is returned instead of an exception.
                    return new QueryFansRankResponse();
                }
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
