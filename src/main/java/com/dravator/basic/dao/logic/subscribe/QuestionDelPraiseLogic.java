/*
 * Removes a like from a media question through the subscribe service. The constructors cast the
 * Bundle's params to QuestionPraiseParams, the same class the add-like logic uses. invokeLogic
 * queues a RequestAction whose call() sends the params map to questionDelPraise and parses the
 * reply as a plain CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * 媒体服务-取消点赞
 */
public class QuestionDelPraiseLogic extends BaseLogic {

    public final QuestionPraiseParams params;
    public QuestionDelPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        // Both constructors do this cast, so a wrong params class in the Bundle fails at
        // construction.
        params = (QuestionPraiseParams) getCommonParams();
    }

    public QuestionDelPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (QuestionPraiseParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // Only the common response fields are read here; no praise-specific response type
                // is built for removal.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((SubscribeService) manager.service).questionDelPraise(params.getMapNotNull()));
            }
        });
    }
}
