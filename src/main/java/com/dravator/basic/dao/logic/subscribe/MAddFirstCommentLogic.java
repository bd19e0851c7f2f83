/*
 * Posts a top-level comment using MAddFirstCommentParams read from the Bundle. BaseLogic's
 * constructor handles the Bundle, and the typed field is cast after it. invokeLogic passes
 * fireConcurrenceTask a RequestAction built around defaultCallBack. The action's call() sends
 * addMediaFirstComment through RetrofitCallManager.executeCall and expects an AddMCommentResponse,
 * the same response type the child-comment logic uses.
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
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class MAddFirstCommentLogic extends BaseLogic {

    /**
     * Assigned after super() returns; any params class other than MAddFirstCommentParams throws
     * ClassCastException at construction.
     */
    public final MAddFirstCommentParams mAddFirstCommentParams = (MAddFirstCommentParams) getCommonParams();

    public MAddFirstCommentLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public MAddFirstCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AddMCommentResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // There is no try/catch around this call, so executeCall's handling of errors
                // fully determines the value call() returns.
                return RetrofitCallManager.executeCall(AddMCommentResponse.class, ((SubscribeService) baseDataManager.service)
                        .addMediaFirstComment(mAddFirstCommentParams.getMapNotNull()));
            }
        });
    }
}
