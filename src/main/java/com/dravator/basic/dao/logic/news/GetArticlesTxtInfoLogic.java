/*
 * Fetches article text info for the given GetArticlesTxtInfoParams and passes a
 * GetArticlesTxtInfoResponse to the default callback. The constructors cast the base class's
 * common parameters and keep them. invokeLogic queues a RequestAction whose call() gets the news
 * service from LogicDataManager and builds the getArticlesTxtInfo call from the params map. It
 * returns whatever RetrofitCallManager.executeCall yields for that response class.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetArticlesTxtInfoLogic extends BaseLogic {

    /**
     * Set once from getCommonParams; a Bundle carrying another params type throws
     * ClassCastException during construction.
     */
    public final GetArticlesTxtInfoParams params;

    public GetArticlesTxtInfoLogic(Context context, Messenger callbackMessenger, Bundle params) {
        super(context, callbackMessenger, params);
        this.params = (GetArticlesTxtInfoParams) getCommonParams();
    }

    public GetArticlesTxtInfoLogic(Context context, RemoteCallbackList callBacks, Bundle params) {
        super(context, callBacks, params);
        this.params = (GetArticlesTxtInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetArticlesTxtInfoResponse>(defaultCallBack) {
            @Override
            public GetArticlesTxtInfoResponse call() {
                // Resolved when the task runs, so the news data manager must be ready by then, not
                // when the logic is built.
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // The response class given here fixes the type of the value handed to the default
                // callback.
                return RetrofitCallManager.executeCall(GetArticlesTxtInfoResponse.class,
                        service.getArticlesTxtInfo(params.getMapNotNull()));
            }
        });
    }
}
