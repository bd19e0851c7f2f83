/*
 * Loads the detail of one media question from the subscribe service. In this class the Messenger
 * constructor comes first and the RemoteCallbackList one second; both cast the Bundle's common
 * params to QueryQuestionDetailParams. invokeLogic queues a RequestAction whose call() sends the
 * params map to queryQuestionDetail and builds a QueryQuestionDetailResponse through
 * RetrofitCallManager.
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
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * 媒体问题详情
 */
public class QueryQuestionDetailLogic extends BaseLogic {

    public final QueryQuestionDetailParams params;

    public QueryQuestionDetailLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // The same cast appears in both constructors, and a Bundle holding another params class
        // fails here with ClassCastException.
        this.params = (QueryQuestionDetailParams) getCommonParams();
    }

    public QueryQuestionDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
        this.params = (QueryQuestionDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<QueryQuestionDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The response class matches the action's type argument, and executeCall's return
                // value becomes call()'s result.
                return RetrofitCallManager.executeCall(QueryQuestionDetailResponse.class,
                        ((SubscribeService) manager.service).queryQuestionDetail(params.getMapNotNull()));
            }
        });
    }
}
