/*
 * Downloads a runType.json file from the themed base URL and counts the response as successful
 * only for one run type value. invokeLogic only builds a RequestAction bound to defaultCallBack
 * and passes it to fireConcurrenceTask, and the request itself runs in call(). The class reads no
 * fields from the bundle itself.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

public class RequestRunTypeJsonLogic extends BaseLogic {

    public RequestRunTypeJsonLogic(Context context,
                                   Messenger messenger,
                                   Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction<RunTypeJsonResponse> action = new RequestAction<RunTypeJsonResponse>(defaultCallBack) {
            @Override
            public RunTypeJsonResponse call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                NewsService newsService = logicDataManager.newsDataManager.service;
                String baseUrl = AppThemeInstance.getInstance().getAppTheme().getBaseUrl();
                // The path is appended directly to the base URL, so a base of "B/" yields
                // "B/json/runType.json". A base without a trailing slash gets no separator.
                Call<RunTypeJsonResponse> call = newsService.requestRunTypeJson("" + baseUrl + "json/runType.json");
                RunTypeJsonResponse response = RetrofitCallManager.executeCall(RunTypeJsonResponse.class, call);
                // 运行类型为 high 时视为成功
                response._success = "high".equalsIgnoreCase(response.getRunType());
                return response;
            }
        };
        fireConcurrenceTask(action);
    }

    public RequestRunTypeJsonLogic(Context context,
                                   RemoteCallbackList list,
                                   Bundle bundle) {
        super(context, list, bundle);
    }
}
