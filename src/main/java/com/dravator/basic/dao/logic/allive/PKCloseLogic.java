/*
 * Issues the PK close request. invokeLogic builds a RequestAction bound to the inherited
 * defaultCallBack and passes it to fireConcurrenceTask. When that action's call() runs, it fetches
 * the live data manager, casts its service to ALService and sends pkClose with the param map
 * through RetrofitCallManager. Its params are typed PKEndParams, the same type PKEndLogic reads.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.PKEndParams;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PKCloseLogic extends BaseLogic {
    /**
     * Set only after BaseLogic's constructor returns. The cast throws ClassCastException unless
     * getCommonParams() yields a PKEndParams or null.
     */
    public final PKEndParams params = (PKEndParams) getCommonParams();

    public PKCloseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PKCloseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((ALService) manager.service).pkClose(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
