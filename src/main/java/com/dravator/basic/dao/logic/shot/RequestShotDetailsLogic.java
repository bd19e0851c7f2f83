/*
 * Fetches one shot's details through ShotService.getShootDetail. The constructor casts the shared
 * params to ShotDetailsParams. invokeLogic queues a RequestAction that decodes the reply directly
 * as a ShotBean, not a list or wrapper type, and delivers it to defaultCallBack.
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
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.ShotService;

public class RequestShotDetailsLogic extends BaseLogic {

    /**
     * Set once by the cast in either constructor. A mismatched params type throws
     * ClassCastException before invokeLogic can be called.
     */
    public final ShotDetailsParams params;

    public RequestShotDetailsLogic(Context context, Messenger messenger, Bundle commonBundle) {
        super(context, messenger, commonBundle);
        params = (ShotDetailsParams) getCommonParams();
    }

    public RequestShotDetailsLogic(Context context, RemoteCallbackList mRemoteCallbackList, Bundle commonBundle) {
        super(context, mRemoteCallbackList, commonBundle);
        params = (ShotDetailsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ShotBean>(defaultCallBack) {

            @Override
            public ShotBean call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getShotDataManager();
                // The shot data manager is looked up each time the action runs. Its service must
                // be a ShotService, or this cast throws inside call().
                return RetrofitCallManager.executeCall(ShotBean.class,
                        ((ShotService) manager.service).getShootDetail(params.getMapNotNull()));
            }
        });
    }
}
