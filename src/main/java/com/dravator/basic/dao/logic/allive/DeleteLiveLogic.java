/*
 * Sends a delete-live request built from DeleteLiveParams and reports the outcome as a
 * CommonResponse. Construction casts the params, and invokeLogic queues the deleteLive call for
 * concurrent execution with the default callback.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class DeleteLiveLogic extends BaseLogic {
    public final DeleteLiveParams params;

    public DeleteLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (DeleteLiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The result is parsed as CommonResponse, and defaultCallBack, inherited from BaseLogic,
        // is the callback the action is built with.
        RequestAction action = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager.getInstance(context).getAlLiveDataManager().service.deleteLive(params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }

    public DeleteLiveLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        // The cast must match the params type stored in the bundle for this logic, or construction
        // fails with ClassCastException.
        this.params = (DeleteLiveParams) getCommonParams();
    }
}
