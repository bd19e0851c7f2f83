/*
 * Queries questions by media through the subscribe service. The constructors cast the Bundle's
 * common params to QueryQuestionByMediaParams. invokeLogic queues a RequestAction whose call()
 * sends the params map to queryQuestionByMedia and parses the reply into the same
 * QueryQuestionByCodeBean type used by the by-code query.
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
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * 根据媒体查询问题
 */
public class QueryQuestionByMediaLogic extends BaseLogic {


    public final QueryQuestionByMediaParams params;
    public QueryQuestionByMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
        // The cast throws ClassCastException while the object is built if the Bundle carries
        // another params type.
        this.params = (QueryQuestionByMediaParams)getCommonParams();
    }

    public QueryQuestionByMediaLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        this.params = (QueryQuestionByMediaParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<QueryQuestionByCodeBean>(defaultCallBack) {
            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The reply type is QueryQuestionByCodeBean even though the endpoint is the
                // by-media one, so a change to that bean affects both queries.
                return RetrofitCallManager.executeCall(QueryQuestionByCodeBean.class,
                        ((SubscribeService) manager.service).queryQuestionByMedia(params.getMapNotNull()));
            }
        });
    }
}
