/*
 * Requests a push URL by calling getPushUrl with the LiveDetailParams map and reports the result
 * as a CreateLiveResponse, the same type the create-live logic returns. invokeLogic wraps the call
 * in a RequestAction handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetLivePushUrlLogic extends BaseLogic {
    /**
     * Both constructors cast this from getCommonParams(), and a mismatched params type fails with
     * ClassCastException.
     */
    public final LiveDetailParams params;

    public GetLivePushUrlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (LiveDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction action = new RequestAction<CreateLiveResponse>(defaultCallBack) {
            @Override
            public CreateLiveResponse call() {
                // Both the service lookup and getMapNotNull() happen inside call(), when the
                // action executes.
                return RetrofitCallManager.executeCall(CreateLiveResponse.class,
                        LogicDataManager.getInstance(context).getAlLiveDataManager().service.getPushUrl(params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }

    public GetLivePushUrlLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        // Mirrors the Messenger constructor.
        this.params = (LiveDetailParams) getCommonParams();
    }
}
