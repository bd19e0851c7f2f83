/*
 * Requests live info for a room from the server and returns the parsed response through the
 * logic's default callback. The two constructors differ only in the reply channel they pass to the
 * superclass: a `Messenger` or a `RemoteCallbackList`. `invokeLogic` hands a `RequestAction` to
 * `fireConcurrenceTask`, and the action's `call` runs the Retrofit request with the params map.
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
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.response.allive.AvRoomLivingInfoResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class AVRoomLivingInfoLogic extends BaseLogic {
    /**
     * The field initializer runs after the superclass constructor returns, so `getCommonParams`
     * sees whatever the superclass set up from the Bundle; the cast throws if those params are of
     * another type.
     */
    public final RoomLiveINfoParams params = (RoomLiveINfoParams) getCommonParams();

    public AVRoomLivingInfoLogic(Context context, Messenger responseMessenger, Bundle data) {
        super(context, responseMessenger, data);
    }

    public AVRoomLivingInfoLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(this.defaultCallBack) {
            @Override
            public CommonResponse call() {
                // `executeCall` parses the reply as `AvRoomLivingInfoResponse`, which is returned
                // in place of the generic `CommonResponse` type.
                return (AvRoomLivingInfoResponse) RetrofitCallManager.executeCall(AvRoomLivingInfoResponse.class, LogicDataManager.getInstance(AVRoomLivingInfoLogic.this.context).getAlLiveDataManager().service.getAvRoomLivingInfo(AVRoomLivingInfoLogic.this.params.getMapNotNull()));
            }
        });
    }
}
