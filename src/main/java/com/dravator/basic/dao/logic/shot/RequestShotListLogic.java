/*
 * Fetches a shot list through ShotService.getShootList. The constructor casts the shared params to
 * ListParams. invokeLogic queues a RequestAction that sends them and decodes the reply as
 * ShotListResoponse for defaultCallBack.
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

public class RequestShotListLogic extends BaseLogic {

    /**
     * Assigned in both constructors from getCommonParams. A null value stays null until
     * getMapNotNull is called inside the action.
     */
    public final ListParams params;

    public RequestShotListLogic(Context context, Messenger messenger, Bundle commonBundle) {
        super(context, messenger, commonBundle);
        params = (ListParams) getCommonParams();
    }

    public RequestShotListLogic(Context context, RemoteCallbackList mRemoteCallbackList, Bundle commonBundle) {
        super(context, mRemoteCallbackList, commonBundle);
        params = (ListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ShotListResoponse>(defaultCallBack) {

            @Override
            public ShotListResoponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getShotDataManager();
                // Same params and response types as RequestMyShotListLogic. Calling getShootList
                // here instead of getMyShootList is the only difference.
                return RetrofitCallManager.executeCall(ShotListResoponse.class,
                        ((ShotService) manager.service).getShootList(params.getMapNotNull()));
            }
        });
    }


}
