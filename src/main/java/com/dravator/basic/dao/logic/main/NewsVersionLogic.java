/*
 * Fetches news version data: params come from getCommonParams, call() passes the params' JSON path
 * rather than a query map to the news service, and the parsed NewsVersionResponse gets statusOK
 * before it is returned unless getC, getS and getL all return 0.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NewsVersionLogic extends BaseLogic {

    public final NewsVersionParams params;

    public NewsVersionLogic(Context context, Messenger clientMessenger, Bundle param) {
        super(context, clientMessenger, param);

        // Cast at construction; a different params type throws ClassCastException here rather than
        // when the request runs.
        params = (NewsVersionParams) getCommonParams();
    }

    public NewsVersionLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);

        params = (NewsVersionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<NewsVersionResponse> action = new RequestAction<NewsVersionResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                NewsVersionLogic logic = NewsVersionLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                NewsVersionResponse response = RetrofitCallManager.executeCall(NewsVersionResponse.class,
                        manager.newsDataManager.service.requestNewsVersion(logic.params.getJsonPath()));
                // only marked as OK when at least one version value is present
                if (response.getC() == 0L && response.getS() == 0L && response.getL() == 0L) {
                    return response;
                }
                // Example: getC 0, getS 0, getL 5 skips the early return and reaches statusOK; all
                // three at 0 return the response without it.
                response.statusOK();
                return response;
            }
        };
        fireConcurrenceTask(action);
    }
}
