/*
 * Fetches live program info for the news module on a concurrent task. It sends the non-null params
 * map to the news service and hands the parsed NewsLiveProgramResponse to the default callback
 * unchanged.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NewsLiveProgramLogic extends BaseLogic {
    public NewsLiveProgramLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public NewsLiveProgramLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    /**
     * Cast once at construction, after the base constructor. Any other params type throws
     * ClassCastException before invokeLogic can run.
     */
    public final NewsLiveProgramParams liveProgramParams = (NewsLiveProgramParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsLiveProgramResponse>(defaultCallBack) {

            @Override
            public NewsLiveProgramResponse call() {
                // No status check or post-processing happens here, so whoever receives the
                // response must judge success or failure.
                return RetrofitCallManager.executeCall(NewsLiveProgramResponse.class, LogicDataManager.getInstance(context).newsDataManager.service.requestNewsLiveProgramInfo(liveProgramParams.getMapNotNull()));
            }
        });
    }
}
