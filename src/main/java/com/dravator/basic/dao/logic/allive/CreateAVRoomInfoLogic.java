/*
 * Asks the live data manager's service to create an AV room and returns a CreateAVRoomResponse
 * through the inherited default callback. The constructor fixes the CreateAVRoomParams, and
 * invokeLogic wraps the createAvRoom call in a RequestAction passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.CreateAVRoomParams;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class CreateAVRoomInfoLogic extends BaseLogic {
    public final CreateAVRoomParams params;

    public CreateAVRoomInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (CreateAVRoomParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction action = new RequestAction<CreateAVRoomResponse>(defaultCallBack) {
            @Override
            public CreateAVRoomResponse call() {
                // The service is looked up through LogicDataManager each time call() runs, and
                // CreateAVRoomResponse.class tells executeCall which type to produce.
                return RetrofitCallManager.executeCall(CreateAVRoomResponse.class,
                        LogicDataManager.getInstance(context).getAlLiveDataManager().service.createAvRoom(params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }

    /**
     * Works like the Messenger constructor but gives the base class a RemoteCallbackList, and the
     * params cast is the same.
     */
    public CreateAVRoomInfoLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (CreateAVRoomParams) getCommonParams();
    }
}
