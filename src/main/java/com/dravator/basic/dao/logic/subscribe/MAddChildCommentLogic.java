/*
 * Posts a child comment using MAddChildCommentParams taken from the logic's Bundle. After
 * construction, invokeLogic hands fireConcurrenceTask a RequestAction built with defaultCallBack.
 * When that action runs, it gets the subscribe service and lets RetrofitCallManager.executeCall
 * execute addChildComment, typed as AddMCommentResponse.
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
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class MAddChildCommentLogic extends BaseLogic {

    /**
     * Filled after BaseLogic's constructor has processed the Bundle; any other params type throws
     * ClassCastException.
     */
    public final MAddChildCommentParams mAddChildCommentParams = (MAddChildCommentParams) getCommonParams();

    public MAddChildCommentLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public MAddChildCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AddMCommentResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // No local exception handling is done here, so whatever executeCall returns,
                // including on failure, becomes call()'s result.
                return RetrofitCallManager.executeCall(AddMCommentResponse.class, ((SubscribeService) baseDataManager.service).addChildComment(mAddChildCommentParams.getMapNotNull()));
            }
        });
    }
}
