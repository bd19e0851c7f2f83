/*
 * Queries the messages sent to the current user, using a media-based query. The constructors cast
 * the Bundle's params to QueryMessageByMediaParams. invokeLogic queues one RequestAction on
 * defaultCallBack; when it runs, call() fetches the subscribe data manager, calls
 * queryMessageByMedia with the params map, and has RetrofitCallManager build a
 * QueryMessageByMediaBean from the reply.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class QueryGiveMeMessageLogic extends BaseLogic {

    public final QueryMessageByMediaParams params;

    public QueryGiveMeMessageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        // Both constructors do this cast, so a Bundle carrying another params type throws
        // ClassCastException while the object is built.
        params = (QueryMessageByMediaParams) getCommonParams();

    }

    public QueryGiveMeMessageLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (QueryMessageByMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<QueryMessageByMediaBean>(defaultCallBack) {
            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The class passed to executeCall matches the action's type argument, and
                // executeCall's result is returned as call()'s value.
                return RetrofitCallManager.executeCall(QueryMessageByMediaBean.class,
                        ((SubscribeService) manager.service).queryMessageByMedia(params.getMapNotNull()));
            }
        });
    }
}
