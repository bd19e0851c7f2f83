/*
 * Fetches the collect list from the news service and passes the CollectListResult to the default
 * callback inherited from BaseLogic. Each constructor casts the params that BaseLogic extracts
 * from the bundle. invokeLogic later turns those params into a query map and queues a
 * RequestAction that runs the call.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 获取收藏列表
 */

public class RequestCollectListLogic extends BaseLogic {

    public final CollectListParams collectListParams;

    public RequestCollectListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A bundle holding some other params type fails this cast with ClassCastException, so the
        // mismatch shows up at construction rather than when the request runs.
        collectListParams = (CollectListParams) getCommonParams();
    }

    public RequestCollectListLogic(Context context,
                                         RemoteCallbackList remoteCallback,
                                         Bundle bundle) {
        super(context, remoteCallback, bundle);
        collectListParams = (CollectListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CollectListResult>(defaultCallBack) {
            @Override
            public final CollectListResult call() {
                NewsService newsService = LogicDataManager.getInstance(context).newsDataManager.service;
                // The Call is handed over unexecuted together with the target class.
                // RetrofitCallManager.executeCall runs it, and its return value reaches the
                // callback as is.
                return RetrofitCallManager.executeCall(CollectListResult.class,
                        newsService.requestCollectList(collectListParams.getMapNotNull()));
            }
        });
    }
}
