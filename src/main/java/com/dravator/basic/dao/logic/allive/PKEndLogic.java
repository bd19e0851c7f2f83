/*
 * Runs the PK end request against the live service. invokeLogic wraps ALService.pkend, fed by the
 * map from params, in a RequestAction bound to defaultCallBack. It then hands that action to
 * fireConcurrenceTask, and the decoded CommonResponse is the action's result.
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

public class PKEndLogic extends BaseLogic {
    /**
     * Java runs this initializer only after the superclass constructor has finished, so the common
     * params are read once BaseLogic is set up. A value that is not a PKEndParams throws
     * ClassCastException.
     */
    public final PKEndParams params = (PKEndParams) getCommonParams();

    public PKEndLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PKEndLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((ALService) manager.service).pkend(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
