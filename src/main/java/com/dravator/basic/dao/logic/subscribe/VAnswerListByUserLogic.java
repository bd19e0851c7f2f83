/*
 * Fetches a list of answers for one user from the subscribe service. invokeLogic queues a
 * RequestAction built with defaultCallBack. Its call() looks up the subscribe data manager on each
 * run, sends the AnswerParams' non-null fields as the request map and returns the AnswerResponse
 * from RetrofitCallManager.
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
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * @功能描述 ：按用户获取回答列表
 */

public class VAnswerListByUserLogic  extends BaseLogic{
    /**
     * Read from BaseLogic after its constructor runs. The field is final, so every run of call()
     * uses this same params object.
     */
    public final AnswerParams answerListByUserParams = (AnswerParams) getCommonParams();


    public VAnswerListByUserLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }
    public VAnswerListByUserLogic(Context  context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }
    @Override
    public void invokeLogic() {


        fireConcurrenceTask(new RequestAction<AnswerResponse>(defaultCallBack) {

            @Override
            public final Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();

                return (AnswerResponse) RetrofitCallManager.executeCall(AnswerResponse.class,
                        ((SubscribeService) manager.service).requestVAnswerListByUser(answerListByUserParams.getMapNotNull()));
            }
        });
    }


}
