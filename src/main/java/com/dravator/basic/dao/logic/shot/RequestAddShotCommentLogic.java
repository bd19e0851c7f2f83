/*
 * Submits a new comment on a shot through ShotService.addShootComment. The constructor casts the
 * shared params to AddShotCommentParams. invokeLogic queues a RequestAction whose call() sends
 * them and decodes the reply as the generic CommonResponse rather than a shot-specific type,
 * passing it to defaultCallBack.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.ShotService;

public class RequestAddShotCommentLogic extends BaseLogic {

    /**
     * Filled by the cast in either constructor, so both reply channels send the same parameters. A
     * mismatched params type throws ClassCastException at construction.
     */
    public final AddShotCommentParams params;

    public RequestAddShotCommentLogic(Context context, Messenger messenger, Bundle commonBundle) {
        super(context, messenger, commonBundle);
        params = (AddShotCommentParams) getCommonParams();
    }

    public RequestAddShotCommentLogic(Context context, RemoteCallbackList mRemoteCallbackList, Bundle commonBundle) {
        super(context, mRemoteCallbackList, commonBundle);
        params = (AddShotCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                // The shot data manager's service is cast to ShotService on every call. If the
                // manager held another service type, this cast would throw inside the action.
                BaseDataManager manager = LogicDataManager.getInstance(context).getShotDataManager();
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((ShotService) manager.service).addShootComment(params.getMapNotNull()));
            }
        });
    }
}
