/*
 * Fetches the list of live broadcasts and passes the NewsLiveListResult to BaseLogic's default
 * callback. The RequestLiveListParams cast from the bundle in the constructor become the query map
 * of the service call. The queued RequestAction builds that call and hands it to
 * RetrofitCallManager.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 获取直播列表
 */

public class RequestLiveListLogic extends BaseLogic {

    public final RequestLiveListParams liveListParams;

    public RequestLiveListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Requires a RequestLiveListParams in the bundle; another params type makes this cast
        // throw ClassCastException.
        liveListParams = (RequestLiveListParams) getCommonParams();
    }

    public RequestLiveListLogic(Context context,
                             RemoteCallbackList remoteCallback,
                             Bundle bundle) {
        super(context, remoteCallback, bundle);
        liveListParams = (RequestLiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsLiveListResult>(defaultCallBack) {
            @Override
            public final NewsLiveListResult call() {
                NewsService newsService = LogicDataManager.getInstance(context).newsDataManager.service;
                // There is no local parsing or error handling: whatever executeCall returns for
                // the unexecuted Call is passed to the callback.
                return RetrofitCallManager.executeCall(NewsLiveListResult.class,
                        newsService.requestLiveList(liveListParams.getMapNotNull()));
            }
        });
    }
}
