/*
 * Creates a message through the subscribe service's createMessage, sending CreateMessageParams
 * from the Bundle as a map and returning a CommonResponse. Each call to invokeLogic builds a new
 * RequestAction on defaultCallBack and hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class CreateMessageLogic extends BaseLogic {

    /**
     * Read once per constructor from getCommonParams(). The cast throws ClassCastException if the
     * Bundle held a different params type.
     */
    public final CreateMessageParams createParams;

    public CreateMessageLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        createParams = (CreateMessageParams) getCommonParams();
    }

    public CreateMessageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        createParams = (CreateMessageParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                return RetrofitCallManager.executeCall(CommonResponse.class, (LogicDataManager.getInstance(context).getSubscribeDataManager().service.createMessage(createParams.getMapNotNull())));
            }
        });

    }
}
