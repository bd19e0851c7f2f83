/*
 * Looks up a question by its code through the subscribe service. Each constructor passes the
 * Bundle and callback channel to BaseLogic and casts the common params to
 * QueryQuestionByCodeParams. invokeLogic queues a RequestAction whose call() sends the params map
 * to queryQuestionByCode and has RetrofitCallManager parse the reply into a
 * QueryQuestionByCodeBean.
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
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * 根据编码查询问题
 */
public class QueryQuestionByCodeLogic extends BaseLogic {

    public final QueryQuestionByCodeParams params;

    public QueryQuestionByCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
        // The cast throws ClassCastException here, in the constructor, if the Bundle was filled
        // with a different params class.
        this.params = (QueryQuestionByCodeParams)getCommonParams();
    }

    public QueryQuestionByCodeLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        this.params = (QueryQuestionByCodeParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<QueryQuestionByCodeBean>(defaultCallBack) {
            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The data manager and service are resolved inside call(), when the action runs,
                // and the params map is taken at that same moment.
                return RetrofitCallManager.executeCall(QueryQuestionByCodeBean.class,
                        ((SubscribeService) manager.service).queryQuestionByCode(params.getMapNotNull()));
            }
        });
    }
}
