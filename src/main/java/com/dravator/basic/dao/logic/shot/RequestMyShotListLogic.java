/*
 * Fetches the current user's shot list through ShotService.getMyShootList. The constructor casts
 * the shared params to ListParams. invokeLogic queues a RequestAction that sends those params and
 * decodes the reply as ShotListResoponse for defaultCallBack.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.ShotService;

public class RequestMyShotListLogic extends BaseLogic {

    /**
     * Assigned in both constructors from getCommonParams. A bundle with a different params type
     * fails the cast at construction.
     */
    public final ListParams params;

    public RequestMyShotListLogic(Context context, Messenger messenger, Bundle commonBundle) {
        super(context, messenger, commonBundle);
        params = (ListParams) getCommonParams();
    }

    public RequestMyShotListLogic(Context context, RemoteCallbackList mRemoteCallbackList, Bundle commonBundle) {
        super(context, mRemoteCallbackList, commonBundle);
        params = (ListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Uses the same ListParams and ShotListResoponse as RequestShotListLogic. Only the service
        // method differs: getMyShootList here, getShootList there.
        fireConcurrenceTask(new RequestAction<ShotListResoponse>(defaultCallBack) {

            @Override
            public ShotListResoponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getShotDataManager();
                return RetrofitCallManager.executeCall(ShotListResoponse.class,
                        ((ShotService) manager.service).getMyShootList(params.getMapNotNull()));
            }
        });
    }


}
