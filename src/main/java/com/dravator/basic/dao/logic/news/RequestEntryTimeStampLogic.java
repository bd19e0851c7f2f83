/*
 * Fetches the timestamp for cloud activity entries and passes the TimeStampResult to BaseLogic's
 * default callback. It holds no params field: the constructors only forward their arguments, and
 * the request is built when the queued RequestAction runs.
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

/**
 * 获取云活动时间戳
 */

public class RequestEntryTimeStampLogic extends BaseLogic {

    public RequestEntryTimeStampLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestEntryTimeStampLogic(Context context,
                                   RemoteCallbackList remoteCallback,
                                   Bundle bundle) {
        super(context, remoteCallback, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<TimeStampResult>(defaultCallBack) {
            @Override
            public final TimeStampResult call() {
                NewsService newsService = LogicDataManager.getInstance(context).newsDataManager.service;
                // The query map comes from a fresh BaseParam, so the bundle given to the
                // constructors has no effect on this request. RetrofitCallManager.executeCall
                // executes the Call and returns the typed result.
                return RetrofitCallManager.executeCall(TimeStampResult.class,
                        newsService.requestEntryTimeStamp(new BaseParam().getMapNotNull()));
            }
        });
    }
}
