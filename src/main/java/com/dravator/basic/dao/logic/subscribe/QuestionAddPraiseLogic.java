/*
 * Adds a like to a media question through the subscribe service. The constructors cast the
 * Bundle's params to QuestionPraiseParams, the same params class the unlike logic uses.
 * invokeLogic queues a RequestAction whose call() sends the params map to questionAddPraise and
 * builds a QuestionPraiseResponse from the reply.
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
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * 媒体服务-点赞
 */
public class QuestionAddPraiseLogic extends BaseLogic {

    public final QuestionPraiseParams params;

    public QuestionAddPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException while the object is built if the Bundle carries another params
        // type.
        params = (QuestionPraiseParams) getCommonParams();
    }

    public QuestionAddPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (QuestionPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<QuestionPraiseResponse>(defaultCallBack) {
            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // Unlike the unlike request, which expects only a CommonResponse, this reply is
                // built as a QuestionPraiseResponse.
                return RetrofitCallManager.executeCall(QuestionPraiseResponse.class,
                        ((SubscribeService) manager.service).questionAddPraise(params.getMapNotNull()));
            }
        });
    }
}
