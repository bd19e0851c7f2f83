/*
 * Asks the subscribe service to create a media id. The constructors keep the base-class parameters
 * as a plain CommonParams, and invokeLogic queues a RequestAction that calls mediaIdCreate and
 * yields a MediaIdCreateResponse to defaultCallBack. Unlike the sibling logics, no narrower params
 * type is used, so any CommonParams held by the base class passes the cast.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RegisterMediaLogic extends BaseLogic {

    public final CommonParams registerMediaParams;

    public RegisterMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        registerMediaParams = (CommonParams) getCommonParams();
    }

    public RegisterMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        registerMediaParams = (CommonParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MediaIdCreateResponse>(defaultCallBack) {

            @Override
            public MediaIdCreateResponse call() {
                // Only the map from getMapNotNull() is sent to mediaIdCreate. The request runs
                // when the action's call() is invoked, not inside invokeLogic itself.
                return RetrofitCallManager.executeCall(MediaIdCreateResponse.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.mediaIdCreate(registerMediaParams.getMapNotNull())
                );
            }

        });
    }
}
